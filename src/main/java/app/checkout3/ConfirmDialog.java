/*
 * Everything is built in the constructor, so the views and both click listeners exist as soon as
 * the dialog is created, before show() is called. Each listener receives only this dialog and a
 * case number; the market id, order number, onConfirm and binding are public fields of the dialog.
 */
package app.checkout3;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.observers.ClickDispatcher;
import app.observers.ViewClickListener;
import caltanor.fgl.com.douglas.R;
import per.wsj.library.AndRatingBar;

/**
 * "Rate your order #N": scores for quality, delivery and speed plus a comment. Send posts the
 * rating (ViewClickListener 11); after it is saved, onConfirm runs the store's custom review.
 * Close (ClickDispatcher 15) only dismisses.
 */
public final class ConfirmDialog extends Dialog {
    public static final int DEFAULT_FLAG = 0;
    public final String marketId;
    public final String orderNumber;
    public final kotlin.jvm.functions.Function0<?> onConfirm;
    /**
     * Assigned once, after setContentView, because lookups made before the layout is set would
     * return null.
     */
    public final Binding binding;

    public ConfirmDialog(Activity activity, String marketId, String orderNumber, kotlin.jvm.functions.Function0<?> onConfirm) {
        super(activity);
        this.marketId = marketId;
        this.orderNumber = orderNumber;
        this.onConfirm = onConfirm;
        // This must come before setContentView, since Android does not accept window features once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rate_order_dialog);
        binding = new Binding(this);
        // The order number is passed as the format argument of the rate_order_title string.
        binding.titleText.setText(activity.getString(R.string.rate_order_title, orderNumber));
        binding.sendButton.setOnClickListener(new ViewClickListener(this, 11));
        binding.closeButton.setOnClickListener(new ClickDispatcher(this, 15));
    }

    /** The views of rate_order_dialog. */
    public static final class Binding {
        public final TextView titleText;
        public final AndRatingBar qualityRating;
        public final AndRatingBar deliveryRating;
        public final AndRatingBar speedRating;
        public final EditText descriptionInput;
        public final Button sendButton;
        public final Button closeButton;

        /**
         * Each lookup searches the dialog's content view. An id missing from the layout leaves
         * that field null instead of failing here.
         */
        Binding(Dialog dialog) {
            titleText = dialog.findViewById(R.id.titleText);
            qualityRating = dialog.findViewById(R.id.qualityRating);
            deliveryRating = dialog.findViewById(R.id.deliveryRating);
            speedRating = dialog.findViewById(R.id.speedRating);
            descriptionInput = dialog.findViewById(R.id.descriptionInput);
            sendButton = dialog.findViewById(R.id.sendButton);
            closeButton = dialog.findViewById(R.id.closeButton);
        }
    }
}
