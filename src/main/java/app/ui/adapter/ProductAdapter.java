/*
 * Binds Product items into ProductViewHolder2 cards for one Mix, shown in a grid or a list
 * DisplayMode. Each bind walks the card in a fixed order: size, image, offer and club badges,
 * original and per-kilo prices, promotion labels for the active mode, stock dimming and the
 * sponsored tag, then click listeners. Brand images come from CrmModuleHolder and section tints
 * from MixesCache, and both are read on every bind. Click listeners are recreated on each bind and
 * carry the current product, mix and holder.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProductItemBinding2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.caltanor.core.enums.KindForPromotionCalculation;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Offer;
import com.caltanor.core.products.model.Product;

import app.core.CoreApplication;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.checkout.CrmModuleHolder;
import app.checkout.MixesCache;
import app.helpers.ApiHelpers;

import caltanor.fgl.com.douglas.R;

public final class ProductAdapter extends RecyclerView.Adapter {

    public final List<Product> products;
    /**
     * Not final, so a new Mix assigned here reaches only rows bound afterwards, through the root
     * click listener.
     */
    public Mix mix;
    public final Function2<Mix, Integer, Unit> onMixClick;
    public final Function1<Product, Unit> onProductAddClick;
    public final Function1<Product, Unit> onProductClick;

    /**
     * Read once per bind; a change affects a row only when it is rebound.
     */
    public DisplayMode displayMode;

    @Override
    public long getItemId(final int position) {
        return this.products.get(position).getId();
    }


    public ProductAdapter(final List<Product> products, Mix mix, DisplayMode displayMode, Function2<? super Mix, ? super Integer, Unit> onMixClick, Function1<? super Product, Unit> onProductClick, Function1<? super Product, Unit> onProductAddClick) {
        // products, mix and displayMode must be non-null; the three callbacks may be null and are
        // stored unchecked.
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(mix, "mix");
        Intrinsics.checkNotNullParameter(displayMode, "displayMode");
        this.products = products;
        this.mix = mix;
        this.displayMode = displayMode;
        this.onMixClick = (Function2<Mix, Integer, Unit>) onMixClick;
        this.onProductClick = (Function1<Product, Unit>) onProductClick;
        this.onProductAddClick = (Function1<Product, Unit>) onProductAddClick;
    }

    @Override
    public int getItemCount() {
        return this.products.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder creates only ProductViewHolder2.
        ProductViewHolder2 holder = (ProductViewHolder2) viewHolder;
        Product product = products.get(position);
        Mix mix = this.mix;
        DisplayMode displayMode = this.displayMode;
        Function2 onMixClick = this.onMixClick;
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(mix, "mix");
        Intrinsics.checkNotNullParameter(displayMode, "displayMode");
        // Debug log of the product description and the mix callback on every bind.
        Log.d("ONCLICK", product.getDescription() + " " + onMixClick);
        // A holder created with a width forces the card root to that width; without one, the
        // inflated layout width stays.
        Number itemWidth = holder.itemWidth;
        if (itemWidth != null) {
            int intValue = itemWidth.intValue();
            holder.binding.root.getLayoutParams().width = intValue;
            holder.binding.root.requestLayout();
        }
        holder.binding.root.setOnClickListener(new MixClickListener(onMixClick, mix, holder));
        // The spoken description is the formatted price alone, while the visible price text set
        // later carries a unit suffix.
        holder.binding.priceTextView.setContentDescription(ApiHelpers.formatPrice(product.getPrice()));
        holder.binding.descriptionTextView.setText(product.getDescription());
        holder.binding.listDescriptionTextView.setText(product.getDescription());
        Context context = CoreApplication.state.getContext();
        ((RequestBuilder) Glide.with(context).load(product.getImageUrl()).centerCrop()).into(holder.binding.productImageView);
        // Offer styling applies only to offers without free delivery and without a club offer; for
        // example, an offer product with free delivery falls to the else branch and shows no offer
        // badge.
        if (product.isOffer() && !product.getHasFreeDelivery() && product.getOfferCRM() == null) {
            Offer highestPriorityOffer = product.getHighestPriorityOffer();
            Object badgeResult;
            // badgeResult stays null only when the product has no highest-priority offer; both
            // badge paths below set it non-null.
            if (highestPriorityOffer == null) {
                badgeResult = null;
            } else {
                Brand brand = CrmModuleHolder.getBrand();
                String offerImage;
                if (brand == null) {
                    offerImage = null;
                } else {
                    // A brand image for the offer kind takes precedence over the built-in badges;
                    // with no brand, or no image for that kind, the kind picks a drawable.
                    offerImage = brand.offerImageForKind(highestPriorityOffer.getKind());
                }
                if (offerImage != null) {
                    badgeResult = Glide.with(holder.binding.root).load(offerImage).into(holder.binding.offerBadgeImageView);
                } else {
                    String kind = highestPriorityOffer.getKind();
                    // app_exclusive and club_exclusive map to their own badges; any other kind,
                    // null included, uses the generic offer badge.
                    int badgeRes = Intrinsics.areEqual(kind, "app_exclusive") ? R.drawable.app_exclusive_badge
                            : Intrinsics.areEqual(kind, "club_exclusive") ? R.drawable.crm_badge : R.drawable.offer_badge;
                    ProductItemBinding2 binding = holder.binding;
                    ImageView offerBadge = binding.offerBadgeImageView;
                    Context badgeContext = binding.root.getContext();
                    offerBadge.setImageDrawable(ContextCompat.getDrawable(badgeContext, badgeRes));
                    badgeResult = Unit.INSTANCE;
                }
            }
            if (badgeResult == null) {
                // With no offer to show, the original price is hidden and the generic badge is
                // set; the price check below may still show the original price again.
                holder.binding.originalPriceTextView.setVisibility(View.GONE);
                ProductItemBinding2 binding = holder.binding;
                ImageView offerBadge = binding.offerBadgeImageView;
                Context badgeContext = binding.root.getContext();
                offerBadge.setImageDrawable(ContextCompat.getDrawable(badgeContext, R.drawable.offer_badge));
            }
            // The original price appears only when it is above the current price; for example,
            // 12.90 against 9.90 shows it, while equal prices hide it.
            if (product.getOriginalPrice() <= product.getPrice()) {
                holder.binding.originalPriceTextView.setVisibility(View.GONE);
            } else {
                holder.binding.originalPriceTextView.setVisibility(View.VISIBLE);
                TextView originalPriceTextView;
                String originalPriceText;
                // A positive kilogram price uses the weight string as the unit; otherwise the unit
                // is un.
                if (product.getKilogramPrice() > 0.0) {
                    originalPriceTextView = holder.binding.originalPriceTextView;
                    originalPriceText = ApiHelpers.formatPrice(product.getOriginalPrice()) + "<small>/" + product.getAmountInKiloString()
                            + "</small>";
                } else {
                    originalPriceTextView = holder.binding.originalPriceTextView;
                    originalPriceText = Intrinsics.stringPlus(ApiHelpers.formatPrice(product.getOriginalPrice()), "<small>/un</small>");
                }
                originalPriceTextView.setText(Html.fromHtml(originalPriceText));
            }
            // Runs on every offer path, so an offer card always shows a badge view.
            holder.binding.offerBadgeImageView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, unlike GONE, keeps the original price's space in the layout.
            holder.binding.originalPriceTextView.setVisibility(View.INVISIBLE);
            holder.binding.offerBadgeImageView.setVisibility(View.GONE);
            ProductItemBinding2 binding = holder.binding;
            binding.priceTextView.setTextColor(ContextCompat.getColor(binding.root.getContext(), R.color.app_color));
        }
        Unit crmResult;
        // crmResult is non-null only when a club offer exists; the check after this block hides
        // the club badge for every other product.
        if (product.getOfferCRM() == null) {
            crmResult = null;
        } else {
            Brand brand = CrmModuleHolder.getBrand();
            if (brand != null) {
                String crmImage = brand.offerImageForKind("club_exclusive");
                if (crmImage != null) {
                    // The drawable is cleared first so the previous image does not show while
                    // Glide loads the brand one.
                    holder.binding.crmBadgeImageView.setImageDrawable(null);
                    Glide.with(holder.binding.root).load(crmImage).into(holder.binding.crmBadgeImageView);
                }
            }
            holder.binding.crmBadgeImageView.setVisibility(View.VISIBLE);
            // The club badge takes the offer badge's place.
            holder.binding.offerBadgeImageView.setVisibility(View.GONE);
            crmResult = Unit.INSTANCE;
        }
        if (crmResult == null) {
            holder.binding.crmBadgeImageView.setVisibility(View.GONE);
        }
        if (product.getHasFreeDelivery()) {
            holder.binding.freeDeliveryView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.freeDeliveryView.setVisibility(View.GONE);
        }
        // Cart state is refreshed on every bind through the ProductViewHolder2 companion.
        ProductViewHolder2.Companion.updateCartState(holder, product);
        // Per-kilo products show the extra kilo views; a soldInKg of exactly 1 shows the weight
        // string as the unit, while null or any other value falls back to per unit.
        if (product.getKilogramPrice() > 0.0) {
            Integer soldInKg = product.getSoldInKg();
            if (soldInKg == null || soldInKg.intValue() != 1) {
                holder.binding.priceTextView.setText(Html.fromHtml(Intrinsics.stringPlus(ApiHelpers.formatPrice(Double.valueOf(product.getPrice())),
                        "<small>/un</small>")));
            } else {
                holder.binding.priceTextView.setText(Html.fromHtml(ApiHelpers.formatPrice(Double.valueOf(product.getPrice())) + "<small>/"
                        + product.getAmountInKiloString() + "</small>"));
            }
            holder.binding.amountInKiloTextView.setVisibility(View.VISIBLE);
            holder.binding.kilogramPriceTextView.setVisibility(View.VISIBLE);
            holder.binding.amountInKiloTextView.setText(product.getAmountInKiloString());
            ProductItemBinding2 binding = holder.binding;
            binding.kilogramPriceTextView.setText(binding.root.getContext()
                    .getString(R.string.kilogram_price, ApiHelpers.formatPrice(Double.valueOf(product.getKilogramPrice()))));
            // The spoken form is the formatted kilogram price followed by a fixed suffix.
            holder.binding.kilogramPriceTextView.setContentDescription(Intrinsics.stringPlus(ApiHelpers.formatPrice(product.getKilogramPrice()), " o Kilograma"));
            // The weight chip is tinted with the section's color string when MixesCache has one;
            // Color.parseColor throws IllegalArgumentException if that string is not a valid
            // color.
            String sectionColor = MixesCache.instance.getCategoryColor(product.getSectionId());
            if (sectionColor != null) {
                Drawable background = holder.binding.amountInKiloTextView.getBackground();
                Intrinsics.checkNotNullExpressionValue(background, "viewBinding.amountInKiloTextView.background");
                DrawableCompat.setTint(background, Color.parseColor(sectionColor));
            } else {
                Drawable background = holder.binding.amountInKiloTextView.getBackground();
                Intrinsics.checkNotNullExpressionValue(background, "viewBinding.amountInKiloTextView.background");
                // Without a section color the chip uses app_color, so a recycled chip does not
                // keep another section's tint.
                DrawableCompat.setTint(background, ContextCompat.getColor(holder.binding.root.getContext(), R.color.app_color));
            }
        } else {
            // Non-kilo products always show the price per unit and hide both kilo views.
            holder.binding.priceTextView.setText(Html.fromHtml(Intrinsics.stringPlus(ApiHelpers.formatPrice(Double.valueOf(product.getPrice())), "<small>/un</small>")));
            holder.binding.amountInKiloTextView.setVisibility(View.GONE);
            holder.binding.kilogramPriceTextView.setVisibility(View.GONE);
        }
        // Grid promotion labels need a promotion id and a calculation kind that is null or
        // FULL_PRICE; any other kind hides both promotion layouts.
        if (product.getPromotionId() != null && (product.getKindForPromotionCalculation() == null
                || product.getKindForPromotionCalculation() == KindForPromotionCalculation.FULL_PRICE)) {
            holder.binding.promotionLayout.setVisibility(View.VISIBLE);
            holder.binding.listPromotionLayout.setVisibility(View.VISIBLE);
            // Five label slots in order: four TextViews and an ImageView, held in a fixed-size
            // list.
            View[] views = new View[5];
            TextView tvUm = holder.binding.tvUm;
            Intrinsics.checkNotNullExpressionValue(tvUm, "viewBinding.tvUm");
            views[0] = tvUm;
            TextView tvDois = holder.binding.tvDois;
            Intrinsics.checkNotNullExpressionValue(tvDois, "viewBinding.tvDois");
            views[1] = tvDois;
            TextView tvTres = holder.binding.tvTres;
            Intrinsics.checkNotNullExpressionValue(tvTres, "viewBinding.tvTres");
            views[2] = tvTres;
            TextView tvQuatro = holder.binding.tvQuatro;
            Intrinsics.checkNotNullExpressionValue(tvQuatro, "viewBinding.tvQuatro");
            views[3] = tvQuatro;
            ImageView tvCinco = holder.binding.tvCinco;
            Intrinsics.checkNotNullExpressionValue(tvCinco, "viewBinding.tvCinco");
            views[4] = tvCinco;
            List labelViews = CollectionsKt.listOf(views);
            // This promotion kind ignores getPromotionLabels and shows two fixed labels in the
            // first two slots, hiding the rest.
            if (Intrinsics.areEqual(product.getPromotionKind(), "buying_x_product_take_y_product_per_z_price")) {
                holder.binding.tvUm.setVisibility(View.VISIBLE);
                holder.binding.tvUm.setText("OFERTA");
                TextView firstLabel = holder.binding.tvUm;
                Intrinsics.checkNotNullExpressionValue(firstLabel, "viewBinding.tvUm");
                ApiHelpers.applyLabelStyle(firstLabel);
                holder.binding.tvDois.setVisibility(View.VISIBLE);
                holder.binding.tvDois.setText("LEVE +");
                TextView secondLabel = holder.binding.tvDois;
                Intrinsics.checkNotNullExpressionValue(secondLabel, "viewBinding.tvDois");
                ApiHelpers.applyLabelStyle(secondLabel);
                holder.binding.tvTres.setVisibility(View.GONE);
                holder.binding.tvQuatro.setVisibility(View.GONE);
                holder.binding.tvCinco.setVisibility(View.GONE);
            } else {
                // All slots are hidden first, so slots filled by a longer label list on a recycled
                // card do not linger.
                for (Object labelView : labelViews) {
                    ((View) labelView).setVisibility(View.GONE);
                }
                Iterable promotionLabels = product.getPromotionLabels();
                if (promotionLabels != null) {
                    int index = 0;
                    for (Object label : promotionLabels) {
                        int nextIndex = index + 1;
                        // Guards against int overflow of the running index; it cannot trigger for
                        // realistic list sizes.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String labelText = (String) label;
                        // Each label makes its slot visible; the fifth slot, an ImageView, is
                        // shown without text. A sixth label makes get throw
                        // ArrayIndexOutOfBoundsException on the array-backed list, which is
                        // caught, so labels past five are dropped. For example, three labels fill
                        // slots one to three and leave four and five hidden.
                        try {
                            ((View) labelViews.get(index)).setVisibility(View.VISIBLE);
                            // Only the first four label views hold text
                            if (index < 4) {
                                ((TextView) labelViews.get(index)).setText(labelText);
                                ApiHelpers.applyLabelStyle((TextView) labelViews.get(index));
                            }
                        } catch (ArrayIndexOutOfBoundsException ignored) {}
                        index = nextIndex;
                    }
                }
            }
        } else {
            holder.binding.promotionLayout.setVisibility(View.GONE);
            holder.binding.listPromotionLayout.setVisibility(View.GONE);
        }
        // List mode hides the grid description and shows the list layout with its own add button
        // and label slots; any other mode shows the grid description and hides both list
        // containers.
        if (displayMode == DisplayMode.LIST) {
            holder.binding.descriptionTextView.setVisibility(View.GONE);
            holder.binding.listLayout.setVisibility(View.VISIBLE);
            // The list add button gets the same code 0 listener as the grid add button.
            holder.binding.listAddButton.setOnClickListener(new ProductClickListener(holder, product, 0));
            // Unlike the grid check, list labels need only a promotion id, whatever the
            // calculation kind.
            if (product.getPromotionId() != null) {
                holder.binding.listPromotionLayout.setVisibility(View.VISIBLE);
                // The grid promotion layout shown earlier is hidden again, so only the list
                // version is visible.
                holder.binding.promotionLayout.setVisibility(View.GONE);
                View[] views = new View[5];
                TextView tvUmL = holder.binding.tvUmL;
                Intrinsics.checkNotNullExpressionValue(tvUmL, "viewBinding.tvUmL");
                views[0] = tvUmL;
                TextView tvDoisL = holder.binding.tvDoisL;
                Intrinsics.checkNotNullExpressionValue(tvDoisL, "viewBinding.tvDoisL");
                views[1] = tvDoisL;
                TextView tvTresL = holder.binding.tvTresL;
                Intrinsics.checkNotNullExpressionValue(tvTresL, "viewBinding.tvTresL");
                views[2] = tvTresL;
                TextView tvQuatroL = holder.binding.tvQuatroL;
                Intrinsics.checkNotNullExpressionValue(tvQuatroL, "viewBinding.tvQuatroL");
                views[3] = tvQuatroL;
                ImageView tvCincoL = holder.binding.tvCincoL;
                Intrinsics.checkNotNullExpressionValue(tvCincoL, "viewBinding.tvCincoL");
                views[4] = tvCincoL;
                List labelViews = CollectionsKt.listOf(views);
                // In the list slots this kind uses the first and third slots, hiding the second,
                // fourth and fifth.
                if (Intrinsics.areEqual(product.getPromotionKind(), "buying_x_product_take_y_product_per_z_price")) {
                    holder.binding.tvUmL.setVisibility(View.VISIBLE);
                    holder.binding.tvUmL.setText("OFERTA");
                    TextView firstLabel = holder.binding.tvUmL;
                    Intrinsics.checkNotNullExpressionValue(firstLabel, "viewBinding.tvUmL");
                    ApiHelpers.applyLabelStyle(firstLabel);
                    holder.binding.tvTresL.setVisibility(View.VISIBLE);
                    holder.binding.tvTresL.setText("LEVE +");
                    TextView thirdLabel = holder.binding.tvTresL;
                    Intrinsics.checkNotNullExpressionValue(thirdLabel, "viewBinding.tvTresL");
                    ApiHelpers.applyLabelStyle(thirdLabel);
                    holder.binding.tvDoisL.setVisibility(View.GONE);
                    holder.binding.tvQuatroL.setVisibility(View.GONE);
                    holder.binding.tvCincoL.setVisibility(View.GONE);
                } else {
                    // Same reset-then-fill pass as the grid labels, applied to the list slots.
                    for (Object labelView : labelViews) {
                        ((View) labelView).setVisibility(View.GONE);
                    }
                    Iterable promotionLabels = product.getPromotionLabels();
                    if (promotionLabels != null) {
                        int index = 0;
                        for (Object label : promotionLabels) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String labelText = (String) label;
                            // As in the grid, a sixth label throws inside get and is skipped, and
                            // the fifth slot is shown without text.
                            try {
                                ((View) labelViews.get(index)).setVisibility(View.VISIBLE);
                                // Only the first four label views hold text
                                if (index < 4) {
                                    ((TextView) labelViews.get(index)).setText(labelText);
                                    ApiHelpers.applyLabelStyle((TextView) labelViews.get(index));
                                }
                            } catch (ArrayIndexOutOfBoundsException ignored) {}
                            index = nextIndex;
                        }
                    }
                }
            } else {
                holder.binding.listPromotionLayout.setVisibility(View.GONE);
                holder.binding.promotionLayout.setVisibility(View.GONE);
            }
        } else {
            holder.binding.descriptionTextView.setVisibility(View.VISIBLE);
            holder.binding.listPromotionLayout.setVisibility(View.GONE);
            holder.binding.listLayout.setVisibility(View.GONE);
        }
        long stock = product.getStock();
        ProductItemBinding2 binding = holder.binding;
        View root;
        float alpha;
        // Out-of-stock products, with stock 0 or negative, are drawn at 40% opacity; all others
        // are drawn at full opacity.
        if (stock <= 0L) {
            root = binding.root;
            alpha = 0.4F;
        } else {
            root = binding.root;
            alpha = 1.0F;
        }
        root.setAlpha(alpha);
        View sponsoredTextView = holder.binding.sponsoredTextView;
        Intrinsics.checkNotNullExpressionValue(sponsoredTextView, "viewBinding.sponsoredTextView");
        // The sponsored tag needs both the publicity flag and the ADS module; otherwise it is
        // INVISIBLE and keeps its space.
        sponsoredTextView.setVisibility(product.isPublicity() && CrmModuleHolder.hasModule(com.caltanor.core.model.brand.Module.ADS)
                ? View.VISIBLE : View.INVISIBLE);
        holder.binding.root.setOnLongClickListener(new ItemLongClickListener(product, holder, 0));
        // Add uses code 0, while remove and quantity share code 1, all built with this holder and
        // product.
        holder.binding.addButton.setOnClickListener(new ProductClickListener(holder, product, 0));
        holder.binding.removeButton.setOnClickListener(new ProductClickListener(holder, product, 1));
        holder.binding.quantityButton.setOnClickListener(new ProductClickListener(holder, product, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
            // Every holder is created the same way regardless of viewType, with the adapter's
            // product and add callbacks.
            ProductItemBinding2 binding = ProductItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new ProductViewHolder2(binding, this.onProductClick, this.onProductAddClick);
    }
}
