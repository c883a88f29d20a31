package com.obnenix.bkhintoengdictionary.dailogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.obnenix.bkhintoengdictionary.R;

/**
 * Exit sheet at the bottom of the screen: the native ad's texts when one has loaded, Exit finishes
 * the activity that shows it, Cancel only closes the sheet.
 */
public class ExitDialog extends Dialog {

    private final Context context;
    private final NativeAd nativeAd;

    public ExitDialog(Context context, NativeAd nativeAd) {
        super(context);
        this.context = context;
        this.nativeAd = nativeAd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_dialog_layout);
        getWindow().setGravity(Gravity.BOTTOM);

        if (nativeAd != null) {
            ((TextView) findViewById(R.id.adHeadline)).setText(nativeAd.getHeadline());
            ((TextView) findViewById(R.id.adBody)).setText(nativeAd.getBody());
            findViewById(R.id.nativeAdLayout).setVisibility(View.VISIBLE);
        }
        findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btnExit).setOnClickListener(v -> {
            dismiss();
            ((Activity) context).finish();
        });
    }
}
