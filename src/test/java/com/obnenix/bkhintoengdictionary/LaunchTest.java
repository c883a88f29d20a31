/*
 * Robolectric tests of what the launcher opens, the first-time help flow, and that ads and
 * analytics start with the main screen. Launches are chained through User.launch. Its first-launch
 * record carries over between calls within one test, so the first call opens the help and the
 * second opens the main screen.
 */
package com.obnenix.bkhintoengdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.obnenix.bkhintoengdictionary.activities.FirstTimeHelpActivity;
import com.obnenix.bkhintoengdictionary.activities.MainActivity;
import com.obnenix.bkhintoengdictionary.activities.SplashScreenActivity;
import com.obnenix.bkhintoengdictionary.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void firstLaunchOpensHelpThenMainScreen() {
        // Only the first launch goes to FirstTimeHelpActivity; the next one goes straight to
        // MainActivity.
        assertEquals(FirstTimeHelpActivity.class.getName(), User.launch().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), User.launch().getComponent().getClassName());
    }

    @Test
    public void backDuringSplashOpensNothingAndKeepsFirstLaunch() {
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // Pressing back during the splash, then tearing the activity down before its delay ends,
        // must leave nothing started and the first-launch record untouched, so a later launch
        // still opens the help.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        assertEquals(FirstTimeHelpActivity.class.getName(), User.launch().getComponent().getClassName());
    }

    @Test
    public void helpPagesForwardAndLastNextOpensMainWithDrawerOpen() {
        FirstTimeHelpActivity help = Robolectric.buildActivity(FirstTimeHelpActivity.class, User.launch()).setup().get();
        ViewPager pager = help.findViewById(R.id.view_pager);
        assertEquals(5, pager.getAdapter().getCount());
        assertTrue(help.findViewById(R.id.indicator).isShown());
        // Each of the 5 pages must show the header, text and image from the same Constants index
        // before Next moves on.
        for (int page = 0; page < 5; page++) {
            View shown = User.shownPage(pager);
            assertEquals(page, pager.getCurrentItem());
            assertEquals(Constants.helpPagesHeaderText[page], ((TextView) shown.findViewById(R.id.helpHeader)).getText());
            assertEquals(Constants.helpPagesText[page], ((TextView) shown.findViewById(R.id.helpText)).getText());
            assertEquals(Constants.helpPageImages[page],
                    shadowOf(((ImageView) shown.findViewById(R.id.helpImage)).getDrawable()).getCreatedFromResId());
            shown.findViewById(R.id.btnNext).performClick();
        }
        // Next on the last page starts MainActivity with isFirstLogin true and finishes the help
        // activity. That extra makes the main screen open with the drawer shown.
        Intent next = shadowOf(help).getNextStartedActivity();
        assertTrue(next.getBooleanExtra("isFirstLogin", false));
        assertTrue(help.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.LEFT));
    }

    @Test
    public void adsAndAnalyticsRunThroughTheStandIns() {
        MainActivity main = User.startMain();
        // The banner AdView sits inside adViewFrameLayout. Opening favourites logs a message
        // containing NAV_FAV_WORDS_F under the FirebaseAnalytics tag.
        assertTrue(main.findViewById(R.id.adViewFrameLayout).findViewById(R.id.adView) instanceof AdView);
        User.drawer(main, Constants.DRAWER_FAVOURITES);
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.contains("NAV_FAV_WORDS_F")));
    }
}
