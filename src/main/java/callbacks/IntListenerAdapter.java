package callbacks;

import app.core.CoreApplication;

import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

/**
 * Listener adapter picked by kind. Kind 11 (CaltanorApplication) is OneSignal's foreground handler:
 * the app shows the notification as its own dialog, so the system notification is not displayed.
 */
public final class IntListenerAdapter implements OneSignal.OSNotificationWillShowInForegroundHandler {
    public final Object owner;
    public final int kind;

    public IntListenerAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void notificationWillShowInForeground(OSNotificationReceivedEvent event) {
        ((CoreApplication) owner).handleReceivedNotification(event.getNotification());
        event.complete(null);
    }
}
