// Replacement for the maker's ad helper, written from its callers. There is no ad service here
// (see the Mobile Ads stand-in): banners load nothing and an interstitial never loads, so showing
// one goes straight on to onAdDismissed.
package com.ha.android.util.lib.utils;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdMobAdManager {

    private static final String TAG = "AdMobAdManager";

    private final Context context;
    private final AdsCallbackListener adsCallbackListener;

    private AdMobAdManager(Context context, AdsCallbackListener adsCallbackListener) {
        this.context = context;
        this.adsCallbackListener = adsCallbackListener;
    }

    public static void initiateBannerAd(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static AdMobAdManager initiateInterstitialAd(Context context, AdsCallbackListener adsCallbackListener,
                                                        int adUnitIdResId) {
        AdMobAdManager adMobAdManager = new AdMobAdManager(context, adsCallbackListener);
        adMobAdManager.loadInterstitialAd(adUnitIdResId);
        return adMobAdManager;
    }

    public void loadInterstitialAd(int adUnitIdResId) {
        Log.i(TAG, "No ad service: interstitial " + context.getString(adUnitIdResId) + " not loaded");
    }

    public void showInterstitialAd() {
        adsCallbackListener.onAdDismissed();
    }

    public interface AdsCallbackListener {
        void onAdDismissed();
    }
}
