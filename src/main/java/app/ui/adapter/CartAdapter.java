/*
 * Feeds a RecyclerView with cart rows taken from the CartManager singleton. The item count comes
 * from the manager, and each bind picks the product for its position from a freshly sorted copy of
 * the cart entries. onCreateViewHolder inflates the row layout, looks up each child view by id,
 * and wraps them in a CartProductItemBinding. That binding goes into a ProductRowViewHolder
 * together with the six callbacks given to the constructor. onBindViewHolder then fills the
 * binding from the Product: image, amount field, prices, kilo label, promotion labels, preference
 * state, wholesale box count and click listeners. Because rows are recycled, most of these steps
 * set a view's state in both branches rather than only the one that differs from the layout
 * default.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.auth2.ClickHandler;
import app.clicks.DispatchClickListener;
import app.core.CoreApplication;
import app.state.CartManager;
import cart.CartItemComparator;
import app.ui.binding.CartProductItemBinding;
import app.callbacks2.FieldFocusChangeListener;
import app.callbacks2.OnClickDispatcher;
import app.checkout.MixesCache;
import app.helpers.ApiHelpers;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.products.model.Product;
import com.caltanor.core.ui.ClearFocusEditText;

import java.util.List;
import java.util.Objects;

import caltanor.fgl.com.douglas.R;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

public final class CartAdapter extends RecyclerView.Adapter {
    /**
     * The six callbacks are only handed to each ProductRowViewHolder in onCreateViewHolder; the
     * adapter never invokes them itself.
     */
    public final kotlin.jvm.functions.Function1<Product, kotlin.Unit> onAddClick;
    public final kotlin.jvm.functions.Function3<Product, Integer, EditText, kotlin.Unit> onAmountChanged;
    public final kotlin.jvm.functions.Function1<EditText, kotlin.Unit> onAmountFocusChange;
    public final kotlin.jvm.functions.Function1<Product, kotlin.Unit> onItemClick;
    public final kotlin.jvm.functions.Function1<Product, kotlin.Unit> onProductImageClick;
    public final kotlin.jvm.functions.Function1<Product, kotlin.Unit> onRemoveClick;

    /**
     * Arguments arrive in a different order from the field declarations. Each cast only narrows a
     * wildcard function type to the field's exact type, and the same objects are stored.
     */
    public CartAdapter(kotlin.jvm.functions.Function1<? super Product, kotlin.Unit> onItemClick, kotlin.jvm.functions.Function1<? super Product, kotlin.Unit> onAddClick, kotlin.jvm.functions.Function1<? super Product, kotlin.Unit> onRemoveClick, kotlin.jvm.functions.Function1<? super EditText, kotlin.Unit> onAmountFocusChange, kotlin.jvm.functions.Function3<? super Product, ? super Integer, ? super EditText, kotlin.Unit> onAmountChanged, kotlin.jvm.functions.Function1<? super Product, kotlin.Unit> onProductImageClick) {
        this.onItemClick = (kotlin.jvm.functions.Function1<Product, kotlin.Unit>) onItemClick;
        this.onAddClick = (kotlin.jvm.functions.Function1<Product, kotlin.Unit>) onAddClick;
        this.onRemoveClick = (kotlin.jvm.functions.Function1<Product, kotlin.Unit>) onRemoveClick;
        this.onAmountFocusChange = (kotlin.jvm.functions.Function1<EditText, kotlin.Unit>) onAmountFocusChange;
        this.onAmountChanged = (kotlin.jvm.functions.Function3<Product, Integer, EditText, kotlin.Unit>) onAmountChanged;
        this.onProductImageClick = (kotlin.jvm.functions.Function1<Product, kotlin.Unit>) onProductImageClick;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The count comes from CartManager, while onBindViewHolder indexes a sorted copy of
        // cartItems.values(). The two must agree: a position at or past the size of that copy
        // makes get(position) throw IndexOutOfBoundsException.
        return CartManager.Companion.getInstance().getProductCount();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a ProductRowViewHolder on every path
        // that doesn't throw.
        ProductRowViewHolder rowHolder = (ProductRowViewHolder) holder;
        // Copies the cart entries, sorts them with CartItemComparator and picks the one at this
        // position. The sort runs on every bind, so a position maps to the same product only while
        // the cart contents and ordering stay the same.
        kotlin.Pair cartEntry = (kotlin.Pair) kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.toList(CartManager.Companion.getInstance().cartItems.values()), new CartItemComparator()).get(position);
        // Only the pair's first value is used. The amount comes from the product itself and is
        // read once here, and the wholesale split below reuses that value.
        Product product = (Product) cartEntry.getFirst();
        int amountInCart = product.getAmountInCart();
        CoreApplication.AppState appState = CoreApplication.state;
        // Glide is tied to the application-wide context from CoreApplication.state rather than to
        // the row view's context.
        Context context = appState.getContext();
        ((RequestBuilder) Glide.with(context).load(product.getImageUrl()).centerCrop()).into(rowHolder.binding.productImageView);
        Context imageContext = appState.getContext();
        ((RequestBuilder) Glide.with(imageContext).load(product.getImageUrl()).centerCrop()).into(rowHolder.binding.productImageView);
        // A recycled row still carries the watcher of the product it showed before. setText
        // notifies every attached TextWatcher, so that watcher must be removed first. Otherwise
        // filling the field would report an amount change for the wrong product.
        Object previousWatcher = rowHolder.binding.amountEditText.getTag(R.id.amountEditText);
        if (previousWatcher != null) {
            rowHolder.binding.amountEditText.removeTextChangedListener((TextWatcher) previousWatcher);
        }
        rowHolder.binding.amountEditText.setText(product.getAmountInCartText());
        rowHolder.binding.descriptionTextView.setText(product.getDescription());
        // Each price gets two renderings: formatPrice for the visible text and
        // formatPriceForReading for the content description that screen readers announce. The
        // total in the cart below follows the same pattern.
        rowHolder.binding.priceTextView.setText(ApiHelpers.formatPrice(Double.valueOf(product.getPrice())));
        rowHolder.binding.priceTextView.setContentDescription(ApiHelpers.formatPriceForReading(product.getPrice()));
        rowHolder.binding.totalPriceTextView.setText(ApiHelpers.formatPrice(Double.valueOf(product.getTotalInCart())));
        rowHolder.binding.totalPriceTextView.setContentDescription(ApiHelpers.formatPriceForReading(product.getTotalInCart()));
        Number amountInKilo = product.getAmountInKilo();
        kotlin.Unit unit = null;
        // A product with a non-null kilo amount gets a read-only amount field. The unit flag
        // records that this branch ran, so the else case re-enables the field, which a recycled
        // row that last showed a weighed product needs.
        if (amountInKilo != null) {
            amountInKilo.doubleValue();
            rowHolder.binding.amountEditText.setEnabled(false);
            unit = kotlin.Unit.INSTANCE;
        }
        if (unit == null) {
            rowHolder.binding.amountEditText.setEnabled(true);
        }
        // The new watcher is attached only after setText above, so filling the field does not fire
        // it. Storing it as the tag under R.id.amountEditText is what lets the next bind of this
        // view find it and remove it.
        TextView amountEditText = rowHolder.binding.amountEditText;
        AmountTextWatcher amountTextWatcher = new AmountTextWatcher(rowHolder, product);
        amountEditText.addTextChangedListener(amountTextWatcher);
        amountEditText.setTag(R.id.amountEditText, amountTextWatcher);
        // The focus listener is also rebuilt on every bind, so it refers to the holder currently
        // in use.
        rowHolder.binding.amountEditText.setOnFocusChangeListener(new FieldFocusChangeListener(rowHolder, 1));
        Object offerCRM = product.getOfferCRM();
        // The CRM badge appears only when the product has a CRM offer.
        if (offerCRM == null) {
            rowHolder.binding.crmBadgeImageView.setVisibility(View.GONE);
        } else {
            rowHolder.binding.crmBadgeImageView.setVisibility(View.VISIBLE);
        }
        double kilogramPrice = product.getKilogramPrice();
        // A positive price per kilogram shows the kilo label; zero or a negative value hides it.
        if (kilogramPrice > 0.0d) {
            rowHolder.binding.amountInKiloTextView.setVisibility(View.VISIBLE);
            rowHolder.binding.amountInKiloTextView.setText(product.getAmountInKiloString());
            // A cached category color must be a string Color.parseColor accepts, such as #RRGGBB,
            // or parseColor throws IllegalArgumentException. A missing color falls back to
            // app_color, and either color tints the label's background with SRC_ATOP.
            String categoryColor = MixesCache.instance.getCategoryColor(product.getCategoryId());
            if (categoryColor == null) {
                rowHolder.binding.amountInKiloTextView.getBackground().setColorFilter(androidx.core.content.ContextCompat.getColor(rowHolder.binding.rootView.getContext(), R.color.app_color), PorterDuff.Mode.SRC_ATOP);
            } else {
                rowHolder.binding.amountInKiloTextView.getBackground().setColorFilter(Color.parseColor(categoryColor), PorterDuff.Mode.SRC_ATOP);
            }
        } else {
            rowHolder.binding.amountInKiloTextView.setVisibility(View.GONE);
        }
        // Any non-null promotion id shows the container. The promotion kind then decides between
        // fixed labels and the product's own label list.
        if (product.getPromotionId() != null) {
            rowHolder.binding.promotionContainer.setVisibility(View.VISIBLE);
            // The five slots are in display order. Slot 4 is the ellipsis image rather than a
            // TextView, which is why text is set only for indexes below 4.
            List list = CollectionsKt.listOf(new View[]{rowHolder.binding.firstTextView, rowHolder.binding.secondTextView, rowHolder.binding.thirdTextView, rowHolder.binding.fourthTextView, rowHolder.binding.ellipsisImageView});
            // This kind always fills the first two slots with the same two fixed labels and hides
            // the other three; getPromotionLabels is not read.
            if (Objects.equals(product.getPromotionKind(), "buying_x_product_take_y_product_per_z_price")) {
                rowHolder.binding.firstTextView.setVisibility(View.VISIBLE);
                rowHolder.binding.firstTextView.setText("OFERTA");
                ApiHelpers.applyLabelStyle(rowHolder.binding.firstTextView);
                rowHolder.binding.secondTextView.setVisibility(View.VISIBLE);
                rowHolder.binding.secondTextView.setText("LEVE +");
                ApiHelpers.applyLabelStyle(rowHolder.binding.secondTextView);
                rowHolder.binding.thirdTextView.setVisibility(View.GONE);
                rowHolder.binding.fourthTextView.setVisibility(View.GONE);
                rowHolder.binding.ellipsisImageView.setVisibility(View.GONE);
            } else {
                // Hiding all five slots first means a shorter label list than the one last bound
                // to this row leaves nothing stale behind. For example, three labels show slots 0
                // to 2 and keep slot 3 and the ellipsis hidden.
                for (Object slot : list) {
                    ((View) slot).setVisibility(View.GONE);
                }
                Iterable promotionLabels = product.getPromotionLabels();
                if (promotionLabels != null) {
                    // The first four labels fill the text views; the fifth slot only shows the ellipsis
                    int index = 0;
                    for (Object label : promotionLabels) {
                        int nextIndex = index + 1;
                        // index can only turn negative if the label count overflows int. In that
                        // case throwIndexOverflow throws instead of indexing with the negative
                        // value.
                        if (index >= 0) {
                            String labelText = (String) label;
                            try {
                                ((View) list.get(index)).setVisibility(View.VISIBLE);
                                if (index < 4) {
                                    ((TextView) list.get(index)).setText(labelText);
                                    ApiHelpers.applyLabelStyle((TextView) list.get(index));
                                }
                            } catch (ArrayIndexOutOfBoundsException ignored) {
                            }
                            index = nextIndex;
                        } else {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                }
            }
        } else {
            rowHolder.binding.promotionContainer.setVisibility(View.GONE);
        }
        CartManager.Companion provider = CartManager.Companion;
        // A non-empty stored preference switches the button to the added text and icon; an empty
        // one restores the add variant. Setting both text and drawable in each branch keeps a
        // recycled row from showing another product's state.
        if (provider.getInstance().getPreference(product).length() > 0) {
            rowHolder.binding.addPreferencesButton.setText(R.string.added_prefs);
            TextView preferencesButton = rowHolder.binding.addPreferencesButton;
            preferencesButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.added_prefs, 0, 0, 0);
        } else {
            rowHolder.binding.addPreferencesButton.setText(R.string.addPrefText);
            TextView preferencesButton = rowHolder.binding.addPreferencesButton;
            preferencesButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.add_prefs, 0, 0, 0);
        }
        // Required preferences are looked up by product id in preferencesByProduct, separately
        // from getPreference above, and only the pair's first value is read.
        kotlin.Pair preferencePair = (kotlin.Pair) provider.getInstance().preferencesByProduct.get(product.getId());
        String requiredPreferences;
        // A missing pair, or a pair whose first value is null, becomes an empty string, which hides
        // the required-preferences line.
        if (preferencePair == null || (requiredPreferences = (String) preferencePair.getFirst()) == null) {
            requiredPreferences = "";
        }
        if (requiredPreferences.length() > 0) {
            CartProductItemBinding cartProductItemBinding = rowHolder.binding;
            // The line's text is the required_preferences format string with the stored value as
            // its argument. Only rows with required preferences make the title row clickable,
            // through an OnClickDispatcher bound to this holder and product.
            cartProductItemBinding.requiredPreferencesTextView.setText(cartProductItemBinding.rootView.getContext().getString(R.string.required_preferences, requiredPreferences));
            rowHolder.binding.requiredPreferencesTextView.setVisibility(View.VISIBLE);
            rowHolder.binding.titleLinearLayout.setOnClickListener(new OnClickDispatcher(rowHolder, product, 1));
        } else {
            rowHolder.binding.requiredPreferencesTextView.setVisibility(View.GONE);
            // setOnClickListener marks a view clickable even when given null. setClickable(false)
            // must therefore follow it, or the title row would still react to taps.
            rowHolder.binding.titleLinearLayout.setOnClickListener(null);
            rowHolder.binding.titleLinearLayout.setClickable(false);
        }
        Integer wholesalePackAmount = product.getWholesalePackAmount();
        // A missing pack amount counts as 1, which hides the wholesale line, so only packs of more
        // than one unit are split into boxes.
        int packAmount = wholesalePackAmount == null ? 1 : wholesalePackAmount.intValue();
        if (packAmount > 1) {
            Object promotionId = product.getPromotionId();
            if (promotionId != null) {
                if (amountInCart > 0) {
                    // Split the amount in the cart into whole boxes and remaining units
                    int boxes = amountInCart / packAmount;
                    // The remainder is taken only when at least one whole box exists; with fewer
                    // units than a pack, the amount already is the remainder. With a pack of 6, 14
                    // units give 2 boxes and 2 units, 12 give 2 boxes only, and 4 give 0 boxes and
                    // show 4 units.
                    if (boxes > 0) {
                        amountInCart %= packAmount;
                    }
                    if (boxes > 0 && amountInCart > 0) {
                        rowHolder.binding.wholesaleAmountTextView.setText("Você está levando " + boxes + " caixa(s) e " + amountInCart + " unidade(s)");
                        TextView wholesaleAmountView = rowHolder.binding.wholesaleAmountTextView;
                        // The numbers shown in the sentence are also passed, as strings, to
                        // highlightText together with the view.
                        ApiHelpers.highlightText(wholesaleAmountView, CollectionsKt.listOf(new String[]{String.valueOf(boxes), String.valueOf(amountInCart)}));
                    } else if (boxes > 0 && amountInCart == 0) {
                        rowHolder.binding.wholesaleAmountTextView.setText("Você está levando " + boxes + " caixa(s)");
                        TextView wholesaleAmountView = rowHolder.binding.wholesaleAmountTextView;
                        ApiHelpers.highlightText(wholesaleAmountView, CollectionsKt.listOf(String.valueOf(boxes)));
                    } else {
                        rowHolder.binding.wholesaleAmountTextView.setText("Você está levando " + amountInCart + " unidade(s)");
                        TextView wholesaleAmountView = rowHolder.binding.wholesaleAmountTextView;
                        ApiHelpers.highlightText(wholesaleAmountView, CollectionsKt.listOf(String.valueOf(amountInCart)));
                    }
                } else {
                    rowHolder.binding.wholesaleAmountTextView.setText("");
                }
                // Shown for any wholesale product with a promotion, even when nothing is in the
                // cart. In that case the text is cleared here.
                rowHolder.binding.wholesaleAmountTextView.setVisibility(View.VISIBLE);
            } else {
                rowHolder.binding.wholesaleAmountTextView.setVisibility(View.GONE);
            }
        } else {
            rowHolder.binding.wholesaleAmountTextView.setVisibility(View.GONE);
        }
        // All three listeners are built anew on every bind, so each one captures the product now
        // bound to this recycled holder.
        rowHolder.binding.addButton.setOnClickListener(new ActionClickListener(rowHolder, product, 0));
        rowHolder.binding.removeButton.setOnClickListener(new ClickHandler(rowHolder, product, 1));
        rowHolder.binding.addPreferencesButton.setOnClickListener(new DispatchClickListener(rowHolder, product, 3));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false; RecyclerView adds the returned holder's
        // view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_product_recycler_item, parent, false);
        // missingId always holds the id about to be looked up. When a lookup returns null, the
        // nested chain falls through to the throw with that id still set; if removeButton were
        // absent, for example, the message would name removeButton.
        int missingId = R.id.addButton;
        ImageButton addButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.addButton);
        if (addButton != null) {
            missingId = R.id.addPreferencesButton;
            Button addPreferencesButton = (Button) ViewBindings.findChildViewById(view, R.id.addPreferencesButton);
            if (addPreferencesButton != null) {
                missingId = R.id.amountEditText;
                ClearFocusEditText amountEditText = (ClearFocusEditText) ViewBindings.findChildViewById(view, R.id.amountEditText);
                if (amountEditText != null) {
                    missingId = R.id.amountInKiloTextView;
                    TextView amountInKiloTextView = (TextView) ViewBindings.findChildViewById(view, R.id.amountInKiloTextView);
                    if (amountInKiloTextView != null) {
                        missingId = R.id.crmBadgeImageView;
                        ImageView crmBadgeImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.crmBadgeImageView);
                        if (crmBadgeImageView != null) {
                            missingId = R.id.descriptionTextView;
                            TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(view, R.id.descriptionTextView);
                            if (descriptionTextView != null) {
                                missingId = R.id.ellipsisImageView;
                                ImageView ellipsisImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ellipsisImageView);
                                if (ellipsisImageView != null) {
                                    missingId = R.id.firstTextView;
                                    TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, R.id.firstTextView);
                                    if (firstTextView != null) {
                                        missingId = R.id.fourthTextView;
                                        TextView fourthTextView = (TextView) ViewBindings.findChildViewById(view, R.id.fourthTextView);
                                        if (fourthTextView != null) {
                                            missingId = R.id.imageFrameLayout;
                                            // imageFrameLayout and infoLinearLayout must be
                                            // present in the layout, but they are not kept in the
                                            // binding.
                                            if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.imageFrameLayout) != null) {
                                                missingId = R.id.infoLinearLayout;
                                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.infoLinearLayout) != null) {
                                                    missingId = R.id.priceTextView;
                                                    TextView priceTextView = (TextView) ViewBindings.findChildViewById(view, R.id.priceTextView);
                                                    if (priceTextView != null) {
                                                        missingId = R.id.productImageView;
                                                        ImageView productImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.productImageView);
                                                        if (productImageView != null) {
                                                            missingId = R.id.promotionContainer;
                                                            LinearLayout promotionContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.promotionContainer);
                                                            if (promotionContainer != null) {
                                                                missingId = R.id.removeButton;
                                                                ImageButton removeButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.removeButton);
                                                                if (removeButton != null) {
                                                                    missingId = R.id.requiredPreferencesTextView;
                                                                    TextView requiredPreferencesTextView = (TextView) ViewBindings.findChildViewById(view, R.id.requiredPreferencesTextView);
                                                                    if (requiredPreferencesTextView != null) {
                                                                        missingId = R.id.secondTextView;
                                                                        TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, R.id.secondTextView);
                                                                        if (secondTextView != null) {
                                                                            missingId = R.id.thirdTextView;
                                                                            TextView thirdTextView = (TextView) ViewBindings.findChildViewById(view, R.id.thirdTextView);
                                                                            if (thirdTextView != null) {
                                                                                missingId = R.id.titleLinearLayout;
                                                                                LinearLayout titleLinearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.titleLinearLayout);
                                                                                if (titleLinearLayout != null) {
                                                                                    missingId = R.id.totalPriceTextView;
                                                                                    TextView totalPriceTextView = (TextView) ViewBindings.findChildViewById(view, R.id.totalPriceTextView);
                                                                                    if (totalPriceTextView != null) {
                                                                                        missingId = R.id.wholesaleAmountTextView;
                                                                                        TextView wholesaleAmountTextView = (TextView) ViewBindings.findChildViewById(view, R.id.wholesaleAmountTextView);
                                                                                        if (wholesaleAmountTextView != null) {
                                                                                            // The root view is cast to ConstraintLayout, so the
                                                                                            // layout's top-level element must be one, or this
                                                                                            // line throws ClassCastException.
                                                                                            CartProductItemBinding cartProductItemBinding = new CartProductItemBinding((ConstraintLayout) view, addButton, addPreferencesButton, amountEditText, amountInKiloTextView, crmBadgeImageView, descriptionTextView, ellipsisImageView, firstTextView, fourthTextView, priceTextView, productImageView, promotionContainer, removeButton, requiredPreferencesTextView, secondTextView, thirdTextView, titleLinearLayout, totalPriceTextView, wholesaleAmountTextView);
                                                                                            // Every holder receives all six adapter callbacks.
                                                                                            // The adapter keeps no reference to the holders it
                                                                                            // creates.
                                                                                            return new ProductRowViewHolder(cartProductItemBinding, this.onItemClick, this.onAddClick, this.onRemoveClick, this.onAmountFocusChange, this.onAmountChanged, this.onProductImageClick);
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
        // This is reached only when a lookup returned null. getResourceName turns missingId into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
