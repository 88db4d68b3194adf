// Stand-in for the Google Mobile Ads SDK, an ad service not rebuilt here: loaded once a load has
// answered; show() uses it up.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private boolean loaded;

    /**
     * The listener is ignored, so no callbacks fire, unlike the SDK.
     */
    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {}

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(String adUnitId, AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> loaded = true);
    }

    public void show() {
        loaded = false;
    }
}
