/*
 * Bottom sheet that shows a saved PagarMeCard, with its last four digits, a credit or debit label
 * and a brand icon, beside a cvvEditText input and buttons. onCreateDialog inflates
 * cvv_bottom_sheet and builds the RatingFormBinding. onStart reads that binding to attach a text
 * watcher and three click handlers and to fill in the card details, and it throws if the binding
 * was never set. The constructor only stores its arguments: of these, only card and
 * dismissListener are read within this class, while the others stay available as public fields.
 */
package app.checkout3;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.ClickHandler;
import app.core.ClickHandler2;
import app.core.CoreApplication;
import app.observers.ClickDispatcher;
import app.ui.binding.RatingFormBinding;

import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;

import caltanor.fgl.com.douglas.R;

import java.util.List;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

public final class CvvBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Assigned only in onCreateDialog. Every read checks for null and throws
     * UninitializedPropertyAccessException naming "binding".
     */
    public RatingFormBinding binding;
    public final kotlin.jvm.functions.Function2<PaymentTypeGroup, PaymentType, kotlin.Unit> callback;
    public final PagarMeCard card;
    public final androidx.fragment.app.FragmentManager fragmentManager;
    /**
     * Optional; invoked from onDismiss after the base dismissal handling.
     */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> dismissListener;
    public final PaymentTypeGroup group;
    public final List<PaymentTypeGroup> groups;
    public final PaymentType type;

    /**
     * The int is a mask for the optional arguments. Bit values 2 through 64 map in order to card,
     * list, group, type, callback and dismiss listener. Bit 1 is never tested, so fragmentManager
     * is always taken and must be non-null. Example: i = 6 (2 | 4) drops the card and the list and
     * keeps the rest.
     */
    public CvvBottomSheet(androidx.fragment.app.FragmentManager fragmentManager, PagarMeCard pagarMeCard, List list, PaymentTypeGroup paymentTypeGroup, PaymentType paymentType, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function0 function0, int i) {
        // Each set bit of i leaves the matching argument at its default, null
        pagarMeCard = (i & 2) != 0 ? null : pagarMeCard;
        list = (i & 4) != 0 ? null : list;
        paymentTypeGroup = (i & 8) != 0 ? null : paymentTypeGroup;
        paymentType = (i & 16) != 0 ? null : paymentType;
        function2 = (i & 32) != 0 ? null : function2;
        function0 = (i & 64) != 0 ? null : function0;
        // A null fragmentManager fails here, with "activitySuportFragmentManager" in the exception
        // message.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentManager, "activitySuportFragmentManager");
        this.fragmentManager = fragmentManager;
        this.card = pagarMeCard;
        this.groups = list;
        this.group = paymentTypeGroup;
        this.type = paymentType;
        this.callback = function2;
        this.dismissListener = function0;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // i holds the ID of the view being looked up at each step, so when a lookup fails the
        // exception below names that view.
        int i;
        // super.onCreateDialog builds the dialog with the style from getTheme; this method only
        // supplies its content.
        Dialog dialog = super.onCreateDialog(bundle);
        // Inflated without a parent, then set as the dialog's whole content once every required
        // child has been found.
        View inflate = getLayoutInflater().inflate(R.layout.cvv_bottom_sheet, null, false);
        i = R.id.alterButton;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.alterButton);
        if (button != null) {
            i = R.id.cardContainer;
            ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.cardContainer);
            if (constraintLayout != null) {
                i = R.id.cardNumberValue;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.cardNumberValue);
                if (textView != null) {
                    i = R.id.continueButton;
                    Button button2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.continueButton);
                    if (button2 != null) {
                        i = R.id.cvvEditText;
                        EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.cvvEditText);
                        if (editText != null) {
                            i = R.id.descriptionTextView;
                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.descriptionTextView);
                            if (textView2 != null) {
                                i = R.id.paymentTypeImageView;
                                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.paymentTypeImageView);
                                if (imageView != null) {
                                    i = R.id.refuseButton;
                                    Button button3 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.refuseButton);
                                    if (button3 != null) {
                                        i = R.id.subtitle;
                                        // subtitle, title and topContainer are only checked for
                                        // presence; they are not passed into the binding.
                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.subtitle) != null) {
                                            i = R.id.title;
                                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.title) != null) {
                                                i = R.id.topCardContainer;
                                                LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.topCardContainer);
                                                if (linearLayout != null) {
                                                    i = R.id.topContainer;
                                                    if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.topContainer) != null) {
                                                        // The inflated root is itself the ConstraintLayout,
                                                        // and the binding takes it as its root view.
                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                                        this.binding = new RatingFormBinding(constraintLayout2, button, constraintLayout, textView, button2, editText, textView2, imageView, button3, linearLayout);
                                                        dialog.setContentView((View) constraintLayout2);
                                                        return dialog;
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
        // Reached when any required child is absent. getResourceName turns the stored i into that
        // ID's resource name, for example one ending in "cvvEditText" if that view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final int getTheme() {
        // Style handed to DialogFragment, which uses it when super.onCreateDialog builds the
        // dialog.
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // The base dismissal runs first, so dismissListener sees the sheet already dismissed. It
        // fires on every call to onDismiss, whether the sheet closes through a button, a swipe or
        // a tap outside.
        super.onDismiss(dialogInterface);
        kotlin.jvm.functions.Function0<kotlin.Unit> function0 = this.dismissListener;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // binding is read again before each use, and a null at any read ends in the same throw.
        RatingFormBinding ratingFormBinding = this.binding;
        if (ratingFormBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Text watchers collect in a list on the EditText, so each onStart adds one more. Each
        // setOnClickListener below replaces any earlier listener on its button.
        ratingFormBinding.inputField.addTextChangedListener(new ButtonTintWatcher(this));
        RatingFormBinding ratingFormBinding2 = this.binding;
        if (ratingFormBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) ratingFormBinding2.ratingBarTwo).setOnClickListener(new ClickHandler(this, 10));
        RatingFormBinding ratingFormBinding3 = this.binding;
        if (ratingFormBinding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ratingFormBinding3.cancelButton.setOnClickListener(new ClickHandler2(this, 7));
        RatingFormBinding ratingFormBinding4 = this.binding;
        if (ratingFormBinding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ratingFormBinding4.actionButton.setOnClickListener(new ClickDispatcher(this, 12));
        // With no card, the labels and icon keep whatever the layout sets, and onStart ends after
        // wiring the listeners.
        PagarMeCard pagarMeCard = this.card;
        if (pagarMeCard != null) {
            RatingFormBinding ratingFormBinding5 = this.binding;
            if (ratingFormBinding5 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = ratingFormBinding5.labelText;
            CoreApplication.AppState appState = CoreApplication.state;
            // The strings and the Glide requests use the application context from
            // CoreApplication.state rather than the fragment's own context.
            Context context = appState.getContext();
            String lastFourDigits = pagarMeCard.getLastFourDigits();
            // The last four digits are passed as the format argument of the card_digits string
            // resource.
            textView.setText(context.getString(R.string.card_digits, lastFourDigits));
            RatingFormBinding ratingFormBinding6 = this.binding;
            if (ratingFormBinding6 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Only the exact string "credit" gives the credit-card label. Any other type,
            // including null or "Credit", gives the debit label.
            ratingFormBinding6.hintText.setText(kotlin.jvm.internal.Intrinsics.areEqual(pagarMeCard.getType(), "credit") ? "Cart\u00e3o de Cr\u00e9dito" : "Cart\u00e3o de D\u00e9bito");
            String brand = pagarMeCard.getBrand();
            // The card must have a non-null brand, because a String switch on null throws
            // NullPointerException. Matching is exact and case-sensitive, so "VISA" or "visa"
            // falls to the default no-brand icon.
            switch (brand) {
                case "Maestro": {
                    Context brandContext = appState.getContext();
                    // Glide loads the icon asynchronously into iconImage. Each case returns right
                    // after starting the load, which is also the end of onStart.
                    RequestBuilder<Drawable> request = Glide.with(brandContext).load(R.drawable.ic_card_brand_maestro);
                    RatingFormBinding ratingFormBinding7 = this.binding;
                    if (ratingFormBinding7 != null) {
                        request.into(ratingFormBinding7.iconImage);
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                case "Mastercard": {
                    Context brandContext = appState.getContext();
                    RequestBuilder<Drawable> request = Glide.with(brandContext).load(R.drawable.ic_card_brand_mastercard);
                    RatingFormBinding ratingFormBinding8 = this.binding;
                    if (ratingFormBinding8 != null) {
                        request.into(ratingFormBinding8.iconImage);
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                case "Elo": {
                    Context brandContext = appState.getContext();
                    RequestBuilder<Drawable> request = Glide.with(brandContext).load(R.drawable.ic_card_brand_elo);
                    RatingFormBinding ratingFormBinding9 = this.binding;
                    if (ratingFormBinding9 != null) {
                        request.into(ratingFormBinding9.iconImage);
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                case "Amex": {
                    Context brandContext = appState.getContext();
                    RequestBuilder<Drawable> request = Glide.with(brandContext).load(R.drawable.ic_card_brand_amex);
                    RatingFormBinding ratingFormBinding10 = this.binding;
                    if (ratingFormBinding10 != null) {
                        request.into(ratingFormBinding10.iconImage);
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                case "Visa": {
                    Context brandContext = appState.getContext();
                    RequestBuilder<Drawable> request = Glide.with(brandContext).load(R.drawable.ic_card_brand_visa);
                    RatingFormBinding ratingFormBinding11 = this.binding;
                    if (ratingFormBinding11 != null) {
                        request.into(ratingFormBinding11.iconImage);
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Every brand string not listed above gets ic_card_no_brand.
                default: {
                    Context brandContext = appState.getContext();
                    RequestBuilder<Drawable> request = Glide.with(brandContext).load(R.drawable.ic_card_no_brand);
                    RatingFormBinding ratingFormBinding12 = this.binding;
                    if (ratingFormBinding12 != null) {
                        request.into(ratingFormBinding12.iconImage);
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
