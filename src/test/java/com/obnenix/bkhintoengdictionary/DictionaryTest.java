/*
 * Robolectric tests of searching the dictionary, opening a word's meaning and copying the prebuilt
 * database. Each test starts the app through the User helpers or calls DatabaseUtils directly
 * against the application context's database path. The search tests check that typing replaces the
 * list cursor and closes the old one. The copy tests check when the stored version number forces a
 * fresh copy, and that a failed copy removes the file.
 */
package com.obnenix.bkhintoengdictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.obnenix.bkhintoengdictionary.activities.MainActivity;
import com.obnenix.bkhintoengdictionary.database.MainDictionaryDB;
import com.obnenix.bkhintoengdictionary.fragments.WordDetailsFragment;
import com.obnenix.bkhintoengdictionary.fragments.WordListFragment;
import com.obnenix.bkhintoengdictionary.utils.AppSharePreferences;
import com.obnenix.bkhintoengdictionary.utils.DataBaseCreateException;
import com.obnenix.bkhintoengdictionary.utils.DatabaseUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    /**
     * Column 1 of the query's columns is key_word, so this returns the word of the row at that
     * position.
     */
    private static String wordAt(MainActivity main, int position) {
        return ((Cursor) User.list(main).getAdapter().getItem(position)).getString(1);
    }

    @Test
    public void listsEveryWordAndFiltersAsYouType() {
        MainActivity main = User.startMain();
        assertTrue(User.screen(main) instanceof WordListFragment);
        // The count comes straight from the database, so the list is checked against it rather
        // than against a fixed number.
        int allWords = new MainDictionaryDB(main).getAllWords().getCount();
        assertTrue(allWords > 30);
        assertEquals(allWords, User.list(main).getAdapter().getCount());

        View clear = main.findViewById(R.id.textClear);
        assertEquals(View.GONE, clear.getVisibility());
        // The cursor is taken before typing so the test can prove the adapter closed it when it
        // was replaced.
        Cursor shown = ((CursorAdapter) User.list(main).getAdapter()).getCursor();
        User.search(main, "कल");
        assertTrue(shown.isClosed());
        assertEquals(2, User.list(main).getAdapter().getCount());
        assertEquals("कल", wordAt(main, 0));
        assertEquals("कलम", wordAt(main, 1));
        assertEquals(View.VISIBLE, clear.getVisibility());

        clear.performClick();
        assertEquals("", ((TextView) main.findViewById(R.id.editTxtSearch)).getText().toString());
        assertEquals(allWords, User.list(main).getAdapter().getCount());
        assertEquals(View.GONE, clear.getVisibility());

        // A prefix matching no word leaves an empty list, not the full one.
        User.search(main, "zz");
        assertEquals(0, User.list(main).getAdapter().getCount());
    }

    @Test
    public void tappingWordShowsItsMeaning() {
        MainActivity main = User.startMain();
        User.search(main, "पानी");
        User.tap(main, 0);
        assertTrue(User.screen(main) instanceof WordDetailsFragment);
        assertEquals("पानी :", ((TextView) main.findViewById(R.id.keyWord)).getText().toString());
        assertEquals("Water", ((TextView) main.findViewById(R.id.keyDefinition)).getText().toString());
        assertEquals("  BK Dictionary", User.title(main));

        main.onBackPressed();
        User.idle();
        User.search(main, "जाना");
        User.tap(main, 0);
        // The definition keeps its embedded newline and the space before it, exactly as stored.
        assertEquals("1) to go \n2) to leave", ((TextView) main.findViewById(R.id.keyDefinition)).getText().toString());
    }

    @Test
    public void newDatabaseVersionIsCopiedAgain() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File copy = context.getDatabasePath("dictionary.db");
        // After this call the copy exists at the database path and is non-empty.
        new DatabaseUtils(context, "test", AppSharePreferences.DB_VERSION_KEY, "dictionary.db", 1).initialize();
        long size = copy.length();
        assertTrue(size > 0);

        // Overwriting the copy with one byte shows whether the next call copies again: the same
        // version keeps the byte, and version 2 restores the original size.
        try (FileWriter writer = new FileWriter(copy)) {
            writer.write("x");
        }
        new DatabaseUtils(context, "test", AppSharePreferences.DB_VERSION_KEY, "dictionary.db", 1).initialize();
        assertEquals(1, copy.length());
        new DatabaseUtils(context, "test", AppSharePreferences.DB_VERSION_KEY, "dictionary.db", 2).initialize();
        assertEquals(size, copy.length());
    }

    @Test
    public void failedCopyLeavesNoDatabaseAndIsReported() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        // A one-byte file sits at the target path. When copying missing.db fails, the call must
        // throw DataBaseCreateException and the file must be gone.
        File copy = context.getDatabasePath("missing.db");
        copy.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(copy)) {
            writer.write("x");
        }
        assertThrows(DataBaseCreateException.class,
                () -> new DatabaseUtils(context, "test", "MISSING_VERSION", "missing.db", 2).initialize());
        assertFalse(copy.exists());
    }
}
