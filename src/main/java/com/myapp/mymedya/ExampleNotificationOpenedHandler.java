/*
 * Copies a url from an opened OneSignal notification's extra data into MyConstants.PUSH_URL.
 */
package com.myapp.mymedya;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class ExampleNotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {
    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        JSONObject data = result.notification.payload.additionalData;
        if (data!=null) {
            // optString does not throw when the url key is absent.
            MyConstants.PUSH_URL = data.optString("url");
        }
    }
}
