/*
 * Feeds a RecyclerView from one list that holds either CRM offers or product list items, chosen
 * once by the viewType value given to the constructor. onCreateViewHolder builds an
 * OfferViewHolder over CrmOfferItemBinding when viewType is 0, and otherwise a
 * ProductListItemViewHolder over a CartItemBinding it assembles by ID lookup; both holders receive
 * the two action callbacks. onBindViewHolder then casts the holder and the list entry to the
 * matching pair and fills texts, prices, images and click listeners. The application-wide
 * CoreApplication.state supplies the Context used for Glide image loads and string formatting.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CartItemBinding;
import app.ui.binding.CrmOfferItemBinding;
import app.callbacks2.OnClickDispatcher;
import app.clicks.DispatchClickListener;
import app.core.ClickHandler;
import app.core.CoreApplication;
import app.helpers.ApiHelpers;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.model.ProductListItem;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.OfferProduct;

import java.util.List;

import caltanor.fgl.com.douglas.R;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

public final class OfferListAdapter extends RecyclerView.Adapter {

    /**
     * Holds OfferCRM entries when viewType is 0 and ProductListItem entries otherwise; binding
     * casts each element to that type, so an entry of the other kind fails with
     * ClassCastException.
     */
    public final List items;
    // 1 shows product list items, any other value shows CRM offers
    public final int viewType;
    /**
     * Handed unchanged to every view holder this adapter creates; the adapter itself never invokes
     * either callback.
     */
    public final kotlin.jvm.functions.Function1 onPrimaryAction;
    public final kotlin.jvm.functions.Function1 onSecondaryAction;

    /**
     * Both branches store the same references; they differ only in the parameter name the Kotlin
     * null check reports when offers is null. The two callbacks are not null-checked.
     */
    public OfferListAdapter(List offers, kotlin.jvm.functions.Function1 onAddItem, kotlin.jvm.functions.Function1 onRemoveItem, int objectType) {
        super();
        this.viewType = objectType;
        if (objectType != 1) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offers, "offersCRM");
            this.items = offers;
            this.onPrimaryAction = onAddItem;
            this.onSecondaryAction = onRemoveItem;
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offers, "items");
            this.items = offers;
            this.onPrimaryAction = onAddItem;
            this.onSecondaryAction = onRemoveItem;
        }
    }

    @Override
    public final int getItemCount() {
        // Both cases return the list size, so the count does not depend on viewType.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object obj = holder;
        // Only viewType 0 binds CRM offers; every other value, 1 included, takes the product list
        // branch, matching the holder type onCreateViewHolder creates for that value.
        switch (this.viewType) {
            case 0:
                OfferViewHolder holder2 = (OfferViewHolder) obj;
                OfferCRM offer = (OfferCRM) this.items.get(position);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offer, "offerCRM");
                CoreApplication.AppState companion = CoreApplication.state;
                Context context = companion.getContext();
                ((RequestBuilder) Glide.with(context).load(offer.getImageCMR()).centerCrop())
                        .into((ImageView) holder2.binding.offerImageView);
                // This starting value is kept only when the offer has Propz data but no first
                // product; with Propz data the first product's final price wins, and without Propz
                // data the CRM price is used.
                double newPrice = 10000.0;
                if (offer.getOfferCRMPropz() != null) {
                    OfferCRMPropz propzOffer = offer.getOfferCRMPropz();
                    if (propzOffer != null) {
                        OfferProduct product = propzOffer.getOfferProduct1();
                        if (product != null) {
                            newPrice = product.getFinalPrice();
                        }
                    }
                } else {
                    newPrice = offer.getPriceCRM();
                }
                ((TextView) holder2.binding.offerPriceTextView).setVisibility(View.VISIBLE);
                holder2.binding.offerDescriptionTextView.setText(offer.getDescription());
                // Percentage off, truncated toward zero by the int cast: 75 against an original
                // 100 gives 25, and 80 against 99 gives 19.19, shown as 19. A zero original price
                // gives negative infinity for a positive new price, cast to Integer.MIN_VALUE, or
                // NaN for zero over zero, cast to 0, so both hide the discount.
                int discount = (int) ((1 - (newPrice / offer.getOriginalPrice())) * 100);
                // The original price and discount stay INVISIBLE, keeping their layout
                // space when no discount applies.
                if (discount <= 0) {
                    ((TextView) holder2.binding.originalPriceTextView).setVisibility(View.INVISIBLE);
                    ((TextView) holder2.binding.discountAmountTextView).setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) holder2.binding.originalPriceTextView).setVisibility(View.VISIBLE);
                    ((TextView) holder2.binding.discountAmountTextView).setVisibility(View.VISIBLE);
                    String.valueOf(offer.getOriginalPrice());
                    // The original price is shown with the by_x label and then handed, in its
                    // reading form, to setStrikeThroughText on the same view.
                    double originalPrice = offer.getOriginalPrice();
                    Context context2 = companion.getContext();
                    ((TextView) holder2.binding.originalPriceTextView).setText(context2.getString(R.string.by_x, ApiHelpers.formatPrice(Double.valueOf(originalPrice))));
                    TextView textView2 = (TextView) holder2.binding.originalPriceTextView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "viewBinding.originalPriceTextView");
                    // A null reading is replaced with an empty string before it reaches
                    // setStrikeThroughText.
                    String price = ApiHelpers.formatPriceForReading(originalPrice);
                    if (price == null) {
                        price = "";
                    }
                    ApiHelpers.setStrikeThroughText(textView2, price);
                    ((TextView) holder2.binding.discountAmountTextView).setText(context.getString(R.string.crm_discount, Integer.valueOf(discount)));
                }
                // The new price is shown with the for_y label whether or not a discount exists,
                // and the view is then passed twice to ApiHelpers.styleText.
                Context context3 = companion.getContext();
                ((TextView) holder2.binding.offerPriceTextView).setText(context3.getString(R.string.for_y, ApiHelpers.formatPrice(Double.valueOf(newPrice))));
                TextView textView3 = (TextView) holder2.binding.offerPriceTextView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView3, "viewBinding.offerPriceTextView");
                // Formatting for_y with an empty argument yields the label text alone, which
                // styleText receives with 12; the currency symbol follows with 14.
                String string = context3.getString(R.string.for_y, "");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.for_y,\"\")");
                ApiHelpers.styleText(textView3, string, 12);
                TextView textView4 = (TextView) holder2.binding.offerPriceTextView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView4, "viewBinding.offerPriceTextView");
                ApiHelpers.styleText(textView4, ApiHelpers.currencySymbol(), 14);
                // Listeners are set on every bind, so a recycled holder dispatches the offer now
                // at this position rather than one bound earlier.
                holder2.binding.buyOnlineButton.setOnClickListener(new ClickHandler(offer, 6));
                holder2.binding.offerInfoTextView.setVisibility(View.VISIBLE);
                // Made visible on each bind and filled with the offer's end date through the
                // crmOfferInfoLimit string.
                holder2.binding.offerInfoTextView.setText(context.getString(R.string.crmOfferInfoLimit, offer.getEndDate()));
                ((CardView) holder2.binding.rootView).setOnClickListener(new OnClickDispatcher(holder2, offer, 6));
                return;
            default:
                // Product list branch: the holder is the ProductListItemViewHolder made by the
                // default case of onCreateViewHolder, and the entry is a ProductListItem.
                ProductListItemViewHolder itemHolder = (ProductListItemViewHolder) obj;
                ProductListItem item = (ProductListItem) this.items.get(position);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
                TextView textView5 = itemHolder.binding.descriptionTextView;
                textView5.setText(item.getDescription());
                TextView textView6 = itemHolder.binding.authorTextView;
                textView6.setText(kotlin.jvm.internal.Intrinsics.stringPlus("Alterado por: ", item.getClientName()));
                TextView currentAmountTextView = itemHolder.binding.currentAmountTextView;
                currentAmountTextView.setText(String.valueOf(item.getAmount()));
                // When a kilo amount exists its preformatted string is shown; otherwise the text
                // is cleared so a recycled row does not keep the previous item's value.
                Number amountInKilo = item.getAmountInKilo();
                if (amountInKilo != null) {
                    amountInKilo.doubleValue();
                    TextView textView7 = itemHolder.binding.amountInKiloTextView;
                    textView7.setText(item.getAmountInKiloString());
                } else {
                    itemHolder.binding.amountInKiloTextView.setText("");
                }
                CoreApplication.AppState companion2 = CoreApplication.state;
                Context context4 = companion2.getContext();
                ((RequestBuilder) Glide.with(context4).load(item.getImageUrl()).centerCrop())
                        .into(itemHolder.binding.itemImageView);
                // Add and remove buttons get different dispatcher classes, each built with this
                // holder and item, so taps act on the row's current item.
                ImageButton addButton = itemHolder.binding.addButton;
                addButton.setOnClickListener(new DispatchClickListener(itemHolder, item, 9));
                ImageButton removeButton = itemHolder.binding.removeButton;
                removeButton.setOnClickListener(new OnClickDispatcher(itemHolder, item, 10));
                ImageView itemImageView = itemHolder.binding.itemImageView;
                // Only an explicit Boolean.FALSE availability dims the image to alpha 63 of 255,
                // about a quarter opacity; true or null leaves it fully opaque.
                itemImageView.setImageAlpha((kotlin.jvm.internal.Intrinsics.areEqual(item.getAvailable(), Boolean.FALSE) ? 1 : 0) != 0 ? 63 : 255);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int objectType) {
        Object obj;
        // The layout follows the adapter-wide viewType field, not the objectType argument, so
        // every row in one adapter uses the same holder class.
        switch (this.viewType) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "viewGroup");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                CrmOfferItemBinding binding = CrmOfferItemBinding.inflate(inflater, parent);
                obj = new OfferViewHolder(binding, this.onPrimaryAction, this.onSecondaryAction);
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater2 = LayoutInflater.from(parent.getContext());
                // Inflated without attaching to parent, since RecyclerView adds the row itself.
                View inflate = inflater2.inflate(R.layout.product_list_item_recycler_item, parent, false);
                // Each of the seven required children is looked up in turn; the first one missing
                // throws a NullPointerException naming its resource, and the binding is built only
                // when all are found.
                int i = R.id.addButton;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, i);
                if (imageButton == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                } else {
                    int i2 = R.id.amountInKiloTextView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
                    if (textView == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
                    } else {
                        int i3 = R.id.authorTextView;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i3);
                        if (textView2 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
                        } else {
                            int i4 = R.id.currentAmountTextView;
                            TextView currentAmountTextView = (TextView) ViewBindings.findChildViewById(inflate, i4);
                            if (currentAmountTextView == null) {
                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
                            } else {
                                int i5 = R.id.descriptionTextView;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i5);
                                if (textView3 == null) {
                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i5)));
                                } else {
                                    int i6 = R.id.itemImageView;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i6);
                                    if (imageView == null) {
                                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i6)));
                                    } else {
                                        int i7 = R.id.removeButton;
                                        ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(inflate, i7);
                                        if (imageButton2 != null) {
                                            // The inflated root is cast to LinearLayout, so the
                                            // layout's root view must be one.
                                            CartItemBinding binding2 = new CartItemBinding((LinearLayout) inflate, imageButton, textView, textView2, currentAmountTextView, textView3, imageView, imageButton2);
                                            obj = new ProductListItemViewHolder(binding2, this.onPrimaryAction, this.onSecondaryAction);
                                        } else {
                                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i7)));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
        }
        return (RecyclerView.ViewHolder) obj;
    }
}
