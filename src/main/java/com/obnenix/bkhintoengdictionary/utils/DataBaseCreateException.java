/*
 * Unchecked exception whose constructor, as a side effect, shows a long toast asking the user to
 * email the developer and logs the given message at error level under the caller's tag.
 */
package com.obnenix.bkhintoengdictionary.utils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

public class DataBaseCreateException extends RuntimeException {

    public DataBaseCreateException(Context context, String TAG, String errorMsg) {
        Toast.makeText(context,"Something went wrong. Please send an email to the developer from main menu solve the issue.",
                Toast.LENGTH_LONG).show();
        Log.e(TAG, "Error IS : " + errorMsg);
        Bundle params = new Bundle();
        params.putString("ERROR_AT", "WishesDBHelper -> createDatabase -> catch{}");
        params.putString("ERROR_MESSAGE", errorMsg);
    }
}
