// Stand-in for Firebase Analytics, which no registry here serves: each event and its parameters
// go to the log.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";

    private final String packageName;

    private FirebaseAnalytics(Context context) {
        packageName = context.getPackageName();
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics(context);
    }

    public void logEvent(String name, Bundle params) {
        Log.i(TAG, packageName + ": " + name + (params == null ? "" : " " + params));
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        Log.i(TAG, packageName + ": screen " + screenName + " (" + screenClassOverride + ")");
    }
}
