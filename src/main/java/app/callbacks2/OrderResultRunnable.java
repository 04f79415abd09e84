/*
 * Runnable that finishes an order attempt in OrderFinalizationActivity once a result is known. It
 * first closes the shared loading dialog. When message is null it continues the payment; otherwise
 * it shows an alert and a toast with the error and chooses a follow-up screen from statusCode. On
 * success it saves the payment selection and picks authorization, attempt checking or the
 * confirmation screen by payment type. Every path ends by clearing the activity's
 * isOrderInProgress flag.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import app.checkout2.CartProblemResolver;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.activities.OrderFinalizationActivity;
import com.caltanor.core.activities.PaymentSuccessAction;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.singletons.CurrentOrder;
import app.ui.EditTextWatchers;
import app.checkout.CallbackDialogClickListener;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.douglas.R;
import kotlin.collections.CollectionsKt;
import app.toast.ToastHolder;

public final class OrderResultRunnable implements Runnable {
    public final String message;
    public final OrderFinalizationActivity activity;
    public final PaymentType paymentType;
    public final Integer statusCode;
    public final List cartItems;

    public OrderResultRunnable(String str, OrderFinalizationActivity orderFinalizationActivity, PaymentType paymentType, Integer num, List list) {
        this.message = str;
        this.activity = orderFinalizationActivity;
        this.paymentType = paymentType;
        this.statusCode = num;
        this.cartItems = list;
    }

    @Override
    public final void run() {
        String string;
        String str = this.message;
        final OrderFinalizationActivity orderFinalizationActivity = this.activity;
        PaymentType paymentType = this.paymentType;
        Integer num = this.statusCode;
        List list = this.cartItems;
        Intrinsics.checkNotNullParameter(orderFinalizationActivity, "this$0");
        Intrinsics.checkNotNullParameter(paymentType, "$paymentType");
        // The shared loading dialog is dismissed before any navigation or alert, and only when it
        // exists and is showing.
        Dialog dialog = EditTextWatchers.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = EditTextWatchers.loadingDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        if (str == null) {
            OrderFinalizationActivity.savePaymentSelection(orderFinalizationActivity);
            // areEqual is null-safe, so a null company simply falls through to the online-payment
            // checks.
            if (Intrinsics.areEqual(paymentType.getCompany(), "picpay")) {
                CurrentOrder.Companion singletonAccessor = CurrentOrder.Companion;
                // Each of the five values is read by a fresh getInstance call at indices 0 to 4. A
                // null list or a null entry becomes an empty string, so a, b, null, d, e yields a,
                // b, empty, d, e. A non-null list needs at least five entries.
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
                orderFinalizationActivity.startActivity(new Intent(orderFinalizationActivity, ConfirmationActivity.class));
            }
        } else {
            // intent stays null for a null status code or any code other than 405 and 406, and
            // that null is handed to PaymentSuccessAction.
            Intent intent = null;
            if (num != null && num.intValue() == 405) {
                intent = new Intent(orderFinalizationActivity, InformationActivity.class);
            } else if (num != null && num.intValue() == 406) {
                Collection cartProblems = CartProblemResolver.resolveCartProblems(list);
                if (!cartProblems.isEmpty()) {
                    // With problems A and B the message is A, a newline, B, a blank line and then
                    // the redirect notice; the -1 limit keeps every entry.
                    string = Intrinsics.stringPlus(CollectionsKt.joinToString(cartProblems, "\n", "", "", -1, "...", null), "\n\nVocê será redirecionado à tela de carrinho, após isso tente concluir seu pedido novamente.");
                } else {
                    string = orderFinalizationActivity.getString(R.string.cart_verification_fail_message);
                }
                CartProblemResolver.enabled = false;
                intent = new Intent(orderFinalizationActivity, CartActivity.class);
                // The composed cart text replaces the incoming message, so the alert and toast
                // show it instead of the original error.
                str = string;
            }
            PaymentSuccessAction dialogAction = new PaymentSuccessAction(intent, orderFinalizationActivity);
            // The alert and toast are skipped while the activity is finishing; the flag below is
            // still cleared.
            if (!orderFinalizationActivity.isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(orderFinalizationActivity, R.style.AppCompatAlertDialogStyle);
                builder.setTitle("Atenção!");
                builder.setMessage(str);
                builder.setNeutralButton(R.string.ok, new CallbackDialogClickListener(dialogAction, 0));
                builder.create().show();
                // A toast failure is only printed, so it cannot keep the flag below from being
                // reset.
                try {
                    ToastHolder.show(orderFinalizationActivity, str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        orderFinalizationActivity.isOrderInProgress = false;
    }
}
