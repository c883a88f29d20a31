// Stand-in for the Mobile Ads SDK's start-up status: no adapters, so it holds nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
