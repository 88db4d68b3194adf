/*
 * Static helpers place an AdMob banner, keep one interstitial loaded, and decide when to show it
 * from back presses and finished page loads. The interstitial sits in a shared static field, so
 * AdmobInterstitialRequest must run before BackPressedCtrlAdmob or ShowInterstitialAds can show
 * anything; a null field just skips showing. Back-press pacing is kept in a private
 * SharedPreferences file, so it survives restarts, while page-load pacing uses counters held in
 * MainActivity. Each ad type is gated by a MyConstants flag.
 */
package com.myapp.mymedya;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobAds {
    /**
     * Stays null until the first request or when interstitials are disabled, and is replaced by a
     * fresh instance on every request, including those fired from its own listener.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Set true once any banner has loaded; nothing here resets it.
     */
    public static boolean ads_bol;
    public static int i;

    public static void AdmobBanner(final AdView adView, RelativeLayout relativeLayout) {
        if (MyConstants.SHOW_BANNER){
            adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            adView.setAdSize(AdSize.SMART_BANNER);
            // The view is added to the layout before the request, so it is placed even if loading
            // fails.
            relativeLayout.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Log.d("FAil", String.valueOf(errorCode));
                    super.onAdFailedToLoad(errorCode);
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdLoaded() {
                    ads_bol = true;
                    super.onAdLoaded();
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }
            });
        }
    }

    public static void AdmobInterstitialRequest(final Activity activity) {
        if (MyConstants.SHOW_INTERSTITIAL){
            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdOpened() {
                    // Opening the shown ad starts loading the next one into the static field, so a
                    // later show has an ad without another explicit request.
                    AdmobInterstitialRequest(activity);
                    super.onAdOpened();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                }

                @Override
                public void onAdClicked() {
                    AdmobInterstitialRequest(activity);
                    super.onAdClicked();
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }
            });
        }
    }

    public static void PutSharedPrefForAdmob(Activity mActivity, int Counter){
        // All three preference helpers build the same file name, so they share one counter.
        SharedPreferences mPrefernce = mActivity.getSharedPreferences(mActivity.getPackageName() + "sharedAdmob.xml", Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mPrefernce.edit();
        mEditor.putInt("KEY_ADMOB", Counter);
        mEditor.commit();
    }

    public static int GetSharedPrefForAdmob (Activity mActivity){
        SharedPreferences mPrefernce = mActivity.getSharedPreferences(mActivity.getPackageName() + "sharedAdmob.xml", Context.MODE_PRIVATE);
        // Defaults to 2 when nothing is stored, so the first back press after a fresh start or a
        // clear shows an ad.
        return mPrefernce.getInt("KEY_ADMOB",2);
    }

    public static void ClearSharedPrefForAdmob(Activity mActivity){
        SharedPreferences mPrefernce = mActivity.getSharedPreferences(mActivity.getPackageName() + "sharedAdmob.xml", Context.MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mPrefernce.edit();
        mEditor.clear();
        mEditor.commit();
    }

    // Shows the interstitial on every second back press; the stored counter starts at 2.
    public static void BackPressedCtrlAdmob(Activity mActivity){
        // Trace from the default: 2 shows the ad and stores 1, the next press raises 1 to 2
        // without an ad, and the press after shows again.
        if (GetSharedPrefForAdmob(mActivity) < 2){
            i = GetSharedPrefForAdmob(mActivity);
            i++;
            PutSharedPrefForAdmob(mActivity , i);
        }else if (GetSharedPrefForAdmob(mActivity) >= 2){
            ClearSharedPrefForAdmob(mActivity);
            if (interstitialAd != null) {
                interstitialAd.show();
            }
            PutSharedPrefForAdmob(mActivity,1);
        }
    }

    // Called when a page load finishes; every fourth completed load shows an interstitial.
    public static void WebviewAds(Activity activity) {
        // running is decremented first, and only a call that brings it to exactly zero counts as a
        // finished load.
        if ((--MainActivity.running) == 0) {
            MainActivity.LOADING_COUNTER++;
            if (MainActivity.LOADING_COUNTER == 4) {
                ShowInterstitialAds();
            }
            // When rating is enabled, each counted load writes KEY_RATE, and the prompt opens only
            // when it reads exactly 30.
            if (SharedMemory.ReadBooleanPreferences(activity, "KEY_RATE_CTRL")){
                SharedMemory.WritePrefernces(activity,"KEY_RATE");
                if (SharedMemory.ReadIntPreferences(activity,"KEY_RATE") == 30){
                    AppMet.RateApp(activity);
                }
            }
        }
    }

    public static void ShowInterstitialAds() {
        if (interstitialAd != null) {
            // Reset only when an ad exists; otherwise the counter drops to 3, so the next counted
            // load retries at 4.
            MainActivity.LOADING_COUNTER = 0;
            interstitialAd.show();
        } else {
            MainActivity.LOADING_COUNTER--;
        }
    }
}
