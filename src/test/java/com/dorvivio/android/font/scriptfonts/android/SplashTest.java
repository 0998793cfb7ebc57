/*
 * Checks the launcher entry the manifest declares. It confirms the application class is Nothing,
 * that the launcher window keeps the screen on and is fullscreen, and that HomeScreen starts at
 * 7000 ms of fake main-looper time, not sooner. A second test checks that pressing back and
 * destroying the splash leaves no start pending. Time advances only through idleFor, so each delay
 * is exact.
 */
package com.dorvivio.android.font.scriptfonts.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;

import com.dorvivio.android.font.scriptfonts.android.Home.HomeScreen;
import com.dorvivio.android.font.scriptfonts.android.Home.Nothing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherShowsSplashThenOpensHomeScreenAfterSevenSeconds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The context is the application object the manifest declares, so this checks which
        // application class is in use.
        assertTrue(context instanceof Nothing);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is looked up from the launch intent rather than named directly, so the test
        // follows whatever the manifest marks as launcher.
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        int flags = splash.getWindow().getAttributes().flags;
        // Each flag is tested on its own bit, so other window flags do not matter.
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // 6900 ms, then 100 ms more, brackets a 7000 ms deadline. At 6900 ms the splash must still
        // be running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6900));
        assertTrue(!splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(HomeScreen.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backDuringSplashOpensNoHomeScreen() {
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        controller.get().onBackPressed();
        controller.pause().stop().destroy();

        // The full 7000 ms runs after destroy. A null result means the delayed start was dropped
        // and did not fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7000));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
