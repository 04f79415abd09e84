/*
 * Runnable that finishes a payment step in OrderFinalizationActivity. It dismisses the shared
 * loading dialog and, only when message is null, saves the payment selection and continues by
 * payment type. The company string it matches gets buyer-info authorization, online Pix gets
 * authorizeOrder, other online payments get checkAttemptsAndFinalize, and any other payment opens
 * ConfirmationActivity. A non-null message gets no alert or navigation here. Every path clears
 * isOrderInProgress.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Intent;

import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.activities.OrderFinalizationActivity;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.singletons.CurrentOrder;
import app.ui.EditTextWatchers;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PaymentRedirectRunnable implements Runnable {
    public final String message;
    public final OrderFinalizationActivity activity;
    public final PaymentType paymentType;

    public PaymentRedirectRunnable(String str, OrderFinalizationActivity orderFinalizationActivity, PaymentType paymentType) {
        this.message = str;
        this.activity = orderFinalizationActivity;
        this.paymentType = paymentType;
    }

    @Override
    public final void run() {
        String str = this.message;
        OrderFinalizationActivity orderFinalizationActivity = this.activity;
        PaymentType paymentType = this.paymentType;
        Intrinsics.checkNotNullParameter(orderFinalizationActivity, "this$0");
        Intrinsics.checkNotNullParameter(paymentType, "$paymentType");
        // Dismissal happens first, whatever the outcome, and only for a dialog that exists and is
        // showing.
        Dialog dialog = EditTextWatchers.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = EditTextWatchers.loadingDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        if (str == null) {
            // The payment selection is saved before any of the four continuations.
            OrderFinalizationActivity.savePaymentSelection(orderFinalizationActivity);
            if (Intrinsics.areEqual(paymentType.getCompany(), "picpay")) {
                CurrentOrder.Companion singletonAccessor = CurrentOrder.Companion;
                // The five buyer values come from indices 0 to 4 of the current order's list, each
                // read through a new getInstance call. A null list or null entry gives an empty
                // string, and a non-null list must hold at least five entries.
                List<String> picPayUserInfo = singletonAccessor.getInstance().getPicPayUserInfo();
                String firstInfo;
                if (picPayUserInfo == null || (firstInfo = picPayUserInfo.get(0)) == null) {
                    firstInfo = "";
                }
                List<String> picPayUserInfo2 = singletonAccessor.getInstance().getPicPayUserInfo();
                String secondInfo;
                if (picPayUserInfo2 == null || (secondInfo = picPayUserInfo2.get(1)) == null) {
                    secondInfo = "";
                }
                List<String> picPayUserInfo3 = singletonAccessor.getInstance().getPicPayUserInfo();
                String thirdInfo;
                if (picPayUserInfo3 == null || (thirdInfo = picPayUserInfo3.get(2)) == null) {
                    thirdInfo = "";
                }
                List<String> picPayUserInfo4 = singletonAccessor.getInstance().getPicPayUserInfo();
                String fourthInfo;
                if (picPayUserInfo4 == null || (fourthInfo = picPayUserInfo4.get(3)) == null) {
                    fourthInfo = "";
                }
                List<String> picPayUserInfo5 = singletonAccessor.getInstance().getPicPayUserInfo();
                String fifthInfo;
                if (picPayUserInfo5 == null || (fifthInfo = picPayUserInfo5.get(4)) == null) {
                    fifthInfo = "";
                }
                OrderFinalizationActivity.authorizeOrderWithBuyer(orderFinalizationActivity, firstInfo, secondInfo, thirdInfo, fourthInfo, fifthInfo);
            } else if (paymentType.isOnlinePayment() && paymentType.isPix()) {
                OrderFinalizationActivity.authorizeOrder(orderFinalizationActivity);
            } else if (paymentType.isOnlinePayment()) {
                OrderFinalizationActivity.checkAttemptsAndFinalize(orderFinalizationActivity);
            } else {
                // Payments that are not online go directly to ConfirmationActivity without
                // authorization.
                orderFinalizationActivity.startActivity(new Intent(orderFinalizationActivity, ConfirmationActivity.class));
            }
        }
        // The flag is reset whether or not message was null.
        orderFinalizationActivity.isOrderInProgress = false;
    }
}
