/*
 * Click handling for the PhoneSheet cash-payment sheet, where kind picks the behaviour: 0 checks
 * the typed cash amount, and any other value dismisses the sheet. A valid amount is stored as cash
 * on the shared CurrentOrder singleton, and the sheet's onConfirm callback runs if it is set. Each
 * rejection instead replaces the single Toast kept in ToastHolder. parseAmount lets the check
 * reject non-numeric text without throwing.
 */
package app.checkout3;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.ui.binding.PhoneBinding;
import app.toast.ToastHolder;
import com.caltanor.core.singletons.CurrentOrder;

import caltanor.fgl.com.douglas.R;

public final class CashAmountClickListener implements View.OnClickListener {
    public final PhoneSheet owner;
    /**
     * Selects the branch in onClick: 0 validates the amount, and every other value only dismisses.
     */
    public final int kind;

    public CashAmountClickListener(PhoneSheet phoneSheet, int kind) {
        this.kind = kind;
        this.owner = phoneSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PhoneSheet phoneSheet = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneSheet, "this$0");
                PhoneBinding phoneBinding = phoneSheet.binding;
                if (phoneBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Checks run in this order. With a total of 50.0: "", "abc" or "0" give the
                // valorInvalido toast, "40" gives valorMenorCarrinho, and "50" or "60" is stored
                // as cash and confirmed.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(phoneBinding.amountInput.getText().toString(), "")) {
                    PhoneBinding phoneBinding2 = phoneSheet.binding;
                    if (phoneBinding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Unparseable text becomes NaN, which fails the > 0 test, so the plain
                    // Double.parseDouble calls below only ever see text that has already parsed.
                    if (parseAmount(phoneBinding2.amountInput.getText().toString()) > 0.0d) {
                        PhoneBinding phoneBinding3 = phoneSheet.binding;
                        if (phoneBinding3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // An amount equal to the order total is accepted; only an amount below it
                        // is refused.
                        if (Double.parseDouble(phoneBinding3.amountInput.getText().toString()) >= CurrentOrder.Companion.getInstance().getTotalPrice()) {
                            CurrentOrder instance = CurrentOrder.Companion.getInstance();
                            PhoneBinding phoneBinding4 = phoneSheet.binding;
                            if (phoneBinding4 != null) {
                                instance.setCash(Double.parseDouble(phoneBinding4.amountInput.getText().toString()));
                                // A null onConfirm leaves the cash stored on the order but does
                                // nothing further.
                                kotlin.jvm.functions.Function0<kotlin.Unit> function0 = phoneSheet.onConfirm;
                                if (function0 == null) {
                                    return;
                                }
                                function0.invoke();
                                return;
                            }
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Context context = phoneSheet.context;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                        // Cancelling and replacing ToastHolder.currentToast makes a new message
                        // replace one still showing from an earlier tap, instead of queuing behind
                        // it.
                        Toast toast = ToastHolder.currentToast;
                        if (toast != null) {
                            toast.cancel();
                        }
                        ToastHolder.currentToast = null;
                        ToastHolder.currentToast = Toast.makeText(context, context.getString(R.string.valorMenorCarrinho), Toast.LENGTH_LONG);
                        Toast toast2 = ToastHolder.currentToast;
                        if (toast2 != null) {
                            toast2.show();
                            return;
                        }
                        return;
                    }
                }
                Context context2 = phoneSheet.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
                Toast toast3 = ToastHolder.currentToast;
                if (toast3 != null) {
                    toast3.cancel();
                }
                ToastHolder.currentToast = null;
                ToastHolder.currentToast = Toast.makeText(context2, context2.getString(R.string.valorInvalido), Toast.LENGTH_LONG);
                Toast toast4 = ToastHolder.currentToast;
                if (toast4 != null) {
                    toast4.show();
                    return;
                }
                return;
            // Any kind other than 0 closes the sheet without touching the order.
            default:
                PhoneSheet phoneSheet2 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneSheet2, "this$0");
                phoneSheet2.dismiss();
                return;
        }
    }

    /**
     * Returns NaN instead of throwing for text that Double.parseDouble rejects, such as "12,50".
     * NaN compares false with every number, so the caller's > 0 test fails.
     */
    private static double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
