/*
 * Supplies list rows that preview each font. For every row it inflates a new view, loads the font
 * file named by the entry's path from the home screen's assets, and applies it to both the name
 * and the sample text.
 */
package com.dorvivio.android.font.scriptfonts.android.Home;

import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvivio.android.font.scriptfonts.android.R;

import java.util.ArrayList;

public class CustomAdapter extends BaseAdapter {
    HomeScreen hm;
    ArrayList<Fonts> arraylist;
    View view;
    Typeface face;

    public CustomAdapter(HomeScreen homeScreen, ArrayList<Fonts> fonts) {
        this.hm = homeScreen;
        this.arraylist = fonts;
    }

    @Override
    public int getCount() {
        return arraylist.size();
    }

    @Override
    public Object getItem(int position) {

        return arraylist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        Fonts font;

        // The recycled view passed in is ignored, so each call inflates a new row and loads the
        // typeface again.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_list_items, parent, false);

        font = arraylist.get(position);
        Log.e("", "Font name" + font.getFont_PathName());

        // The path is relative to the app's assets folder. The face field only holds the typeface
        // of the row built most recently.
        face = Typeface.createFromAsset(hm.getAssets(),
                font.getFont_PathName());

        TextView name = view.findViewById(R.id.textView1);

        name.setText(font.getFontName());
        name.setTypeface(face);

        TextView sample = view.findViewById(R.id.textView2);

        sample.setText(font.getSample());
        sample.setTypeface(face);


        return view;
    }

}
