/*
 * Bottom sheet that lists a payment type's installments and lets the user pick one. onCreateDialog
 * inflates the layout and wraps its views in an ActivityBinding. onStart then fills the
 * RecyclerView with an InstallmentAdapter whose taps go to InstallmentSelectHandler, which sets
 * selectedInstallment. onStart also attaches the continue and refuse click handlers, each built
 * with this sheet. onStart depends on the binding, so it must run after onCreateDialog has
 * completed.
 */
package app.checkout3;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.adapter.InstallmentAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import app.util.ActivityBinding;
import app.core.ClickHandler;
import app.core.ClickHandler2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.douglas.R;

import java.util.List;

public final class InstallmentsSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_STATE = 0;
    /**
     * Null until onCreateDialog succeeds. Every read in this class and in InstallmentSelectHandler
     * checks for null and throws UninitializedPropertyAccessException.
     */
    public ActivityBinding binding;
    public final List<PaymentType.Installment> installments;
    public final PaymentTypeGroup paymentTypeGroup;
    public final PaymentType paymentType;
    public final Function2<PaymentTypeGroup, PaymentType, Unit> onInstallmentSelected;
    public final Function0<Unit> onRefuse;
    /**
     * Null until the user taps a row. InstallmentSelectHandler writes it, and nothing in this
     * class does.
     */
    public PaymentType.Installment selectedInstallment;

    @Override
    public final int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    /**
     * Only the group and the type are null-checked. The installment list and both callbacks are
     * stored without checks.
     */
    public InstallmentsSheet(List<PaymentType.Installment> list, PaymentTypeGroup paymentTypeGroup, PaymentType paymentType, Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> function2, Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(paymentTypeGroup, "paymentTypeGroup");
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        this.installments = list;
        this.paymentTypeGroup = paymentTypeGroup;
        this.paymentType = paymentType;
        // The cast narrows the wildcard parameter types so the callback can be stored in a field
        // of the exact type.
        this.onInstallmentSelected = (Function2<PaymentTypeGroup, PaymentType, Unit>) function2;
        this.onRefuse = function0;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        // Inflated without a parent, because setContentView on the dialog attaches the root later.
        View inflate = getLayoutInflater().inflate(R.layout.installments_bottom_sheet, null, false);
        // i always holds the id being looked up, so a failed lookup leaves it naming the missing
        // view for the exception below.
        int i = R.id.contentRecyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.contentRecyclerView);
        if (recyclerView != null) {
            i = R.id.continueButton;
            Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.continueButton);
            if (button != null) {
                i = R.id.refuseButton;
                Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.refuseButton);
                if (button2 != null) {
                    i = R.id.subtitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.subtitle);
                    if (textView != null) {
                        i = R.id.title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                        if (textView2 != null) {
                            i = R.id.topContainer;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.topContainer);
                            if (linearLayout != null) {
                                ActivityBinding activityBinding = new ActivityBinding((ConstraintLayout) inflate, recyclerView, button, button2, textView, textView2, linearLayout, 2);
                                this.binding = activityBinding;
                                bottomSheetDialog.setContentView(activityBinding.getRoot());
                                return bottomSheetDialog;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if continueButton is absent, i
        // stays R.id.continueButton and the message carries that resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        // onStart runs each time the sheet becomes visible. Each run builds a new adapter from
        // installments and sets the button listeners again, replacing the previous ones.
        super.onStart();
        List<PaymentType.Installment> list = this.installments;
        // The new adapter is not handed selectedInstallment here. After a restart, an earlier
        // choice survives only in the sheet field.
        InstallmentAdapter installmentAdapter = new InstallmentAdapter(list, new InstallmentSelectHandler(this));
        ActivityBinding activityBinding = this.binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) activityBinding.continueButton).setOnClickListener(new ClickHandler(this, 12));
        ActivityBinding activityBinding2 = this.binding;
        if (activityBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) activityBinding2.contentRecyclerView).setLayoutManager(new LinearLayoutManager(requireContext()));
        ActivityBinding activityBinding3 = this.binding;
        if (activityBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) activityBinding3.contentRecyclerView).setAdapter(installmentAdapter);
        ActivityBinding activityBinding4 = this.binding;
        if (activityBinding4 != null) {
            ((Button) activityBinding4.refuseButton).setOnClickListener(new ClickHandler2(this, 12));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
