package ui;

import android.view.View;

/**
 * Views of change_delivery_time_dialog: the list of days and times, and the confirm button.
 */
public final class DeliveryTimeBinding {
    public final View recyclerView;
    public final View confirmButton;

    public DeliveryTimeBinding(View recyclerView, View confirmButton) {
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
    }
}
