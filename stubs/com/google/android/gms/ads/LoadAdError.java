// Stand-in for the Mobile Ads SDK's load error: the one error this stand-in gives, no fill.
package com.google.android.gms.ads;

public class LoadAdError {

    static final LoadAdError NO_FILL = new LoadAdError();

    private LoadAdError() {
    }
}
