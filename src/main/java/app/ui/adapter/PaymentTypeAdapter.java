/*
 * Lists payment types as rows with a checkbox, an optional logo and an optional maximum-order
 * label. selectedType is the shared state: a row is checked when its id equals the selected type's
 * id, and its background follows that check. onCreateViewHolder hands onSelectedCallback to each
 * PaymentTypeViewHolder. Each row's click goes through a ClickHandler built from that holder and
 * the row's payment type.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentType;

import java.util.List;

import app.auth2.ClickHandler;
import app.core.CoreApplication;
import app.ui.binding.PaymentTypeItemBinding;
import caltanor.fgl.com.douglas.R;
import com.bumptech.glide.Glide;

public final class PaymentTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final kotlin.jvm.functions.Function1<PaymentType, kotlin.Unit> onSelectedCallback;
    public final List<PaymentType> paymentTypes;
    /**
     * Starts as null, so no row is checked until a caller assigns it. A new value shows only once
     * rows are bound again.
     */
    public PaymentType selectedType;

    /**
     * paymentTypes may be null. getItemCount then returns 0 and onBindViewHolder treats it as
     * having no entry.
     */
    public PaymentTypeAdapter(List paymentTypes, kotlin.jvm.functions.Function1 onSelectedCallback) {
        this.paymentTypes = paymentTypes;
        this.onSelectedCallback = onSelectedCallback;
        this.selectedType = null;
    }

    @Override
    public final int getItemCount() {
        List<PaymentType> list = this.paymentTypes;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PaymentTypeViewHolder paymentTypeViewHolder = (PaymentTypeViewHolder) holder;
        List<PaymentType> list = this.paymentTypes;
        PaymentType paymentType = list != null ? list.get(i) : null;
        // A null entry leaves the row unbound.
        if (paymentType != null) {
            PaymentType selected = this.selectedType;
            String image = paymentType.getImage();
            // The image is loaded and shown only for a non-blank image value.
            if (image != null && !kotlin.text.StringsKt.isBlank(image)) {
                // Glide gets the context held by CoreApplication.state rather than the row's own
                // context.
                Context context = CoreApplication.state.getContext();
                Glide.with(context).load(paymentType.getImage())
                        .into(paymentTypeViewHolder.binding.paymentTypeImageView);
                View view = paymentTypeViewHolder.binding.paymentTypeImageView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "viewBinding.paymentTypeImageView");
                view.setVisibility(View.VISIBLE);
            } else {
                paymentTypeViewHolder.binding.paymentTypeImageView.setVisibility(View.GONE);
            }
            paymentTypeViewHolder.binding.descriptionTextView.setText(paymentType.getDisplayName());
            // Without a maximum order value the label is hidden; otherwise it shows the formatted value
            if (paymentType.getMaxOrderValue() == null) {
                Double maxOrderValue = paymentType.getMaxOrderValue();
                if (!((maxOrderValue != null ? (int) maxOrderValue.doubleValue() : 0) > 0.0d)) {
                    paymentTypeViewHolder.binding.minOrderValueTextView.setVisibility(View.GONE);
                } else {
                    TextView textView = paymentTypeViewHolder.binding.minOrderValueTextView;
                    Double maxOrderValue2 = paymentType.getMaxOrderValue();
                    textView.setText(kotlin.jvm.internal.Intrinsics.stringPlus("Valor m\u00e1ximo ",
                            maxOrderValue2 != null ? app.helpers.ApiHelpers.formatPrice(maxOrderValue2) : null));
                }
            } else {
                TextView textView = paymentTypeViewHolder.binding.minOrderValueTextView;
                textView.setVisibility(View.VISIBLE);
                Double maxOrderValue3 = paymentType.getMaxOrderValue();
                textView.setText(kotlin.jvm.internal.Intrinsics.stringPlus("Valor m\u00e1ximo ",
                        maxOrderValue3 != null ? app.helpers.ApiHelpers.formatPrice(maxOrderValue3) : null));
            }
            // Replaced on every bind, so a recycled row carries its current payment type.
            paymentTypeViewHolder.binding.itemLayout.setOnClickListener(new ClickHandler(paymentTypeViewHolder, paymentType, 5));
            CheckBox checkBox = paymentTypeViewHolder.binding.checkBox;
            int id = paymentType.getId();
            // Only ids are compared, so a null selection leaves every row unchecked.
            checkBox.setChecked(selected != null && id == selected.getId());
            boolean isChecked = paymentTypeViewHolder.binding.checkBox.isChecked();
            // Background follows the checkbox: button_outline when checked, button_gray_outline
            // otherwise.
            paymentTypeViewHolder.binding.itemLayout.setBackgroundResource(isChecked ? R.drawable.button_outline : R.drawable.button_gray_outline);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.payment_type_recycler_item, viewGroup, false);
        // missingId is moved forward before each lookup, so the exception names the first required
        // child the layout lacks.
        int missingId = R.id.checkBox;
        CheckBox checkBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.checkBox);
        if (checkBox != null) {
            // The root must be a ConstraintLayout; it is passed both as the binding root and as
            // the item layout that takes the click.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            missingId = R.id.descriptionTextView;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.descriptionTextView);
            if (textView != null) {
                missingId = R.id.minOrderValueTextView;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.minOrderValueTextView);
                if (textView2 != null) {
                    missingId = R.id.paymentTypeImageView;
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.paymentTypeImageView);
                    if (imageView != null) {
                        return new PaymentTypeViewHolder(new PaymentTypeItemBinding(constraintLayout, checkBox, constraintLayout, textView, textView2, imageView), this.onSelectedCallback);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
