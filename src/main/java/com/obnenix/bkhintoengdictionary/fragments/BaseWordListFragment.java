/*
 * Shared screen for searchable word lists: it sets up a search box, a clear button and a list,
 * opens the main dictionary database, and leaves querying and adapter building to subclasses
 * through searchOnTextChanged and listAllWords. Every edit to the search box reruns
 * searchOnTextChanged with the full text and shows or hides the clear button. A list tap logs an
 * analytics event, reads the id, word and definition from the tapped cursor row and passes them to
 * the registered selection listener.
 */
package com.obnenix.bkhintoengdictionary.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obnenix.bkhintoengdictionary.R;
import com.obnenix.bkhintoengdictionary.database.MainDictionaryDB;
import com.obnenix.bkhintoengdictionary.firebase.FirebaseAnalyticsEventLogger;
import com.obnenix.bkhintoengdictionary.firebase.FirebaseEventType;
import com.obnenix.bkhintoengdictionary.interfaces.WordListItemSelectionListener;
import com.obnenix.bkhintoengdictionary.utils.Utils;

public abstract class BaseWordListFragment extends Fragment {
	/**
	 * Created after the views and before the first search, so a subclass query in
	 * searchOnTextChanged finds it set.
	 */
	protected MainDictionaryDB mDbHelper;

	protected EditText editTxtSearch;
	protected ImageView mTextClear;
	protected ListView mListView;
	protected TextView mTxtNoFav;
	/**
	 * Replaced by subclasses on every search; the item click handler reads rows from whichever
	 * adapter is current at tap time.
	 */
	protected SimpleCursorAdapter cursorAdapter;
	
	protected WordListItemSelectionListener wordListItemSelectionListener;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.word_list_fragment, null);
		initViews(rootView);
		
		// Must come before the initial searchOnTextChanged("") call, which in the main word list
		// queries this helper.
		mDbHelper = new MainDictionaryDB(getActivity());

		//Search function needs to be called
		searchOnTextChanged("");
		
		return rootView;
	}

	private void initViews(View rootView) {
		initNoFavView(rootView);
		initListView(rootView);
		initImgTxtClear(rootView);
		initEdtTxtSearch(rootView);
	}

	

	private void initNoFavView(View rootView) {
		mTxtNoFav = rootView.findViewById(R.id.no_favorite_text);
	}

	private void initListView(View rootView) {
		mListView = rootView.findViewById(android.R.id.list);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				FirebaseAnalyticsEventLogger.logEvent(getContext(), FirebaseEventType.ACTION_WORDLIST_F_CLICK_WORD_DETAILS);
				// position indexes the current adapter, whose getItem returns its cursor moved to
				// that row.
				onListItemClicked(cursorAdapter.getItem(position));
			}
		});
	}

	private void initImgTxtClear(View rootView) {
		mTextClear = rootView.findViewById(R.id.textClear);
		mTextClear.setVisibility(View.GONE);
		mTextClear.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Setting empty text fires afterTextChanged, which reruns the search with "" and
				// hides the button again.
				editTxtSearch.setText("");
				mTextClear.setVisibility(View.GONE);
			}
		});
	}

	private void initEdtTxtSearch(View rootView) {
		editTxtSearch = rootView.findViewById(R.id.editTxtSearch);
		editTxtSearch.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			
			@Override
			public void afterTextChanged(Editable s) {
				// The search runs on every edit, before the button is toggled; length 0 hides the
				// button and anything longer shows it.
				searchOnTextChanged(s.toString());
				if (s.toString().length() > 0) {
					mTextClear.setVisibility(View.VISIBLE);
				} else {
					mTextClear.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * The item is the adapter's cursor already moved to the tapped row, so the column names read
	 * here must be in the query's result or getColumnIndex gives -1. The definition must be
	 * non-empty; its first character is upper-cased, so "noun. a house" becomes "Noun. a house".
	 */
	private void onListItemClicked(Object item) {
		Utils.hideKeyBoard(getActivity(), mListView);
		Cursor cur = (Cursor) item;
		int rowId = cur.getInt(cur
				.getColumnIndex("_id"));
		String selWord = cur.getString(cur
				.getColumnIndex("key_word"));
		String selDef = cur.getString(cur
				.getColumnIndex("key_definition"));

		// upper case on first letter
		selDef = selDef.substring(0, 1).toUpperCase() + selDef.substring(1);
		// With no listener set, the tap is still logged and the keyboard hidden, but no word is
		// passed on.
		if (wordListItemSelectionListener != null) {
			wordListItemSelectionListener.onItemSelected(rowId, selWord, selDef);
		}
	}
	
	
	/**
	 * Runs the query for newText and installs a new adapter; called with "" when the view is
	 * created and again after every text change.
	 */
	abstract void searchOnTextChanged(String newText);
	
	/**
	 * Subclasses implement it to show every word with no search filter.
	 */
	abstract void listAllWords();
	
	/**
	 * Stays in force until replaced; set it before rows can be tapped so selections are delivered.
	 */
	public void setWordListItemSelectionListener(
			WordListItemSelectionListener wordListItemSelectionListener) {
		this.wordListItemSelectionListener = wordListItemSelectionListener;
	}
}
