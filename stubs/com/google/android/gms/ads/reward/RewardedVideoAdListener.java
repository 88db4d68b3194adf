// Stand-in for the Google Mobile Ads SDK, an ad service not rebuilt here.
package com.google.android.gms.ads.reward;

/**
 * Empty here; the SDK's version declares the ad callbacks.
 */
public interface RewardedVideoAdListener {
}
