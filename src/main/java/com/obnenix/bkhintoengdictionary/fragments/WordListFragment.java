package com.obnenix.bkhintoengdictionary.fragments;

import android.database.Cursor;

import com.obnenix.bkhintoengdictionary.R;
import com.obnenix.bkhintoengdictionary.adapters.WordListAdapter;

/**
 * Full dictionary list. mDbHelper is created by the base class before the first search.
 */
public class WordListFragment extends BaseWordListFragment {
	
	@Override
	protected void searchOnTextChanged(String newText) {
		// Each call builds a new adapter over a new cursor for newText and closes the old cursor.
		// The base class calls this with "" to fill the list at start.
		Cursor cursor = mDbHelper.getSearchResult(newText);
		String[] columns = new String[] { "key_word",
				"key_definition" };
		int[] to = new int[] { R.id.word, R.id.definition };
		if (cursorAdapter != null) {
			cursorAdapter.changeCursor(null);
		}
		cursorAdapter = new WordListAdapter(getActivity(), R.layout.result_list_row, cursor,
				columns, to);
		mListView.setAdapter(cursorAdapter);
	}

	@Override
	protected void listAllWords() {
		Cursor cursor = mDbHelper.getAllWords();
		String[] columns = new String[] { "key_word",
				"key_definition" };
		int[] to = new int[] { R.id.word, R.id.definition };
		cursorAdapter = new WordListAdapter(getActivity(), R.layout.result_list_row, cursor,
				columns, to);
		mListView.setAdapter(cursorAdapter);
	}

}
