package unnamed;

/**
 * Stand-in for the AdMob ad listener. Callers override what they need; the defaults do nothing.
 */
public class InterstitialCallback {
    /**
     * AdMob's AdListener also has onAdOpened and onAdClicked, which are absent here.
     */
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
