/*
 * Callback the installment adapter invokes with the installment the user tapped. It stores the
 * choice on the sheet, enables the continue button and tints it with app_color. If the
 * RecyclerView's adapter is an InstallmentAdapter, it copies the choice into it. It then redraws
 * the list so the displayed selection matches the sheet's field.
 */
package app.checkout3;

import android.widget.Button;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.InstallmentAdapter;
import com.caltanor.core.model.PaymentType;
import app.util.ActivityBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.douglas.R;

public final class InstallmentSelectHandler extends Lambda implements Function1 {
    public final InstallmentsSheet sheet;

    public InstallmentSelectHandler(InstallmentsSheet installmentsSheet) {
        super(1);
        this.sheet = installmentsSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentType.Installment installment = (PaymentType.Installment) obj;
        Intrinsics.checkNotNullParameter(installment, "it");
        ActivityBinding activityBinding = this.sheet.binding;
        InstallmentAdapter installmentAdapter = null;
        // The sheet's binding is assigned in onCreateDialog. If this runs before that, it throws
        // UninitializedPropertyAccessException instead of a NullPointerException.
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = ((RecyclerView) activityBinding.contentRecyclerView).getAdapter();
        // Any other adapter type, or no adapter at all, leaves installmentAdapter null. The copy
        // step below is then skipped, but the refresh at the end still runs when an adapter
        // exists.
        if (adapter instanceof InstallmentAdapter) {
            installmentAdapter = (InstallmentAdapter) adapter;
        }
        // The sheet field is written first because the adapter's copy below reads it from the
        // sheet, not from the argument.
        this.sheet.selectedInstallment = installment;
        ActivityBinding activityBinding2 = this.sheet.binding;
        if (activityBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) activityBinding2.continueButton).setEnabled(true);
        ActivityBinding activityBinding3 = this.sheet.binding;
        if (activityBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) activityBinding3.continueButton).setBackgroundTintList(AppCompatResources.getColorStateList(this.sheet.requireContext(), R.color.app_color));
        if (installmentAdapter != null) {
            // The adapter and the sheet end up holding the same installment object.
            installmentAdapter.selectedInstallment = this.sheet.selectedInstallment;
        }
        ActivityBinding activityBinding4 = this.sheet.binding;
        if (activityBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter2 = ((RecyclerView) activityBinding4.contentRecyclerView).getAdapter();
        if (adapter2 != null) {
            // notifyDataSetChanged rebinds every row, so the previously selected row is redrawn as
            // well as the new one.
            adapter2.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
