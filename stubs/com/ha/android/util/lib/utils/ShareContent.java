// Replacement for the maker's share helper, written from its callers: a plain-text share through
// a chooser.
package com.ha.android.util.lib.utils;

import android.content.Context;
import android.content.Intent;

public class ShareContent {

    public static void shareContent(Context context, String text, String chooserTitle, int appNameResId) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(appNameResId));
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, chooserTitle));
    }
}
