/*
 * Configuration block for an app.form.EditTextField of OnlinePaymentFormSheet. It adds a required
 * rule with the "Insira o CPF do portador do cartão" message and a "CPF inválido" text rule using
 * TrimmedTextNormalizer, and it sends the field's errors to a NumberErrorHandler bound to the same
 * sheet.
 */
package app.checkout3;

public final class CpfInputConfigurator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OnlinePaymentFormSheet fragment;

    public CpfInputConfigurator(OnlinePaymentFormSheet cardPaymentFragment) {
        super(1);
        this.fragment = cardPaymentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        app.form.EditTextField editTextField = (app.form.EditTextField) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editTextField, "$this$input");
        editTextField.addRequiredRule().message = "Insira o CPF do portador do cart\u00e3o";
        editTextField.addTextRule("CPF inv\u00E1lido", TrimmedTextNormalizer.INSTANCE);
        editTextField.errorHandler = new NumberErrorHandler(this.fragment);
        return kotlin.Unit.INSTANCE;
    }
}
