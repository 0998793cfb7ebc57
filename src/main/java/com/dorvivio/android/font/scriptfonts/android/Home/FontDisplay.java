/*
 * Shows one font chosen elsewhere and lets the user try it out, reading its display name and asset
 * path from the launching intent's extras. Typed text, the spinner's point size and an invert
 * toggle all act on the single preview TextView. The apply button opens the device's font or
 * display settings. A banner is shown only while a network is connected, which is checked on each
 * resume. An interstitial loaded at creation is shown when the user leaves through Up or Back, if
 * it has finished loading.
 */
package com.dorvivio.android.font.scriptfonts.android.Home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dorvivio.android.font.scriptfonts.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FontDisplay extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    LinearLayout lnr_main;
    TextView jump;
    EditText edit;
    Button btninvert, btnapply;
    Bundle b;
    String Font_name;
    String Font_path;
    Typeface face;
    Spinner spinner;
    AdView adView;
    /**
     * Toggle flag for the preview colours: 0 is black text on the home background, 1 is white text
     * on black.
     */
    int inverted = 0;
    private Toolbar mToolbar;
    private InterstitialAd mInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_font_display);
        mToolbar = findViewById(R.id.toolbar);


        setSupportActionBar(mToolbar);
        // Extras are expected under the keys fontname and fontpath; without extras both fields
        // stay null.
        b = getIntent().getExtras();
        if (b != null) {
            Font_name = b.getString("fontname");
            Font_path = b.getString("fontpath");
            Log.e("", "***** Font_name " + Font_name);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        adView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
        adView.loadAd(adRequest);

        getSupportActionBar().setTitle(Font_name);


        mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        AdRequest interstitialRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
        mInterstitial.loadAd(interstitialRequest);

        // Font_path must name a file inside the assets folder, since the typeface is read from
        // there.
        face = Typeface.createFromAsset(getAssets(), Font_path);
        // Spinner element
        spinner = findViewById(R.id.spinner);
        // Spinner click listener
        spinner.setOnItemSelectedListener(this);
        // Spinner Drop down elements
        List<String> categories = new ArrayList<String>();
        // Entries are strings so the spinner can show them; onItemSelected parses the chosen one
        // back into a float size, so "36" becomes 36f.
        categories.add("14");
        categories.add("24");
        categories.add("36");
        categories.add("44");
        categories.add("52");
        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, categories);

        // Drop down layout style
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinner.setAdapter(dataAdapter);


        jump = findViewById(R.id.jump);
        jump.setTypeface(face);

        edit = findViewById(R.id.edit);
        btninvert = findViewById(R.id.btninvert);

        lnr_main = findViewById(R.id.lnr_main);

        btnapply = findViewById(R.id.btnapply);

        btnapply.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(fontSettingsIntent());
            }
        });

        // Reset before the listener is attached, so the first tap always inverts to white on
        // black.
        inverted = 0;
        btninvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap flips the flag and both colours together, so the flag matches what is
                // shown.
                if (inverted == 0) {
                    inverted = 1;
                    jump.setTextColor(getResources().getColor(R.color.white));
                    lnr_main.setBackgroundColor(getResources().getColor(R.color.black));
                } else {
                    inverted = 0;
                    jump.setTextColor(getResources().getColor(R.color.black));
                    lnr_main.setBackgroundColor(getResources().getColor(R.color.home_bgcolor));
                }
            }
        });

        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // An empty field falls back to the pangram so the preview never goes blank;
                // otherwise the preview mirrors the field's whole text.
                int length = s.length();
                Log.e("", "Count " + length);
                if (length == 0) {
                    jump.setText("The quick brown fox jumps over the lazy dog .");
                } else {
                    jump.setText(edit.getText().toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the banner reappears if connectivity came back while the
        // activity was in the background.
        if (isNetworkAvailable()) {
            adView.setVisibility(View.VISIBLE);
        } else {
            adView.setVisibility(View.GONE);

        }
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network counts as no connection, and so does a network that exists but is
        // not connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            // The interstitial is shown only if loading has finished; the activity finishes either
            // way.
            if (mInterstitial.isLoaded()) {
                mInterstitial.show();
            }

            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {

        // On selecting a spinner item
        String item = parent.getItemAtPosition(position).toString();

        // Every spinner entry is numeric, so the parse succeeds for these items; setTextSize takes
        // the value in scaled pixels.
        jump.setTextSize(Float.parseFloat(item));

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        Toast.makeText(parent.getContext(), "No Selcted: ", Toast.LENGTH_LONG)
                .show();
    }

    /**
     * If the model already starts with the manufacturer name, only the capitalized model is
     * returned; otherwise the capitalized manufacturer and the model are joined by a space.
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    private String capitalize(String s) {
        // Null or empty input gives an empty string; only the first character is upper-cased and
        // the rest is kept.
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    private Intent fontSettingsIntent() {
        Intent intent;
        // Upper-casing with the English locale makes the Samsung prefix check ignore case and the
        // device's locale.
        String manufacturer = getDeviceName().toUpperCase(Locale.ENGLISH);

        intent = new Intent();
        // Samsung devices on API 17 or later get an explicit intent for a font screen in the
        // system settings package; all other devices get the generic display settings action.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                && (manufacturer.startsWith("SAMSUNG"))) {


            try {
                intent.setClassName("com.android.settings", "com.android.settings.flipfont.FontListProgressActivity");
            } catch (Exception e) {
                e.printStackTrace();

                try {
                    intent.setClassName("com.sec.android.easysettings", "com.sec.android.easysettings.font.FontSetting");
                } catch (Exception e1) {
                    e.printStackTrace();
                    intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
                }
            }

        } else {
            intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
        }
        // The toast names the font to pick and appears as the settings screen opens; Font_name is
        // null if the intent carried no extras.
        Toast.makeText(getApplicationContext(), "Select Font " + Font_name, Toast.LENGTH_LONG).show();
        return intent;

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();


        // The interstitial is shown only if it finished loading; back navigation proceeds
        // regardless.
        if (mInterstitial.isLoaded()) {
            mInterstitial.show();
        }
    }
}
