/*
 * Adapts OneSignal's notification-opened callback to the owner object chosen at construction.
 */
package callbacks;

import app.core.CoreApplication;

import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

/**
 * OneSignal's notification-opened handler. Kind 9 (CaltanorApplication) routes the tapped
 * notification through CoreApplication.handleNotificationOpened.
 */
public final class IndexedHandlerAdapter implements OneSignal.OSNotificationOpenedHandler {
    public final Object owner;
    public final int kind;

    public IndexedHandlerAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void notificationOpened(OSNotificationOpenedResult result) {
        // Every kind, 9 or any other, takes the same branch, so owner must be a CoreApplication or
        // the cast throws.
        switch (kind) {
            case 9:
            default:
                ((CoreApplication) owner).handleNotificationOpened(result.getNotification());
        }
    }
}
