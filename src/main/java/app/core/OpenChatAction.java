package app.core;

import com.onesignal.y1_2;

/**
 * Dialog action that routes the stored notification through handleNotificationOpened, as when it
 * is tapped.
 */
public final class OpenChatAction extends cf.i_2 implements bf.a {
    public final CoreApplication app;
    public final y1_2 notification;

    public OpenChatAction(CoreApplication app, y1_2 notification) {
        super(0);
        this.app = app;
        this.notification = notification;
    }

    @Override
    public final Object a() {
        app.handleNotificationOpened(notification);
        return re.k_2.a;
    }
}
