/*
 * Shows payment methods grouped under section headers, all kept in one flat list of
 * PaymentTypeItem entries. getItemViewType treats an entry with a title as a header and an entry
 * without one as a payment row. onCreateViewHolder inflates and checks the matching layout, and
 * onBindViewHolder fills it from the same entry. Headers turn a title key into a Portuguese label,
 * while rows show the payment image, its label and an optional maximum order value. Headers appear
 * exactly where the caller places them in the list.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.CoreApplication;

import app.payment.PaymentTypeRecyclerItemBinding;

import app.helpers.ApiHelpers;

import app.views.HeaderCardBinding;

import kotlin.jvm.functions.Function1;

import com.caltanor.core.model.PaymentType;

import java.util.List;

import caltanor.fgl.com.douglas.R;

import kotlin.Unit;
import com.bumptech.glide.Glide;

public final class PaymentTypeAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final int headerType;
    public final int itemType;

    public final List<PaymentTypeItem> items;

    public final Function1<PaymentType, Unit> onPaymentClick;

    /**
     * The raw list is stored as given and onPaymentClick is left null, so tapping a row does
     * nothing; the view type ids are fixed here at 1 for headers and 2 for items.
     */
    public PaymentTypeAdapter2(List items) {
        this.items = items;
        this.onPaymentClick = null;
        this.headerType = 1;
        this.itemType = 2;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than headerType gets a payment row, so itemType only has to differ from
        // headerType.
        if (viewType != headerType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.old_payment_type_recycler_item, parent, false);
            LinearLayout layout = (LinearLayout) view;
            // id always names the child being looked up, so when a lookup fails the exception
            // reports the first missing view; the binding is built only once all three views are
            // found.
            int id = R.id.minOrderValueTextView;
            TextView minOrderValueTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.minOrderValueTextView);
            if (minOrderValueTextView != null) {
                id = R.id.numberOfParcelsTextView;
                TextView numberOfParcelsTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.numberOfParcelsTextView);
                if (numberOfParcelsTextView != null) {
                    id = R.id.paymentTypeImageView;
                    ImageView paymentTypeImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.paymentTypeImageView);
                    if (paymentTypeImageView != null) {
                        // The inflated LinearLayout fills two constructor slots, and the holder
                        // later uses binding.linearLayout both as its item view and as its click
                        // target.
                        PaymentTypeRecyclerItemBinding viewBinding = new PaymentTypeRecyclerItemBinding(
                                layout, layout, minOrderValueTextView, numberOfParcelsTextView, paymentTypeImageView);
                        return new PaymentTypeViewHolder2(viewBinding, onPaymentClick);
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

        } else {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.payment_type_recycler_header, parent, false);

            int id = R.id.headerTextView;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.headerTextView);
            if (textView == null) {
                id = R.id.headerTextView;
            } else {
                HeaderCardBinding headerBinding =
                        new HeaderCardBinding((CardView) inflate, textView, 11);
                return new PaymentHeaderViewHolder(headerBinding);
            }

            String resourceName = inflate.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {

        final PaymentTypeItem item = items.get(position);

        // Dispatch goes by holder class, which onCreateViewHolder chose from getItemViewType, so
        // an entry with a title always reaches this first branch.
        if (holder instanceof PaymentHeaderViewHolder) {

            PaymentHeaderViewHolder viewHolder = (PaymentHeaderViewHolder) holder;
            String title = item.title;
            String displayField;
            // A null title gives an empty header, although getItemViewType never makes a header
            // from one. Any other key, for example "cash", falls through to the default label.
            if (title == null) {
                displayField = "";
            } else {
                switch (title) {
                    case "credit":
                        displayField = "Crédito";
                        break;
                    case "debit":
                        displayField = "Débito";
                        break;
                    case "online":
                        displayField = "Pagamento Online";
                        break;
                    default:
                        displayField = "Vale";
                }
            }
            viewHolder.binding.headerTextView.setText(displayField);

        } else if (holder instanceof PaymentTypeViewHolder2 && item.paymentType != null) {

            // This branch runs only for entries that carry a paymentType; a row entry without one
            // is left unbound.
            PaymentTypeViewHolder2 viewHolder = (PaymentTypeViewHolder2) holder;
            PaymentType payment = item.paymentType;

            // Glide is given the application context from CoreApplication.state rather than the
            // row's view, so the image load follows that context's lifecycle.
            Context context = CoreApplication.state.getContext();
            Glide.with(context).load(payment.getImage()).into(viewHolder.binding.paymentTypeImageView);

            viewHolder.binding.numberOfParcelsTextView.setText(payment.getDisplayLabelName());

            // The view named minOrderValueTextView carries the maximum order value text. It is
            // hidden when the payment has no maximum, which also hides any text left over from a
            // recycled row.
            if (payment.getMaxOrderValue() != null) {

                String maxOrderValueText = "Pedido máximo: " + ApiHelpers.formatPrice(payment.getMaxOrderValue());
                viewHolder.binding.minOrderValueTextView.setText(maxOrderValueText);
                viewHolder.binding.minOrderValueTextView.setVisibility(View.VISIBLE);

            } else {
                viewHolder.binding.minOrderValueTextView.setVisibility(View.GONE);
            }

            // The null check is needed because this adapter always hands its holders a null
            // callback.
            viewHolder.binding.linearLayout.setOnClickListener(view -> {
                if (viewHolder.onClick != null) {
                    viewHolder.onClick.invoke(payment);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        PaymentTypeItem item = items.get(position);
        // An entry with no title is a payment row and any entry with a title is a header; for
        // example, the title "credit" gives headerType 1.
        if (item.title == null) {
            return itemType;
        }
        return headerType;
    }
}
