/*
 * Robolectric tests that start FontDisplay with the extras HomeScreen sends, then work its widgets
 * and check the visible result. They cover the preview text following the edit box, the preview
 * size set from the spinner, the colour inversion, the intents started by the apply button,
 * closing via up or back, and the ad banner hiding when no network is active. Each test builds a
 * fresh activity, and the state checks read views straight after a click, because the handlers run
 * synchronously on the test thread.
 */
package com.dorvivio.android.font.scriptfonts.android.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorvivio.android.font.scriptfonts.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FontDisplayTest {

    /**
     * The space before the final full stop is part of the expected text, so this must match the
     * activity's default preview character for character.
     */
    static final String PANGRAM = "The quick brown fox jumps over the lazy dog .";

    /**
     * setup() runs create, start and resume, so views and listeners exist before any assertion.
     * The controller is returned so a test can later pause and resume the same activity.
     */
    static ActivityController<FontDisplay> open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FontDisplay.class);
        i.putExtra("fontname", "Serif Italic");
        i.putExtra("fontpath", "fonts/DejaVuSerif-Italic.ttf");
        return Robolectric.buildActivity(FontDisplay.class, i).setup();
    }

    @Test
    public void typedTextShowsInPreviewAndClearingBringsBackPangram() {
        FontDisplay display = open().get();
        EditText edit = (EditText) display.findViewById(R.id.edit);
        TextView jump = (TextView) display.findViewById(R.id.jump);
        assertEquals(PANGRAM, jump.getText().toString());
        edit.setText("Hello");
        assertEquals("Hello", jump.getText().toString());
        // Clearing the box must restore the pangram rather than leave the preview blank.
        edit.setText("");
        assertEquals(PANGRAM, jump.getText().toString());
    }

    @Test
    public void spinnerChoiceSetsPreviewSizeInSp() {
        FontDisplay display = open().get();
        Spinner spinner = (Spinner) display.findViewById(R.id.spinner);
        TextView jump = (TextView) display.findViewById(R.id.jump);
        // Index 2 is expected to mean 36 sp, so this depends on the order of the spinner's
        // entries.
        spinner.setSelection(2);
        // The selection callback is delivered through the main looper, so queued work is run
        // first. Without this step the text size would not have changed yet.
        shadowOf(Looper.getMainLooper()).idle();
        // This converts 36 sp to pixels with the current metrics. For example, density 1 and font
        // scale 1 give 36 px, and density 2 gives 72 px.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 36,
                display.getResources().getDisplayMetrics());
        // The 0.01 tolerance absorbs float rounding in the sp-to-px conversion.
        assertEquals(px, jump.getTextSize(), 0.01f);
    }

    @Test
    public void invertSwitchesToWhiteOnBlackAndBack() {
        FontDisplay display = open().get();
        View invert = display.findViewById(R.id.btninvert);
        TextView jump = (TextView) display.findViewById(R.id.jump);
        View main = display.findViewById(R.id.lnr_main);
        int white = display.getResources().getColor(R.color.white);
        int black = display.getResources().getColor(R.color.black);
        int background = display.getResources().getColor(R.color.home_bgcolor);

        // The second click restores home_bgcolor rather than white, so inverting is not a plain
        // swap of the two colours.
        invert.performClick();
        assertEquals(white, jump.getCurrentTextColor());
        // This cast assumes the activity sets a plain colour background. Any other drawable would
        // throw ClassCastException here.
        assertEquals(black, ((ColorDrawable) main.getBackground()).getColor());
        invert.performClick();
        assertEquals(black, jump.getCurrentTextColor());
        assertEquals(background, ((ColorDrawable) main.getBackground()).getColor());
    }

    @Test
    public void applyOpensDisplaySettingsWithToast() {
        FontDisplay display = open().get();
        display.findViewById(R.id.btnapply).performClick();
        // The toast text is "Select Font " followed by the name passed in the fontname extra.
        assertEquals("Select Font Serif Italic", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_DISPLAY_SETTINGS, shadowOf(display).getNextStartedActivity().getAction());
    }

    @Test
    public void applyOnSamsungOpensItsFontActivity() {
        // These values are set before the activity is built, so its manufacturer check already
        // sees a Samsung device when the button is clicked.
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("SM-G900F");
        FontDisplay display = open().get();
        display.findViewById(R.id.btnapply).performClick();
        assertEquals("com.android.settings.flipfont.FontListProgressActivity",
                shadowOf(display).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void upAndBackCloseTheActivity() {
        FontDisplay up = open().get();
        // A menu item with android.R.id.home stands for the action bar's up arrow.
        up.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(up.isFinishing());

        FontDisplay back = open().get();
        back.onBackPressed();
        assertTrue(back.isFinishing());
    }

    @Test
    public void bannerShowsOnlyWithActiveNetwork() {
        ActivityController<FontDisplay> controller = open();
        View banner = controller.get().findViewById(R.id.adView1);
        assertEquals(View.VISIBLE, banner.getVisibility());

        // The activity is paused before the network is removed, so that resume() runs the
        // activity's connectivity check again.
        controller.pause();
        ConnectivityManager cm = (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network models a device with no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        controller.resume();
        assertEquals(View.GONE, banner.getVisibility());
    }
}
