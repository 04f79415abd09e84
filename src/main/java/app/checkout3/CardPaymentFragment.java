/*
 * Collects card details, a cardholder document, a birth date and a billing address in a payment
 * form sheet, then submits them through the continue button. setupForm registers thirteen text
 * fields with a FormBuilder, each paired with its own configurer. It also attaches a
 * SubmitClickListener that holds the same builder and a CardPaymentConfirm. setupInputMasks
 * attaches input masks and digit key listeners, and prefills the document and birth date. Both
 * overrides compute the same isRedeUze flag from the payment type's company. setupForm also reads
 * the app's test-mode flag and passes both flags to the card-number, expiry and CVV configurers.
 */
package app.checkout3;

import android.text.method.DigitsKeyListener;
import android.view.View;

import app.core.AppConfig;
import app.core.CoreConfig;
import app.crm.ui.CrmFocusListener;
import app.state.ProfileStore;
import com.google.android.material.textfield.TextInputEditText;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.model.UserProfile;
import app.form.SubmitClickListener;
import app.form.FormBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.form.ActivityHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

import java.util.List;

public final class CardPaymentFragment extends OnlinePaymentFormSheet {
    public static final int $stable = 0;
    public static final int DEFAULT_STATE = 0;
    public final List<PaymentType.Installment> installments;

    public final Function2<PaymentTypeGroup, PaymentType, Unit> onPaymentSelected;
    public final PaymentType paymentType;

    public final PaymentTypeGroup paymentTypeGroup;

    /**
     * Only paymentTypeGroup and paymentType are checked: a null for either throws at once through
     * Intrinsics. The installment list and the callback are stored as given and may be null. The
     * callback is cast from its wildcard type to the field's exact Function2 type; this cast is
     * unchecked at runtime.
     */
    public CardPaymentFragment(List<PaymentType.Installment> list, Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> onPaymentSelected, PaymentTypeGroup paymentTypeGroup, PaymentType paymentType) {
        Intrinsics.checkNotNullParameter(paymentTypeGroup, "paymentTypeGroup");
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        this.installments = list;
        this.onPaymentSelected = (Function2<PaymentTypeGroup, PaymentType, Unit>) onPaymentSelected;
        this.paymentTypeGroup = paymentTypeGroup;
        this.paymentType = paymentType;
    }

    @Override // app.checkout3.OnlinePaymentFormSheet
    public void setupForm() {
        // Reads the global config's info through its holder. checkNotNull throws if that info is
        // null, so this method needs the app config loaded before it runs.
        CoreConfig coreConfig = AppConfig.holder.get().info;
        Intrinsics.checkNotNull(coreConfig);
        boolean testMode = coreConfig.testMode;
        String company = this.paymentType.getCompany();
        // A null company becomes the empty string, so the comparison below yields false instead of
        // failing. A payment type with no company is therefore treated as not rede_uze.
        if (company == null) {
            company = "";
        }
        boolean isRedeUze = Intrinsics.areEqual(company, "rede_uze");
        // Captures testMode and isRedeUze (company is "rede_uze"). The card number, expiry and CVV
        // configs each receive them in that order.
        final class FormConfigurer extends Lambda implements Function1 {
            public FormConfigurer() {
                super(1);
            }

            @Override // functions.Function1
            public final Object invoke(Object obj) {
                // The builder is the lambda's receiver. Fields are registered in this fixed order,
                // thirteen in all, and each configurer is built around this fragment.
                FormBuilder formBuilder = (FormBuilder) obj;
                Intrinsics.checkNotNullParameter(formBuilder, "$this$form");
                TextInputEditText textInputEditText = CardPaymentFragment.this.getBinding().nameEditText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.nameEditText");
                formBuilder.addField(textInputEditText, null, false, new CardholderNameSetup(CardPaymentFragment.this));
                TextInputEditText textInputEditText2 = CardPaymentFragment.this.getBinding().cardNumberEditText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText2, "binding.cardNumberEditText");
                // Only the card number, expiry and CVV configurers receive the two flags. The
                // other ten fields' configurers receive just the fragment.
                formBuilder.addField(textInputEditText2, null, false, new CardNumberInputConfig(testMode, isRedeUze, CardPaymentFragment.this));
                TextInputEditText textInputEditText3 = CardPaymentFragment.this.getBinding().expirationDateEditText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText3, "binding.expirationDateEditText");
                formBuilder.addField(textInputEditText3, null, false, new ExpirationDateInputConfig2(testMode, isRedeUze, CardPaymentFragment.this));
                TextInputEditText textInputEditText4 = CardPaymentFragment.this.getBinding().cvvEditText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText4, "binding.cvvEditText");
                formBuilder.addField(textInputEditText4, null, false, new ValidatedInputConfig(testMode, isRedeUze, CardPaymentFragment.this));
                TextInputEditText textInputEditText5 = CardPaymentFragment.this.getBinding().cpfEditText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText5, "binding.cpfEditText");
                formBuilder.addField(textInputEditText5, null, false, new CpfInputConfigurator(CardPaymentFragment.this));
                TextInputEditText textInputEditText6 = CardPaymentFragment.this.getBinding().birthDateEditText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText6, "binding.birthDateEditText");
                formBuilder.addField(textInputEditText6, null, false, new PaymentFieldSetup(CardPaymentFragment.this));
                TextInputEditText textInputEditText7 = CardPaymentFragment.this.getBinding().cepEditText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText7, "binding.cepEditText");
                formBuilder.addField(textInputEditText7, null, false, new CepInputConfig(CardPaymentFragment.this));
                TextInputEditText textInputEditText8 = CardPaymentFragment.this.getBinding().streetEditText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText8, "binding.streetEditText");
                formBuilder.addField(textInputEditText8, null, false, new StreetInputConfig(CardPaymentFragment.this));
                TextInputEditText textInputEditText9 = CardPaymentFragment.this.getBinding().numberEditText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText9, "binding.numberEditText");
                formBuilder.addField(textInputEditText9, null, false, new CardInputConfigurerAlt(CardPaymentFragment.this));
                TextInputEditText textInputEditText10 = CardPaymentFragment.this.getBinding().referenceEditText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText10, "binding.referenceEditText");
                formBuilder.addField(textInputEditText10, null, false, new CardInputConfigurer(CardPaymentFragment.this));
                TextInputEditText textInputEditText11 = CardPaymentFragment.this.getBinding().neighborhoodEditText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText11, "binding.neighborhoodEditText");
                formBuilder.addField(textInputEditText11, null, false, new AddressInputConfig(CardPaymentFragment.this));
                TextInputEditText textInputEditText12 = CardPaymentFragment.this.getBinding().cityEditText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText12, "binding.cityEditText");
                formBuilder.addField(textInputEditText12, null, false, new NationalIdInputConfigurator(CardPaymentFragment.this));
                TextInputEditText textInputEditText13 = CardPaymentFragment.this.getBinding().stateEditText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText13, "binding.stateEditText");
                formBuilder.addField(textInputEditText13, null, false, new StateInputConfig(CardPaymentFragment.this));
                View continueButton = CardPaymentFragment.this.getBinding().continueButton;
                Intrinsics.checkNotNullExpressionValue(continueButton, "binding.continueButton");
                // The listener keeps the same builder the fields were added to, so the submit path
                // sees every field registered above. CardPaymentConfirm also receives isRedeUze.
                continueButton.setOnClickListener(new SubmitClickListener(formBuilder, new CardPaymentConfirm(CardPaymentFragment.this, isRedeUze)));
                return Unit.INSTANCE;
            }
        }
        // Hands this fragment and the configurer to ActivityHelper.buildForm. The field
        // registration above runs only when that call invokes the configurer.
        ActivityHelper.buildForm(this, new FormConfigurer());
    }

    @Override // app.checkout3.OnlinePaymentFormSheet
    public void setupInputMasks() {
        // Derives isRedeUze the same way setupForm does, but without reading the config, so this
        // method does not depend on test mode.
        String company = this.paymentType.getCompany();
        if (company == null) {
            company = "";
        }
        boolean isRedeUze = Intrinsics.areEqual(company, "rede_uze");
        TextInputEditText textInputEditText = getBinding().cardNumberEditText;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.cardNumberEditText");
        // The mask groups sixteen digits into four blocks of four; typing 1234567812345678 shows
        // 1234 5678 1234 5678.
        textInputEditText.addTextChangedListener(new MaskedTextChangedListener("[0000] [0000] [0000] [0000]", textInputEditText));
        // Digits and the space are accepted, so the separators the mask inserts are not rejected.
        // Letters and other symbols are blocked at input.
        getBinding().cardNumberEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 "));
        TextInputEditText textInputEditText2 = getBinding().expirationDateEditText;
        Intrinsics.checkNotNullExpressionValue(textInputEditText2, "binding.expirationDateEditText");
        // Four digits are split two and two; typing 0729 yields 07/29.
        textInputEditText2.addTextChangedListener(new MaskedTextChangedListener("[00]/[00]", textInputEditText2));
        getBinding().expirationDateEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 /"));
        TextInputEditText textInputEditText3 = getBinding().cpfEditText;
        Intrinsics.checkNotNullExpressionValue(textInputEditText3, "binding.cpfEditText");
        // The document mask takes eleven digits; typing 12345678901 shows 123.456.789-01.
        textInputEditText3.addTextChangedListener(new MaskedTextChangedListener("[000].[000].[000]-[00]", textInputEditText3));
        getBinding().cpfEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 -."));
        // The stored document is set after the mask listener is attached, so the prefilled value
        // is formatted by the mask too.
        getBinding().cpfEditText.setText(ProfileStore.getInstance().document);
        TextInputEditText textInputEditText4 = getBinding().birthDateEditText;
        Intrinsics.checkNotNullExpressionValue(textInputEditText4, "binding.birthDateEditText");
        textInputEditText4.addTextChangedListener(new MaskedTextChangedListener("[00]/[00]/[0000]", textInputEditText4));
        getBinding().birthDateEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 /"));
        // The birth date comes from the current UserProfile, not ProfileStore. It passes through
        // the 2/2/4-digit mask added just before, so 12345678 shows 12/34/5678.
        getBinding().birthDateEditText.setText(UserProfile.Companion.getCurrent().getBirthDate());
        TextInputEditText textInputEditText5 = getBinding().cepEditText;
        Intrinsics.checkNotNullExpressionValue(textInputEditText5, "binding.cepEditText");
        // Eight digits split five and three; typing 12345678 shows 12345-678.
        textInputEditText5.addTextChangedListener(new MaskedTextChangedListener("[00000]-[000]", textInputEditText5));
        getBinding().cepEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789 -"));
        // Focus changes on this field go to CrmFocusListener, built with this fragment and kind 1.
        getBinding().cepEditText.setOnFocusChangeListener(new CrmFocusListener(this, 1));
        View view = getBinding().expirationDateCvvContainer;
        Intrinsics.checkNotNullExpressionValue(view, "binding.expirationDateCvvContainer");
        // The expiry and CVV container is hidden for
        // "rede_uze", yet those fields are still registered in setupForm.
        view.setVisibility(isRedeUze ? View.GONE : View.VISIBLE);
    }
}
