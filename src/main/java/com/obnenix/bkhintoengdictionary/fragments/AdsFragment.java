/*
 * Shows a banner ad in its own fragment: the layout is inflated, the ad view is found and handed
 * to the ad manager, and any exception from that call becomes a long toast for the user, a log
 * line and an exception analytics event instead of a crash.
 */
package com.obnenix.bkhintoengdictionary.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.ha.android.util.lib.utils.AdMobAdManager;
import com.obnenix.bkhintoengdictionary.R;
import com.obnenix.bkhintoengdictionary.firebase.FirebaseAnalyticsEventLogger;
import com.obnenix.bkhintoengdictionary.firebase.FirebaseEventType;

public class AdsFragment extends Fragment {
	
	AdView adView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with a null parent, so layout params on the root element of the layout file are
		// not applied from any container.
		View rootView = inflater.inflate(R.layout.ads_fragment_layout, null);
		displayAds(rootView);
		return rootView;
	}

	private void displayAds(View rootView) {
		adView = rootView.findViewById(R.id.adView);

		try {
			AdMobAdManager.initiateBannerAd(adView);
		} catch (Exception e) {
			// Provide instruction to send an exception to developer
			Toast.makeText(getActivity(), "Something went wrong. Please send an email to the developer from main menu solve the issue.", Toast.LENGTH_LONG).show();
			// Send Exception logs to firebase
			Bundle exceptionParams = new Bundle();
			// ERROR_AT pins the failure to this method; ERROR_MESSAGE may be null when the
			// exception has no message, which Bundle.putString accepts.
			exceptionParams.putString("ERROR_AT", "AdsFragment -> displayAds -> catch{}");
			exceptionParams.putString("ERROR_MESSAGE", e.getMessage());
			Log.e("AdsFragment", "Exception:" + e.getMessage());
			FirebaseAnalyticsEventLogger.logEvent(getContext(), FirebaseEventType.EXCEPTION_LOGGER_APP_WISE, exceptionParams);
		}
	}
}
