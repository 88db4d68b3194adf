// Stand-in for the OneSignal push SDK: an opened notification.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationOpenResult {
    public Notification notification = new Notification();

    public static class Notification {
        public Payload payload = new Payload();
    }

    public static class Payload {
        public JSONObject additionalData;
    }
}
