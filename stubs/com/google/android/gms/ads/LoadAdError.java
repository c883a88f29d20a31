// Stand-in for the Mobile Ads SDK's load error: the one error this stand-in gives, no fill.
package com.google.android.gms.ads;

public class LoadAdError {

    static final LoadAdError NO_FILL = new LoadAdError(3, "No ad service: no ad is served");

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
