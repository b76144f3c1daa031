// Stand-in for com.google.android.gms.ads.InterstitialAd (play-services-ads 19.x, which is served
// but under Robolectric neither loads nor fails, so AdsController would wait for ever; this
// replaces the whole artifact). Ad services are not rebuilt: every load fails, as with no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {

    /** The SDK's code for a load that failed for lack of a network. */
    private static final int ERROR_CODE_NETWORK_ERROR = 2;

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    /** No ad server is asked, so the unit is not used. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Fails later on the main thread; the listener set by then hears it. */
    public void loadAd(AdRequest adRequest) {
        mainThread.post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    /** Shows nothing, since no ad is ever loaded. */
    public void show() {
    }
}
