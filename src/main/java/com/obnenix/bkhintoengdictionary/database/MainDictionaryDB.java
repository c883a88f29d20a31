package com.obnenix.bkhintoengdictionary.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obnenix.bkhintoengdictionary.utils.AppSharePreferences;
import com.obnenix.bkhintoengdictionary.utils.DatabaseUtils;

/**
 * The dictionary: a prebuilt database in assets, copied to the database path by DatabaseUtils and
 * copied again when DATABASE_VERSION changes.
 */
public class MainDictionaryDB extends SQLiteOpenHelper {
    private static final String TAG = "MainDictionaryDB";
    private static final String DATABASE_NAME = "dictionary.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_WORDS = "words";
    private static final String[] COLUMNS = {"_id", "key_word", "key_definition"};

    public MainDictionaryDB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        new DatabaseUtils(context, TAG, AppSharePreferences.DB_VERSION_KEY, DATABASE_NAME, DATABASE_VERSION).initialize();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The tables come with the copied file.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A new version is a new file, copied by DatabaseUtils.
    }

    /**
     * Words that begin with searchText, all of them for the empty text.
     */
    public Cursor getSearchResult(String searchText) {
        return getReadableDatabase().query(TABLE_WORDS, COLUMNS, "key_word LIKE ?",
                new String[]{searchText + "%"}, null, null, "key_word");
    }

    public Cursor getAllWords() {
        return getReadableDatabase().query(TABLE_WORDS, COLUMNS, null, null, null, null, "key_word");
    }
}
