/*
 * Hosts the app's web view. onCreate registers the push handler, places the banner, requests
 * interstitial and rewarded ads, then loads the home page. Each page start bumps a static counter
 * and each page finish calls AdmobAds. onResume loads any push URL pending in MyConstants, and a
 * back press lets AdmobAds act before stepping back in web history or closing.
 */
package com.myapp.mymedya;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.onesignal.OneSignal;

public class MainActivity extends Activity implements RewardedVideoAdListener {
    /**
     * Static, so it outlives the activity; the tests zero it before each run.
     */
    public static int running;
    public static int LOADING_COUNTER;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        OneSignal.startInit(this).setNotificationOpenedHandler(new ExampleNotificationOpenedHandler()).init();
        AdmobAds.AdmobBanner(new AdView(this), findViewById(R.id.banner));
        AdmobAds.AdmobInterstitialRequest(this);
        AdmobRewardedAds.Initialized(this);
        findViewById(R.id.rewarded).setOnClickListener(v -> AdmobRewardedAds.showAd(this));
        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                running++;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                AdmobAds.WebviewAds(MainActivity.this);
            }
        });
        webView.loadUrl(MyConstants.HOME_URL);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!MyConstants.PUSH_URL.isEmpty()) {
            webView.loadUrl(MyConstants.PUSH_URL);
            // Cleared after loading so that later resumes don't reload the same push.
            MyConstants.PUSH_URL = "";
        }
    }

    @Override
    public void onBackPressed() {
        // Runs on every press, whether or not the web view can go back.
        AdmobAds.BackPressedCtrlAdmob(this);
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
