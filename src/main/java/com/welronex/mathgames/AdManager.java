package com.welronex.mathgames;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the interstitial that each game starts loading in its onCreate, for ResultActivity to
 * show once it has loaded.
 */
public class AdManager {
    private static InterstitialAd mInterstitialAd;

    public static void createAd(Activity activity) {
        mInterstitialAd = new InterstitialAd(activity);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public static InterstitialAd getAd() {
        return mInterstitialAd;
    }
}
