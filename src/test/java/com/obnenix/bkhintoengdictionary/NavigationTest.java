/*
 * Robolectric tests of the main screen's drawer, the screens it opens, the help pager reached from
 * it, the feedback actions and back navigation. Drawer positions come from the Constants.DRAWER_*
 * indices and are clicked through User.drawer. Each screen is identified by the fragment in
 * baseFrameLayout and by the toolbar title. Back from the feedback screen returns to the word
 * list, and back on the list raises ExitDialog instead of closing.
 */
package com.obnenix.bkhintoengdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obnenix.bkhintoengdictionary.activities.MainActivity;
import com.obnenix.bkhintoengdictionary.dailogs.ExitDialog;
import com.obnenix.bkhintoengdictionary.fragments.AboutFrament;
import com.obnenix.bkhintoengdictionary.fragments.FeedbackFragment;
import com.obnenix.bkhintoengdictionary.fragments.HelpFragment;
import com.obnenix.bkhintoengdictionary.fragments.WordListFragment;
import com.obnenix.bkhintoengdictionary.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void drawerShowsSixItemsAndOpensEachScreen() {
        MainActivity main = User.startMain();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The toolbar background must be this exact ARGB colour, and the subtitle keeps its four
        // leading spaces.
        assertEquals(0xFFEB7811, ((ColorDrawable) toolbar.getBackground()).getColor());
        assertEquals("    Hin to Eng", toolbar.getSubtitle().toString());
        DrawerLayout drawerLayout = main.findViewById(R.id.drawer_layout);
        drawerLayout.openDrawer(Gravity.LEFT, false);
        // Opening the drawer swaps the toolbar title to the drawer prompt.
        assertEquals("  Choose Options..", User.title(main));

        ListView drawer = main.findViewById(R.id.left_drawer);
        assertEquals(6, drawer.getAdapter().getCount());
        for (int position = 0; position < 6; position++) {
            // Each row is built fresh with a null convertView and checked against the same index
            // of both Constants arrays.
            TextView row = (TextView) drawer.getAdapter().getView(position, null, drawer);
            assertEquals(Constants.navigationListItem[position], row.getText().toString());
            assertEquals(Constants.navigationListItemImages[position],
                    shadowOf(row.getCompoundDrawables()[0]).getCreatedFromResId());
        }

        // Indexed by drawer position; null fills the two positions the loop below never opens.
        Class<?>[] screens = {WordListFragment.class, null, null, FeedbackFragment.class, HelpFragment.class, AboutFrament.class};
        // Dictionary comes last, so the loop also checks returning from About to the word list.
        // Each title is the item name with two leading spaces.
        for (int position : new int[] {Constants.DRAWER_FEEDBACK, Constants.DRAWER_HELP, Constants.DRAWER_ABOUT, Constants.DRAWER_DICTIONARY}) {
            User.drawer(main, position);
            assertEquals(screens[position], User.screen(main).getClass());
            assertEquals("  " + Constants.navigationListItem[position], User.title(main));
        }

        drawerLayout.openDrawer(Gravity.LEFT, false);
        Fragment shown = User.screen(main);
        // Word of the day only shows a toast: the shown fragment stays the same object and the
        // drawer stays open.
        User.drawer(main, Constants.DRAWER_WORD_OF_THE_DAY);
        assertEquals("Sorry, \"Word of the Day\" will be available in next version", ShadowToast.getTextOfLatestToast());
        assertSame(shown, User.screen(main));
        assertTrue(drawerLayout.isDrawerOpen(Gravity.LEFT));
    }

    @Test
    public void helpFromDrawerPagesForwardAndStopsOnLastPage() {
        MainActivity main = User.startMain();
        User.drawer(main, Constants.DRAWER_HELP);
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Next is pressed once on each of the five pages. The fifth press, on the last page, must
        // neither start an activity nor leave HelpFragment, unlike the first-launch help.
        for (int page = 0; page < 5; page++) {
            User.shownPage(pager).findViewById(R.id.btnNext).performClick();
            User.idle();
        }
        assertEquals(4, pager.getCurrentItem());
        assertTrue(User.screen(main) instanceof HelpFragment);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void feedbackSharesRatesAndEmails() {
        MainActivity main = User.startMain();
        User.drawer(main, Constants.DRAWER_FEEDBACK);
        // Each feedback action starts one activity, read back in order from the shadow.
        main.findViewById(R.id.btnShareAppLink).performClick();
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.obnenix.bkhintoengdictionary"));

        main.findViewById(R.id.btnRateApp).performClick();
        // Rating opens a market: URI for the app's package.
        assertEquals("market://details?id=com.obnenix.bkhintoengdictionary",
                shadowOf(main).getNextStartedActivity().getDataString());

        main.findViewById(R.id.btnFeedback).performClick();
        // Feedback first shows an alert with only a positive button. Confirming it sends a SENDTO
        // mailto: intent whose subject names the app and its version.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        User.idle();
        Intent email = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:", email.getDataString());
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT).contains("BK Dictionary 1.4"));
    }

    @Test
    public void aboutShowsWhatTheAppIs() {
        MainActivity main = User.startMain();
        User.drawer(main, Constants.DRAWER_ABOUT);
        View about = User.screen(main).getView();
        assertTrue(about.isShown());
        // The about layout's first child is the TextView holding the app name.
        assertEquals("BK Dictionary", ((TextView) ((android.view.ViewGroup) about).getChildAt(0)).getText().toString());
    }

    @Test
    public void backReturnsToListAndOnListOpensExitSheet() {
        MainActivity main = User.startMain();
        User.drawer(main, Constants.DRAWER_FEEDBACK);
        main.onBackPressed();
        User.idle();
        assertTrue(User.screen(main) instanceof WordListFragment);

        main.onBackPressed();
        // Back on the word list shows ExitDialog; with no native ad loaded, its ad area stays
        // GONE.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ExitDialog && sheet.isShowing());
        assertEquals(View.GONE, sheet.findViewById(R.id.nativeAdLayout).getVisibility());
        // Cancel only dismisses the sheet; Exit, after a second back press, finishes MainActivity.
        sheet.findViewById(R.id.btnCancel).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnExit).performClick();
        assertTrue(main.isFinishing());
    }
}
