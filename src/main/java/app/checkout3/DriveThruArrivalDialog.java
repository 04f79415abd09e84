package app.checkout3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import app.core.ClickHandler;
import app.core.ClickHandler2;
import caltanor.fgl.com.douglas.R;

/**
 * Drive-thru pickup: shows the store's directions for the customer and an "I've arrived" button
 * (ClickHandler2 case 6 tells the store); the other button (ClickHandler case 8) only closes.
 */
public final class DriveThruArrivalDialog extends Dialog {
    public final Context context;
    public final int orderCode;

    public DriveThruArrivalDialog(Activity activity, String orientation, int orderId) {
        super(activity);
        this.context = activity;
        this.orderCode = orderId;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.drive_thru_arrival_dialog);
        ((TextView) findViewById(R.id.orientationTextView)).setText(orientation);
        findViewById(R.id.arrivedButton).setOnClickListener(new ClickHandler2(this, 6));
        findViewById(R.id.closeButton).setOnClickListener(new ClickHandler(this, 8));
    }
}
