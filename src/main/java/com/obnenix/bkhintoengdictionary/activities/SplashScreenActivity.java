package com.obnenix.bkhintoengdictionary.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.obnenix.bkhintoengdictionary.R;
import com.obnenix.bkhintoengdictionary.firebase.FirebaseAnalyticsEventLogger;
import com.obnenix.bkhintoengdictionary.firebase.FirebaseEventType;
import com.obnenix.bkhintoengdictionary.utils.AppSharePreferences;

/**
 * Entry screen; after SPLASH_DISPLAY_TIME (2000 ms) it opens the first-time help on the first
 * launch and the main screen on later launches.
 */
public class SplashScreenActivity extends Activity {

    // Splash screen timer in millisecond
    private static final int SPLASH_DISPLAY_TIME = 2000;

    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen_layout);

        // Show Splash Screen for a few seconds by using "Handler"
        handler.postDelayed(() -> launchActivity(), SPLASH_DISPLAY_TIME);
    }

    @Override
    protected void onDestroy() {
        // Leaving before the splash time ends opens nothing later.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // And, do "finish()" to remove this activity from memory
    // So that by using device back button user won't see the previous screens again.
    // Launch next activity
    private void launchActivity() {
        Intent i;
        // The flag is saved before starting the help screen, so only the very first launch goes
        // there.
        if (AppSharePreferences.isFirstLogin(this)) {
            FirebaseAnalyticsEventLogger.logEvent(this,
                    FirebaseEventType.NAV_SPLASH_SCREEN_TO_FIRSTTIME_HELP);
            i = new Intent(this, FirstTimeHelpActivity.class);
            AppSharePreferences.saveFirstLogin(this);
        } else {
            FirebaseAnalyticsEventLogger.logEvent(this,
                    FirebaseEventType.NAV_SPLASH_SCREEN_TO_MAIN_MENU);
            i = new Intent(this, MainActivity.class);
        }

        startActivity(i);
        finish();
    }
}
