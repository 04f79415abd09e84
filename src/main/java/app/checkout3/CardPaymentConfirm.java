/*
 * Confirms the card payment form. It builds a CardInfo from the fragment's text fields, stores it
 * with the payment type and group in the CurrentOrder singleton, and then either opens an
 * InstallmentsSheet or completes with one installment. The captured $isCaltanorOnlyPayment flag
 * decides which fields are stored as null, and the fragment is dismissed at the end of both
 * branches.
 */
package app.checkout3;

import app.network.auth.AppUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.CardInfo;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.Unit;

public final class CardPaymentConfirm extends Lambda implements Function1 {
    public final CardPaymentFragment this$0;
    public final boolean $isCaltanorOnlyPayment;

    public CardPaymentConfirm(CardPaymentFragment cardPaymentFragment, boolean z) {
        super(1);
        this.this$0 = cardPaymentFragment;
        this.$isCaltanorOnlyPayment = z;
    }

    /**
     * Copies the card form into CurrentOrder, then either opens the installments sheet or commits
     * a single installment. dismiss runs after either path.
     */
    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((app.form.FormContext) o, "it");
        // The card number is stored with formatting removed. The other fields go in as raw text,
        // and the text read from cepEditText is also stripped.
        String cardNumber = AppUtilsKt.stripFormatting(String.valueOf(this.this$0.getBinding().cardNumberEditText.getText()));
        // For Caltanor-only payments the holder name and expiry are stored as null. CVV, phone
        // and birth date are still read.
        String holderName = $isCaltanorOnlyPayment ? null : String.valueOf(this.this$0.getBinding().expirationDateEditText.getText());
        String expirationDate = $isCaltanorOnlyPayment ? null : String.valueOf(this.this$0.getBinding().cvvEditText.getText());
        String cpf = AppUtilsKt.stripFormatting(String.valueOf(this.this$0.getBinding().cepEditText.getText()));
        String zip = String.valueOf(this.this$0.getBinding().streetEditText.getText());
        String street = String.valueOf(this.this$0.getBinding().numberEditText.getText());
        String number = String.valueOf(this.this$0.getBinding().complementEditText.getText());
        String address = String.valueOf(this.this$0.getBinding().referenceEditText.getText());
        String complement = String.valueOf(this.this$0.getBinding().neighborhoodEditText.getText());
        String email = String.valueOf(this.this$0.getBinding().cityEditText.getText());
        String notes = String.valueOf(this.this$0.getBinding().stateEditText.getText());
        // CardInfo takes these values by position, so the argument order here must match its
        // constructor exactly.
        CardInfo cardInfo = new CardInfo(cardNumber, holderName, String.valueOf(this.this$0.getBinding().nameEditText.getText()), expirationDate,
                String.valueOf(this.this$0.getBinding().cpfEditText.getText()), String.valueOf(this.this$0.getBinding().birthDateEditText.getText()), cpf, zip, street, number, address,
                complement, email, notes);
        CurrentOrder.Companion companion = CurrentOrder.Companion;
        companion.getInstance().setCardInfo(cardInfo);
        companion.getInstance().setPaymentType(this.this$0.paymentType);
        companion.getInstance().setPaymentTypeGroup(this.this$0.paymentTypeGroup);
        // The saved PagarMeCard is cleared each time, so after this call CurrentOrder holds only
        // the typed CardInfo as its card.
        companion.getInstance().setPagarMeCard(null);
        List<PaymentType.Installment> installments = this.this$0.installments;
        // A null installments list counts as 0. Example: 3 installments open the sheet, while 1
        // installment, an empty list or null take the single-parcel branch.
        if ((installments == null ? 0 : installments.size()) > 1) {
            CardPaymentFragment cardPaymentFragment = this.this$0;
            // The sheet receives onPaymentSelected, so it reports the final choice itself. It is
            // shown on the activity's fragment manager, so dismissing this fragment on the next
            // step does not remove the sheet.
            new InstallmentsSheet(cardPaymentFragment.installments, cardPaymentFragment.paymentTypeGroup, cardPaymentFragment.paymentType, cardPaymentFragment.onPaymentSelected, NoOpAction.INSTANCE).show(this.this$0.requireActivity().getSupportFragmentManager(), "Bottom sheet");
        } else {
            // With at most one option the parcel count is fixed at 1 and no sheet is shown.
            companion.getInstance().setNumberOfParcels(1);
            CardPaymentFragment cardPaymentFragment = this.this$0;
            Function2<PaymentTypeGroup, PaymentType, Unit> onPaymentSelected = cardPaymentFragment.onPaymentSelected;
            // If no listener was set, CurrentOrder is still updated but nobody is notified.
            if (onPaymentSelected != null) {
                onPaymentSelected.invoke(cardPaymentFragment.paymentTypeGroup, cardPaymentFragment.paymentType);
            }
        }
        this.this$0.dismiss();
        return Unit.INSTANCE;
    }
}
