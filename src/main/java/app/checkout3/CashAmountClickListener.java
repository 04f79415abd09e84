package app.checkout3;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.ui.binding.PhoneBinding;
import app.util.ToastHolder;
import com.caltanor.core.singletons.CurrentOrder;

import caltanor.fgl.com.douglas.R;

/**
 * One listener serves two buttons of a PhoneSheet. Kind 0 checks the typed cash amount, and any
 * other kind closes the sheet.
 */
public final class CashAmountClickListener implements View.OnClickListener {
    public final PhoneSheet owner;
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
                g3.b.k(phoneSheet, "this$0");
                PhoneBinding phoneBinding = phoneSheet.binding;
                if (phoneBinding == null) {
                    g3.b.y("binding");
                    throw null;
                }
                // Empty text skips straight to the valorInvalido toast below. A zero or negative
                // amount lands there too.
                if (!g3.b.e(phoneBinding.amountInput.getText().toString(), "")) {
                    PhoneBinding phoneBinding2 = phoneSheet.binding;
                    if (phoneBinding2 == null) {
                        g3.b.y("binding");
                        throw null;
                    }
                    if (Double.parseDouble(phoneBinding2.amountInput.getText().toString()) > 0.0d) {
                        PhoneBinding phoneBinding3 = phoneSheet.binding;
                        if (phoneBinding3 == null) {
                            g3.b.y("binding");
                            throw null;
                        }
                        // The cash must cover the order. With a total of 52.30, entering 52.30 or
                        // 60 is accepted, while 50 shows the valorMenorCarrinho toast.
                        if (Double.parseDouble(phoneBinding3.amountInput.getText().toString()) >= CurrentOrder.Companion.getInstance().getTotalPrice()) {
                            CurrentOrder instance = CurrentOrder.Companion.getInstance();
                            PhoneBinding phoneBinding4 = phoneSheet.binding;
                            if (phoneBinding4 != null) {
                                // The amount is stored on the shared CurrentOrder before onConfirm
                                // runs, so the callback can read it. With no onConfirm set, the
                                // value is still stored.
                                instance.setCash(Double.parseDouble(phoneBinding4.amountInput.getText().toString()));
                                bf.a<re.k_2> function0 = phoneSheet.onConfirm;
                                if (function0 == null) {
                                    return;
                                }
                                function0.a();
                                return;
                            }
                            g3.b.y("binding");
                            throw null;
                        }
                        Context context = phoneSheet.context;
                        g3.b.k(context, "context");
                        // Cancelling the held toast first means repeated taps replace the message
                        // instead of queueing it. ToastHolder keeps at most one toast.
                        Toast toast = ToastHolder.toast;
                        if (toast != null) {
                            toast.cancel();
                        }
                        ToastHolder.toast = null;
                        ToastHolder.toast = Toast.makeText(context, context.getString(R.string.valorMenorCarrinho), 1);
                        Toast toast2 = ToastHolder.toast;
                        if (toast2 != null) {
                            toast2.show();
                            return;
                        }
                        return;
                    }
                }
                Context context2 = phoneSheet.context;
                g3.b.k(context2, "context");
                Toast toast3 = ToastHolder.toast;
                if (toast3 != null) {
                    toast3.cancel();
                }
                ToastHolder.toast = null;
                ToastHolder.toast = Toast.makeText(context2, context2.getString(R.string.valorInvalido), 1);
                Toast toast4 = ToastHolder.toast;
                if (toast4 != null) {
                    toast4.show();
                    return;
                }
                return;
            // Every kind other than 0 just dismisses the sheet.
            default:
                PhoneSheet phoneSheet2 = this.owner;
                g3.b.k(phoneSheet2, "this$0");
                phoneSheet2.dismiss();
                return;
        }
    }
}
