/*
 * Shows payment type groups as selectable rows. onCreateViewHolder inflates the row layout, looks
 * up its four required child views and wraps them in an OptionRowBinding, throwing if one is
 * absent. onBindViewHolder fills the icon and title, wires the row click, and checks the box and
 * outlines the row only for the group whose id equals selectedGroup's. A null paymentTypes list
 * yields zero items.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.OptionRowBinding;

import com.bumptech.glide.Glide;
import com.caltanor.core.model.PaymentTypeGroup;

import app.core.CoreApplication;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import caltanor.fgl.com.douglas.R;

public final class PaymentTypeGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<PaymentTypeGroup> paymentTypes;
    public final Function1<PaymentTypeGroup, Unit> onPaymentTypeClick;
    /**
     * Null means no row is checked; it is compared by id rather than identity, and changing it
     * does not rebind rows by itself.
     */
    public PaymentTypeGroup selectedGroup;
    
    public PaymentTypeGroupAdapter(List<PaymentTypeGroup> paymentTypes, Function1<? super PaymentTypeGroup, Unit> onPaymentTypeClick) {
        this.paymentTypes = paymentTypes;
        this.onPaymentTypeClick = (Function1<PaymentTypeGroup, Unit>) onPaymentTypeClick;
        this.selectedGroup = null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        PaymentTypeGroup paymentTypeGroup;
        // Binding is skipped for other holder types and for null list entries, leaving that row's
        // views as they were.
        if (holder instanceof PaymentTypeGroupViewHolder && this.paymentTypes != null && (paymentTypeGroup = this.paymentTypes.get(position)) != null) {
            PaymentTypeGroupViewHolder viewHolder = (PaymentTypeGroupViewHolder) holder;
            PaymentTypeGroup selectedGroup = this.selectedGroup;
            String image = paymentTypeGroup.getImage();
            // A null or whitespace-only image URL hides the icon instead of loading it.
            if (image != null && !StringsKt.isBlank(image)) {
                Context context = CoreApplication.state.getContext();
                Glide.with(context).load(paymentTypeGroup.getImage()).into((ImageView) viewHolder.binding.iconView);
                View iconView = (ImageView) viewHolder.binding.iconView;
                Intrinsics.checkNotNullExpressionValue(iconView, "viewBinding.paymentTypeImageView");
                iconView.setVisibility(View.VISIBLE);
            } else {
                ImageView iconView = (ImageView) viewHolder.binding.iconView;
                // Clearing cancels any Glide load still pending for this recycled view, so an
                // image from an earlier row cannot arrive after the icon is hidden.
                Glide.with(CoreApplication.state.getContext()).clear(iconView);
                iconView.setImageDrawable(null);
                iconView.setVisibility(View.GONE);
            }
            viewHolder.binding.titleTextView.setText(paymentTypeGroup.getDisplayName());
            ((TextView) viewHolder.binding.subtitleView).setVisibility(View.GONE);
            ((ConstraintLayout) viewHolder.binding.contentView).setOnClickListener(new ActionClickListener(viewHolder, paymentTypeGroup, 9));
            CompoundButton optionCheckBox = (CheckBox) viewHolder.binding.selectionView;
            // For example, with a selectedGroup id of 4, only the row whose group id is 4 is
            // checked; with no selection every row is unchecked.
            optionCheckBox.setChecked(selectedGroup != null && paymentTypeGroup.getId() == selectedGroup.getId());
            // The state is read back from the box, so the background follows what is actually
            // shown.
            boolean checked = ((CheckBox) viewHolder.binding.selectionView).isChecked();
            ((ConstraintLayout) viewHolder.binding.contentView)
                    .setBackgroundResource(checked ? R.drawable.button_outline : R.drawable.button_gray_outline);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_type_group_recycler_item, parent, false);
        // Id of the child view that is checked next; reported if it is missing
        int missingViewId = R.id.checkBox;
        // Each lookup sets missingViewId before its find, so a failure at any step reports the id
        // of the view that was not found.
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.checkBox);
        if (checkBox != null) {
            ConstraintLayout layout = (ConstraintLayout) inflate;
            missingViewId = R.id.descriptionTextView;
            TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.descriptionTextView);
            if (descriptionTextView != null) {
                missingViewId = R.id.minOrderValueTextView;
                TextView minOrderValueTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.minOrderValueTextView);
                if (minOrderValueTextView != null) {
                    missingViewId = R.id.paymentTypeImageView;
                    ImageView paymentTypeImageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.paymentTypeImageView);
                    if (paymentTypeImageView != null) {
                        // The inflated ConstraintLayout fills both the first and the third binding
                        // slots.
                        OptionRowBinding optionRowBinding = new OptionRowBinding(layout, checkBox, layout, descriptionTextView, minOrderValueTextView, paymentTypeImageView);
                        return new PaymentTypeGroupViewHolder(optionRowBinding, this.onPaymentTypeClick);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of that id goes into the
        // exception message.
        String resourceName = inflate.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        if (this.paymentTypes == null) {
            return 0;
        }
        return this.paymentTypes.size();
    }
}
