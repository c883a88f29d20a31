/*
 * Shows about_fragment_layout as its whole view, with no state or logic.
 */
package com.obnenix.bkhintoengdictionary.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obnenix.bkhintoengdictionary.R;

public class AboutFrament extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// With a null parent, the root's layout params are dropped.
		return inflater.inflate(R.layout.about_fragment_layout, null);
	}
}
