/*
 * Handles the brand schedule result on the brand info screen. On success it writes a summary of
 * the upcoming operating days into the binding and starts the reviews request for the same brand,
 * which ReviewsLoadedAction handles. On failure it closes the shared loading dialog and shows the
 * error as a long toast.
 */
package app.callbacks2;

import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.model.OperatingDay;

import app.api.ApiProvider;
import app.ui.binding.BrandInfoBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.toast.ToastHolder;

import java.util.List;
import java.util.Objects;
import app.ui.EditTextWatchers;

/**
 * Three-argument callback. The first argument is the list of operating days, the second is never
 * read, and the third is the error text, where null means success.
 */
public final class BrandOperatingDaysCallback extends Lambda implements Function3 {
    public final BrandInfoActivity activity;
    public final String brandId;

    public BrandOperatingDaysCallback(BrandInfoActivity brandInfoActivity, String str) {
        super(3);
        this.activity = brandInfoActivity;
        this.brandId = str;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        List list = (List) o;
        String errorText = (String) o2;
        // A null error text is the only success test, so an empty list still takes this path.
        if (errorText == null) {
            BrandInfoBinding brandInfoBinding = this.activity.binding;
            // If the activity has not set its binding yet, this throws instead of writing the
            // text.
            if (brandInfoBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            brandInfoBinding.operatingDaysText.setText(Intrinsics.stringPlus("Próximos horários:\n", OperatingDay.Companion.summarize(list)));
            BrandInfoActivity brandInfoActivity = this.activity;
            String brandId = this.brandId;
            Objects.requireNonNull(brandInfoActivity);
            // The loading dialog stays open on this path while the reviews request runs. Only the
            // error branch below dismisses it here.
            ApiProvider.ApiHolder.getApi().fetchReviews(brandId, new ReviewsLoadedAction(brandInfoActivity));
        } else {
            // Close the loading dialog if it is still showing
            Dialog dialog = EditTextWatchers.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog currentDialog = EditTextWatchers.loadingDialog;
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
            }
            BrandInfoActivity brandInfoActivity2 = this.activity;
            Intrinsics.checkNotNullParameter(brandInfoActivity2, "context");
            // Any toast still showing is cancelled first, so only the newest message is visible.
            Toast toast = ToastHolder.currentToast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.currentToast = null;
            Toast makeText = Toast.makeText(brandInfoActivity2, errorText, Toast.LENGTH_LONG);
            // The new toast is recorded in the shared holder, so the next message from any
            // callback can cancel it.
            ToastHolder.currentToast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        }
        return Unit.INSTANCE;
    }
}
