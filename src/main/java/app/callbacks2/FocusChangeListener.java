/*
 * Focus listener for two screens, chosen by type. Type 0 turns focus on a field of
 * OrderEditingCheckoutActivity into opening ProductsSearchActivity. Any other type asks
 * AddressBottomSheet to fetch the address when its field loses focus.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;

import com.caltanor.core.activities.OrderEditingCheckoutActivity;
import com.caltanor.core.activities.ProductsSearchActivity;

import app.checkout3.AddressBottomSheet;
import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int type;
    public final Object target;

    public FocusChangeListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.type) {
            case 0: {
                OrderEditingCheckoutActivity orderEditingCheckoutActivity = (OrderEditingCheckoutActivity) this.target;
                int i3 = OrderEditingCheckoutActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(orderEditingCheckoutActivity, "this$0");
                // Focus is cleared before the search screen starts, so the field does not stay
                // focused. The focus-loss call that may follow does nothing in this branch.
                if (z) {
                    view.clearFocus();
                    orderEditingCheckoutActivity.startActivity(new Intent(orderEditingCheckoutActivity, ProductsSearchActivity.class));
                }
                return;
            }
            default: {
                AddressBottomSheet addressBottomSheet = (AddressBottomSheet) this.target;
                int i2 = AddressBottomSheet.INITIAL_STEP;
                Intrinsics.checkNotNullParameter(addressBottomSheet, "this$0");
                // Only losing focus starts the lookup, so it runs once the user leaves the field.
                if (!z) {
                    addressBottomSheet.fetchAddressFromCep();
                }
                return;
            }
        }
    }
}
