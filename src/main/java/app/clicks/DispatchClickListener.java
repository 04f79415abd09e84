/*
 * Routes clicks from many screens through one listener: kind picks a branch of onClick, and that
 * branch casts target and payload to the types it expects, so all three constructor arguments must
 * agree. Most branches pass the payload to a nullable Kotlin callback held by a list view holder.
 * Others start an identity-provider sign-in, open a product detail screen, show a delivery dialog,
 * show a price tooltip or open a Pix payment sheet. Kind 10 takes the product-list branch, while
 * any kind outside 0 to 10 falls to the Pix branch.
 */
package app.clicks;

import text.TextBuilder;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import app.core.AppConfig;
import app.core.CoreConfig;
import app.checkout3.DismissibleDialog;
import app.checkout3.PixPaymentSheet;
import app.home.ui.PaymentFragment;
import app.ui.adapter.BannerViewHolder;
import app.ui.adapter.DeliveryMethodViewHolder;
import app.ui.adapter.GenericViewHolder;
import app.ui.adapter.OrderViewHolder;
import app.ui.adapter.PrivacyMenuViewHolder;
import app.ui.adapter.ProductListItemViewHolder;
import app.ui.adapter.ProductListViewHolder;
import app.ui.adapter.ProductRowViewHolder;
import app.ui.adapter.ProductViewHolder2;

import kotlin.jvm.functions.Function1;

import com.firebase.ui.auth.ui.idp.WelcomeBackIdpPrompt;
import com.caltanor.core.activities.ClubOffersDetailActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.enums.PrivacyMenuItem;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.OnlineBuy;
import com.caltanor.core.model.OrderShowResponse;
import com.caltanor.core.model.ProductList;
import com.caltanor.core.model.ProductListItem;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.orders.model.Banner;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.products.model.Product;

import java.util.Date;

import kotlin.Unit;

import caltanor.fgl.com.douglas.R;

import ui.tooltip.TooltipBuilder;

import app.helpers.ApiHelpers;

// One listener for several screens; kind selects how target and payload are handled.
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Values 0 to 10 each have their own branch; every other value, negative ones included, runs
     * the Pix payment branch.
     */
    public final int kind;
    /**
     * Its type depends on kind; a mismatch throws ClassCastException only when the view is
     * clicked, not at construction.
     */
    public final Object payload;
    public final Object target;

    /**
     * Argument order is target, payload, kind, unlike the field order.
     */
    public DispatchClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            WelcomeBackIdpPrompt welcomeBackIdpPrompt = (WelcomeBackIdpPrompt) this.target;
            String provider = (String) this.payload;
            // Kind 0: the target is a WelcomeBackIdpPrompt and the payload is the provider string;
            // sign-in starts with the prompt's auth object and the prompt itself.
            welcomeBackIdpPrompt.provider.startSignIn(welcomeBackIdpPrompt.getAuth(), welcomeBackIdpPrompt, provider);
        } else if (i == 1) {
            ClubOffersDetailActivity clubOffersDetailActivity = (ClubOffersDetailActivity) this.target;
            OfferCRM offerCRM = (OfferCRM) this.payload;
            int requestCode = ClubOffersDetailActivity.REQUEST_CODE;
            Intent intent = new Intent(clubOffersDetailActivity, ProductDetailActivity.class);
            CoreConfig coreConfig = AppConfig.holder.get().info;
            // Kind 1 passes the configured market id, converted to a String, and the offer's
            // barcode as deeplink extras to ProductDetailActivity.
            intent.putExtra("deeplink_market_id", String.valueOf(coreConfig.marketId));
            intent.putExtra("deeplink_barcode", offerCRM.getBarcode());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // CLEAR_TASK together with NEW_TASK removes the activities already in the target task,
            // so the detail screen starts as the root of its task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Started from the clicked view's context, not from the activity held in target.
            view.getContext().startActivity(intent);
        } else if (i == 2) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) this.target;
            Banner banner = (Banner) this.payload;
            int viewType = BannerViewHolder.viewType;
            // Kinds 2, 3, 5, 6, 7, 9 and 10 all read a callback from the holder and invoke it with
            // the payload only when it is set, so a holder without a callback ignores the click.
            Function1<Banner, Unit> callback = bannerViewHolder.onClick;
            if (callback != null) {
                callback.invoke(banner);
            }
        } else if (i == 3) {
            ProductRowViewHolder productRowViewHolder = (ProductRowViewHolder) this.target;
            Product product = (Product) this.payload;
            int defaultId = ProductRowViewHolder.DEFAULT_ID;
            Function1<Product, Unit> callback = productRowViewHolder.onDetails;
            if (callback != null) {
                callback.invoke(product);
            }
        } else if (i == 4) {
            DeliveryMethodViewHolder deliveryMethodViewHolder = (DeliveryMethodViewHolder) this.target;
            DeliveryMethod deliveryMethod = (DeliveryMethod) this.payload;
            int viewType = DeliveryMethodViewHolder.VIEW_TYPE;
            Context context = deliveryMethodViewHolder.viewBinding.rootCard.getContext();
            // Kind 4: opens a DismissibleDialog for the delivery method's id and the holder's
            // market id, using the card's context.
            new DismissibleDialog(context, deliveryMethod.getId(), deliveryMethodViewHolder.marketId).show();
        } else if (i == 5) {
            ProductViewHolder2 productViewHolder2 = (ProductViewHolder2) this.target;
            Product product = (Product) this.payload;
            int viewType = ProductViewHolder2.VIEW_TYPE;
            Function1<Product, Unit> callback = productViewHolder2.onProductClick;
            if (callback != null) {
                callback.invoke(product);
            }
            // Cart state is refreshed after the callback, and also when no callback is set.
            ProductViewHolder2.updateCartState(productViewHolder2, product);
        } else if (i == 6) {
            OrderViewHolder orderViewHolder = (OrderViewHolder) this.target;
            Order order = (Order) this.payload;
            int defaultFlag = OrderViewHolder.DEFAULT_FLAG;
            Function1<Order, Unit> callback = orderViewHolder.onChatClick;
            if (callback != null) {
                callback.invoke(order);
            }
        } else if (i == 7) {
            PrivacyMenuViewHolder privacyMenuViewHolder = (PrivacyMenuViewHolder) this.target;
            PrivacyMenuItem privacyMenuItem = (PrivacyMenuItem) this.payload;
            int viewType = PrivacyMenuViewHolder.VIEW_TYPE;
            Function1<PrivacyMenuItem, Unit> callback = privacyMenuViewHolder.callback;
            if (callback != null) {
                callback.invoke(privacyMenuItem);
            }
        } else if (i == 8) {
            GenericViewHolder genericViewHolder = (GenericViewHolder) this.target;
            Product product = (Product) this.payload;
            int typeDefault = GenericViewHolder.TYPE_DEFAULT;
            // Kind 8 fills weight_product with four arguments: the bold amount in kilos after an
            // opening small tag, the kilogram price plus "/kg", the amount again, and the unit
            // price plus "<small>/amount</small></small>". The last argument closes the small tag
            // opened in the first. For example, with amount text A, the first argument is
            // "<small><b>A</b>" and the last ends "/A</small></small>".
            Spanned fromHtml = Html.fromHtml(genericViewHolder.binding.getRoot().getContext().getString(R.string.weight_product, TextBuilder.start("<small><b>").append(product.getAmountInKiloString()).append("</b>").toString(), ApiHelpers.formatPrice(Double.valueOf(product.getKilogramPrice())) + "/kg", product.getAmountInKiloString(), ApiHelpers.formatPrice(Double.valueOf(product.getPrice())) + "<small>/" + product.getAmountInKiloString() + "</small></small>"));
            TooltipBuilder builder = new TooltipBuilder(view);
            builder.text = fromHtml;
            // -1 is the ARGB int 0xFFFFFFFF, opaque white.
            builder.textColor = ColorStateList.valueOf(-1);
            builder.backgroundColor = genericViewHolder.binding.getRoot().getResources().getColor(R.color.strong_dark);
            // 8388611 is Gravity.START.
            builder.gravity = 8388611;
            builder.maxWidth = 850;
            builder.textSize = 15.0f;
            // The tooltip closes when tapped.
            builder.dismissOnClick = true;
            builder.show();
        } else if (i == 9) {
            ProductListItemViewHolder productListItemViewHolder = (ProductListItemViewHolder) this.target;
            ProductListItem productListItem = (ProductListItem) this.payload;
            int typeDefault = ProductListItemViewHolder.TYPE_DEFAULT;
            Function1<ProductListItem, Unit> callback = productListItemViewHolder.onItemClick;
            if (callback != null) {
                callback.invoke(productListItem);
            }
        } else if (i != 10) {
            // In this branch the roles swap: target is the order response and payload is the
            // hosting fragment.
            OrderShowResponse orderShowResponse = (OrderShowResponse) this.target;
            PaymentFragment paymentFragment = (PaymentFragment) this.payload;
            int requestCode = PaymentFragment.REQUEST_CODE;
            // The online-buy object is read and null-checked three times, so a missing one gives a
            // null expiry date, a null QR code and 0 seconds.
            OnlineBuy onlineBuy = orderShowResponse.getOnlineBuy();
            Date date = onlineBuy == null ? null : onlineBuy.getExpiresAt();
            OnlineBuy qrOnlineBuy = orderShowResponse.getOnlineBuy();
            String pixQrCode = qrOnlineBuy == null ? null : qrOnlineBuy.getPixQrCode();
            OnlineBuy expiryOnlineBuy = orderShowResponse.getOnlineBuy();
            // Stays 0.0 when the online-buy or its expiresIn is null; otherwise the Integer is
            // widened, so 300 becomes 300.0.
            double expiresInSeconds = 0.0d;
            if (expiryOnlineBuy != null) {
                Integer expiresIn = expiryOnlineBuy.getExpiresIn();
                if (expiresIn != null) {
                    expiresInSeconds = expiresIn.intValue();
                }
            }
            double totalPrice = orderShowResponse.getTotalPrice();
            String number = orderShowResponse.getNumber();
            // requireActivity throws if the fragment is not attached to an activity when the click
            // arrives.
            new PixPaymentSheet(date, pixQrCode, expiresInSeconds, totalPrice, number).show(paymentFragment.requireActivity().getSupportFragmentManager(), "Pix Bottom Sheet");
        } else {
            // Kind 10 only.
            ProductListViewHolder productListViewHolder = (ProductListViewHolder) this.target;
            ProductList productList = (ProductList) this.payload;
            int typeDefault = ProductListViewHolder.TYPE_DEFAULT;
            Function1<ProductList, Unit> callback = productListViewHolder.onItemClick;
            if (callback != null) {
                callback.invoke(productList);
            }
        }
    }
}
