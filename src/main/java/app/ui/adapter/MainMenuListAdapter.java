/*
 * Serves one of four row kinds, chosen once by the constructor's viewType: banners (0), main menu
 * entries (1), product offers (2) and missing-item options (3 or any other value). getItemViewType
 * is not overridden, so holder creation and binding both switch on the stored mode and ignore
 * per-item types. Every row in one adapter is therefore the same kind, and each list element is
 * cast to that kind's class. Each branch inflates a layout and builds a binding and holder with
 * the listener. Binding then fills the views from the item and attaches a click listener.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CheckboxItemBinding;
import app.ui.binding.CrmOfferItemBinding;
import app.ui.binding.TaggedViews;
import app.callbacks2.OnClickDispatcher;
import app.checkout.CrmModuleHolder;
import kotlin.jvm.internal.Intrinsics;
import app.clicks.DispatchClickListener;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.enums.MainMenuItem;
import com.caltanor.core.model.MissingItemOption;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.orders.model.Banner;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.CurrentOrder;
import app.core.ClickHandler;
import app.core.CoreApplication;
import kotlin.jvm.functions.Function1;
import app.helpers.ApiHelpers;
import java.util.List;
import caltanor.fgl.com.douglas.R;
import schedule.ScheduleBinding;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

public final class MainMenuListAdapter extends RecyclerView.Adapter {
    /**
     * Fixed for the adapter's lifetime. It decides which holder class is created and which cast is
     * applied to each list element, so a list of the wrong element type fails with
     * ClassCastException during binding.
     */
    public final int viewType;
    public final List items;
    /**
     * Untyped and not null-checked; it is passed unchanged to each holder, and its argument type
     * depends on the mode.
     */
    public final Function1 listener;

    /**
     * All four branches store the same two fields; only the parameter name in the null-check
     * message differs. A viewType outside 1 to 3 reports the list as "banners".
     */
    public MainMenuListAdapter(List items, Function1 listener, int viewType) {
        this.viewType = viewType;
        switch (viewType) {
            case 1:
                Intrinsics.checkNotNullParameter(items, "mainMenuItems");
                this.items = items;
                this.listener = listener;
                break;
            case 2:
                Intrinsics.checkNotNullParameter(items, "partnerClubOffers");
                this.items = items;
                this.listener = listener;
                break;
            case 3:
                Intrinsics.checkNotNullParameter(items, "missingItemOptions");
                this.items = items;
                this.listener = listener;
                break;
            default:
                Intrinsics.checkNotNullParameter(items, "banners");
                this.items = items;
                this.listener = listener;
                break;
        }
    }

    @Override
    @SuppressWarnings({"rawtypes"})
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int tempId;
        // Switches on the adapter's mode, not on the viewType argument. That argument is always 0
        // here because no item view types are declared.
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_view_pager_item, parent, false);
                // As in the other branches, tempId holds the last looked-up ID, so the exception
                // names the view that is missing.
                tempId = R.id.bannerImageView;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflatedView, tempId);
                if (imageView != null) {
                    tempId = R.id.publicityContainer;
                    LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(inflatedView, tempId);
                    if (container != null) {
                        ScheduleBinding binding = new ScheduleBinding((ConstraintLayout) inflatedView, imageView, container, 4);
                        return new BannerViewHolder(binding, listener);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(tempId)));
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflatedView1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_menu_recycler_item, parent, false);
                tempId = R.id.arrowImageView;
                ImageView arrowImageView = (ImageView) ViewBindings.findChildViewById(inflatedView1, tempId);
                if (arrowImageView != null) {
                    tempId = R.id.iconImageView;
                    ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(inflatedView1, tempId);
                    if (iconImageView != null) {
                        tempId = R.id.subTitleTextView;
                        TextView subTitleTextView = (TextView) ViewBindings.findChildViewById(inflatedView1, tempId);
                        if (subTitleTextView != null) {
                            tempId = R.id.titleTextView;
                            TextView titleTextView = (TextView) ViewBindings.findChildViewById(inflatedView1, tempId);
                            if (titleTextView != null) {
                                TaggedViews binding = new TaggedViews((CardView) inflatedView1, arrowImageView, iconImageView, subTitleTextView, titleTextView, 1);
                                return new MainMenuViewHolder(binding, listener);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflatedView1.getResources().getResourceName(tempId)));
            case 2:
                Intrinsics.checkNotNullParameter(parent, "viewGroup");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // For offer and missing-item rows, the binding's own inflate method does the child
                // lookups.
                CrmOfferItemBinding binding = CrmOfferItemBinding.inflate(inflater, parent);
                return new ProductCardViewHolder(binding, listener);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                CheckboxItemBinding binding1 = CheckboxItemBinding.inflate(layoutInflater, parent);
                // The list size at creation time is stored in the holder, and binding compares
                // against it to hide the divider under the last row. A holder created when the
                // list had 3 options keeps 3 even if the list changes later.
                return new MissingItemViewHolder(binding1, items.size(), listener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // These start as false and GONE on every call; visibility is used only as the banner's
        // state when it is not publicity.
        boolean isBold = false;
        int visibility = View.GONE;
        switch (viewType) {
            case 0: {
                BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
                Banner banner = (Banner) items.get(position);
                Intrinsics.checkNotNullParameter(banner, "banner");
                // Images load through the application-wide context held by CoreApplication, not
                // the row's own context.
                Context context = CoreApplication.state.getContext();
                Glide.with(context).load(banner.getImage())
                        .into((ImageView) bannerViewHolder.binding.bannerImageView);
                ((LinearLayout) bannerViewHolder.binding.publicityContainer).setVisibility(banner.isPublicity() ? View.VISIBLE : visibility);
                ((ImageView) bannerViewHolder.binding.bannerImageView).setOnClickListener(new DispatchClickListener(bannerViewHolder, banner, 2));
                return;
            }
            case 1: {
                MainMenuViewHolder mainMenuViewHolder = (MainMenuViewHolder) holder;
                MainMenuItem mainMenuItem = (MainMenuItem) items.get(position);
                Intrinsics.checkNotNullParameter(mainMenuItem, "mainMenuItem");
                // getDisplayName and getImage both need a context, and both read it from the card
                // the row is drawn in.
                Context context = ((CardView) mainMenuViewHolder.binding.rootView).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
                ((TextView) mainMenuViewHolder.binding.secondView).setText(mainMenuItem.getDisplayName(context));
                ((TextView) mainMenuViewHolder.binding.firstView).setText(mainMenuItem.getDescriptionText());
                Context iconContext = ((CardView) mainMenuViewHolder.binding.rootView).getContext();
                Intrinsics.checkNotNullExpressionValue(iconContext, "viewBinding.root.context");
                ((ImageView) mainMenuViewHolder.binding.secondItem).setImageDrawable(mainMenuItem.getImage(iconContext));
                ((CardView) mainMenuViewHolder.binding.rootView).setOnClickListener(new ActionClickListener(mainMenuViewHolder, mainMenuItem, 3));
                return;
            }
            case 2: {
                ProductCardViewHolder productViewHolder = (ProductCardViewHolder) holder;
                Product product = (Product) items.get(position);
                Intrinsics.checkNotNullParameter(product, "product");
                Context context = CoreApplication.state.getContext();
                ((RequestBuilder) Glide.with(context).load(product.getImageUrl())
                        .centerCrop()).into((ImageView) productViewHolder.binding.offerImageView);
                // The sale price is read once and reused for the price text and the discount
                // percentage.
                double productPrice = product.getPrice();
                productViewHolder.binding.buyOnlineButton.setOnClickListener(new ClickHandler(product, 5));
                ((TextView) productViewHolder.binding.offerPriceTextView).setVisibility(View.VISIBLE);
                productViewHolder.binding.offerDescriptionTextView.setText(product.getDescription());
                // The per-kilo amount and price are shown only when getAmountInKilo is non-null;
                // otherwise both are hidden, so a recycled row never keeps another product's kilo
                // values.
                if (product.getAmountInKilo() != null) {
                    ((TextView) productViewHolder.binding.amountInKiloTextView).setVisibility(View.VISIBLE);
                    ((TextView) productViewHolder.binding.amountInKiloTextView).setText(product.getAmountInKiloString());
                    ((TextView) productViewHolder.binding.priceInKiloTextView).setVisibility(View.VISIBLE);
                    ((TextView) productViewHolder.binding.priceInKiloTextView).setText(((CardView) productViewHolder.binding.rootView).getContext().getString(R.string.kilogram_price, ApiHelpers.formatPrice(Double.valueOf(product.getKilogramPrice()))));
                } else {
                    ((TextView) productViewHolder.binding.amountInKiloTextView).setVisibility(View.GONE);
                    ((TextView) productViewHolder.binding.priceInKiloTextView).setVisibility(View.GONE);
                }
                productViewHolder.bindPrice(product.getOriginalPrice());
                Context context2 = CoreApplication.state.getContext();
                ((TextView) productViewHolder.binding.offerPriceTextView).setText(context2.getString(R.string.for_y, ApiHelpers.formatPrice(Double.valueOf(productPrice))));
                // The offer price text is set first with the formatted price, then restyled in two
                // passes below.
                TextView textView = (TextView) productViewHolder.binding.offerPriceTextView;
                Intrinsics.checkNotNullExpressionValue(textView, "viewBinding.offerPriceTextView");
                // Formatting for_y with an empty argument gives just the label text around the
                // price. That text and the price label are each given a size with styleText.
                String string = context2.getString(R.string.for_y , "");
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.for_y,\"\")");

                ApiHelpers.styleText(textView, string, 12);
                TextView textView2 = (TextView) productViewHolder.binding.offerPriceTextView;
                Intrinsics.checkNotNullExpressionValue(textView2, "viewBinding.offerPriceTextView");
                ApiHelpers.styleText(textView2, ApiHelpers.currencySymbol(), 14);
                // A product whose original price is not above its sale price hides the original
                // price with GONE. For companies other than IZIO this is overwritten below: such a
                // product's percentage is at most 0, so the view ends INVISIBLE. Example: price 10
                // and original 10 give 0, so the view ends INVISIBLE.
                boolean notDiscounted = product.getOriginalPrice() <= product.getPrice();
                if (notDiscounted) {
                    ((TextView) productViewHolder.binding.originalPriceTextView).setVisibility(View.GONE);
                }
                CRMModule module = CrmModuleHolder.getModule();
                // With no CRM module the company is null, which never equals IZIO, so the non-IZIO
                // branch runs.
                CRMCompany company = module == null ? null : module.getCompany();
                CRMCompany izio = CRMCompany.IZIO;
                // Percentage off the original price. Example: price 8.00 and original 10.00 give
                // (1 - 0.8) * 100 = 20. An original price of 0 gives Infinity or NaN here. The int
                // cast later turns these into Integer.MIN_VALUE or 0, and both are hidden outside
                // IZIO.
                double productDiscountPercentage = 1 - (productPrice / product.getOriginalPrice());
                productDiscountPercentage *= 100;
                // IZIO always shows the discount text, even when it is 0 or negative. Other
                // companies hide the original price and discount with INVISIBLE, keeping their
                // space, when the truncated percentage is not positive.
                if (company == izio) {
                    ((TextView) productViewHolder.binding.discountAmountTextView).setText(context.getString(R.string.crm_discount, Integer.valueOf((int) productDiscountPercentage)));
                } else {
                    // The cast truncates toward zero, so a discount under 1 percent counts as 0
                    // and is hidden. Example: price 9.95 and original 10.00 give 0.5, which
                    // truncates to 0.
                    int productDiscountPercentageInt = (int) productDiscountPercentage;
                    if (productDiscountPercentageInt <= 0) {
                        ((TextView) productViewHolder.binding.originalPriceTextView).setVisibility(View.INVISIBLE);
                        ((TextView) productViewHolder.binding.discountAmountTextView).setVisibility(View.INVISIBLE);
                    } else {
                        productViewHolder.bindPrice(product.getOriginalPrice());
                        ((TextView) productViewHolder.binding.originalPriceTextView).setVisibility(View.VISIBLE);
                        ((TextView) productViewHolder.binding.discountAmountTextView).setVisibility(View.VISIBLE);
                        ((TextView) productViewHolder.binding.discountAmountTextView).setText(context.getString(R.string.crm_discount, Integer.valueOf(productDiscountPercentageInt)));
                    }
                }
                // The info text is hidden on every offer row this adapter binds.
                productViewHolder.binding.offerInfoTextView.setVisibility(View.GONE);
                ((CardView) productViewHolder.binding.rootView).setOnClickListener(new OnClickDispatcher(productViewHolder, product, 4));
                return;
            }
            default: {
                MissingItemViewHolder missingItemViewHolder = (MissingItemViewHolder) holder;
                MissingItemOption option = (MissingItemOption) items.get(position);
                Intrinsics.checkNotNullParameter(option, "missingItemOption");
                missingItemViewHolder.binding.titleText.setText(option.getDescription());
                RadioButton radioButton = (RadioButton) missingItemViewHolder.binding.radioButton;
                int id = option.getId();
                // The selected option comes from the shared current order, not from adapter state.
                // When no selection is stored (null), every row is unchecked.
                Integer missingItemsOptionId = CurrentOrder.Companion.getInstance().getMissingItemsOptionId();
                boolean z = missingItemsOptionId != null && id == missingItemsOptionId.intValue();
                radioButton.setChecked(z);
                ((RadioButton) missingItemViewHolder.binding.radioButton).setOnClickListener(new ActionClickListener(missingItemViewHolder, option, 5));
                TextView textView3 = missingItemViewHolder.binding.titleText;
                // The title is bold exactly when the radio button is checked, read back from the
                // button after setChecked.
                if (((RadioButton) missingItemViewHolder.binding.radioButton).isChecked()) {
                    isBold = true;
                }
                textView3.setTypeface(isBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                // Example: with 4 options counted when the holder was created, position 3 gives 4,
                // which equals optionPosition, so the last row has no divider. Every other row
                // shows the divider again, which undoes any GONE left on a recycled holder.
                int nextPosition = position + 1;
                if (nextPosition == missingItemViewHolder.optionPosition) {
                    View view = missingItemViewHolder.binding.divider;
                    Intrinsics.checkNotNullExpressionValue(view, "viewBinding.line");
                    view.setVisibility(View.GONE);
                    return;
                }
                missingItemViewHolder.binding.divider.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Every mode returns the list size; the switch does not change the count.
        switch (viewType) {
            case 0: return items.size();
            case 1: return items.size();
            case 2: return items.size();
            default:
                return items.size();
        }
    }
}
