/*
 * Feedback screen with three buttons sent to one click handler: share a store link to the app,
 * open app rating, or confirm in a dialog and then start an email. Each branch logs its own
 * analytics event before it acts, so the event is sent even if the action itself fails.
 */
package com.obnenix.bkhintoengdictionary.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ha.android.util.lib.utils.AlertDialogUtils;
import com.ha.android.util.lib.utils.EmailFeedBack;
import com.ha.android.util.lib.utils.RateMyApplication;
import com.ha.android.util.lib.utils.ShareContent;
import com.obnenix.bkhintoengdictionary.R;
import com.obnenix.bkhintoengdictionary.firebase.FirebaseAnalyticsEventLogger;
import com.obnenix.bkhintoengdictionary.firebase.FirebaseEventType;

public class FeedbackFragment extends Fragment implements View.OnClickListener {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.feedback_fragment_layout, null);
		initViews(rootView);
		return rootView;
	}

	private void initViews(View rootView) {
		// This fragment is the listener for all three buttons, so onClick tells them apart only by
		// view id.
		rootView.findViewById(R.id.btnShareAppLink).setOnClickListener(this);		// Share link
		rootView.findViewById(R.id.btnRateApp).setOnClickListener(this);			// Rate app
		rootView.findViewById(R.id.btnFeedback).setOnClickListener(this);			// Feedback
	}

	@Override
	public void onClick(View view) {
		// A click from a view with any other id matches no case and does nothing.
		switch (view.getId()) {
		// code for Share app as link
		case R.id.btnShareAppLink:
			{
				// Firebase event
				FirebaseAnalyticsEventLogger.logEvent(getContext(), FirebaseEventType.ACTION_FEEDBACK_F_CLICK_SHARE_APP_LINK);

				// The link ends with the running package name from getPackageName(), so it always
				// points to the store page of the installed package.
				StringBuilder text = new StringBuilder("Excellent Android App - ");
				text.append(getResources().getString(R.string.app_name));
				text.append(". Try it - https://play.google.com/store/apps/details?id=");
				text.append(getContext().getPackageName());
				ShareContent.shareContent(getContext(), text.toString(), "Share via", R.string.app_name);
			}
			break;

		// code for rate application
		case R.id.btnRateApp:
			// Firebase event
			FirebaseAnalyticsEventLogger.logEvent(getContext(), FirebaseEventType.ACTION_FEEDBACK_F_CLICK_RATE_APP);

			RateMyApplication.rateMyApplication(getActivity());
			break;
		case R.id.btnFeedback:
			// Firebase event
			FirebaseAnalyticsEventLogger.logEvent(getContext(), FirebaseEventType.ACTION_FEEDBACK_F_CLICK_FEED_BACK);

			// The email starts only from the dialog's positive-button callback, not on the button
			// tap itself.
			AlertDialogUtils.displayAlertDialog(getContext(), "Share Feedback", "Please choose any one of the mail only to give feedback",  "OK",  "", "", new AlertDialogUtils.AlertDialogListener() {
				@Override
				public void onPositiveBtnClick() {
					// FeedbackFragment.this is needed because a plain this inside the anonymous
					// listener means the listener; the version text "1.4" is fixed here, not read
					// from the package.
					EmailFeedBack.emailFeedBack(FeedbackFragment.this.getContext(), R.string.app_name, "1.4");
				}
			});
			break;
		}

	}
}
