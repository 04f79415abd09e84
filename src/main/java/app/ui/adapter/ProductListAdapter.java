/*
 * Shows a fixed list of offer products as cards. Each bind loads the product image, writes the
 * description and offer price, and shows the original price struck through with a discount
 * percentage only when that percentage is positive. The card and its buy button each get a click
 * listener built from the bound product, and onCreateViewHolder wraps a freshly inflated
 * CrmOfferItemBinding in a ProductViewHolder with the product callback.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.toast.ToastHolder;
import app.core.CoreApplication;
import app.core.ClickHandler2;
import app.ui.binding.CrmOfferItemBinding;
import app.helpers.ApiHelpers;

import com.caltanor.core.products.model.Product;

import java.util.List;

import caltanor.fgl.com.douglas.R;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.view.View;

public final class ProductListAdapter extends RecyclerView.Adapter {
    /**
     * This field is overwritten by every onCreateViewHolder call, so it refers only to the most
     * recently created row. Binding uses each holder's own binding instead.
     */
    public CrmOfferItemBinding binding;
    /**
     * Positions index this list directly and getItemCount uses its size, so it must not change
     * without the adapter being notified.
     */
    public final List<Product> products;
    public final kotlin.jvm.functions.Function1<Product, kotlin.Unit> onProductClick;

    public ProductListAdapter(List<Product> products, kotlin.jvm.functions.Function1<? super Product, kotlin.Unit> onProductClick) {
        this.products = products;
        this.onProductClick = (kotlin.jvm.functions.Function1<Product, kotlin.Unit>) onProductClick;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.products.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        Product product = this.products.get(position);
        CoreApplication.AppState appState = CoreApplication.state;
        Context context = appState.getContext();
        ((RequestBuilder) Glide.with(context).load(product.getImageUrl()).centerCrop()).into((ImageView) productViewHolder.binding.offerImageView);
        double price = product.getPrice();
        TextView offerPriceView = (TextView) productViewHolder.binding.offerPriceTextView;
        offerPriceView.setVisibility(View.VISIBLE);
        productViewHolder.binding.offerDescriptionTextView.setText(product.getDescription());
        // The fraction is truncated toward zero by the int cast. For example, a price of 7.5
        // against 10.0 gives (1 - 0.75) * 100 = 25. A zero original price yields an infinite or
        // NaN ratio, which the cast turns into a value of zero or less, so the discount views stay
        // hidden.
        int discountPercent = (int) ((1 - (price / product.getOriginalPrice())) * 100);
        // INVISIBLE rather than GONE keeps the space these views occupy in the card.
        if (discountPercent <= 0) {
            ((TextView) productViewHolder.binding.originalPriceTextView).setVisibility(View.INVISIBLE);
            ((TextView) productViewHolder.binding.discountAmountTextView).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) productViewHolder.binding.originalPriceTextView).setVisibility(View.VISIBLE);
            ((TextView) productViewHolder.binding.discountAmountTextView).setVisibility(View.VISIBLE);
            String.valueOf(product.getOriginalPrice());
            double originalPrice = product.getOriginalPrice();
            ((TextView) productViewHolder.binding.originalPriceTextView).setText(appState.getContext().getString(R.string.by_x, ApiHelpers.formatPrice(Double.valueOf(originalPrice))));
            TextView originalPriceView = (TextView) productViewHolder.binding.originalPriceTextView;
            String formattedOriginalPrice = ApiHelpers.formatPriceForReading(originalPrice);
            // A null readable price is replaced with an empty string before it is passed on.
            ApiHelpers.setStrikeThroughText(originalPriceView, formattedOriginalPrice == null ? "" : formattedOriginalPrice);
            ((TextView) productViewHolder.binding.discountAmountTextView).setText(context.getString(R.string.crm_discount, Integer.valueOf(discountPercent)));
        }
        Context priceContext = appState.getContext();
        ((TextView) productViewHolder.binding.offerPriceTextView).setText(priceContext.getString(R.string.for_y, ApiHelpers.formatPrice(Double.valueOf(price))));
        TextView offerPriceLabelView = (TextView) productViewHolder.binding.offerPriceTextView;
        // The same offer text is styled twice: first the for_y prefix, formatted with an empty
        // argument, with 12, then the currency symbol with 14.
        ApiHelpers.styleText(offerPriceLabelView, priceContext.getString(R.string.for_y, ""), 12);
        TextView offerPriceValueView = (TextView) productViewHolder.binding.offerPriceTextView;
        ApiHelpers.styleText(offerPriceValueView, ApiHelpers.currencySymbol(), 14);
        // The buy button and the whole card get separate listeners, both built from the same
        // product.
        productViewHolder.binding.buyOnlineButton.setOnClickListener(new ClickHandler2(product, 4));
        ((CardView) productViewHolder.binding.rootView).setOnClickListener(new ActionClickListener(productViewHolder, product, 4));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.binding = CrmOfferItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        CrmOfferItemBinding crmOfferItemBinding = this.binding;
        return new ProductViewHolder(crmOfferItemBinding, this.onProductClick);
    }
}
