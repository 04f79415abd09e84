/*
 * Shows a bottom sheet that pairs the product being bought with an offer product. onCreateDialog
 * does all the work: it inflates the layout, resolves nine required views into the binding and
 * loads the offer image with Glide. It fills the texts from the offer's description and promotion
 * labels and from the main product's description and first promotion table row. It then wires the
 * two buttons and a show listener and returns the dialog.
 */
package app.checkout3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.ClickHandler;
import app.core.CoreApplication;
import app.observers.ViewClickListener;
import app.ui.binding.TabCardBinding;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.products.model.PromotionTableRow;
import app.helpers.ApiHelpers;

import java.util.List;
import java.util.Locale;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

public final class ProductOfferBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * Null until onCreateDialog assigns it, which happens once all nine views are found.
     */
    public TabCardBinding binding;
    /**
     * The constructor does not null-check it, yet onCreateDialog reads its image URL, description
     * and labels, so it must be non-null before the dialog is built.
     */
    public Product offerProduct;
    public Product product;
    public OrderItemOrigin orderItemOrigin = null;
    /**
     * How many of product the add button puts in the cart.
     */
    public int quantity = 1;
    public static final int DEFAULT_FLAGS = 0;

    /**
     * The first argument is the offer and the second is the product being bought; only the second
     * is null-checked, under the name "product".
     */
    public ProductOfferBottomSheet(Product product, Product product2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(product2, "product");
        this.offerProduct = product;
        this.product = product2;
    }

    @Override
    public final int getTheme() {
        return caltanor.fgl.com.douglas.R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The cast holds because the bottom-sheet base class builds a BottomSheetDialog.
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) super.onCreateDialog(bundle);
        View viewInflate = getLayoutInflater().inflate(caltanor.fgl.com.douglas.R.layout.offer_recommended_take_more, null, false);
        // missingId is updated before each lookup, so the exception at the end names the first
        // view that is absent.
        int missingId = caltanor.fgl.com.douglas.R.id.addToCartButton;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, caltanor.fgl.com.douglas.R.id.addToCartButton);
        if (button != null) {
            missingId = caltanor.fgl.com.douglas.R.id.closeButton;
            Button button2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, caltanor.fgl.com.douglas.R.id.closeButton);
            if (button2 != null) {
                missingId = caltanor.fgl.com.douglas.R.id.descriptionOfferTextView;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, caltanor.fgl.com.douglas.R.id.descriptionOfferTextView);
                if (textView != null) {
                    missingId = caltanor.fgl.com.douglas.R.id.linearLayout2;
                    LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, caltanor.fgl.com.douglas.R.id.linearLayout2);
                    if (linearLayout != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                        missingId = caltanor.fgl.com.douglas.R.id.priceProductTextView;
                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, caltanor.fgl.com.douglas.R.id.priceProductTextView);
                        if (textView2 != null) {
                            missingId = caltanor.fgl.com.douglas.R.id.productImageView;
                            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, caltanor.fgl.com.douglas.R.id.productImageView);
                            if (imageView != null) {
                                missingId = caltanor.fgl.com.douglas.R.id.titleOfferTextView;
                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, caltanor.fgl.com.douglas.R.id.titleOfferTextView);
                                if (textView3 != null) {
                                    missingId = caltanor.fgl.com.douglas.R.id.titleProductTextView;
                                    TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, caltanor.fgl.com.douglas.R.id.titleProductTextView);
                                    if (textView4 != null) {
                                        // The root ConstraintLayout fills two slots. Later reads
                                        // go through field names such as captionText and
                                        // footerText rather than the view IDs, each cast to the
                                        // widget type it is used as.
                                        this.binding = new TabCardBinding(constraintLayout, button, button2, textView, linearLayout, constraintLayout, textView2, imageView, textView3, textView4);
                                        dialog.setContentView(this.binding.getRoot());
                                        // The image request takes its context from
                                        // CoreApplication.state, not from this fragment.
                                        Context contextA = CoreApplication.state.getContext();
                                        RequestBuilder imageRequest = (RequestBuilder) Glide.with(contextA).load(this.offerProduct.getImageUrl()).centerCrop();
                                        TabCardBinding tabCardBinding = this.binding;
                                        if (tabCardBinding == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        imageRequest.into((ImageView) tabCardBinding.captionText);
                                        TabCardBinding tabCardBinding2 = this.binding;
                                        if (tabCardBinding2 == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((TextView) tabCardBinding2.footerText).setText(this.offerProduct.getDescription());
                                        // The first half is "Comprando ", the product description,
                                        // a space and the first promotion label in lower case. Its
                                        // length marks where the bold span starts.
                                        StringBuilder sb2 = new StringBuilder("Comprando ");
                                        sb2.append((Object) this.product.getDescription());
                                        sb2.append(' ');
                                        List<String> promotionLabels = this.offerProduct.getPromotionLabels();
                                        String strJ = null;
                                        // A null label list makes this slot null, and
                                        // StringBuilder writes the text "null". A non-null list
                                        // needs at least four entries, because indexes 0 to 3 are
                                        // read and a shorter list throws
                                        // IndexOutOfBoundsException.
                                        String strToLowerCase = promotionLabels != null ? promotionLabels.get(0) : null;
                                        if (strToLowerCase != null) {
                                            Locale locale = Locale.ROOT;
                                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                                            // Locale.ROOT keeps lowercasing free of device-locale
                                            // rules such as the Turkish dotted and dotless i.
                                            strToLowerCase = strToLowerCase.toLowerCase(locale);
                                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strToLowerCase, "(this as java.lang.String).toLowerCase(locale)");
                                        }
                                        sb2.append((Object) strToLowerCase);
                                        String string = sb2.toString();
                                        List<String> promotionLabels2 = this.offerProduct.getPromotionLabels();
                                        // String.valueOf turns a missing second label into "null",
                                        // so strValueOf is never null when its length is taken
                                        // below.
                                        String strValueOf = String.valueOf(promotionLabels2 != null ? promotionLabels2.get(1) : null);
                                        StringBuilder sb3 = new StringBuilder();
                                        sb3.append(string);
                                        sb3.append(' ');
                                        sb3.append(strValueOf);
                                        sb3.append(' ');
                                        List<String> promotionLabels3 = this.offerProduct.getPromotionLabels();
                                        String strToLowerCase2 = promotionLabels3 != null ? promotionLabels3.get(2) : null;
                                        if (strToLowerCase2 != null) {
                                            Locale locale2 = Locale.ROOT;
                                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale2, "ROOT");
                                            strToLowerCase2 = strToLowerCase2.toLowerCase(locale2);
                                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strToLowerCase2, "(this as java.lang.String).toLowerCase(locale)");
                                        }
                                        sb3.append((Object) strToLowerCase2);
                                        sb3.append(' ');
                                        List<String> promotionLabels4 = this.offerProduct.getPromotionLabels();
                                        if (promotionLabels4 != null) {
                                            // The fourth label is appended as is, without
                                            // lowercasing.
                                            strJ = promotionLabels4.get(3);
                                        }
                                        sb3.append((Object) strJ);
                                        String string2 = sb3.toString();
                                        SpannableString spannableString = new SpannableString(string2);
                                        // Example: description "X" and labels "A", "2", "B", "C"
                                        // give the first half "Comprando X a", of length 13, and
                                        // the full text "Comprando X a 2 b C". The span runs from
                                        // 13 to 13 + 1 + 1 = 15, covering the space and the "2".
                                        // StyleSpan(1) is Typeface.BOLD, and flag 33 is
                                        // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
                                        // edge is not bolded.
                                        spannableString.setSpan(new StyleSpan(1), string.length(), string.length() + strValueOf.length() + 1, 33);
                                        TabCardBinding tabCardBinding3 = this.binding;
                                        if (tabCardBinding3 == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        tabCardBinding3.titleText.setText(spannableString);
                                        TabCardBinding tabCardBinding4 = this.binding;
                                        if (tabCardBinding4 == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        TextView textView5 = (TextView) tabCardBinding4.subtitleText;
                                        List<PromotionTableRow> promotionTable = this.product.getPromotionTable();
                                        PromotionTableRow promotionTableRow;
                                        // Only the weight of the first promotion table row is
                                        // shown, formatted by ApiHelpers.formatWeight. A null
                                        // table or a null first row sets null text, while an empty
                                        // table throws on get(0).
                                        textView5.setText((promotionTable == null || (promotionTableRow = promotionTable.get(0)) == null) ? null : ApiHelpers.formatWeight(promotionTableRow.getWeight()));
                                        TabCardBinding tabCardBinding5 = this.binding;
                                        if (tabCardBinding5 == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((Button) tabCardBinding5.actionView).setOnClickListener(new ClickHandler(this, 13));
                                        TabCardBinding tabCardBinding6 = this.binding;
                                        if (tabCardBinding6 == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((Button) tabCardBinding6.headerLayout).setOnClickListener(new ViewClickListener(this, 12));
                                        // The show listener is set before the dialog is returned,
                                        // so it takes effect on the dialog's first show.
                                        dialog.setOnShowListener(new SheetShowListener(this, 1));
                                        return dialog;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the nine lookups returns null; the message carries that view's
        // resource name.
        String strConcat = "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId));
        throw new NullPointerException(strConcat);
    }
}
