/*
 * Stores favourite words in their own SQLite file, one row per word holding the dictionary's _id,
 * the word and its definition. Each call opens the database through the helper. The query methods
 * return open cursors that the caller must close, while isEntryPresent closes its own. Lookup,
 * deletion and search go by key_word text, not by _id.
 */
package com.obnenix.bkhintoengdictionary.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The user's favourite words, kept with the dictionary's id, word and definition.
 */
public class FavoriteDictionaryDB extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "favorites.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_FAVORITES = "favorites";
    private static final String[] COLUMNS = {"_id", "key_word", "key_definition"};

    public FavoriteDictionaryDB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id is the primary key, so saving the same id twice makes insert fail and return -1
        // instead of adding a second row.
        db.execSQL("CREATE TABLE " + TABLE_FAVORITES
                + " (_id INTEGER PRIMARY KEY, key_word TEXT NOT NULL, key_definition TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isEntryPresent(String word) {
        try (Cursor cursor = getReadableDatabase().query(TABLE_FAVORITES, COLUMNS, "key_word = ?",
                new String[]{word}, null, null, null)) {
            return cursor.getCount() > 0;
        }
    }

    public void insertEntry(int id, String word, String definition) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("key_word", word);
        values.put("key_definition", definition);
        getWritableDatabase().insert(TABLE_FAVORITES, null, values);
    }

    public void deleteEntry(String word) {
        getWritableDatabase().delete(TABLE_FAVORITES, "key_word = ?", new String[]{word});
    }

    public Cursor getAllFavoriteWords() {
        return getReadableDatabase().query(TABLE_FAVORITES, COLUMNS, null, null, null, null, "key_word");
    }

    /**
     * Saved words that begin with searchText, all of them for the empty text.
     */
    public Cursor getSearchResult(String searchText) {
        // The text is bound as an argument, so 'पा' becomes the pattern 'पा%', while a % or _
        // typed by the user still acts as a wildcard.
        return getReadableDatabase().query(TABLE_FAVORITES, COLUMNS, "key_word LIKE ?",
                new String[]{searchText + "%"}, null, null, "key_word");
    }
}
