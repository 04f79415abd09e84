/*
 * Bottom sheet that collects the buyer details PicPay needs: name, surname, CPF, telephone and
 * e-mail. onCreateDialog inflates the layout into an AddressFormBinding. onStart, once per
 * binding, masks the CPF and telephone fields, attaches a watcher holding this sheet to each of
 * the five fields, and builds a form. On submit the form writes the buyer data and the payment
 * choice to CurrentOrder, calls onConfirm and dismisses the sheet. refreshContinueButton turns the
 * five has flags into the continue button's enabled state and tint.
 */
package app.checkout3;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.AddressFormBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import app.ui.EditTextWatchers;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import app.core.ClickHandler;
import app.form.ActivityHelper;
import app.form.SubmitClickListener;
import app.network.auth.AppUtilsKt;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.douglas.R;
import android.text.InputType;

public final class PicpayFormSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_STATE = 0;
    /**
     * Null until onCreateDialog succeeds. Every read checks for null and throws
     * UninitializedPropertyAccessException.
     */
    public AddressFormBinding binding;
    /**
     * Holds the binding that onStart last wired, so onStart can tell whether the current binding
     * already has its listeners.
     */
    private AddressFormBinding startedBinding;
    /**
     * The five has flags start false and are read in this class only by refreshContinueButton. The
     * per-field watchers each receive this sheet.
     */
    public boolean hasCpf;
    public boolean hasEmail;
    public boolean hasName;
    public boolean hasSurname;
    public boolean hasTelephone;
    /**
     * May be null. The submit path checks for null before invoking it, so the sheet can be used
     * without a confirmation callback.
     */
    public final Function2<PaymentTypeGroup, PaymentType, Unit> onConfirm;
    public final PaymentType paymentType;
    public final PaymentTypeGroup paymentTypeGroup;

    @Override
    public final int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    /**
     * Only the group is null-checked. paymentType is stored, and later written to the order, even
     * when null.
     */
    public PicpayFormSheet(Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> function2, PaymentTypeGroup paymentTypeGroup, PaymentType paymentType) {
        Intrinsics.checkNotNullParameter(paymentTypeGroup, "paymentTypeGroup");
        this.onConfirm = (Function2<PaymentTypeGroup, PaymentType, Unit>) function2;
        this.paymentTypeGroup = paymentTypeGroup;
        this.paymentType = paymentType;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        // Inflated without a parent, because setContentView on the dialog attaches the root below.
        View inflate = getLayoutInflater().inflate(R.layout.picpay_form_bottom_sheet, null, false);
        // i tracks the id currently being looked up, so the exception below can name the first
        // view that is missing.
        int i = R.id.continueButton;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.continueButton);
        if (button != null) {
            i = R.id.cpf;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.cpf);
            if (textInputEditText != null) {
                i = R.id.cpfContainer;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.cpfContainer);
                if (linearLayout != null) {
                    i = R.id.email;
                    TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.email);
                    if (textInputEditText2 != null) {
                        i = R.id.emailContainer;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.emailContainer);
                        if (linearLayout2 != null) {
                            i = R.id.name;
                            TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.name);
                            if (textInputEditText3 != null) {
                                i = R.id.nameSurnameContainer;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.nameSurnameContainer);
                                if (linearLayout3 != null) {
                                    i = R.id.refuseButton;
                                    Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.refuseButton);
                                    if (button2 != null) {
                                        i = R.id.subtitle;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.subtitle);
                                        if (textView != null) {
                                            i = R.id.surname;
                                            TextInputEditText textInputEditText4 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.surname);
                                            if (textInputEditText4 != null) {
                                                i = R.id.telephone;
                                                TextInputEditText textInputEditText5 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.telephone);
                                                if (textInputEditText5 != null) {
                                                    i = R.id.telephoneContainer;
                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.telephoneContainer);
                                                    if (linearLayout4 != null) {
                                                        i = R.id.title;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                                        if (textView2 != null) {
                                                            i = R.id.topContainer;
                                                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.topContainer);
                                                            if (linearLayout5 != null) {
                                                                // The layout's root must be a ConstraintLayout, or
                                                                // this cast throws ClassCastException.
                                                                ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                                                this.binding = new AddressFormBinding(rootLayout, button, textInputEditText, textInputEditText2, textInputEditText3, linearLayout3, button2, textInputEditText4, textInputEditText5, linearLayout4, linearLayout5);
                                                                bottomSheetDialog.setContentView(rootLayout);
                                                                return bottomSheetDialog;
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
        // Reached only when a lookup fails. For example, a missing email view leaves i at
        // R.id.email, and the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        AddressFormBinding addressFormBinding = this.binding;
        if (addressFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // onStart runs every time the sheet becomes visible. Without this check, each return would
        // add another mask listener and another watcher to every field and build the form again,
        // so each keystroke would be processed more than once.
        if (addressFormBinding == this.startedBinding) {
            return;
        }
        // Recorded before any wiring starts, so the next onStart with this same binding returns at
        // the check above.
        this.startedBinding = addressFormBinding;
        addressFormBinding.refuseButton.setOnClickListener(new ClickHandler(this, 15));
        AddressFormBinding addressFormBinding2 = this.binding;
        if (addressFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText textInputEditText = addressFormBinding2.cpf;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.cpf");
        // Each [000] is three required digits, giving 3.3.3-2 for eleven digits. For example,
        // typing 12345678901 displays 123.456.789-01.
        textInputEditText.addTextChangedListener(new MaskedTextChangedListener("[000].[000].[000]-[00]", textInputEditText));
        AddressFormBinding addressFormBinding3 = this.binding;
        if (addressFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Keys other than digits, space, hyphen and dot are refused. That still admits the
        // separators the mask inserts.
        addressFormBinding3.cpf.setKeyListener(DigitsKeyListener.getInstance("0123456789 -."));
        AddressFormBinding addressFormBinding4 = this.binding;
        if (addressFormBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The phone class brings up the phone keypad.
        addressFormBinding4.telephone.setInputType(InputType.TYPE_CLASS_PHONE);
        AddressFormBinding addressFormBinding5 = this.binding;
        if (addressFormBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText textInputEditText2 = addressFormBinding5.telephone;
        Intrinsics.checkNotNullExpressionValue(textInputEditText2, "binding.telephone");
        // The mask is a two-digit area code, one digit, then 4-4, eleven digits in all. For
        // example, 11912345678 displays (11) 9 1234-5678.
        textInputEditText2.addTextChangedListener(new MaskedTextChangedListener("([00]) [0] [0000]-[0000]", textInputEditText2));
        // The keyboard listener is registered through ActivityHelper with this sheet, inside the
        // once-per-binding block like the watchers.
        ActivityHelper.addKeyboardListener(this, new KeyboardListener(this));
        AddressFormBinding addressFormBinding6 = this.binding;
        if (addressFormBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText textInputEditText3 = addressFormBinding6.name;
        Intrinsics.checkNotNullExpressionValue(textInputEditText3, "binding.name");
        // Each of the five fields gets its own watcher class, all holding this sheet. The name
        // field has a watcher even though it is not added to the form below.
        EditTextWatchers.afterTextChanged(textInputEditText3, new PromoTextWatcher(this));
        AddressFormBinding addressFormBinding7 = this.binding;
        if (addressFormBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText textInputEditText4 = addressFormBinding7.surname;
        Intrinsics.checkNotNullExpressionValue(textInputEditText4, "binding.surname");
        EditTextWatchers.afterTextChanged(textInputEditText4, new PromoTextWatcherAlt(this));
        AddressFormBinding addressFormBinding8 = this.binding;
        if (addressFormBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText textInputEditText5 = addressFormBinding8.cpf;
        Intrinsics.checkNotNullExpressionValue(textInputEditText5, "binding.cpf");
        EditTextWatchers.afterTextChanged(textInputEditText5, new ValidityUpdater(this));
        AddressFormBinding addressFormBinding9 = this.binding;
        if (addressFormBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText textInputEditText6 = addressFormBinding9.telephone;
        Intrinsics.checkNotNullExpressionValue(textInputEditText6, "binding.telephone");
        EditTextWatchers.afterTextChanged(textInputEditText6, new TelephoneWatcher(this));
        AddressFormBinding addressFormBinding10 = this.binding;
        if (addressFormBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText textInputEditText7 = addressFormBinding10.email;
        Intrinsics.checkNotNullExpressionValue(textInputEditText7, "binding.email");
        EditTextWatchers.afterTextChanged(textInputEditText7, new EmailWatcher(this));
        // Continue checks the surname, CPF, e-mail and telephone rules; a valid form gives the order its PicPay buyer
        // (first name, last name, CPF, telephone, e-mail: the order reads them in that order) and this payment type
        ActivityHelper.buildForm(this, form -> {
            form.addField(binding.surname, null, false, new LastNameSetup(this));
            form.addField(binding.cpf, null, false, new CpfInputConfig(this));
            form.addField(binding.email, null, false, new EmailInputConfig(this));
            form.addField(binding.telephone, null, false, new PhoneInputConfig(this));
            // The lambda reads the binding field at click time, not a copy taken here, so it uses
            // whatever binding the sheet holds when the button is pressed.
            binding.continueButton.setOnClickListener(new SubmitClickListener(form, context -> {
                CurrentOrder order = CurrentOrder.Companion.getInstance();
                // Only the CPF and telephone pass through stripFormatting, since their masks
                // insert separators. Name, surname and e-mail are stored exactly as typed,
                // including any leading or trailing spaces.
                order.setPicPayUserInfo(CollectionsKt.listOf(String.valueOf(binding.name.getText()), String.valueOf(binding.surname.getText()),
                        AppUtilsKt.stripFormatting(String.valueOf(binding.cpf.getText())), AppUtilsKt.stripFormatting(String.valueOf(binding.telephone.getText())),
                        String.valueOf(binding.email.getText())));
                // The type and group are written before onConfirm runs, so the callback already
                // sees the updated order.
                order.setPaymentType(paymentType);
                order.setPaymentTypeGroup(paymentTypeGroup);
                if (onConfirm != null) {
                    onConfirm.invoke(paymentTypeGroup, paymentType);
                }
                // Dismissal comes last. If writing to the order or the callback throws, the sheet
                // stays open.
                dismiss();
                return Unit.INSTANCE;
            }));
            return Unit.INSTANCE;
        });
    }

    // Enables the continue button only once every field has been filled in validly
    public static final void refreshContinueButton(PicpayFormSheet picpayFormSheet) {
        // All five flags must be true to enable the button. A single false flag, such as hasEmail,
        // falls through to the code below that disables the button and greys it.
        if (picpayFormSheet.hasTelephone && picpayFormSheet.hasSurname && picpayFormSheet.hasEmail && picpayFormSheet.hasName && picpayFormSheet.hasCpf) {
            AddressFormBinding addressFormBinding = picpayFormSheet.binding;
            if (addressFormBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // In both branches, the enabled state and the tint are set together, so the button's
            // colour always matches whether it can be pressed.
            addressFormBinding.continueButton.setEnabled(true);
            AddressFormBinding addressFormBinding2 = picpayFormSheet.binding;
            if (addressFormBinding2 != null) {
                addressFormBinding2.continueButton.setBackgroundTintList(AppCompatResources.getColorStateList(picpayFormSheet.requireContext(), R.color.app_color));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        AddressFormBinding addressFormBinding3 = picpayFormSheet.binding;
        if (addressFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The disabled look uses gray_D9, in contrast to app_color for the enabled state.
        addressFormBinding3.continueButton.setEnabled(false);
        AddressFormBinding addressFormBinding4 = picpayFormSheet.binding;
        if (addressFormBinding4 != null) {
            addressFormBinding4.continueButton.setBackgroundTintList(AppCompatResources.getColorStateList(picpayFormSheet.requireContext(), R.color.gray_D9));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
