package unnamed;

import android.content.Context;

/**
 * Stand-in for the AdMob interstitial ad. No ad service is reached from here: no ad ever loads,
 * so isLoaded() stays false and every caller opens its screen directly.
 */
public class InterstitialAd {
    private String adUnitId;
    private InterstitialCallback listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(InterstitialCallback listener) {
        this.listener = listener;
    }

    /**
     * Nothing can be fetched, so the request fails at once as "no fill" (error code 3).
     */
    public void loadAd(AdRequest request) {
        // The request and ad unit id go unused, and AdMob reports the load result later, not
        // inside loadAd.
        if (listener != null) {
            listener.onAdFailedToLoad(3);
        }
    }

    public boolean isLoaded() {
        return false;
    }

    /**
     * Never loaded, so there is nothing to show.
     */
    public void show() {
    }
}
