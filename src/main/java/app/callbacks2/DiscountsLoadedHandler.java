/*
 * Handles the result of loading discounts for the market menu screen. The callback receives the
 * loaded product list and an error string, and first dismisses the shared loading dialog. It then
 * either opens the discounts screen or shows a short no_promotions toast. The toast goes through
 * ToastHolder.currentToast, so it replaces any toast still tracked there.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.caltanor.core.activities.DiscountsActivity;
import com.caltanor.core.activities.MarketMenuActivity;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.douglas.R;
import app.toast.ToastHolder;
import app.ui.EditTextWatchers;

public final class DiscountsLoadedHandler extends Lambda implements Function2 {

    public final MarketMenuActivity activity;

    public DiscountsLoadedHandler(MarketMenuActivity marketMenuActivity) {
        super(2);
        this.activity = marketMenuActivity;
    }

    @Override
    public final Object invoke(Object products, Object error) {
        List list = (List) products;
        String str = (String) error;
        Context appContext;
        // Dismisses the loading dialog held in the shared field EditTextWatchers.loadingDialog, if
        // it is showing. This happens before either outcome, so the dialog is never left up
        // behind the toast or the new screen.
        Dialog dialog = EditTextWatchers.loadingDialog;
        if (dialog != null) {
            if (dialog != null ? dialog.isShowing() : false) {
                Dialog dialog2 = EditTextWatchers.loadingDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
        }
        // An error, a null list and an empty list all lead to the same toast. Because the error is
        // tested first, a list of three products that arrives with error "x" still shows the
        // toast.
        if (str != null || list == null || list.isEmpty()) {
            appContext = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(appContext, "applicationContext");
            // Replace any toast that is still on screen
            Toast previous = ToastHolder.currentToast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(appContext, appContext.getString(R.string.no_promotions), Toast.LENGTH_SHORT);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }

        } else {
            // The intent carries no extras, so the loaded list is used only to decide whether this
            // screen opens.
            Intent intent = new Intent(this.activity, DiscountsActivity.class);
            MarketMenuActivity marketMenuActivity = this.activity;
            marketMenuActivity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
