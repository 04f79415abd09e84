/*
 * No-argument action behind the OK button of the general notification dialog; running it replays
 * the stored notification through handleNotificationOpened, as if it had been tapped.
 */
package app.core;

import com.onesignal.OSNotification;

public final class OpenMessageAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final CoreApplication app;
    public final OSNotification notification;

    public OpenMessageAction(CoreApplication app, OSNotification notification) {
        super(0);
        this.app = app;
        this.notification = notification;
    }

    @Override
    public final Object invoke() {
        app.handleNotificationOpened(notification);
        return kotlin.Unit.INSTANCE;
    }
}
