/*
 * Robolectric tests of the favourite toggle on a word's details, the favourites screen and the
 * share action. The toggle test tells saved from unsaved by the toolbar menu item's icon resource,
 * and it checks the favourites database afterwards. The list test seeds that database directly
 * before opening the screen from the drawer. Every test starts from User.startMain, so the main
 * word list is showing first.
 */
package com.obnenix.bkhintoengdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.MenuItem;
import android.widget.CursorAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.obnenix.bkhintoengdictionary.activities.MainActivity;
import com.obnenix.bkhintoengdictionary.database.FavoriteDictionaryDB;
import com.obnenix.bkhintoengdictionary.fragments.FavoriteWordListFragment;
import com.obnenix.bkhintoengdictionary.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * This also asserts that the item is visible, so it fails on screens where the favourite
     * action is hidden. getCreatedFromResId gives the drawable's resource id to compare with
     * favorite_on or favorite_off.
     */
    private static int favouriteIcon(MainActivity main) {
        MenuItem item = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_favourite);
        assertTrue(item.isVisible());
        return shadowOf(item.getIcon()).getCreatedFromResId();
    }

    private static void openWord(MainActivity main, String word) {
        User.search(main, word);
        User.tap(main, 0);
    }

    @Test
    public void favouriteIconAddsAndRemovesTheWord() {
        MainActivity main = User.startMain();
        openWord(main, "किताब");
        assertEquals(R.drawable.favorite_off, favouriteIcon(main));
        User.menu(main, R.id.action_favourite);
        assertEquals("'किताब' word added as Favorite", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.favorite_on, favouriteIcon(main));

        // Reopening the word checks that the on icon still shows after the details screen was
        // left.
        main.onBackPressed();
        User.idle();
        openWord(main, "किताब");
        assertEquals(R.drawable.favorite_on, favouriteIcon(main));
        User.menu(main, R.id.action_favourite);
        assertEquals(R.drawable.favorite_off, favouriteIcon(main));
        // Toggling twice must leave the favourites table empty again.
        assertEquals(0, new FavoriteDictionaryDB(main).getAllFavoriteWords().getCount());
    }

    @Test
    public void favouritesListShowsSavedWordsSearchableAndOpensDetails() {
        MainActivity main = User.startMain();
        FavoriteDictionaryDB favourites = new FavoriteDictionaryDB(main);
        // Rows are inserted directly, before the screen is opened, so the list must read them from
        // the database.
        favourites.insertEntry(14, "किताब", "Book");
        favourites.insertEntry(29, "पानी", "Water");

        User.drawer(main, Constants.DRAWER_FAVOURITES);
        assertTrue(User.screen(main) instanceof FavoriteWordListFragment);
        assertEquals("  Favourite Words", User.title(main));
        assertEquals(2, User.list(main).getAdapter().getCount());
        // As in the main list, typing must swap in a new cursor and close the old one.
        Cursor shown = ((CursorAdapter) User.list(main).getAdapter()).getCursor();
        User.search(main, "पा");
        assertTrue(shown.isClosed());
        assertEquals(1, User.list(main).getAdapter().getCount());
        assertEquals("पानी", ((Cursor) User.list(main).getAdapter().getItem(0)).getString(1));

        User.tap(main, 0);
        assertEquals("पानी :", ((TextView) main.findViewById(R.id.keyWord)).getText().toString());
        // Back from the details returns to the favourites list, not to the main word list.
        main.onBackPressed();
        User.idle();
        assertTrue(User.screen(main) instanceof FavoriteWordListFragment);
    }

    @Test
    public void shareSendsAppLinkFromListsAndWordFromDetails() {
        MainActivity main = User.startMain();
        // On the main list, the share text is the app's store link, sent through a chooser titled
        // 'Share via'.
        User.menu(main, R.id.action_share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Excellent Android App - BK Dictionary. Try it - "
                + "https://play.google.com/store/apps/details?id=com.obnenix.bkhintoengdictionary",
                share.getStringExtra(Intent.EXTRA_TEXT));

        openWord(main, "पानी");
        // From a word's details, the text becomes 'word = definition' instead.
        User.menu(main, R.id.action_share);
        share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("पानी = Water", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
