/*
 * Robolectric tests drive MainActivity against the stubbed ad and push SDKs. Page loads are faked
 * by calling the installed WebViewClient's callbacks directly. Stub ad loads are posted to the
 * main looper, so idle() must run before their results count. Static state in MainActivity and
 * AdmobAds outlives each activity, so start() resets it before building a fresh one.
 */
package com.myapp.mymedya;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String PUSH = "https://www.example.com/push";
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private WebView webView;
    private WebViewClient client;

    @Before
    public void start() {
        MainActivity.running = 0;
        MainActivity.LOADING_COUNTER = 0;
        // Cleared so that bannerIsPlacedAndLoaded proves the banner's own load set it.
        AdmobAds.ads_bol = false;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        webView = activity.findViewById(R.id.webview);
        client = webView.getWebViewClient();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * One complete load: a start followed by its finish.
     */
    private void pageLoad() {
        client.onPageStarted(webView, PUSH, null);
        client.onPageFinished(webView, PUSH);
    }

    // True when the action showed the interstitial, which then requested a fresh one in its place.
    private boolean shows(Runnable action) {
        InterstitialAd before = AdmobAds.interstitialAd;
        action.run();
        idle();
        return AdmobAds.interstitialAd != before;
    }

    @Test
    public void startOpensTheHomePage() {
        assertEquals(MyConstants.HOME_URL, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void bannerIsPlacedAndLoaded() {
        RelativeLayout banner = activity.findViewById(R.id.banner);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertTrue(AdmobAds.ads_bol);
    }

    @Test
    public void openingTheInterstitialRequestsAFreshOne() {
        // The interstitial requested in onCreate finished loading during setup, so show() opens
        // it.
        assertTrue(shows(AdmobAds.interstitialAd::show));
    }

    @Test
    public void backPressShowsTheInterstitialOnTheFirstAndThirdPress() {
        // Presses 1 and 3 show the interstitial; press 2 doesn't.
        assertTrue(shows(activity::onBackPressed));
        assertFalse(shows(activity::onBackPressed));
        assertTrue(shows(activity::onBackPressed));
        // No assertion here: with no interstitial, back presses just must not throw.
        AdmobAds.interstitialAd = null;
        activity.onBackPressed();
        activity.onBackPressed();
    }

    @Test
    public void everyFourthPageLoadShowsTheInterstitialAndOverlapsCountOnce() {
        // Trace: this load counts as 1. The overlapping start, load and finish below count as one
        // more, making 2. The next load, 3, shows nothing, and the fourth shows and resets the
        // counter.
        pageLoad();
        client.onPageStarted(webView, PUSH, null);
        pageLoad();
        client.onPageFinished(webView, PUSH);
        assertFalse(shows(this::pageLoad));
        assertTrue(shows(this::pageLoad));
        assertEquals(0, MainActivity.LOADING_COUNTER);

        AdmobAds.interstitialAd = null;
        MainActivity.LOADING_COUNTER = 3;
        pageLoad();
        // With no ad to show, a load at counter 3 neither resets nor advances it.
        assertEquals(3, MainActivity.LOADING_COUNTER);
    }

    @Test
    public void onlyTheThirtiethPageLoadAsksToRateTheApp() {
        // Loads 1 to 29 must not ask for a rating.
        for (int i = 0; i < 29; i++) {
            pageLoad();
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Load 30 asks, and Yes opens the store page for this package.
        pageLoad();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("market://details?id=com.myapp.mymedya", shadowOf(activity).getNextStartedActivity().getDataString());
        // Load 31 opens no new dialog, so the latest is still the same one.
        pageLoad();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void rewardedButtonShowsALoadedAdElseSaysNotLoadedAndRequestsOne() {
        // The ad loaded during setup is shown and used up by this first click.
        activity.findViewById(R.id.rewarded).performClick();
        assertFalse(AdmobRewardedAds.rewardedVideoAd.isLoaded());
        // The second click finds none loaded, toasts adsnotload and requests one, which loads
        // after idle().
        activity.findViewById(R.id.rewarded).performClick();
        assertEquals(activity.getString(R.string.adsnotload), ShadowToast.getTextOfLatestToast());
        idle();
        assertTrue(AdmobRewardedAds.rewardedVideoAd.isLoaded());
    }

    @Test
    public void openingAPushOpensItsUrlOnceAndOneWithoutUrlNone() throws Exception {
        OneSignal.openNotification(new JSONObject().put("url", PUSH));
        // A notification with a url makes the next resume load it.
        controller.pause().resume();
        assertEquals(PUSH, shadowOf(webView).getLastLoadedUrl());
        // Moves off the push page so the next check shows it isn't reopened.
        webView.loadUrl(MyConstants.HOME_URL);
        controller.pause().resume();
        assertEquals(MyConstants.HOME_URL, shadowOf(webView).getLastLoadedUrl());
        OneSignal.openNotification(new JSONObject().put("url", PUSH));
        // A later notification without a url cancels the pending one, so the next resume loads
        // nothing.
        OneSignal.openNotification(new JSONObject());
        controller.pause().resume();
        assertEquals(MyConstants.HOME_URL, shadowOf(webView).getLastLoadedUrl());
    }
}
