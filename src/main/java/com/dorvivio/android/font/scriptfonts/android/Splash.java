/*
 * Shows a full-screen splash for seven seconds while an interstitial loads, then opens the home
 * screen and finishes itself. The interstitial is shown after the home screen starts, and only if
 * it loaded within the wait.
 */
package com.dorvivio.android.font.scriptfonts.android;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.dorvivio.android.font.scriptfonts.android.Home.HomeScreen;

public class Splash extends AppCompatActivity {

    /**
     * Delay in milliseconds before the home screen opens; 7000 ms is seven seconds.
     */
    private static int SPLASH_TIME_OUT = 7000;
    private InterstitialAd mInterstitial;
    /**
     * Kept as a field so onDestroy can cancel the runnable posted to it.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_splash);
        mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
        mInterstitial.loadAd(adRequest);

        // Keeps the display awake for the whole wait and hides the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // SPLASH_TIME_OUT is the time up to which splash will be visible
        // moves on completion of splash
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(Splash.this, HomeScreen.class);
                startActivity(i);
                // Finishing removes the splash from the back stack, so Back from the home screen
                // does not return here.
                Splash.this.finish();

                if (mInterstitial.isLoaded()) {
                    mInterstitial.show();
                }
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    protected void onDestroy() {
        // A splash left before the wait ends opens no home screen.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
