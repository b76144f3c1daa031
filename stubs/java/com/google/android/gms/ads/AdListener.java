// Stand-in for com.google.android.gms.ads.AdListener (play-services-ads, replaced; see
// InterstitialAd): what an ad reports. The stand-in ad only ever calls onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
