// Stand-in for the Google Mobile Ads SDK, an ad service not rebuilt here: a load answers later and succeeds.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdListener listener = new AdListener();

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {}

    public void setAdSize(AdSize adSize) {}

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    /**
     * Always reports success here; the SDK's load can fail.
     */
    public void loadAd(AdRequest adRequest) {
        post(() -> listener.onAdLoaded());
    }
}
