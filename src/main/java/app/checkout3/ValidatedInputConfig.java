/*
 * Input configuration for the payment sheet's CVV field. It captures two flags and the sheet at
 * construction and applies them to each EditTextField it is invoked with. ErrorDisplayHandler then
 * puts that field's first error on the CVV EditText and scrolls to the expiry/CVV container.
 */
package app.checkout3;

import app.form.EditTextField;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Adds one conditional built from the two flags, with CvvInputSetup for its rules. It routes the
 * field's errors to the fragment's ErrorDisplayHandler.
 */
public final class ValidatedInputConfig extends Lambda implements Function1 {
    /**
     * Both flags are fixed at construction and used only to build the NoneSelectedCheck, so
     * changing them means creating a new config.
     */
    public final boolean $testMode;
    public final boolean $isRedeUze;
    public final OnlinePaymentFormSheet fragment;

    public ValidatedInputConfig(boolean testMode, boolean isRedeUze, OnlinePaymentFormSheet cardPaymentFragment) {
        super(1);
        this.$testMode = testMode;
        this.$isRedeUze = isRedeUze;
        this.fragment = cardPaymentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        EditTextField editTextField = (EditTextField) obj;
        Intrinsics.checkNotNullParameter(editTextField, "$this$input");
        // A new NoneSelectedCheck is built on every invocation, while CvvInputSetup is one shared
        // stateless instance.
        editTextField.conditional(new NoneSelectedCheck(this.$testMode, this.$isRedeUze), CvvInputSetup.INSTANCE);
        // This assignment replaces any error handler set on the field before. Each invocation
        // installs a new ErrorDisplayHandler bound to the same sheet.
        editTextField.errorHandler = new ErrorDisplayHandler(this.fragment);
        return Unit.INSTANCE;
    }
}
