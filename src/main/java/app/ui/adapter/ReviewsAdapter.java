/*
 * Serves one of two row kinds, chosen once by the viewType given to the constructor: saved payment
 * cards when it is 0, review comments otherwise. Creation, binding and counting all switch on that
 * field and ignore the per-row view type RecyclerView passes in, so every row in one adapter is
 * the same kind. Card rows show the last four digits, a credit or debit label and a brand icon
 * loaded with Glide. Comment rows show the review text.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.model.Review;

import java.util.List;
import java.util.Objects;

import app.core.CoreApplication;
import app.ui.binding.OptionRowBinding;
import singleview.SingleViewBinding;
import androidx.viewbinding.ViewBindings;
import caltanor.fgl.com.douglas.R;
import com.bumptech.glide.Glide;

// View type 0 lists saved cards, any other value lists review comments.
public final class ReviewsAdapter extends RecyclerView.Adapter {

    /**
     * Holds PagarMeCard entries for type 0 and Review entries otherwise; an element of the wrong
     * type fails with a ClassCastException when its row is bound.
     */
    public final List< ? extends Object> items;
    /**
     * Fixed at construction; it selects the branch in every adapter method.
     */
    public final int viewType;


    @Override
    public int getItemCount() {
        // Only type 0 tolerates a null list. Other types need a non-null list, and the constructor
        // checks this only for type 1.
        switch (viewType) {
            case 0:
                return this.items == null ? 0 : items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                SimpleViewHolder viewHolder = (SimpleViewHolder) holder;
                // A null list or a null card leaves the recycled row unchanged.
                PagarMeCard card = null;
                if (this.items != null) {
                    card = (PagarMeCard) this.items.get(position);
                    boolean isMissing = card == null;
                    if (!isMissing) {
                        // The card_digits string is formatted with the last four digits, through
                        // the application-state context.
                        viewHolder.binding.titleTextView.setText((CharSequence) CoreApplication.state.getContext().getString(R.string.card_digits, card.getLastFourDigits()));
                        TextView subtitleText = (TextView) viewHolder.binding.subtitleView;
                        // Only a type matching "credit" under Intrinsics.areEqual gets the credit label; every
                        // other value is labelled as debit.
                        String subtitle = kotlin.jvm.internal.Intrinsics.areEqual(card.getType(), "credit") ? "Cartão de Crédito" : "Cartão de Débito";
                        subtitleText.setText((CharSequence) subtitle);
                        com.bumptech.glide.RequestManager requestManager;
                        int brandIcon;
                        // Matching is exact and case-sensitive. "Visa" gets its icon, while "VISA"
                        // or any unlisted name falls to the no-brand icon, and a null brand makes
                        // the String switch throw a NullPointerException.
                        String brand = card.getBrand();

                        switch (brand) {
                            case "Mastercard": {
                                Context context = CoreApplication.state.getContext();
                                requestManager = Glide.with(context);
                                brandIcon = R.drawable.ic_card_brand_mastercard;
                                break;
                            }
                            case "Amex": {
                                Context context = CoreApplication.state.getContext();
                                requestManager = Glide.with(context);
                                brandIcon = R.drawable.ic_card_brand_amex;
                                break;
                            }
                            case "Elo": {
                                Context context = CoreApplication.state.getContext();
                                requestManager = Glide.with(context);
                                brandIcon = R.drawable.ic_card_brand_elo;
                                break;
                            }
                            case "Maestro": {
                                Context context = CoreApplication.state.getContext();
                                requestManager = Glide.with(context);
                                brandIcon = R.drawable.ic_card_brand_maestro;
                                break;
                            }
                            case "Visa": {
                                Context context = CoreApplication.state.getContext();
                                requestManager = Glide.with(context);
                                brandIcon = R.drawable.ic_card_brand_visa;
                                break;
                            }
                            default: {
                                Context context = CoreApplication.state.getContext();
                                requestManager = Glide.with(context);
                                brandIcon = R.drawable.ic_card_no_brand;
                                break;
                            }
                        }

                        // Whichever drawable resource the switch chose is loaded by Glide into the
                        // row's selectionView.
                        requestManager.load(brandIcon).into((ImageView) viewHolder.binding.selectionView);
                    }
                }

                break;

            default:
                CommentViewHolder viewHolder2 = (CommentViewHolder) holder;
                // The item is cast to Review; a null entry fails the parameter check below with an
                // exception.
                Review review = (Review) this.items.get(position);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(review, "review");
                TextView commentText = (TextView) viewHolder2.binding.contentView;
                String text = review.getText();
                commentText.setText((CharSequence) text);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewTypeParent) {
        // viewTypeParent is not read; the adapter's own viewType decides which layout is inflated.
        switch (viewType) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_list_item, parent, false);
                ConstraintLayout layout = (ConstraintLayout) view;
                // Lookups run cardNumberValue, descriptionTextView, extraOptionsButton,
                // paymentTypeImageView, and id holds the last one tried. When one is missing,
                // control falls out of the nested ifs to the exception, which names that view.
                int id = R.id.cardNumberValue;
                TextView cardNumberValue = (TextView) ViewBindings.findChildViewById(view, R.id.cardNumberValue);
                if (cardNumberValue != null) {
                    id = R.id.descriptionTextView;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, R.id.descriptionTextView);
                    if (subtitleText != null) {
                        id = R.id.extraOptionsButton;
                        ImageView optionCheckBox = (ImageView) ViewBindings.findChildViewById(view, R.id.extraOptionsButton);
                        if (optionCheckBox != null) {
                            id = R.id.paymentTypeImageView;
                            ImageView extraOption = (ImageView) ViewBindings.findChildViewById(view, R.id.paymentTypeImageView);
                            if (extraOption != null) {
                                // The ConstraintLayout root is passed twice, followed by the four
                                // found views in lookup order.
                                OptionRowBinding binding = new OptionRowBinding(layout, layout, cardNumberValue, subtitleText, optionCheckBox, extraOption);
                                return new SimpleViewHolder(binding);
                            }
                        }
                    }
                }
                // The message is the prefix followed by the resource name of the first missing
                // view.
                String str = "Missing required view with ID: ";
                String resourceName = String.valueOf(view.getResources().getResourceName(id));
                throw new NullPointerException(str.length() == 0 ? new String(str) : str.concat(resourceName));
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                View commentItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_recycler_item, parent, false);
                // The comment layout's root must be non-null and a TextView; it is both the
                // binding's root and its content view.
                Objects.requireNonNull(commentItem, "rootView");
                TextView commentView = (TextView)commentItem;
                SingleViewBinding itemBinding = new SingleViewBinding(commentView, commentView, 9);
                return new CommentViewHolder(itemBinding);
        }
    }

    public ReviewsAdapter(List< ? extends Object> items,int viewType) {
        super();
        this.viewType = viewType;
        switch (viewType){
            case 1:
                // Only type 1 rejects a null list up front; type 0 accepts null and then shows no
                // rows.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "reviews");
                this.items = items;
                break;
            default:
                this.items = items;
        }
    }
}
