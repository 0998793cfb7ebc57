/*
 * Fills a fixed list of three fonts that all share one sample string, shows it through
 * CustomAdapter, and hands the tapped font's name and asset path to FontDisplay as the "fontname"
 * and "fontpath" extras. The list field is the one source for both the adapter and the click
 * listener, so a row position is also an index into it.
 */
package com.dorvivio.android.font.scriptfonts.android.Home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dorvivio.android.font.scriptfonts.android.R;

import java.util.ArrayList;

/**
 * Lists the fonts in assets/fonts; tapping one opens it in FontDisplay.
 */
public class HomeScreen extends AppCompatActivity {

    /**
     * The click handler reads entries back by row position, so this list has to stay in the order
     * the adapter shows them.
     */
    ArrayList<Fonts> arraylist = new ArrayList<Fonts>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_home);

        String sample = "Aa Bb Cc 123";
        arraylist.add(new Fonts("Serif Italic", "fonts/DejaVuSerif-Italic.ttf", 1, sample));
        arraylist.add(new Fonts("Serif Bold Italic", "fonts/DejaVuSerif-BoldItalic.ttf", 2, sample));
        arraylist.add(new Fonts("Serif Condensed Italic", "fonts/DejaVuSerifCondensed-Italic.ttf", 3, sample));

        ListView list = findViewById(R.id.list);
        list.setAdapter(new CustomAdapter(this, arraylist));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This works only while the adapter keeps the rows in list order. HomeScreenTest
                // checks that getItem(1) matches the extras sent for a tap on row 1.
                Fonts font = arraylist.get(position);
                Intent i = new Intent(HomeScreen.this, FontDisplay.class);
                // FontDisplay reads these exact key strings. FontDisplayTest and HomeScreenTest
                // use the same keys to start it.
                i.putExtra("fontname", font.getFontName());
                i.putExtra("fontpath", font.getFont_PathName());
                startActivity(i);
            }
        });
    }
}
