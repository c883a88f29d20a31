// Replacement for the maker's dialog helper, written from its callers: a button with an empty
// label is left out, and the positive button calls the listener.
package com.ha.android.util.lib.utils;

import android.app.AlertDialog;
import android.content.Context;

public class AlertDialogUtils {

    public static void displayAlertDialog(Context context, String title, String message, String positiveBtnText,
                                          String negativeBtnText, String neutralBtnText,
                                          AlertDialogListener alertDialogListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
        if (!positiveBtnText.isEmpty()) {
            builder.setPositiveButton(positiveBtnText, (dialog, which) -> alertDialogListener.onPositiveBtnClick());
        }
        if (!negativeBtnText.isEmpty()) {
            builder.setNegativeButton(negativeBtnText, null);
        }
        if (!neutralBtnText.isEmpty()) {
            builder.setNeutralButton(neutralBtnText, null);
        }
        builder.show();
    }

    public interface AlertDialogListener {
        void onPositiveBtnClick();
    }
}
