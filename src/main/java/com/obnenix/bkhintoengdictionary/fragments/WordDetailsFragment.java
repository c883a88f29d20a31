/*
 * Shows one word and its definition taken from the fragment arguments, with the word as a label
 * ending in " :" and numbered meanings split onto their own lines.
 */
package com.obnenix.bkhintoengdictionary.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obnenix.bkhintoengdictionary.R;

public class WordDetailsFragment extends Fragment {

	/**
	 * Callers must use these keys, and arguments must be set before the view is created, since
	 * initViews reads them without a null check.
	 */
	public static String KEY_WORD = "keyWord";
	public static String KEY_DEFINITION = "keyDefinition";
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.word_detail_frag_layout, null);
		initViews(rootView);
		return rootView;
	}

	private void initViews(View rootView) {
		// Load the word and its definition.
		Bundle bundle = getArguments();

		String word = "";
		String definition = "";

		// A missing key keeps the empty default, so the label shows only " :".
		if (bundle.containsKey(KEY_WORD)) {
			word = bundle.getString(KEY_WORD);
		}
		((TextView) rootView.findViewById(R.id.keyWord)).setText(word.trim() + " :");

		// After formatting, "1) go 2) move" becomes "1) go " and "2) move" on two lines, with
		// trailing space at the very ends cut by trim().
		if (bundle.containsKey(KEY_DEFINITION)) {
			definition = bundle.getString(KEY_DEFINITION);
		}

		// Turn literal "\n" sequences into line breaks and start numbered meanings on new lines
		definition = definition.replaceAll("\\\\n", "\\\n").replaceAll("2\\)", "\\\n2)").replaceAll("3\\)", "\n3)").replaceAll("4\\)", "\n4)");

		((TextView) rootView.findViewById(R.id.keyDefinition)).setText(definition.trim());

	}
}
