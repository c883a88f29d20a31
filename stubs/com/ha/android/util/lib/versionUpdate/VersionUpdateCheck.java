// Stand-in for the maker's store update check: the store cannot be asked here, so no update is
// ever reported.
package com.ha.android.util.lib.versionUpdate;

import android.content.Context;
import android.util.Log;

public class VersionUpdateCheck {

    public static void checkForVersionUpdate(Context context, boolean forceUpdate, String message,
                                             String buildType, int versionCode) {
        Log.i("VersionUpdateCheck", "No store to ask: version " + versionCode + " (" + buildType + ") is kept");
    }
}
