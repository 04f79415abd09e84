/*
 * Shows a bottom-sheet card payment form with a billing address section, built on
 * BottomSheetDialogFragment. onCreateDialog inflates the layout, checks that each expected view is
 * present and stores the binding that every other method reaches through getBinding, so calling
 * any of them before the dialog exists throws. onStart then wires that binding once: the refuse
 * button, the drive-thru or switch handling of the address section, the input masks, the validated
 * form with its continue button, and last the address prefill. Address inputs are either emptied
 * or copied from the ClientAddresss singleton, depending on the current order's delivery method.
 */
package app.checkout3;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks2.FieldFocusChangeListener;
import app.callbacks2.ToggleListener;
import app.core.AppConfig;
import app.core.ClickHandler2;
import app.core.CoreConfig;
import app.form.FormBuilder;
import app.form.SubmitClickListener;
import app.form.ActivityHelper;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import app.state.ProfileStore;
import app.ui.binding.OnlinePaymentFormBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import caltanor.fgl.com.douglas.R;

public class OnlinePaymentFormSheet extends BottomSheetDialogFragment {
    public static final int INITIAL_STATE = 0;

    /**
     * Set by the one-argument constructor. The no-argument constructor passes null, so a sheet
     * created that way, including one the fragment framework re-creates, carries no callback.
     */
    public final Function2<String, androidx.fragment.app.FragmentManager, Unit> onResult;
    /**
     * Written only by onCreateDialog. It stays null until then, and getBinding turns that null
     * into an exception, so all view access here depends on the dialog having been created first.
     */
    public OnlinePaymentFormBinding binding;
    /**
     * The binding that onStart last wired, so later starts of the same dialog keep its state.
     */
    private OnlinePaymentFormBinding setupBinding;

    /**
     * The framework re-creates fragments through this public constructor; this(null) resolves to
     * the one-argument constructor and leaves onResult null.
     */
    public OnlinePaymentFormSheet() {
        this(null);
    }

    public /* synthetic */ OnlinePaymentFormSheet(Function2 callback, int mask, DefaultConstructorMarker marker) {
        this.onResult = null;
    }

    public OnlinePaymentFormSheet(Function2<? super String, ? super androidx.fragment.app.FragmentManager, Unit> callback) {
        this.onResult = (Function2<String, androidx.fragment.app.FragmentManager, Unit>) callback;
    }

    /**
     * BottomSheetDialogFragment builds its dialog with the theme returned here when onCreateDialog
     * calls super, so this style applies to the dialog created below.
     */
    @Override
    public final int getTheme() {
        return caltanor.fgl.com.douglas.R.style.AppBottomSheetDialogTheme;
    }

    /**
     * Creates the dialog and the binding in one pass and returns the dialog only when every lookup
     * succeeded. The cast relies on BottomSheetDialogFragment returning a BottomSheetDialog from
     * super. Lookups run in a fixed order, each nested inside the success of the one before, so a
     * missing view stops the chain at once and control falls past all the closing braces to the
     * exception at the end.
     */
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        // Registered before any content exists; the listener is only invoked once the dialog is
        // shown, after this method has returned it.
        dialog.setOnShowListener(new BottomSheetOnShowListener(this, 0));
        // A null parent with attachToRoot false returns the inflated root unattached, and
        // setContentView later makes it the dialog's content.
        View root = getLayoutInflater().inflate(caltanor.fgl.com.douglas.R.layout.online_payment_form_bottomsheet, null, false);
        // Look up every view of the layout; the id of the first missing one is reported below.
        int viewId = R.id.addressInfoLayout;
        // Before each lookup viewId is moved to the ID being searched, so when findChildViewById
        // returns null the variable already names that view and no further lookups run.
        LinearLayout addressInfoLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.addressInfoLayout);
        // One variable serves the four container lookups (city and state, name, number and
        // complement, top). Their results are only checked for presence and are never passed to
        // the binding, so overwriting the slot loses nothing.
        LinearLayout layout2;
        if (addressInfoLayout != null) {
            viewId = R.id.billingTitle;
            // Like the card number container, the complement, number and reference layouts, the
            // subtitle and the title, this view only has to exist: it is required for the dialog
            // to open but is not stored in the binding.
            TextView billingTitle = (TextView) ViewBindings.findChildViewById(root, R.id.billingTitle);
            if (billingTitle != null) {
                viewId = R.id.birthDateEditText;
                TextInputEditText birthDateEditText = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.birthDateEditText);
                if (birthDateEditText != null) {
                    viewId = R.id.birthDateText;
                    TextInputLayout birthDateTextLayout = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.birthDateText);
                    if (birthDateTextLayout != null) {
                        viewId = R.id.cardInfoScrollView;
                        // InvalidFieldHandler later scrolls this view to the top of the name
                        // layout when the name field reports an error.
                        ScrollView cardInfoScrollView = (ScrollView) ViewBindings.findChildViewById(root, R.id.cardInfoScrollView);
                        if (cardInfoScrollView != null) {
                            viewId = R.id.cardNumberContainer;
                            LinearLayout cardNumberContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.cardNumberContainer);
                            if (cardNumberContainer != null) {
                                viewId = R.id.cardNumberEditText;
                                TextInputEditText cardNumberEditText = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.cardNumberEditText);
                                if (cardNumberEditText != null) {
                                    viewId = R.id.cardNumberText;
                                    TextInputLayout cardNumberTextLayout = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.cardNumberText);
                                    if (cardNumberTextLayout != null) {
                                        viewId = R.id.cepEditText;
                                        TextInputEditText cepEditText = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.cepEditText);
                                        if (cepEditText != null) {
                                            viewId = R.id.cepText;
                                            TextInputLayout cepTextLayout = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.cepText);
                                            if (cepTextLayout != null) {
                                                viewId = R.id.cityEditText;
                                                TextInputEditText cityEditText = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.cityEditText);
                                                if (cityEditText != null) {
                                                    viewId = R.id.cityStateContainer;
                                                    layout2 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.cityStateContainer);
                                                    if (layout2 != null) {
                                                        viewId = R.id.cityText;
                                                        TextInputLayout cityTextLayout = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.cityText);
                                                        if (cityTextLayout != null) {
                                                            viewId = R.id.complementEditText;
                                                            TextInputEditText complementEditText = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.complementEditText);
                                                            if (complementEditText != null) {
                                                                viewId = R.id.complementText;
                                                                TextInputLayout complementText = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.complementText);
                                                                if (complementText != null) {
                                                                    viewId = R.id.continueButton;
                                                                    // Its click listener is not set here but in
                                                                    // setupForm, inside the form builder, because it
                                                                    // needs the form object.
                                                                    Button continueButton = (Button) ViewBindings.findChildViewById(root, R.id.continueButton);
                                                                    if (continueButton != null) {
                                                                        viewId = R.id.cpfEditText;
                                                                        TextInputEditText cpfEditText = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.cpfEditText);
                                                                        if (cpfEditText != null) {
                                                                            viewId = R.id.cpfText;
                                                                            TextInputLayout cpfTextLayout = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.cpfText);
                                                                            if (cpfTextLayout != null) {
                                                                                viewId = R.id.cvvEditText;
                                                                                TextInputEditText cvvEditText = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.cvvEditText);
                                                                                if (cvvEditText != null) {
                                                                                    viewId = R.id.cvvText;
                                                                                    TextInputLayout cvvTextLayout = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.cvvText);
                                                                                    if (cvvTextLayout != null) {
                                                                                        viewId = R.id.expirationDateCvvContainer;
                                                                                        LinearLayout expirationDateCvvContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.expirationDateCvvContainer);
                                                                                        if (expirationDateCvvContainer != null) {
                                                                                            viewId = R.id.expirationDateEditText;
                                                                                            TextInputEditText expirationDateEditText = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.expirationDateEditText);
                                                                                            if (expirationDateEditText != null) {
                                                                                                viewId = R.id.expirationDateText;
                                                                                                TextInputLayout expirationDateTextLayout = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.expirationDateText);
                                                                                                if (expirationDateTextLayout != null) {
                                                                                                    viewId = R.id.nameContainer;
                                                                                                    layout2 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.nameContainer);
                                                                                                    if (layout2 != null) {
                                                                                                        viewId = R.id.nameEditText;
                                                                                                        TextInputEditText nameEditText = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.nameEditText);
                                                                                                        if (nameEditText != null) {
                                                                                                            viewId = R.id.nameText;
                                                                                                            TextInputLayout nameTextLayout = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.nameText);
                                                                                                            if (nameTextLayout != null) {
                                                                                                                viewId = R.id.neighborhoodEditText;
                                                                                                                TextInputEditText neighborhoodEditText = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.neighborhoodEditText);
                                                                                                                if (neighborhoodEditText != null) {
                                                                                                                    viewId = R.id.neighborhoodText;
                                                                                                                    TextInputLayout neighborhoodTextLayout = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.neighborhoodText);
                                                                                                                    if (neighborhoodTextLayout != null) {
                                                                                                                        viewId = R.id.numberComplementContainer;
                                                                                                                        layout2 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.numberComplementContainer);
                                                                                                                        if (layout2 != null) {
                                                                                                                            viewId = R.id.numberEditText;
                                                                                                                            TextInputEditText numberEditText = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.numberEditText);
                                                                                                                            if (numberEditText != null) {
                                                                                                                                viewId = R.id.numberText;
                                                                                                                                TextInputLayout numberText = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.numberText);
                                                                                                                                if (numberText != null) {
                                                                                                                                    viewId = R.id.referenceEditText;
                                                                                                                                    TextInputEditText referenceEditText = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.referenceEditText);
                                                                                                                                    if (referenceEditText != null) {
                                                                                                                                        viewId = R.id.referenceText;
                                                                                                                                        TextInputLayout referenceText = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.referenceText);
                                                                                                                                        if (referenceText != null) {
                                                                                                                                            viewId = R.id.refuseButton;
                                                                                                                                            // Given its click listener in onStart through
                                                                                                                                            // ClickHandler2.
                                                                                                                                            Button refuseButton = (Button) ViewBindings.findChildViewById(root, R.id.refuseButton);
                                                                                                                                            if (refuseButton != null) {
                                                                                                                                                viewId = R.id.stateEditText;
                                                                                                                                                TextInputEditText stateEditText = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.stateEditText);
                                                                                                                                                if (stateEditText != null) {
                                                                                                                                                    viewId = R.id.stateText;
                                                                                                                                                    TextInputLayout stateTextLayout = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.stateText);
                                                                                                                                                    if (stateTextLayout != null) {
                                                                                                                                                        viewId = R.id.streetEditText;
                                                                                                                                                        TextInputEditText streetEditText = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.streetEditText);
                                                                                                                                                        if (streetEditText != null) {
                                                                                                                                                            viewId = R.id.streetText;
                                                                                                                                                            TextInputLayout streetTextLayout = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.streetText);
                                                                                                                                                            if (streetTextLayout != null) {
                                                                                                                                                                viewId = R.id.subtitle;
                                                                                                                                                                TextView subtitle = (TextView) ViewBindings.findChildViewById(root, R.id.subtitle);
                                                                                                                                                                if (subtitle != null) {
                                                                                                                                                                    viewId = R.id.switchButton;
                                                                                                                                                                    // Used in onStart: hidden for drive-thru orders,
                                                                                                                                                                    // otherwise given a ToggleListener for its checked
                                                                                                                                                                    // changes.
                                                                                                                                                                    Switch switchButton = (Switch) ViewBindings.findChildViewById(root, R.id.switchButton);
                                                                                                                                                                    if (switchButton != null) {
                                                                                                                                                                        viewId = R.id.title;
                                                                                                                                                                        TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.title);
                                                                                                                                                                        if (title != null) {
                                                                                                                                                                            viewId = R.id.topContainer;
                                                                                                                                                                            layout2 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.topContainer);
                                                                                                                                                                            if (layout2 != null) {
                                                                                                                                                                                // Arguments are positional and many share a type, so
                                                                                                                                                                                // swapping two text inputs or two layouts would
                                                                                                                                                                                // still compile while binding the wrong views; the
                                                                                                                                                                                // order has to follow the binding constructor. The
                                                                                                                                                                                // root cast needs the layout's top element to be a
                                                                                                                                                                                // ConstraintLayout and would throw
                                                                                                                                                                                // ClassCastException here even after every lookup
                                                                                                                                                                                // passed.
                                                                                                                                                                                this.binding = new OnlinePaymentFormBinding(
                                                                                                                                                                                        (ConstraintLayout) root, addressInfoLayout, birthDateEditText, birthDateTextLayout,
                                                                                                                                                                                        cardInfoScrollView, cardNumberEditText, cardNumberTextLayout,
                                                                                                                                                                                        cepEditText, cepTextLayout, cityEditText, cityTextLayout, complementEditText,
                                                                                                                                                                                        continueButton, cpfEditText, cpfTextLayout, cvvEditText, cvvTextLayout,
                                                                                                                                                                                        expirationDateCvvContainer, expirationDateEditText, expirationDateTextLayout,
                                                                                                                                                                                        nameEditText, nameTextLayout, neighborhoodEditText, neighborhoodTextLayout,
                                                                                                                                                                                        numberEditText, referenceEditText, refuseButton, stateEditText, stateTextLayout,
                                                                                                                                                                                        streetEditText, streetTextLayout, switchButton
                                                                                                                                                                                );
                                                                                                                                                                                // The root becomes the dialog content only on this
                                                                                                                                                                                // fully successful path. From here on getBinding
                                                                                                                                                                                // returns this binding, which onStart compares with
                                                                                                                                                                                // setupBinding to decide whether to wire it.
                                                                                                                                                                                dialog.setContentView(getBinding().root);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric ID into
        // its package:type/entry form, so the message names the missing view by its layout ID
        // rather than by number.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Empties the eight address inputs, CEP through state, and leaves the card, CPF and birth date
     * inputs untouched. onStart calls it for drive-thru orders before the masks are attached, so
     * on that start the emptied CEP text reaches no mask listener.
     */
    public final void clearAddressFields() {
        getBinding().cepEditText.setText("");
        getBinding().streetEditText.setText("");
        getBinding().numberEditText.setText("");
        getBinding().complementEditText.setText("");
        getBinding().referenceEditText.setText("");
        getBinding().neighborhoodEditText.setText("");
        getBinding().cityEditText.setText("");
        getBinding().stateEditText.setText("");
    }

    /**
     * Kotlin lateinit-style accessor: throwUninitializedPropertyAccessException throws
     * UninitializedPropertyAccessException, so the following throw null is never reached and
     * callers never see a null binding. Every view access in this class goes through here, which
     * is why any of these methods fails with that exception if called before onCreateDialog has
     * set binding.
     */
    public final OnlinePaymentFormBinding getBinding() {
        OnlinePaymentFormBinding result = binding;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return result;
    }

    /**
     * Copies the stored client address into the same eight inputs clearAddressFields empties,
     * calling getInstance anew for each field so every value comes from whatever instance is
     * current at that moment; the reference input takes getReferenceSpot. onStart calls it last,
     * after setupInputMasks, so the CEP value is written into a field whose mask listener is
     * already attached.
     */
    public final void fillAddressFields() {
        TextView cepView = getBinding().cepEditText;
        ClientAddresss.Companion accessor = ClientAddresss.Companion;
        cepView.setText(accessor.getInstance().getCep());
        getBinding().streetEditText.setText(accessor.getInstance().getStreet());
        getBinding().numberEditText.setText(accessor.getInstance().getNumber());
        getBinding().complementEditText.setText(accessor.getInstance().getComplement());
        getBinding().referenceEditText.setText(accessor.getInstance().getReferenceSpot());
        getBinding().neighborhoodEditText.setText(accessor.getInstance().getNeighborhood());
        getBinding().cityEditText.setText(accessor.getInstance().getCity());
        getBinding().stateEditText.setText(accessor.getInstance().getState());
    }

    /**
     * The delivery method is read twice and the two checks split three cases. Drive-thru: switch
     * hidden, address emptied and shown, no prefill. Any other non-null method: the switch gets
     * ToggleListener and the address is filled at the end. No delivery method: the switch still
     * gets its listener, but the prefill is skipped because the second check also needs a non-null
     * method.
     */
    @Override
    public final void onStart() {
        // This runs after onCreateDialog, so the binding is available here. The wiring below runs
        // only on the first start for each binding.
        super.onStart();
        // A reference comparison, not equals. onStart runs on every start of the fragment;
        // returning here on a repeated start keeps listeners from stacking, since
        // addTextChangedListener adds a second mask listener rather than replacing the first, and
        // keeps the address inputs from being cleared or refilled over what the user typed. A
        // binding from a newly created dialog differs, so it gets the full setup.
        if (setupBinding == getBinding()) {
            return;
        }
        setupBinding = getBinding();
        getBinding().refuseButton.setOnClickListener(new ClickHandler2(this, 8));
        CurrentOrder.Companion accessor = CurrentOrder.Companion;
        DeliveryMethod deliveryMethod = accessor.getInstance().getDeliveryMethod();
        // Serves both as the truthy value in the second delivery check and as the argument passed
        // to ToggleListener.
        int one = 1;
        // The ternary maps the condition to 1 or 0 and the result is compared with 0: it is 1 only
        // for a non-null delivery method whose isDrivethru is true.
        if ((deliveryMethod == null || !deliveryMethod.isDrivethru() ? 0 : 1) != 0) {
            View switchButton = getBinding().switchButton;
            Intrinsics.checkNotNullExpressionValue(switchButton, "binding.switchButton");
            // GONE hides the switch and frees its space in the layout; the address layout is then
            // shown directly, and the emptied inputs stay empty because the prefill at the end is
            // skipped for drive-thru.
            switchButton.setVisibility(View.GONE);
            clearAddressFields();
            View addressInfoLayout = getBinding().addressInfoLayout;
            Intrinsics.checkNotNullExpressionValue(addressInfoLayout, "binding.addressInfoLayout");
            addressInfoLayout.setVisibility(View.VISIBLE);
        } else {
            // Only this branch attaches a listener to the switch; in the drive-thru branch the
            // switch is hidden without one.
            getBinding().switchButton.setOnCheckedChangeListener(new ToggleListener(this, one));
        }
        // Masks are attached before setupForm and before fillAddressFields, so the prefilled CEP
        // goes into a field already carrying its mask listener. setupInputMasks also writes the
        // CPF and birth date values itself.
        setupInputMasks();
        setupForm();
        DeliveryMethod deliveryMethod1 = accessor.getInstance().getDeliveryMethod();
        // Here the result is 1 only when the method is non-null and not drive-thru; a null method
        // and a drive-thru method both skip the prefill.
        if ((deliveryMethod1 == null || deliveryMethod1.isDrivethru() ? 0 : one) != 0) {
            fillAddressFields();
        }
    }

    /**
     * Hands a builder lambda to ActivityHelper.buildForm together with this sheet; the lambda
     * registers thirteen inputs and gives the continue button its submit listener. The config must
     * already be loaded, because checkNotNull throws when the holder's info is null. testMode is
     * read once here and captured by the local class as a copied boolean, so a later change to the
     * config does not reach these field configs.
     */
    public void setupForm() {
        CoreConfig config = AppConfig.holder.get().info;
        Intrinsics.checkNotNull(config);
        boolean testMode = config.testMode;
        // Local Lambda whose invoke receives the FormBuilder. It reads the views through the
        // enclosing sheet's getBinding each time it runs, so it needs the binding to be set
        // whenever buildForm calls it.
        final class FormInitializer extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                FormBuilder form = (FormBuilder) value;
                Intrinsics.checkNotNullParameter(form, "$this$form");
                TextInputEditText nameEditText = OnlinePaymentFormSheet.this.getBinding().nameEditText;
                Intrinsics.checkNotNullExpressionValue(nameEditText, "binding.nameEditText");
                // Each addField passes the view, null, false and a config lambda that receives the
                // field and sets its rules; ExpirationDateInputConfig, for instance, adds a
                // required rule, a format rule and an error handler tied to this sheet. Fields are
                // added in the order name, card number, expiry, CVV, CPF, birth date, then the
                // address inputs.
                form.addField(nameEditText, null, false, new CardNameInputConfig(OnlinePaymentFormSheet.this));
                TextInputEditText cardNumberEditText = OnlinePaymentFormSheet.this.getBinding().cardNumberEditText;
                Intrinsics.checkNotNullExpressionValue(cardNumberEditText, "binding.cardNumberEditText");
                // Only the card number and CVV configs receive testMode, each together with false;
                // every other config receives just the sheet.
                form.addField(cardNumberEditText, null, false, new CardNumberInputConfig(testMode, false, OnlinePaymentFormSheet.this));
                TextInputEditText expirationDateEditText = OnlinePaymentFormSheet.this.getBinding().expirationDateEditText;
                Intrinsics.checkNotNullExpressionValue(expirationDateEditText, "binding.expirationDateEditText");
                form.addField(expirationDateEditText, null, false, new ExpirationDateInputConfig(OnlinePaymentFormSheet.this));
                TextInputEditText cvvEditText = OnlinePaymentFormSheet.this.getBinding().cvvEditText;
                Intrinsics.checkNotNullExpressionValue(cvvEditText, "binding.cvvEditText");
                form.addField(cvvEditText, null, false, new ValidatedInputConfig(testMode, false, OnlinePaymentFormSheet.this));
                TextInputEditText cpfEditText = OnlinePaymentFormSheet.this.getBinding().cpfEditText;
                Intrinsics.checkNotNullExpressionValue(cpfEditText, "binding.cpfEditText");
                form.addField(cpfEditText, null, false, new CpfInputConfig2(OnlinePaymentFormSheet.this));
                TextInputEditText birthDateEditText = OnlinePaymentFormSheet.this.getBinding().birthDateEditText;
                Intrinsics.checkNotNullExpressionValue(birthDateEditText, "binding.birthDateEditText");
                form.addField(birthDateEditText, null, false, new PaymentFieldSetup(OnlinePaymentFormSheet.this));
                TextInputEditText cepEditText = OnlinePaymentFormSheet.this.getBinding().cepEditText;
                Intrinsics.checkNotNullExpressionValue(cepEditText, "binding.cepEditText");
                form.addField(cepEditText, null, false, new CepInputConfig(OnlinePaymentFormSheet.this));
                TextInputEditText streetEditText = OnlinePaymentFormSheet.this.getBinding().streetEditText;
                Intrinsics.checkNotNullExpressionValue(streetEditText, "binding.streetEditText");
                form.addField(streetEditText, null, false, new StreetInputConfig(OnlinePaymentFormSheet.this));
                TextInputEditText numberEditText = OnlinePaymentFormSheet.this.getBinding().numberEditText;
                Intrinsics.checkNotNullExpressionValue(numberEditText, "binding.numberEditText");
                form.addField(numberEditText, null, false, new CardInputConfigurator(OnlinePaymentFormSheet.this));
                TextInputEditText referenceEditText = OnlinePaymentFormSheet.this.getBinding().referenceEditText;
                Intrinsics.checkNotNullExpressionValue(referenceEditText, "binding.referenceEditText");
                form.addField(referenceEditText, null, false, new CardInputConfigurer(OnlinePaymentFormSheet.this));
                TextInputEditText neighborhoodEditText = OnlinePaymentFormSheet.this.getBinding().neighborhoodEditText;
                Intrinsics.checkNotNullExpressionValue(neighborhoodEditText, "binding.neighborhoodEditText");
                form.addField(neighborhoodEditText, null, false, new AddressInputConfig(OnlinePaymentFormSheet.this));
                TextInputEditText cityEditText = OnlinePaymentFormSheet.this.getBinding().cityEditText;
                Intrinsics.checkNotNullExpressionValue(cityEditText, "binding.cityEditText");
                form.addField(cityEditText, null, false, new NationalIdInputConfigurator(OnlinePaymentFormSheet.this));
                TextInputEditText stateEditText = OnlinePaymentFormSheet.this.getBinding().stateEditText;
                Intrinsics.checkNotNullExpressionValue(stateEditText, "binding.stateEditText");
                form.addField(stateEditText, null, false, new StateInputConfig(OnlinePaymentFormSheet.this));
                // The continue listener is created inside the builder because the form object
                // exists only here. SubmitClickListener receives both the form and
                // CardSubmitLambda.
                View continueButton = OnlinePaymentFormSheet.this.getBinding().continueButton;
                Intrinsics.checkNotNullExpressionValue(continueButton, "binding.continueButton");
                CardSubmitLambda listener = new CardSubmitLambda(OnlinePaymentFormSheet.this);
                continueButton.setOnClickListener(new SubmitClickListener(form, listener));
                return Unit.INSTANCE;
            }

            /**
             * The arity 1 passed to Lambda matches the single argument invoke takes.
             */
            public FormInitializer() {
                super(1);
            }
        }
        // Until the initializer has run, the continue button has no submit listener; the lookup in
        // onCreateDialog only ensures the button exists.
        ActivityHelper.buildForm(this, new FormInitializer());
    }

    /**
     * Attaches a MaskedTextChangedListener to five inputs and limits typed characters with
     * DigitsKeyListener to digits plus the separators of each mask. In the mask syntax each [0]
     * slot takes one digit and characters outside brackets are inserted by the listener, so the
     * user only types digits. For each mask the listener is added to the same field it formats.
     */
    public void setupInputMasks() {
        TextView cardNumberView = getBinding().cardNumberEditText;
        TextInputEditText cardNumberEditText = getBinding().cardNumberEditText;
        Intrinsics.checkNotNullExpressionValue(cardNumberEditText, "binding.cardNumberEditText");
        // Card number: sixteen digits shown in four groups of four, e.g. typing 1234567812345678
        // gives 1234 5678 1234 5678; the key listener accepts the space to match the separators
        // the mask inserts.
        cardNumberView.addTextChangedListener(new MaskedTextChangedListener("[0000] [0000] [0000] [0000]", cardNumberEditText));
        getBinding().cardNumberEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 "));
        TextView expirationDateView = getBinding().expirationDateEditText;
        TextInputEditText expirationDateEditText = getBinding().expirationDateEditText;
        Intrinsics.checkNotNullExpressionValue(expirationDateEditText, "binding.expirationDateEditText");
        // Expiry: four digits shown as two pairs around a slash, which the key listener also
        // accepts.
        expirationDateView.addTextChangedListener(new MaskedTextChangedListener("[00]/[00]", expirationDateEditText));
        getBinding().expirationDateEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 /"));
        TextView cpfView = getBinding().cpfEditText;
        TextInputEditText cpfEditText = getBinding().cpfEditText;
        Intrinsics.checkNotNullExpressionValue(cpfEditText, "binding.cpfEditText");
        // CPF: eleven digits, e.g. 12345678901 gives 123.456.789-01.
        cpfView.addTextChangedListener(new MaskedTextChangedListener("[000].[000].[000]-[00]", cpfEditText));
        getBinding().cpfEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 -."));
        // Written after the mask listener is attached, so the stored document from ProfileStore
        // passes through it; the CPF rules come later, in setupForm.
        getBinding().cpfEditText.setText(ProfileStore.getInstance().document);
        TextView birthDateView = getBinding().birthDateEditText;
        TextInputEditText birthDateEditText = getBinding().birthDateEditText;
        Intrinsics.checkNotNullExpressionValue(birthDateEditText, "binding.birthDateEditText");
        // Birth date: eight digits shown as two, two and four digits separated by slashes.
        birthDateView.addTextChangedListener(new MaskedTextChangedListener("[00]/[00]/[0000]", birthDateEditText));
        getBinding().birthDateEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 /"));
        // Prefilled from the current UserProfile in the same way as the CPF.
        getBinding().birthDateEditText.setText(UserProfile.Companion.getCurrent().getBirthDate());
        TextView cepView = getBinding().cepEditText;
        TextInputEditText cepEditText = getBinding().cepEditText;
        Intrinsics.checkNotNullExpressionValue(cepEditText, "binding.cepEditText");
        // CEP: eight digits, e.g. 12345678 gives 12345-678.
        cepView.addTextChangedListener(new MaskedTextChangedListener("[00000]-[000]", cepEditText));
        getBinding().cepEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 -"));
        // The CEP input is the only field here given a focus listener; FieldFocusChangeListener
        // receives the sheet and the value 2.
        getBinding().cepEditText.setOnFocusChangeListener(new FieldFocusChangeListener(this, 2));
    }
}
