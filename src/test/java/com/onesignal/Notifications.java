package com.onesignal;

import android.content.Context;
import org.json.JSONException;
import org.json.JSONObject;

/** Hands a notification to the handlers the app registered with OneSignal, built the way OneSignal builds it. */
public final class Notifications {
    private Notifications() {
    }

    /** The push payload: title, body and the data JSON under custom.a. */
    private static JSONObject payload(String title, String body, JSONObject data) throws JSONException {
        JSONObject custom = new JSONObject().put("i", "notification-1").put("a", data);
        return new JSONObject().put("title", title).put("alert", body).put("custom", custom.toString());
    }

    /** A tapped notification, to the opened handler. */
    public static void open(String title, String body, JSONObject data) throws JSONException {
        OSNotification notification = new OSNotification(payload(title, body, data));
        OneSignal.notificationOpenedHandler.notificationOpened(new OSNotificationOpenedResult(notification, null));
    }

    /** A notification received while the app runs, to the foreground handler. */
    public static void receive(Context context, String title, String body, JSONObject data) throws JSONException {
        JSONObject payload = payload(title, body, data);
        OSNotificationController controller = new OSNotificationController(context, new OSNotification(payload), payload, false, false, null);
        OneSignal.notificationWillShowInForegroundHandler.notificationWillShowInForeground(controller.getNotificationReceivedEvent());
    }
}
