package com.facebook.ads;

/**
 * Stand-in for the Audience Network interstitial listener: a(ad) loaded, onError failed, b(ad)
 * dismissed, c(ad), d(ad) and e(ad) the other events.
 */
public interface m {
    void a(Ad ad);

    void onError(Ad ad, AdError adError);

    void b(Ad ad);

    void c(Ad ad);

    void d(Ad ad);

    void e(Ad ad);
}
