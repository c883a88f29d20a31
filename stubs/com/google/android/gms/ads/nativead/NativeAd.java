// Stand-in for the Mobile Ads SDK's native ad: the texts that the exit sheet shows. The stand-in
// ad loader never delivers one.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
