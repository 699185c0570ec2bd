package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Audience Network interstitial ad. No ad network is reached from here: a()
 * loads nothing and reports the failure to the listener, b() is always false, and c() shows
 * nothing.
 */
public class j implements Ad {
    private final String placementId;
    private m listener;

    public j(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void a() {
        if (listener != null) {
            listener.onError(this, new AdError("No ad network for placement " + placementId));
        }
    }

    public void a(m listener) {
        this.listener = listener;
    }

    public boolean b() {
        return false;
    }

    public void c() {
    }
}
