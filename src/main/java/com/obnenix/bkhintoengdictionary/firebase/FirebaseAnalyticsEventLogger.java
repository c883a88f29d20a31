/*
 * Static helpers that report to Firebase Analytics: events go out under their enum constant's name
 * with an optional parameter bundle, and screen views are reported for an activity.
 */
package com.obnenix.bkhintoengdictionary.firebase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseAnalyticsEventLogger {

    public static void logEvent(Context context, FirebaseEventType firebaseEventType, Bundle bundle) {
        // The event name is the constant's name(), not its description text, so renaming a
        // constant changes the event name that is recorded.
        FirebaseAnalytics.getInstance(context).logEvent(firebaseEventType.name(), bundle);
    }

    public static void logEvent(Context context, FirebaseEventType firebaseEventType) {
        // Sends the event with no parameters by passing a null bundle.
        logEvent(context, firebaseEventType, null);
    }

    public static void setCurrentScreen(Activity activity, String screenName, String screenClass) {
        FirebaseAnalytics.getInstance(activity).setCurrentScreen(activity, screenName, screenClass);
    }
}
