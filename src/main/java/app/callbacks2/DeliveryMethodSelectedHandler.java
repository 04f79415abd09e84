/*
 * Handles the choice of a delivery method in the delivery-methods bottom sheet opened from the
 * address screen. It records the choice on the CurrentOrder singleton, logs it to analytics and
 * closes the sheet. Then, depending on the method, it either asks for address details or calls
 * openProducts.
 */
package app.callbacks2;

import app.checkout2.ShopAnalytics;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;
import app.checkout3.DeliveryMethodsBottomSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeliveryMethodSelectedHandler extends Lambda implements Function2 {

    public final AddressActivity activity;

    public DeliveryMethodSelectedHandler(AddressActivity addressActivity) {
        super(2);
        this.activity = addressActivity;
    }

    @Override
    public final Object invoke(Object method, Object sheet) {
        DeliveryMethod deliveryMethod2 = (DeliveryMethod) method;
        // The second argument must be a DeliveryMethodsBottomSheet, and only its dismiss is used.
        com.google.android.material.bottomsheet.BottomSheetDialogFragment dialog = (DeliveryMethodsBottomSheet) sheet;
        Intrinsics.checkNotNullParameter(deliveryMethod2, "deliveryMethod");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The order is updated before either navigation step, so the next screen already sees the
        // chosen method.
        CurrentOrder.Companion.getInstance().setDeliveryMethod(deliveryMethod2);
        ShopAnalytics.INSTANCE.logSelectContent(deliveryMethod2.getDisplayName(), "delivery_method");
        dialog.dismiss();
        if (deliveryMethod2.getNeedsFullAdress()) {
            AddressActivity addressActivity = this.activity;
            boolean flag = AddressActivity.launched;
            addressActivity.askAddressDetails();
        } else {
            AddressActivity.openProducts(this.activity);
        }
        return Unit.INSTANCE;
    }
}
