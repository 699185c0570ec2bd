package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Audience Network interstitial ad. No ad network is reached from here: loadAd()
 * loads nothing and reports the failure to the listener, isAdLoaded() is always false, and show()
 * shows nothing.
 */
public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    /**
     * The context is dropped, while Audience Network's InterstitialAd keeps it to load and show
     * ads.
     */
    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onError(this, new AdError("No ad network for placement " + placementId));
        }
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
