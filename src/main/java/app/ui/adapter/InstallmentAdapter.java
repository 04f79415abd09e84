/*
 * Lists payment installments as selectable rows and locks those whose minimum value is above the
 * current order total. onCreateViewHolder inflates a row, requires five child views and saves the
 * parcel-count text's original colours in a view tag. onBindViewHolder restores that default look,
 * then shows either a checkbox or a lock with the minimum price. It also picks the click handler
 * to match and marks the row whose id matches selectedInstallment. The order total comes from the
 * CurrentOrder singleton at bind time.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PaymentType;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.List;

import app.callbacks2.OnClickDispatcher;
import app.core.ClickHandler;
import app.core.CoreApplication;
import app.ui.sheet.BannerSheetBinding;
import app.helpers.ApiHelpers;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.douglas.R;

public final class InstallmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, in which case no rows are shown; the list is kept as given.
     */
    public final List<PaymentType.Installment> installments;
    /**
     * Handed to each InstallmentViewHolder when it is created.
     */
    public final kotlin.jvm.functions.Function1<PaymentType.Installment, kotlin.Unit> onInstallmentClick;
    /**
     * Starts as null, so no row is checked until this is set; rows show a new value only after
     * they are rebound.
     */
    public PaymentType.Installment selectedInstallment;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.installment_recycler_item, parent, false);
        BannerSheetBinding binding;
        int id = R.id.checkBox;
        // Each lookup first stores its ID in id. Lookups run checkBox, linearLayout3, lock,
        // minOrderValueTextView, numberOfParcelsTextView and stop at the first missing view, which
        // throws a NullPointerException whose message is the prefix plus that view's resource
        // name.
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkBox);
        if (checkBox == null) {
            String str = "Missing required view with ID: ";
            String valueOf = String.valueOf(view.getResources().getResourceName(id));
            throw new NullPointerException(str.length() == 0 ? new String(str) : str.concat(valueOf));
        } else {
            // The layout's root must be a ConstraintLayout; it is passed to the binding twice, as
            // its root and as the row layout.
            ConstraintLayout layout = (ConstraintLayout) view;
            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout3);
            if (linearLayout3 == null) {
                String str = "Missing required view with ID: ";
                String valueOf = String.valueOf(view.getResources().getResourceName(id));
                throw new NullPointerException(str.length() == 0 ? new String(str) : str.concat(valueOf));
            } else {
                id = R.id.lock;
                AppCompatImageView lock = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.lock);
                if (lock == null) {
                    String str = "Missing required view with ID: ";
                    String valueOf = String.valueOf(view.getResources().getResourceName(id));
                    throw new NullPointerException(str.length() == 0 ? new String(str) : str.concat(valueOf));
                } else {
                    id = R.id.minOrderValueTextView;
                    TextView minOrderValueTextView = (TextView) ViewBindings.findChildViewById(view, R.id.minOrderValueTextView);
                    if (minOrderValueTextView == null) {
                        String str = "Missing required view with ID: ";
                        String valueOf = String.valueOf(view.getResources().getResourceName(id));
                        throw new NullPointerException(str.length() == 0 ? new String(str) : str.concat(valueOf));
                    } else {
                        id = R.id.numberOfParcelsTextView;
                        TextView numberOfParcelsTextView = (TextView) ViewBindings.findChildViewById(view, R.id.numberOfParcelsTextView);
                        if (numberOfParcelsTextView == null) {
                            String str = "Missing required view with ID: ";
                            String valueOf = String.valueOf(view.getResources().getResourceName(id));
                            throw new NullPointerException(str.length() == 0 ? new String(str) : str.concat(valueOf));
                        } else {
                            // The unmodified text colours are stored under the view's own ID, so
                            // each bind can restore them after a locked row has greyed the count.
                            // Saving them here, once per created view, captures the original
                            // colours and not a grey left by an earlier bind.
                            numberOfParcelsTextView.setTag(R.id.numberOfParcelsTextView, numberOfParcelsTextView.getTextColors());
                            binding = new BannerSheetBinding(layout, checkBox, layout, linearLayout3, lock, minOrderValueTextView, numberOfParcelsTextView, 4);
                            return new InstallmentViewHolder(binding, this.onInstallmentClick);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other class are left untouched.
        if (holder instanceof InstallmentViewHolder) {
            PaymentType.Installment installment = null;
            if (this.installments != null) {
                installment = this.installments.get(position);
                // A null entry returns before any view is reset, so a recycled row keeps its
                // previous content.
                if (installment == null) {
                    return;
                }

                InstallmentViewHolder installmentHolder = (InstallmentViewHolder)holder;
                PaymentType.Installment selectedInstallment = this.selectedInstallment;
                ((TextView)installmentHolder.binding.numberOfParcelsTextView).setText(installment.getNumberOfParcels() + "x");
                // Start from the selectable look; a locked installment below overrides it.
                ((CheckBox) installmentHolder.binding.checkBox).setVisibility(View.VISIBLE);
                ((AppCompatImageView) installmentHolder.binding.lock).setVisibility(View.GONE);
                ((TextView) installmentHolder.binding.minOrderValueTextView).setVisibility(View.GONE);
                // Reads the colours saved in onCreateViewHolder; if the tag is missing, the
                // current text colour is kept.
                ColorStateList defaultColors = (ColorStateList) ((TextView) installmentHolder.binding.numberOfParcelsTextView).getTag(R.id.numberOfParcelsTextView);
                if (defaultColors != null) {
                    ((TextView) installmentHolder.binding.numberOfParcelsTextView).setTextColor(defaultColors);
                }
                // Installments with no minimum value are always selectable.
                if (installment.getMinValue() != null) {
                    // The total is read fresh on each bind, so a row's lock state changes only
                    // when the row is rebound after the total changes. For example, with a total
                    // of 80.0 and a minimum of 100.0 the row is locked. At a total of exactly
                    // 100.0 it is selectable, since the comparison is strict.
                    double orderValue = CurrentOrder.Companion.getInstance().getTotalPrice();
                    int color;
                    View.OnClickListener onClickListener;
                    ConstraintLayout layout;
                    // Installment is locked until the order reaches its minimum value
                    if (orderValue < installment.getMinValue()) {
                        CheckBox checkBoxView = (CheckBox) installmentHolder.binding.checkBox;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkBoxView, "viewBinding.checkBox");
                        // The lock and the minimum-value text take the checkbox's place.
                        checkBoxView.setVisibility(View.GONE);
                        AppCompatImageView lock = (AppCompatImageView) installmentHolder.binding.lock;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lock, "viewBinding.lock");
                        lock.setVisibility(View.VISIBLE);
                        TextView minOrderValueTextView = (TextView) installmentHolder.binding.minOrderValueTextView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(minOrderValueTextView, "viewBinding.minOrderValueTextView");
                        minOrderValueTextView.setVisibility(View.VISIBLE);
                        TextView minOrderText = (TextView) installmentHolder.binding.minOrderValueTextView;
                        // Without a current activity the minimum text is set to null and the count
                        // keeps its default colour.
                        Context context = CoreApplication.state.getCurrentActivity();
                        Resources resources = context != null ? context.getResources() : null;
                        // The minimum is formatted by ApiHelpers.formatPrice and inserted into the
                        // minimum_order_price string resource.
                        CharSequence minOrderPrice = resources != null ? resources.getString(R.string.minimum_order_price, new Object[]{String.valueOf(ApiHelpers.formatPrice(installment.getMinValue()))}) : null;
                        minOrderText.setText(minOrderPrice);
                        Context colorContext = CoreApplication.state.getCurrentActivity();
                        Resources colorResources = colorContext != null ? colorContext.getResources() : null;
                        if (colorResources != null) {
                            // Locked rows show the count in light_gray_D9; the next bind of this
                            // holder restores the saved default colours first.
                            color = colorResources.getColor(R.color.light_gray_D9);
                            ((TextView) installmentHolder.binding.numberOfParcelsTextView).setTextColor(color);
                        }

                        layout = (ConstraintLayout) installmentHolder.binding.layout;
                        // Locked rows get a ClickHandler built from the installment only, while
                        // selectable rows get an OnClickDispatcher that also receives the holder.
                        onClickListener = (View.OnClickListener)(new ClickHandler(installment, 4));
                    } else {
                        layout = (ConstraintLayout) installmentHolder.binding.layout;
                        onClickListener = (View.OnClickListener)(new OnClickDispatcher(installmentHolder, installment, 3));
                    }

                    // Either listener replaces whatever listener a recycled layout had before.
                    layout.setOnClickListener(onClickListener);
                } else {
                    ((ConstraintLayout) installmentHolder.binding.layout).setOnClickListener((View.OnClickListener)(new OnClickDispatcher(installmentHolder, installment, 3)));
                }

                ((CheckBox) installmentHolder.binding.checkBox).setChecked(selectedInstallment != null && installment.getId() == selectedInstallment.getId());
                // The checkbox is ticked only when a selection exists and its id equals this
                // installment's id. The row's outline drawable then follows that checked state:
                // button_outline when ticked, button_gray_outline otherwise.
                boolean isChecked = ((CheckBox) installmentHolder.binding.checkBox).isChecked();
                ((ConstraintLayout) installmentHolder.binding.layout).setBackgroundResource(isChecked ? R.drawable.button_outline : R.drawable.button_gray_outline);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return this.installments == null ? 0 : installments.size();
    }

    /**
     * Raw list and function types are accepted and stored without checks, so element and callback
     * types are not verified here.
     */
    public InstallmentAdapter(List installments, kotlin.jvm.functions.Function1 onInstallmentClick) {
        super();
        this.installments = installments;
        this.onInstallmentClick = onInstallmentClick;
        this.selectedInstallment = null;
    }
}
