/*
 * Shows an introductory help screen: onCreate sets the layout, styles the action bar, places a
 * HelpFragment in baseFragmentLayout and starts a banner ad. The fragment reports back through
 * HelpDoneListener. OnHelpFinished then opens MainActivity flagged as a first login and closes
 * this screen.
 */
package com.obnenix.bkhintoengdictionary.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdView;
import com.ha.android.util.lib.utils.AdMobAdManager;
import com.obnenix.bkhintoengdictionary.R;
import com.obnenix.bkhintoengdictionary.firebase.FirebaseAnalyticsEventLogger;
import com.obnenix.bkhintoengdictionary.firebase.FirebaseEventType;
import com.obnenix.bkhintoengdictionary.fragments.HelpFragment;
import com.obnenix.bkhintoengdictionary.interfaces.HelpDoneListener;
import com.obnenix.bkhintoengdictionary.utils.Constants;

public class FirstTimeHelpActivity extends AppCompatActivity implements HelpDoneListener {

    AdView adView;

    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_time_help);

        setupActionBar();
        initViews();
        displayAds();
    }

    private void displayAds() {
        // Any exception from finding or starting the banner is caught, so an ad failure does not
        // stop the help screen. Instead it is shown to the user, logged, and sent to Firebase
        // Analytics with where it happened.
        try {
            adView = findViewById(R.id.adView);
            AdMobAdManager.initiateBannerAd(adView);

        } catch (Exception e) {
            Bundle errorBundle = new Bundle();
            errorBundle.putString("ERROR_AT", "FirstTimeHelpActivity -> displayAds -> catch{}");
            errorBundle.putString("ERROR_MESSAGE", e.getMessage());

            Toast.makeText(this, "Something went wrong. Please send an email to the developer from main menu solve the issue.", Toast.LENGTH_LONG).show();

            Log.e("FirstTimeHelpActivity", "Exception:" + e.getMessage());
            FirebaseAnalyticsEventLogger.logEvent(this, FirebaseEventType.EXCEPTION_LOGGER_APP_WISE, errorBundle);
        }
    }

    private void setupActionBar() {
        // getSupportActionBar() returns null when the theme has no action bar, so the calls below
        // require the activity's theme to provide one.
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setTitle("Introduction");
        supportActionBar.setIcon(R.drawable.action_bar_baba);
        supportActionBar.setDisplayHomeAsUpEnabled(false);
        supportActionBar.setHomeButtonEnabled(true);
        supportActionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#55ACEF")));
    }

    private void initViews() {
        HelpFragment helpFragment = new HelpFragment();
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // This activity is registered as the fragment's listener before the transaction is
        // committed, which is how OnHelpFinished gets reached.
        helpFragment.setHelpFragmentListener(this);
        // replace clears whatever fragment already occupies baseFragmentLayout before adding the
        // help fragment.
        fragmentTransaction.replace(R.id.baseFragmentLayout, helpFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void OnHelpFinished() {
        Intent intent = new Intent(this, MainActivity.class);
        // The extra tells MainActivity that this launch follows the first-time help. finish()
        // afterwards removes this activity, so pressing Back in MainActivity does not return here.
        intent.putExtra(Constants.IS_FIRST_LOGIN_KEY, true);
        startActivity(intent);
        finish();
    }
}
