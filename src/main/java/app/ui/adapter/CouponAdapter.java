/*
 * Lists coupons as expandable cards, each built from a CouponItem that pairs a Coupon with an
 * expanded flag. onCreateViewHolder inflates one card layout and checks every required child.
 * onBindViewHolder writes the discount headline, the texts, the selection state and a multi-line
 * details block. Selection is read from the CurrentOrder singleton by comparing coupon codes. The
 * card's click is built from onSelectedCallback and the detail button's from onExpandCallback. The
 * adapter never writes the list or the expanded flags, so the caller updates them and notifies the
 * adapter.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.enums.CouponType;
import com.caltanor.core.model.Coupon;
import com.caltanor.core.singletons.CurrentOrder;

import app.auth2.ClickHandler;
import app.ui.binding.PromotionItemBinding;
import app.json.JsonEncoder;
import kotlin.NoWhenBranchMatchedException;
import caltanor.fgl.com.douglas.R;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each entry supplies the coupon and the expanded flag that picks between the two detail
     * states in onBindViewHolder.
     */
    public final List<CouponItem> coupons;
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onExpandCallback;
    public final kotlin.jvm.functions.Function1<Coupon, kotlin.Unit> onSelectedCallback;

    /**
     * Only coupons is null-checked here. The callbacks are stored as given and null-checked on
     * every bind, so a null callback fails at the first bind rather than at construction.
     */
    public CouponAdapter(List<CouponItem> coupons, kotlin.jvm.functions.Function1<? super Coupon, kotlin.Unit> onSelectedCallback, kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> onExpandCallback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coupons, "coupons");
        this.coupons = coupons;
        this.onSelectedCallback = (kotlin.jvm.functions.Function1<Coupon, kotlin.Unit>) onSelectedCallback;
        this.onExpandCallback = (kotlin.jvm.functions.Function1<Integer, kotlin.Unit>) onExpandCallback;
    }

    @Override
    public final int getItemCount() {
        return this.coupons.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        String str;
        // The cast holds because onCreateViewHolder returns only CouponViewHolder.
        CouponViewHolder couponViewHolder = (CouponViewHolder) holder;
        CouponItem couponItem = this.coupons.get(i);
        kotlin.jvm.functions.Function1<Coupon, kotlin.Unit> onSelected = this.onSelectedCallback;
        kotlin.jvm.functions.Function1<Integer, kotlin.Unit> onExpand = this.onExpandCallback;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(couponItem, "adapterItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSelected, "onSelectedCouponCallback");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onExpand, "onExpandCallback");
        Coupon coupon = couponItem.coupon;
        // Listeners are replaced on every bind, so a recycled card acts on its current holder and
        // coupon.
        couponViewHolder.detailButton.setOnClickListener(new ActionClickListener(onExpand, couponViewHolder, 1));
        TextView textView = couponViewHolder.titleTopCoupon;
        CouponType discountType = coupon.getDiscountType();
        double discountValue = coupon.getDiscountValue();
        // A null discount type throws at the switch, and a constant not listed here throws
        // NoWhenBranchMatchedException. The percentage cases cast the value to int and drop the
        // fraction: 12.9 is appended as 12.
        switch (discountType) {
            case ABSOLUTE:
                str = kotlin.jvm.internal.Intrinsics.stringPlus(app.helpers.ApiHelpers.formatPrice(discountValue), " de desconto");
                break;
            case PERCENTAGE:
                str = text.TextBuilder.appendAndBuild(new StringBuilder(), (int) discountValue, "% de desconto");
                break;
            case FREE_DELIVERY:
                str = "Frete gr\u00e1tis";
                break;
            case FREE_DELIVERY_PLUS_PERCENTAGE:
                str = text.TextBuilder.appendAndBuild(text.TextBuilder.start("Frete gr\u00e1tis + "),
                        (int) discountValue, "% de desconto");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        textView.setText(str);
        couponViewHolder.titleCoupon.setText(coupon.getTitle());
        couponViewHolder.descriptionCoupon.setText(coupon.getText());
        couponViewHolder.titleCodeCoupon.setText(coupon.getCode());
        couponViewHolder.validatedDate.setText(couponViewHolder.itemView.getContext().getString(R.string.until, coupon.showEndDate()));
        couponViewHolder.titleCopyCode.setText(couponViewHolder.itemView.getContext().getString(R.string.coupons_validity, app.helpers.ApiHelpers.formatPrice(Double.valueOf(coupon.getMinPurchaseValue()))));
        // areEqual is null-safe, so a coupon with a null code is checked when the order's coupon
        // code is also null.
        couponViewHolder.checkBox.setChecked(kotlin.jvm.internal.Intrinsics.areEqual(coupon.getCode(), CurrentOrder.Companion.getInstance().getCouponCode()));
        // The outline follows the checkbox just set, so the highlighted card is always the checked
        // one.
        if (couponViewHolder.checkBox.isChecked()) {
            couponViewHolder.buttonLayout.setBackgroundResource(R.drawable.button_outline);
        } else {
            couponViewHolder.buttonLayout.setBackgroundResource(R.drawable.button_gray_outline);
        }
        couponViewHolder.cardView.setOnClickListener(new ClickHandler(onSelected, coupon, 2));
        Collection allowedProducts = coupon.getAllowedProducts();
        // A null list and an empty list both count as no product restriction.
        boolean hasAllowedProducts = !(allowedProducts == null || allowedProducts.isEmpty());
        String details = "";
        if (hasAllowedProducts) {
            StringBuilder builder = JsonEncoder.builderOf("", "\n - V\u00e1lido para pedidos que contenham: ");
            // Every "[" and "]" is stripped from the list's toString(), so a list printing as [A,
            // B] adds "A, B". Brackets inside item names are removed too.
            String withoutOpenBracket = kotlin.text.StringsKt.replace(coupon.getAllowedProducts().toString(), "[", "", false);
            builder.append(kotlin.text.StringsKt.replace(withoutOpenBracket, "]", "", false));
            details = builder.toString();
        }
        // Skipped only for exactly 0.0. Locale.GERMANY writes a decimal comma, so 12.5 becomes
        // "12,50".
        if (!(coupon.getMinPurchaseValue() == 0.0d)) {
            double minPurchaseValue = coupon.getMinPurchaseValue();
            Locale locale = Locale.GERMANY;
            String format = String.format(locale, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(minPurchaseValue)}, 1));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, this, *args)");
            details = details + "\n - Valor m\u00ednimo por produto:  " + kotlin.text.StringsKt.replace(format, ".", ",", false);
        }
        // Added whenever getEndDate() is anything other than the empty string, null included.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(coupon.getEndDate(), "")) {
            details = details + "\n - Data de validade: at\u00e9 as 23:59 de  " + coupon.showEndDate() + " ou at\u00e9 atingir a quantidade de cupons dispon\u00edveis";
        }
        // A value of 0 leaves the line out; a value of 2 adds " - Limite de uso:  2 por cliente".
        if (coupon.getMaxPerCustomer() != 0) {
            details = details + "\n - Limite de uso:  " + coupon.getMaxPerCustomer() + " por cliente";
        }
        // Set even when empty, so a recycled card never shows the previous coupon's details.
        couponViewHolder.promotionDetail.setText(details);
        // Both branches set the arrow, the label and the visibility, so a recycled card fully
        // reflects its own flag. If the drawable cannot be loaded, the button keeps its old arrow.
        if (couponItem.expanded) {
            Context context = couponViewHolder.itemView.getContext();
            Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_up_black_24dp);
            if (drawable != null) {
                androidx.core.graphics.drawable.DrawableCompat.wrap(drawable).setTint(androidx.core.content.ContextCompat.getColor(couponViewHolder.itemView.getContext(), R.color.app_color));
                couponViewHolder.detailButton.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
            }
            couponViewHolder.detailButton.setText(couponViewHolder.itemView.getContext().getString(R.string.ocult));
            couponViewHolder.promotionDetail.setVisibility(View.VISIBLE);
            return;
        }
        Context context2 = couponViewHolder.itemView.getContext();
        Drawable drawable2 = androidx.core.content.ContextCompat.getDrawable(context2, R.drawable.ic_baseline_keyboard_arrow_down_24);
        if (drawable2 != null) {
            androidx.core.graphics.drawable.DrawableCompat.wrap(drawable2).setTint(androidx.core.content.ContextCompat.getColor(couponViewHolder.itemView.getContext(), R.color.app_color));
            couponViewHolder.detailButton.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable2, (Drawable) null);
        }
        couponViewHolder.detailButton.setText(couponViewHolder.itemView.getContext().getString(R.string.see_details));
        couponViewHolder.promotionDetail.setVisibility(View.GONE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.promotion_item_activity, viewGroup, false);
        // The root must be a CardView; it is passed as the first two binding arguments.
        CardView cardView = (CardView) view;
        // missingId is moved forward before each lookup, so the exception names the first required
        // child the layout lacks.
        int missingId = R.id.checkBox;
        CheckBox checkBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.checkBox);
        if (checkBox != null) {
            missingId = R.id.description_coupon_text_view;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.description_coupon_text_view);
            if (textView != null) {
                missingId = R.id.imageView2;
                // imageView2 is only checked for presence and is not passed into the binding.
                if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imageView2)) != null) {
                    missingId = R.id.layout_button;
                    LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layout_button);
                    if (linearLayout != null) {
                        missingId = R.id.promotion_detail_text_view;
                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.promotion_detail_text_view);
                        if (textView2 != null) {
                            missingId = R.id.title_code_coupon_text_view;
                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title_code_coupon_text_view);
                            if (textView3 != null) {
                                missingId = R.id.title_copy_code_button;
                                TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title_copy_code_button);
                                if (textView4 != null) {
                                    missingId = R.id.title_coupon_text_view;
                                    TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title_coupon_text_view);
                                    if (textView5 != null) {
                                        missingId = R.id.title_detail;
                                        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title_detail);
                                        if (button != null) {
                                            missingId = R.id.title_top_coupon;
                                            TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title_top_coupon);
                                            if (textView6 != null) {
                                                missingId = R.id.validated_date;
                                                TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.validated_date);
                                                if (textView7 != null) {
                                                    return new CouponViewHolder(new PromotionItemBinding(cardView, cardView, checkBox, textView, linearLayout, textView2, textView3, textView4, textView5, button, textView6, textView7));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
