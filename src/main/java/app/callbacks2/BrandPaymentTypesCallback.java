/*
 * Handles the payment-types result on the brand info screen and starts the next step of the
 * brand's loading chain. On success it groups the payment types by kind, shows them in a vertical
 * list, and requests the market schedule for the same brand; BrandOperatingDaysCallback handles
 * that answer. On failure it closes the shared loading dialog and shows the error as a long toast.
 */
package app.callbacks2;

import android.app.Dialog;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.model.PaymentType;

import app.api.ApiProvider;
import app.ui.adapter.PaymentTypeAdapter2;
import app.ui.adapter.PaymentTypeItem;
import app.ui.binding.BrandInfoBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import caltanor.api.contract.MarketplaceApi;
import app.toast.ToastHolder;

import java.util.List;
import java.util.Objects;
import app.ui.EditTextWatchers;

/**
 * Two-argument callback: the list of payment types and the error text, where null means success.
 */
public final class BrandPaymentTypesCallback extends Lambda implements Function2 {
    public final BrandInfoActivity activity;
    public final String brandId;

    public BrandPaymentTypesCallback(BrandInfoActivity brandInfoActivity, String str) {
        super(2);
        this.activity = brandInfoActivity;
        this.brandId = str;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        List paymentTypes = (List) o;
        String error = (String) o1;
        // The list must be non-null on both paths. A null list throws here before the error is
        // even looked at.
        Intrinsics.checkNotNullParameter(paymentTypes, "paymentTypes");
        if (error == null) {
            // Grouping produces the PaymentTypeItem rows that PaymentTypeAdapter2 is built from.
            List<PaymentTypeItem> items = PaymentType.Companion.groupByKind(paymentTypes);
            PaymentTypeAdapter2 paymentTypeAdapter2 = new PaymentTypeAdapter2(items);
            BrandInfoBinding brandInfoBinding = this.activity.binding;
            if (brandInfoBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            brandInfoBinding.paymentTypesList.setAdapter(paymentTypeAdapter2);
            BrandInfoBinding brandInfoBinding2 = this.activity.binding;
            if (brandInfoBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The RecyclerView needs both the adapter and this layout manager before it shows any
            // row.
            brandInfoBinding2.paymentTypesList.setLayoutManager(new LinearLayoutManager(this.activity));
            BrandInfoActivity brandInfoActivity2 = this.activity;
            String brandId = this.brandId;
            Objects.requireNonNull(brandInfoActivity2);
            // The brand id is passed on unchanged, so the schedule, and after it the reviews, are
            // fetched for the same brand. Only the brand id and the callback are given; the
            // leading arguments are null.
            MarketplaceApi.Defaults.fetchMarketScheduleDefault(ApiProvider.ApiHolder.getApi(), null, null, null, brandId, new BrandOperatingDaysCallback(brandInfoActivity2, brandId), 7, null);
        } else {
            // Close the loading dialog if it is still showing
            Dialog dialog = EditTextWatchers.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog currentDialog = EditTextWatchers.loadingDialog;
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
            }
            BrandInfoActivity brandInfoActivity = this.activity;
            Intrinsics.checkNotNullParameter(brandInfoActivity, "context");
            Toast toast = ToastHolder.currentToast;
            if (toast != null) {
                toast.cancel();
            }
            // The holder is cleared before the new toast is made, so it never points at the toast
            // that was just cancelled.
            ToastHolder.currentToast = null;
            Toast makeText = Toast.makeText(brandInfoActivity, error, Toast.LENGTH_LONG);
            ToastHolder.currentToast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        }
        return Unit.INSTANCE;
    }
}
