// Stand-in for com.google.android.gms.ads.AdRequest (play-services-ads, replaced; see
// InterstitialAd): the request that a load takes. No ad server is asked, so it carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
