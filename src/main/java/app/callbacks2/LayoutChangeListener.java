/*
 * Keeps the cursor at the end of the quantity field on the order-editing screen after every layout
 * change of the view this listener is attached to.
 */
package app.callbacks2;

import android.view.View;
import android.widget.EditText;

import com.caltanor.core.activities.OrderEditingCheckoutActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final OrderEditingCheckoutActivity activity;

    public LayoutChangeListener(OrderEditingCheckoutActivity orderEditingCheckoutActivity) {
        this.activity = orderEditingCheckoutActivity;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        OrderEditingCheckoutActivity orderEditingCheckoutActivity = this.activity;
        int i9 = OrderEditingCheckoutActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(orderEditingCheckoutActivity, "this$0");
        EditText editText = orderEditingCheckoutActivity.quantityEditText;
        // The field can be null until the activity sets it, and then nothing happens. Example:
        // with the text "12", the selection moves to position 2, just after the last digit.
        if (editText != null) {
            editText.setSelection(editText.length());
        }
    }
}
