/*
 * Drives the app for the tests by acting on real views, then advancing the main Looper's clock so
 * that posted work and fragment transactions run. launch simulates the splash timing and returns
 * the intent the splash starts. startMain calls launch twice, so the second launch skips the
 * first-time help. The other helpers find the current fragment, title, list or pager page by
 * resource id.
 */
package com.obnenix.bkhintoengdictionary;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obnenix.bkhintoengdictionary.activities.MainActivity;
import com.obnenix.bkhintoengdictionary.activities.SplashScreenActivity;

import org.robolectric.Robolectric;

import java.time.Duration;

/** What a user does with the app, through its own screens. */
class User {

    static void idle() {
        // One second of looper time is taken as enough for any pending transaction or posted
        // action to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Starts the launcher activity and returns what it opens after the splash time. */
    static Intent launch() {
        SplashScreenActivity splash = Robolectric.setupActivity(SplashScreenActivity.class);
        // At 1.9 s nothing has started yet, and by 2.1 s the splash has started its next screen
        // and is finishing. This brackets the splash delay between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    /** A later launch, after the first-time help was shown once. */
    static MainActivity startMain() {
        launch();
        return Robolectric.buildActivity(MainActivity.class, launch()).setup().get();
    }

    /** The help page that the pager shows now. */
    static View shownPage(ViewPager pager) {
        idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // A page lies at left = index × pager width, so with a width of 1080, page 2 is the
            // child at left 2160.
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    static Fragment screen(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.baseFrameLayout);
    }

    static String title(MainActivity main) {
        return ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString();
    }

    static ListView list(MainActivity main) {
        return main.findViewById(android.R.id.list);
    }

    static void search(MainActivity main, String text) {
        ((EditText) main.findViewById(R.id.editTxtSearch)).setText(text);
    }

    static void tap(MainActivity main, int position) {
        list(main).performItemClick(null, position, 0);
        idle();
    }

    static void menu(MainActivity main, int itemId) {
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    static void drawer(MainActivity main, int position) {
        ((ListView) main.findViewById(R.id.left_drawer)).performItemClick(null, position, position);
        idle();
    }
}
