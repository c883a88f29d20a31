// Replacement for the maker's feedback helper, written from its callers: starts an e-mail whose
// subject names the app and its version; the user fills in the address.
package com.ha.android.util.lib.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class EmailFeedBack {

    public static void emailFeedBack(Context context, int appNameResId, String version) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback: " + context.getString(appNameResId) + " " + version);
        context.startActivity(Intent.createChooser(intent, "Send feedback"));
    }
}
