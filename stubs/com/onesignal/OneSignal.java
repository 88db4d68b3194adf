// Stand-in for the OneSignal push SDK, whose server and Firebase messaging can't be had here.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

public class OneSignal {
    private static NotificationOpenedHandler handler;

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    /**
     * The context is ignored.
     */
    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        public Builder setNotificationOpenedHandler(NotificationOpenedHandler notificationOpenedHandler) {
            handler = notificationOpenedHandler;
            return this;
        }

        /**
         * Empty here; the real init starts the SDK and registers for push.
         */
        public void init() {}
    }

    // The device's part: the user opens a notification that carries this additional data.
    public static void openNotification(JSONObject additionalData) {
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification.payload.additionalData = additionalData;
        handler.notificationOpened(result);
    }
}
