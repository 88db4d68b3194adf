/*
 * Holds one shared rewarded video ad: Initialized sets up the SDK and starts loading it, and
 * showAd plays it or shows a toast and requests it again.
 */
package com.myapp.mymedya;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class AdmobRewardedAds {
    public static RewardedVideoAd rewardedVideoAd;

    public static void Initialized(Activity activity){
        MobileAds.initialize(activity,"YOUR_ADMOB_APP_ID");
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
        // The activity passed in must implement RewardedVideoAdListener, otherwise this cast
        // throws ClassCastException.
        rewardedVideoAd.setRewardedVideoAdListener((RewardedVideoAdListener) activity);
        if (!rewardedVideoAd.isLoaded()){
            rewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",new AdRequest.Builder().build());
        }
    }

    public static void showAd(Activity activity){
        // showAd and LoadAdRequest dereference the field, so Initialized must run first.
        if (rewardedVideoAd.isLoaded()){
            rewardedVideoAd.show();
        }else {
            Toast.makeText(activity,activity.getResources().getString(R.string.adsnotload),Toast.LENGTH_SHORT).show();
            LoadAdRequest();
        }
    }

    public static void LoadAdRequest(){
        if (!rewardedVideoAd.isLoaded()){
            rewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",new AdRequest.Builder().build());
        }
    }
}
