package callbacks;

import android.view.View;

import app.core.CoreApplication;

import com.dpro.widgets.OnWeekdaysChangeListener;

import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import java.util.List;

/**
 * Listener adapter picked by kind. Kind 11 (CaltanorApplication) is OneSignal's foreground handler:
 * the app shows the notification as its own dialog, so the system notification is not displayed.
 * Kind 12 passes the weekday picker's changes to its owner (ProductListReminderConfigActivity).
 */
public final class IntListenerAdapter implements OneSignal.OSNotificationWillShowInForegroundHandler,
        OnWeekdaysChangeListener {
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

    @Override
    public final void onChange(View view, int clickedDayOfWeek, List<Integer> selectedDays) {
        ((OnWeekdaysChangeListener) owner).onChange(view, clickedDayOfWeek, selectedDays);
    }
}
