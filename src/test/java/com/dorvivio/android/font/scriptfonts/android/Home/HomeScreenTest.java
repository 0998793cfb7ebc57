/*
 * Tests the home list's rows and the tap that opens FontDisplay. Rows are built straight from the
 * adapter, and each typeface is traced back to the asset path it was loaded from. The tap test
 * then starts FontDisplay with the captured intent, so the extras are checked from both ends.
 */
package com.dorvivio.android.font.scriptfonts.android.Home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvivio.android.font.scriptfonts.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Robolectric's typeface shadow records the asset path given to createFromAsset as the family
     * name. Comparing it with getFont_PathName therefore proves the right file was loaded.
     */
    static String assetOf(Typeface face) {
        return shadowOf(face).getFontDescription().getFamilyName();
    }

    @Test
    public void listShowsEachFontsNameAndSampleInItsOwnTypeface() {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        ListView list = (ListView) home.findViewById(R.id.list);
        // The expected 3 is the number of entries HomeScreen adds.
        assertEquals(3, list.getAdapter().getCount());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Fonts font = (Fonts) list.getAdapter().getItem(i);
            // Passing a null convertView forces a freshly inflated row instead of a recycled one.
            View row = list.getAdapter().getView(i, null, list);
            TextView name = (TextView) row.findViewById(R.id.textView1);
            TextView sample = (TextView) row.findViewById(R.id.textView2);
            assertEquals(font.getFontName(), name.getText().toString());
            assertEquals(font.getSample(), sample.getText().toString());
            assertEquals(font.getFont_PathName(), assetOf(name.getTypeface()));
            assertEquals(font.getFont_PathName(), assetOf(sample.getTypeface()));
        }
    }

    @Test
    public void tappingARowOpensThatFontInFontDisplay() {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        ListView list = (ListView) home.findViewById(R.id.list);
        Fonts second = (Fonts) list.getAdapter().getItem(1);
        // The click goes through the listener set in HomeScreen, so row 1 should open the second
        // font.
        shadowOf(list).performItemClick(1);

        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(FontDisplay.class.getName(), opened.getComponent().getClassName());
        assertEquals(second.getFontName(), opened.getStringExtra("fontname"));
        assertEquals(second.getFont_PathName(), opened.getStringExtra("fontpath"));

        // Starting FontDisplay from the captured intent checks that the keys HomeScreen writes are
        // the ones FontDisplay reads.
        FontDisplay display = Robolectric.buildActivity(FontDisplay.class, opened).setup().get();
        assertEquals(second.getFontName(), display.getSupportActionBar().getTitle().toString());
        assertEquals(second.getFont_PathName(), assetOf(((TextView) display.findViewById(R.id.jump)).getTypeface()));
    }
}
