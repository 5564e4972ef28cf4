package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's full-screen ad (ads are an outside service and are not rebuilt here):
 * it never loads an ad, so it never has one to show.
 */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    /**
     * No ad unit id is needed before this call, while the SDK's interstitial throws an
     * IllegalStateException when it is unset.
     */
    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
