package com.valrivel.morph_mod_for_minecraft_skin.config;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Stand-in for the ad network, which is not rebuilt here: it shows no ad and lets the screens run.
 */
public class Utils {

    /**
     * The bodies are empty, so the layouts passed in are left untouched and callers go on at once.
     */
    public static void NativeAdsListview(Activity activity, RelativeLayout layout) {
    }

    public static void ShowBannerNatives(Activity activity, RelativeLayout layout) {
    }

    public static void ShowInterstitialAds(Activity activity, int position) {
    }
}
