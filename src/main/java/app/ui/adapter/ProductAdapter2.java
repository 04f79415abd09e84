/*
 * Binds a list of Product entries to product detail pages, using one Category for the kilo badge
 * colour and a single GenericViewHolder type. onCreateViewHolder inflates
 * product_detail_viewpager_item, checks every required child by ID and wraps them in a
 * ProductItemBinding. onBindViewHolder walks each product through fixed stages: unit label, spoken
 * price, wholesale box, image, offer and CRM badges, free delivery icon, kilo pricing and
 * promotion labels, with branches setting visibility both ways so recycled holders keep no stale
 * state. The Context for Glide comes from CoreApplication.state, and offer badge images from the
 * brand in CrmModuleHolder.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProductItemBinding;
import app.callbacks2.OnClickDispatcher;
import app.checkout.CrmModuleHolder;
import app.clicks.DispatchClickListener;
import app.core.CoreApplication;
import app.helpers.ApiHelpers;
import kotlin.collections.CollectionsKt;
import app.observers.ViewClickListener;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.enums.KindForPromotionCalculation;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Offer;
import com.caltanor.core.products.model.Product;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import caltanor.fgl.com.douglas.R;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

public final class ProductAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Supplies the kilo badge colour; the constructor accepts null but onBindViewHolder rejects it
     * through a Kotlin null check, so it must be non-null before rows are bound.
     */
    public final Category category;
    /**
     * Read by position on each bind; the adapter keeps this list reference, so changes to the list
     * need a RecyclerView notify call to show up.
     */
    public final List<Product> products;

    public ProductAdapter2(List<Product> list, Category category2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "products");
        this.products = list;
        this.category = category2;
    }

    @Override
    public final int getItemCount() {
        return this.products.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {
        // The cast holds because onCreateViewHolder only returns GenericViewHolder.
        GenericViewHolder holder = (GenericViewHolder) rawHolder;
        Product product = this.products.get(position);
        Category category2 = this.category;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(product, "product");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category2, "category");
        // Products with a kilo amount get the portion label; others keep the layout's empty unit
        // text, restored here for a page that last showed a kilo product.
        if (product.getAmountInKilo() != null) {
            TextView textView = holder.binding.unitTextView;
            View view = holder.binding.rootView;
            textView.setText(view.getContext().getString(R.string.portion));
        } else {
            holder.binding.unitTextView.setText(null);
        }
        // The spoken form of the price becomes the content description, so accessibility services
        // read it rather than the styled visible text.
        String formatPrice = ApiHelpers.formatPriceForReading(product.getPrice());
        holder.binding.priceTextView.setContentDescription(formatPrice);
        // The price view and currency symbol are fetched here, but styleText runs only at the end,
        // after a kilo branch has set the price text, so the styling applies to the final text.
        TextView textView2 = holder.binding.priceTextView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "viewBinding.priceTextView");
        String string = ApiHelpers.currencySymbol();
        holder.binding.shortDescriptionTextView.setText(product.getDescription());
        Integer wholesalePackAmount = product.getWholesalePackAmount();
        // A missing pack amount counts as a single unit
        int packAmount = wholesalePackAmount == null ? 1 : wholesalePackAmount;
        // Wholesale pricing needs both a pack larger than one and a promotion id: a pack of 6 with
        // a promotion shows the box_amount label with 6 and the pack price, while a pack of 1, a
        // missing pack or no promotion hides the container.
        if ((packAmount > 1) && product.getPromotionId() != null) {
            TextView textView3 = holder.binding.wholesaleUnitTextView;
            View view2 = holder.binding.rootView;
            textView3.setText(view2.getContext().getString(R.string.box_amount, new Object[]{Integer.valueOf(packAmount)}));
            TextView textView4 = holder.binding.wholesaleUnitTextView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView4, "viewBinding.wholesaleUnitTextView");
            View view3 = holder.binding.rootView;
            String string2 = view3.getContext().getString(R.string.box);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "viewBinding.root.context.getString(\n                    R.string.box\n                )");
            Locale locale = Locale.getDefault();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            // The box label is lower-cased in the default locale and handed to styleText with 12
            // against the box_amount text set above.
            String lowerCase = string2.toLowerCase(locale);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
            ApiHelpers.styleText(textView4, lowerCase, 12);
            // The pack price is formatted like other prices, and its view and the currency symbol
            // go to styleText with 12.
            holder.binding.wholesalePriceTextView.setText(ApiHelpers.formatPrice(Double.valueOf(product.getWholesalePackPrice())));
            TextView textView5 = holder.binding.wholesalePriceTextView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView5, "viewBinding.wholesalePriceTextView");
            String string3 = ApiHelpers.currencySymbol();
            ApiHelpers.styleText(textView5, string3, 12);
            if (product.getPromotionId() != null) {
                holder.binding.wholesalePriceContainer.setVisibility(View.VISIBLE);
            } else {
                holder.binding.wholesalePriceContainer.setVisibility(View.GONE);
            }
        } else {
            holder.binding.wholesalePriceContainer.setVisibility(View.GONE);
        }
        CoreApplication.AppState companion = CoreApplication.state;
        Context context = companion.getContext();
        ((RequestBuilder) Glide.with(context).load(product.getImageUrl()).centerCrop()).into(holder.binding.imageView);
        holder.binding.imageView.setOnClickListener(new ViewClickListener(holder, 6));
        // Offer products get a badge and, when the original price is higher, a struck-through
        // original price; other products hide both views.
        if (product.isOffer()) {
            com.bumptech.glide.request.target.ViewTarget<ImageView, Drawable> badgeTarget;
            // The badge image is the brand's picture for the highest-priority offer's kind; a
            // missing brand still goes through Glide with a null image, so the fallback below runs
            // only when the product has no such offer.
            Offer offer = product.getHighestPriorityOffer();
            if (offer == null) {
                badgeTarget = null;
            } else {
                Brand brand = CrmModuleHolder.getBrand();
                String offerImage = brand == null ? null : brand.offerImageForKind(offer.getKind());
                badgeTarget = Glide.with(holder.binding.rootView).load(offerImage).into(holder.binding.offerBadgeImageView);
            }
            // Without an offer the bundled offer_badge drawable is shown in the badge view
            // instead.
            if (badgeTarget == null) {
                holder.binding.originalPriceTextView.setVisibility(View.GONE);
                Context badgeContext = holder.binding.rootView.getContext();
                holder.binding.offerBadgeImageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(badgeContext, R.drawable.offer_badge));
            }
            // An original price not above the current one is hidden with INVISIBLE, keeping its
            // layout space. Otherwise the formatted original price gets a small suffix: the kilo
            // amount string when a kilogram price exists, else /un; an original 12.99 against a
            // price of 9.99 per unit shows 12.99 followed by /un.
            if (product.getOriginalPrice() <= product.getPrice()) {
                holder.binding.originalPriceTextView.setVisibility(View.INVISIBLE);
            } else {
                if (product.getKilogramPrice() > 0.0d) {
                    holder.binding.originalPriceTextView.setText(Html.fromHtml(ApiHelpers.formatPrice(Double.valueOf(product.getOriginalPrice())) + "<small>/" + product.getAmountInKiloString() + "</small>"));
                } else {
                    holder.binding.originalPriceTextView.setText(Html.fromHtml(kotlin.jvm.internal.Intrinsics.stringPlus(ApiHelpers.formatPrice(Double.valueOf(product.getOriginalPrice())), "<small>/un</small>")));
                }
                holder.binding.originalPriceTextView.setVisibility(View.VISIBLE);
            }
            TextView textView6 = holder.binding.originalPriceTextView;
            // The strike-through flag is only ORed in, never cleared; non-offer rows hide this
            // view, so a recycled row's leftover flag is not seen.
            textView6.setPaintFlags(textView6.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            TextView textView7 = holder.binding.originalPriceTextView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView7, "viewBinding.originalPriceTextView");
            // The original price view and the currency symbol go to styleText with 12.
            String string4 = ApiHelpers.currencySymbol();
            ApiHelpers.styleText(textView7, string4, 12);
            // Shown for every offer product; the CRM step below may hide it again.
            holder.binding.offerBadgeImageView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.originalPriceTextView.setVisibility(View.GONE);
            holder.binding.offerBadgeImageView.setVisibility(View.GONE);
        }
        // Runs after the offer step so a CRM offer takes precedence: its badge shows and the offer
        // badge is hidden even if the offer step just showed it. crmResult stays null only when
        // there is no CRM offer, and that hides the CRM badge.
        kotlin.Unit crmResult;
        if (product.getOfferCRM() == null) {
            crmResult = null;
        } else {
            holder.binding.crmBadgeImageView.setVisibility(View.VISIBLE);
            holder.binding.offerBadgeImageView.setVisibility(View.GONE);
            crmResult = kotlin.Unit.INSTANCE;
        }
        if (crmResult == null) {
            holder.binding.crmBadgeImageView.setVisibility(View.GONE);
        }
        if (product.getHasFreeDelivery()) {
            holder.binding.freeDeliveryImageView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.freeDeliveryImageView.setVisibility(View.GONE);
        }
        // A positive kilogram price switches to kilo pricing: the help checkbox appears, the kilo
        // amount and price per Kg become visible, and the amount badge takes a tint.
        if (product.getKilogramPrice() > 0.0d) {
            holder.binding.questionMark.setVisibility(View.VISIBLE);
            // Only soldInKg equal to 1 prices against the kilo amount string with a
            // DispatchClickListener; null or any other value prices per unit with an
            // OnClickDispatcher, each built with this holder and product.
            Integer soldInKg = product.getSoldInKg();
            if (soldInKg == null || soldInKg.intValue() != 1) {
                holder.binding.priceTextView.setText(Html.fromHtml(kotlin.jvm.internal.Intrinsics.stringPlus(ApiHelpers.formatPrice(Double.valueOf(product.getPrice())), "<small>/un</small>")));
                holder.binding.questionMark.setOnClickListener(new OnClickDispatcher(holder, product, 9));
            } else {
                holder.binding.priceTextView.setText(Html.fromHtml(ApiHelpers.formatPrice(Double.valueOf(product.getPrice())) + "<small>/" + product.getAmountInKiloString() + "</small>"));
                holder.binding.questionMark.setOnClickListener(new DispatchClickListener(holder, product, 8));
            }
            holder.binding.amountInKiloTextView.setVisibility(View.VISIBLE);
            holder.binding.priceInKiloTextView.setVisibility(View.VISIBLE);
            holder.binding.amountInKiloTextView.setText(product.getAmountInKiloString());
            holder.binding.priceInKiloTextView.setText(kotlin.jvm.internal.Intrinsics.stringPlus(ApiHelpers.formatPrice(Double.valueOf(product.getKilogramPrice())), "/Kg"));
            TextView textView8 = holder.binding.priceInKiloTextView;
            String priceToNaturalReading = ApiHelpers.formatPriceForReading(product.getKilogramPrice());
            // The per-kilo price gets its own spoken description: the reading form followed by " o
            // Kilograma".
            textView8.setContentDescription(kotlin.jvm.internal.Intrinsics.stringPlus(priceToNaturalReading, " o Kilograma"));
            // With a category colour the string is parsed by Color.parseColor, which throws
            // IllegalArgumentException on an unknown format; without one the app_color resource
            // tints the badge. SRC_ATOP paints the colour only over the background's existing
            // pixels.
            if (category2.getColor() != null) {
                holder.binding.amountInKiloTextView.getBackground().setColorFilter(Color.parseColor(category2.getColor()), PorterDuff.Mode.SRC_ATOP);
                Drawable background = holder.binding.amountInKiloTextView.getBackground();
                String color = category2.getColor();
                background.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);
            } else {
                Drawable background2 = holder.binding.amountInKiloTextView.getBackground();
                View view4 = holder.binding.rootView;
                Context context2 = view4.getContext();
                int appColor = androidx.core.content.ContextCompat.getColor(context2, R.color.app_color);
                background2.setColorFilter(appColor, PorterDuff.Mode.SRC_ATOP);
            }
        } else {
            // Without a kilogram price the help checkbox and both kilo views are hidden and the
            // price is shown per unit.
            CheckBox checkBox = holder.binding.questionMark;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkBox, "viewBinding.questionMark");
            checkBox.setVisibility(View.GONE);
            holder.binding.priceTextView.setText(Html.fromHtml(kotlin.jvm.internal.Intrinsics.stringPlus(ApiHelpers.formatPrice(Double.valueOf(product.getPrice())), "<small>/un</small>")));
            holder.binding.amountInKiloTextView.setVisibility(View.GONE);
            holder.binding.priceInKiloTextView.setVisibility(View.GONE);
        }
        ApiHelpers.styleText(textView2, string, 16);
        // The promotion box shows only with a promotion id and a calculation kind that is null or
        // FULL_PRICE; any other kind, or no id, hides it and returns early, skipping the labels.
        if (product.getPromotionId() == null || (product.getKindForPromotionCalculation() != null && product.getKindForPromotionCalculation() != KindForPromotionCalculation.FULL_PRICE)) {
            holder.binding.promotionContainer.setVisibility(View.GONE);
            return;
        }
        holder.binding.promotionContainer.setVisibility(View.VISIBLE);
        // Four label slots in display order; all are hidden first so a recycled row never keeps
        // labels from an earlier product.
        List asList = CollectionsKt.listOf(new TextView[]{holder.binding.tvUm, holder.binding.tvDois, holder.binding.tvTres, holder.binding.tvQuatro});
        for (Object slot : asList) {
            ((TextView) slot).setVisibility(View.GONE);
        }
        // A null label list leaves every slot hidden. Label n fills slot n; a fifth or later label
        // makes get throw ArrayIndexOutOfBoundsException from the array-backed list, which the
        // catch swallows, so only the first four appear.
        Iterable promotionLabels = product.getPromotionLabels();
        if (promotionLabels != null) {
            Iterator it = promotionLabels.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i = index + 1;
                // Kotlin's indexed-iteration guard: the index turns negative only after int
                // overflow.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String item = (String) next;
                try {
                    ((TextView) asList.get(index)).setVisibility(View.VISIBLE);
                    if (index < 4) {
                        ((TextView) asList.get(index)).setText(item);
                    }
                } catch (ArrayIndexOutOfBoundsException ignored) {
                }
                index = i;
            }
        }
    }

    /**
     * viewType plays no part here; every row gets the same layout and holder type.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated unattached, since RecyclerView adds the view itself; each required child is
        // then looked up and the first missing ID throws a NullPointerException naming its
        // resource.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_detail_viewpager_item, parent, false);
        int i = R.id.amountInKiloTextView;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        } else if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.boxImageView)) == null) {
            // i is set to the failing ID before each throw so the message names that resource.
            i = R.id.boxImageView;
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        } else {
            int i2 = R.id.crmBadgeImageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i2);
            if (imageView == null) {
                i = i2;
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
            int i3 = R.id.freeDeliveryImageView;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i3);
            if (imageView2 == null) {
                i = i3;
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
            int i4 = R.id.imageView;
            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, i4);
            if (imageView3 == null) {
                i = i4;
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            } else if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.kiloContainer)) == null) {
                i = R.id.kiloContainer;
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            } else {
                int i5 = R.id.offerBadgeImageView;
                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, i5);
                if (imageView4 == null) {
                    i = i5;
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                }
                int i6 = R.id.originalPriceTextView;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i6);
                if (textView2 == null) {
                    i = i6;
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                } else if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.priceContainer)) == null) {
                    i = R.id.priceContainer;
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                } else {
                    int i7 = R.id.priceInKiloTextView;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i7);
                    if (textView3 == null) {
                        i = i7;
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                    }
                    int i8 = R.id.priceTextView;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i8);
                    if (textView4 == null) {
                        i = i8;
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                    }
                    int i9 = R.id.promotionContainer;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i9);
                    if (linearLayout == null) {
                        i = i9;
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                    }
                    int i10 = R.id.questionMark;
                    CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, i10);
                    if (checkBox == null) {
                        i = i10;
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                    }
                    int i11 = R.id.shortDescriptionTextView;
                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i11);
                    if (textView5 == null) {
                        i = i11;
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                    }
                    int i12 = R.id.tvDois;
                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, i12);
                    if (textView6 == null) {
                        i = i12;
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                    }
                    int i13 = R.id.tvQuatro;
                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, i13);
                    if (textView7 == null) {
                        i = i13;
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                    }
                    int i14 = R.id.tvTres;
                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, i14);
                    if (textView8 == null) {
                        i = i14;
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                    }
                    int i15 = R.id.tvUm;
                    TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, i15);
                    if (textView9 == null) {
                        i = i15;
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                    }
                    int i16 = R.id.unitTextView;
                    TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, i16);
                    if (textView10 == null) {
                        i = i16;
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                    }
                    int i17 = R.id.wholesalePriceContainer;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, i17);
                    if (linearLayout2 == null) {
                        i = i17;
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                    }
                    int i18 = R.id.wholesalePriceTextView;
                    TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, i18);
                    if (textView11 == null) {
                        i = i18;
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                    }
                    int i19 = R.id.wholesaleUnitTextView;
                    TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, i19);
                    if (textView12 != null) {
                        // The root is cast to ConstraintLayout, so the layout's root must be one;
                        // by here every check has passed, so the binding holds non-null views for
                        // all its fields.
                        ProductItemBinding binding = new ProductItemBinding((ConstraintLayout) inflate, textView, imageView, imageView2, imageView3, imageView4, textView2, textView3, textView4, linearLayout, checkBox, textView5, textView6, textView7, textView8, textView9, textView10, linearLayout2, textView11, textView12);
                        return new GenericViewHolder(binding);
                    }
                    i = i19;
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                }
            }
        }
    }
}
