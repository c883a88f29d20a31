/*
 * Word list backed by the favorites database: the favorites helper is opened before the base view
 * setup, and each search builds a new adapter over the favorites search result, closing the old
 * cursor.
 */
package com.obnenix.bkhintoengdictionary.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnenix.bkhintoengdictionary.R;
import com.obnenix.bkhintoengdictionary.adapters.WordListAdapter;
import com.obnenix.bkhintoengdictionary.database.FavoriteDictionaryDB;

public class FavoriteWordListFragment extends BaseWordListFragment {

	FavoriteDictionaryDB mFavouriteDB;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Must run before super.onCreateView, which calls searchOnTextChanged and therefore
		// queries mFavouriteDB.
		mFavouriteDB = new FavoriteDictionaryDB(getActivity());
		return super.onCreateView(inflater, container, savedInstanceState);
	}
	
	@Override
	protected void listAllWords() {
		Cursor cursor = mFavouriteDB.getAllFavoriteWords();
		// A null or empty result shows the no-favorites text; this method never hides it when rows
		// exist.
		if (cursor == null || cursor.getCount() <= 0) {
			mTxtNoFav.setVisibility(View.VISIBLE);
		}
		String[] columns = new String[] { "key_word",
				"key_definition" };
		// Each name in columns fills the view whose id sits at the same index in to: key_word goes
		// to word, key_definition to definition.
		int[] to = new int[] { R.id.word, R.id.definition };
		cursorAdapter = new WordListAdapter(getActivity(), R.layout.result_list_row, cursor,
				columns, to);
		mListView.setAdapter(cursorAdapter);
	}

	@Override
	protected void searchOnTextChanged(String newText) {
		// Each call replaces the adapter with a new cursor for newText and closes the old cursor.
		// The base class calls this with "" to fill the list at start.
		Cursor cursor = mFavouriteDB.getSearchResult(newText);
		String[] columns = new String[] { "key_word",
				"key_definition" };
		int[] to = new int[] { R.id.word, R.id.definition };
		if (cursorAdapter != null) {
			// changeCursor(null) closes the adapter's old cursor, since CursorAdapter closes the
			// cursor it replaces.
			cursorAdapter.changeCursor(null);
		}
		cursorAdapter = new WordListAdapter(getActivity(), R.layout.result_list_row, cursor,
				columns, to);
		mListView.setAdapter(cursorAdapter);
	}

}
