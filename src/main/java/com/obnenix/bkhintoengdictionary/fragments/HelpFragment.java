/*
 * Shows paged help in a ViewPager with a circle page indicator, and serves as the pager adapter's
 * next-button listener. Next moves one page forward with animation; on the last page it tells the
 * registered done-listener that help is finished.
 */
package com.obnenix.bkhintoengdictionary.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obnenix.bkhintoengdictionary.R;
import com.obnenix.bkhintoengdictionary.adapters.HelpPagerAdapter;
import com.obnenix.bkhintoengdictionary.interfaces.HelpDoneListener;
import com.obnenix.bkhintoengdictionary.interfaces.HelpNextBtnClickListener;
import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.PageIndicator;

public class HelpFragment extends Fragment implements HelpNextBtnClickListener {

	PageIndicator mIndicator;
	
	// Flipping code
	private ViewPager mPager;
	private HelpPagerAdapter mPagerAdapter;
	HelpDoneListener helpFragmentListener;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.help_fragment_layout, null);
		initViews(rootView);
		return rootView;
	}

	private void initViews(View rootView) {
		mPagerAdapter = new HelpPagerAdapter(getActivity());
		// Registering the fragment lets the next buttons built by the adapter call back into
		// onNextClicked.
		mPagerAdapter.setmHelpNextBtnClickListener(this);
		mPager = rootView.findViewById(R.id.view_pager);
		mPager.setAdapter(mPagerAdapter);
		mPagerAdapter.notifyDataSetChanged();

		// setViewPager is called only after setAdapter, because this indicator library rejects a
		// pager that has no adapter yet.
		mIndicator = (CirclePageIndicator) rootView.findViewById(R.id.indicator);
		mIndicator.setViewPager(mPager);
		mIndicator.notifyDataSetChanged();
	}
	
	public void setHelpFragmentListener(HelpDoneListener helpFragmentListener) {
		this.helpFragmentListener = helpFragmentListener;
	}

	/**
	 * The adapter decides isEndOfPager; with no done-listener set, next on the last page does
	 * nothing.
	 */
	@Override
	public void onNextClicked(boolean isEndOfPager) {
		if (isEndOfPager) {
			if (helpFragmentListener != null) {
				helpFragmentListener.OnHelpFinished();
			}
		} else {
			// For example, next on page 1 smooth-scrolls to page 2.
			mPager.setCurrentItem(mPager.getCurrentItem() + 1, true);
		}
	}
}
