/*
 * Acts as a single click listener shared by several screens and list rows. The constructor stores
 * two captured objects and a kind code, and onClick switches on the kind to cast the objects and
 * act on them. Most kinds forward the row's model object to an optional callback on its view
 * holder. The others open product details, toggle the order's custom bag, show a weighed-product
 * price tooltip, or report a denied capture-up status to the API.
 */
package app.callbacks2;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import app.ui.adapter.CustomBagViewHolder;
import app.ui.adapter.InstallmentViewHolder;
import app.ui.adapter.OfferViewHolder;
import app.ui.adapter.PagarMeCardViewHolder2;
import app.ui.adapter.ProductCardViewHolder;
import app.ui.adapter.ProductViewHolder2;
import app.ui.adapter.ProductListItemViewHolder;
import app.ui.adapter.ProductRowViewHolder;
import app.ui.adapter.ScheduleViewHolder;
import app.ui.adapter.GenericViewHolder;
import caltanor.api.contract.MarketplaceApi;
import com.caltanor.core.activities.ClubOffersDetailActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.model.CustomBag;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.ProductListItem;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.CurrentOrder;
import app.core.AppConfig;
import app.core.CoreApplication;
import app.core.CoreConfig;
import app.helpers.ApiHelpers;
import app.home.ui.OrderDeniedAction;
import app.home.ui.PaymentFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.douglas.R;
import app.api.ApiProvider;
import text.TextBuilder;
import ui.tooltip.TooltipBuilder;
import app.catalog.ui.NullCheckCallback;
import app.catalog.ui.CatalogViewModel;

public final class OnClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick and so fixes the runtime types that first and second must
     * have. A mismatched pair fails with ClassCastException only when the view is clicked.
     */
    public final int kind;

    /**
     * Holds the view holder, activity or fragment for most kinds. For kind 2 it holds the
     * CustomBag instead, and the holder moves to second.
     */
    public final Object first;

    /**
     * Holds the object the click concerns, such as a product, installment, offer, operating time,
     * card, list item or capture-up response, depending on kind.
     */
    public final Object second;

    public OnClickDispatcher(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        // Cases are listed out of numeric order. Any kind outside 0 to 10 falls to the default
        // branch, so an unexpected code still casts first to PaymentFragment.
        int kind = this.kind;
        // i stays 0 throughout. It is the false value in case 2 and the fallback capture-up id in
        // the default branch.
        int i = 0;
        switch (kind) {
            case 0: {
                ClubOffersDetailActivity activity = (ClubOffersDetailActivity) this.first;
                Product product = (Product) this.second;
                int stable = ClubOffersDetailActivity.stable;
                // Each branch null-checks its two captured values with Kotlin's Intrinsics, so a
                // listener built with a null object fails on click rather than at construction.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                // Opens product details as a deeplink, with the market id from the app
                // configuration and the product barcode as extras.
                Intent intent = new Intent(activity, ProductDetailActivity.class);
                CoreConfig config = AppConfig.holder.get().info;
                // Throws if the app configuration has not been loaded, before any activity is
                // started.
                Intrinsics.checkNotNull(config);
                intent.putExtra("deeplink_market_id", String.valueOf(config.marketId));
                intent.putExtra("deeplink_barcode", product.getBarcode());
                // Starts from the clicked view's context; the captured activity is only
                // null-checked.
                v.getContext().startActivity(intent);
                return;
            }
            case 4: {
                ProductCardViewHolder holder = (ProductCardViewHolder) this.first;
                Product product = (Product) this.second;
                int stable = ProductCardViewHolder.stable;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                // A row with no callback set ignores the click. Kinds 1, 3, 6, 7, 8 and 10 follow
                // the same optional-callback pattern.
                Function1<Product, Unit> onProductClick = holder.onProductClick;
                if (onProductClick != null) {
                    onProductClick.invoke(product);
                }
                return;
            }
            case 2: {
                CustomBag customBag = (CustomBag) this.first;
                CustomBagViewHolder holder = (CustomBagViewHolder) this.second;
                int stable = CustomBagViewHolder.TYPE_DEFAULT;
                Intrinsics.checkNotNullParameter(customBag, "$customBag");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Selection is matched by bag id, not by object identity. With a selected bag of
                // id 7, tapping bag 7 sets the order's bag to null, while tapping bag 8 replaces
                // it with bag 8.
                int id = customBag.getId();
                CurrentOrder.Companion companion = CurrentOrder.Companion;
                CustomBag selectedBag = companion.getInstance().getCustomBag();
                // With no bag selected, selectedBag is null and isSelected is 0, so the tapped bag
                // becomes selected.
                int isSelected = selectedBag != null && id == selectedBag.getId() ? 1 : i;
                CurrentOrder order = companion.getInstance();
                // Tapping the bag that is already selected clears the selection
                if (isSelected != 0) {
                    order.setCustomBag(null);
                } else {
                    order.setCustomBag(customBag);
                }
                // The holder's callback runs after the order is updated and receives the tapped
                // bag whether it was selected or cleared.
                Function1<CustomBag, Unit> onCustomBagClick = holder.onClick;
                if (onCustomBagClick != null) {
                    onCustomBagClick.invoke(customBag);
                }
                return;
            }
            case 3: {
                InstallmentViewHolder holder = (InstallmentViewHolder) this.first;
                PaymentType.Installment installment = (PaymentType.Installment) this.second;
                int stable = InstallmentViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(installment, "$installment");
                Function1<PaymentType.Installment, Unit> onInstallmentClick = holder.onClick;
                if (onInstallmentClick != null) {
                    onInstallmentClick.invoke(installment);
                }
                return;
            }
            case 1: {
                ProductRowViewHolder holder = (ProductRowViewHolder) this.first;
                Product product = (Product) this.second;
                int stable = ProductRowViewHolder.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                Function1<Product, Unit> onProductClick = holder.onSelect;
                if (onProductClick != null) {
                    onProductClick.invoke(product);
                }
                return;
            }
            case 5: {
                ProductViewHolder2 holder = (ProductViewHolder2) this.first;
                Product product = (Product) this.second;
                int stable = ProductViewHolder2.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                Function1<Product, Unit> onProductClick = holder.onProductClick;
                if (onProductClick != null) {
                    onProductClick.invoke(product);
                }
                // Grid rows also call updateCartState after the callback, even when no callback
                // is set.
                ProductViewHolder2.updateCartState(holder, product);
                return;
            }
            case 6: {
                OfferViewHolder holder = (OfferViewHolder) this.first;
                OfferCRM offer = (OfferCRM) this.second;
                int stable = OfferViewHolder.TYPE_DEFAULT;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(offer, "$offerCRM");
                // Offer clicks go to the holder's onEditClick callback.
                Function1<OfferCRM, Unit> onOfferClick = holder.onEditClick;
                if (onOfferClick != null) {
                    onOfferClick.invoke(offer);
                }
                return;
            }
            case 7: {
                ScheduleViewHolder holder = (ScheduleViewHolder) this.first;
                OperatingTime operatingTime = (OperatingTime) this.second;
                int stable = ScheduleViewHolder.stable;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(operatingTime, "$operatingTime");
                Function1<OperatingTime, Unit> onOperatingTimeClick = holder.onOperatingTimeClick;
                if (onOperatingTimeClick != null) {
                    onOperatingTimeClick.invoke(operatingTime);
                }
                return;
            }
            case 8: {
                PagarMeCardViewHolder2 holder = (PagarMeCardViewHolder2) this.first;
                PagarMeCard card = (PagarMeCard) this.second;
                int stable = PagarMeCardViewHolder2.ITEM_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(card, "$card");
                Function1<PagarMeCard, Unit> onCardClick = holder.onCardClick;
                if (onCardClick != null) {
                    onCardClick.invoke(card);
                }
                return;
            }
            case 9: {
                GenericViewHolder holder = (GenericViewHolder) this.first;
                Product product = (Product) this.second;
                int stable = GenericViewHolder.TYPE_DEFAULT;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                // Tooltip explaining the per-kilo and per-unit price of a weighed product
                Spanned spanned = Html.fromHtml(holder.binding.root.getContext()
                        .getString(R.string.weight_product_unit,
                        TextBuilder.start("<b>").append(product.getAmountInKiloString()).append("</b>").toString(),
                        Intrinsics.stringPlus(ApiHelpers.formatPrice(Double.valueOf(product.getKilogramPrice())), "/kg"),
                        product.getAmountInKiloString(),
                        Intrinsics.stringPlus(ApiHelpers.formatPrice(Double.valueOf(product.getPrice())), "<small>/un</small>")));
                // The tooltip is anchored to the clicked view. The weight_product_unit string
                // receives four values in order: the bold kilo amount, the kilogram price with
                // "/kg", the plain kilo amount, and the unit price with a small "/un".
                TooltipBuilder tooltip = new TooltipBuilder(v);
                tooltip.text = spanned;
                tooltip.textColor = ColorStateList.valueOf(-1);
                tooltip.backgroundColor = holder.binding.root.getResources().getColor(R.color.strong_dark);
                tooltip.gravity = 8388611;
                tooltip.maxWidth = 850;
                tooltip.textSize = 15.0F;
                tooltip.dismissOnClick = true;
                tooltip.show();
                return;
            }
            case 10: {
                ProductListItemViewHolder holder = (ProductListItemViewHolder) this.first;
                ProductListItem item = (ProductListItem) this.second;
                int stable = ProductListItemViewHolder.TYPE_DEFAULT;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // A plain click here invokes the holder's onLongClick callback with the item.
                Function1<ProductListItem, Unit> onItemClick = holder.onLongClick;
                if (onItemClick != null) {
                    onItemClick.invoke(item);
                }
                return;
            }
            default: {
                PaymentFragment fragment = (PaymentFragment) this.first;
                CaptureUpResponse response = (CaptureUpResponse) this.second;
                int stable = PaymentFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CatalogViewModel viewModel = fragment.getViewModel();
                // The response captured by this listener goes only to OrderDeniedAction. The id
                // sent to the API comes from the view model's current value.
                OrderDeniedAction callback = new OrderDeniedAction(fragment, response);
                // Marks the capture-up as denied by sending the status "denied" with the order id
                // stored under LAST_ORDER_ID_V2 and the id of the view model's current capture-up
                // response.
                try {
                    MarketplaceApi api = ApiProvider.ApiHolder.getApi();
                    int lastOrderId = CoreApplication.state.getDatabase().getInt("LAST_ORDER_ID_V2");
                    CaptureUpResponse current = viewModel.getCaptureUpResponse().getValue();
                    // Example: with no current response in the view model, the id sent is 0.
                    api.updateCaptureUpStatus("denied", lastOrderId, current != null ? current.getId() : i,
                            new NullCheckCallback(callback));
                } catch (Exception e) {
                    // failures are ignored
                }
                return;
            }
        }
    }
}
