/*
 * Receives the loaded operating days, or an error, for DismissibleDialog. It hides the spinner,
 * then either fills the title text with HTML built from OperatingDayFormatter or shows a toast and
 * closes the dialog.
 */
package app.checkout3;

import android.content.Context;
import android.text.Spanned;
import android.widget.Toast;
import app.network.auth.AppUtilsKt;
import app.toast.ToastHolder;
import app.ui.binding.CheckboxItemBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.views.SpinnerView;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import android.view.View;

public final class OperatingTimesCallback extends Lambda implements Function2 {
    public final DismissibleDialog this$0;

    public OperatingTimesCallback(DismissibleDialog dismissibleDialog) {
        super(2);
        this.this$0 = dismissibleDialog;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        List list = (List) o;
        String error = (String) o1;
        CheckboxItemBinding binding = this.this$0.binding;
        Spanned spanned = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SpinnerView) binding.container).setVisibility(View.GONE);
        if (error == null) {
            String text;
            // A null list with no error gives null text, and setText then clears the view.
            if (list == null) {
                text = null;
            } else {
                // Days are separated by a blank line (two <br>). No limit is applied, so every day
                // is shown.
                text = CollectionsKt.joinToString(list, "<br><br>", "", "", -1, "...", new OperatingDayFormatter(this.this$0));
            }
            CheckboxItemBinding binding2 = this.this$0.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The HTML is converted by AppUtilsKt.toSpanned so the <b> and <br> tags render.
            binding2.titleText.setText(text != null ? AppUtilsKt.toSpanned(text) : spanned);
        } else {
            Context context = this.this$0.context;
            Intrinsics.checkNotNullParameter(context, "context");
            Toast currentToast = ToastHolder.currentToast;
            if (currentToast != null) {
                currentToast.cancel();
            }
            ToastHolder.currentToast = null;
            // Duration 1 is Toast.LENGTH_LONG.
            Toast toast = Toast.makeText(context,
                    "Foi impossivel consultar os horários no momento, tente novamente mais tarde!", 1);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
            // On error the dialog is closed, because there are no times to show.
            this.this$0.dismiss();
        }
        return Unit.INSTANCE;
    }
}
