package com.obnenix.bkhintoengdictionary.adapters;

import android.content.Context;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

/**
 * Binds the key_word and key_definition columns of a word cursor to a result row.
 */
public class WordListAdapter extends SimpleCursorAdapter {

    public WordListAdapter(Context context, int layout, Cursor cursor, String[] from, int[] to) {
        super(context, layout, cursor, from, to, 0);
    }
}
