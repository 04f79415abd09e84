package app.checkout3;

public final class CpfInputConfigurator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CardPaymentFragment fragment;

    public CpfInputConfigurator(CardPaymentFragment cardPaymentFragment) {
        super(1);
        this.fragment = cardPaymentFragment;
    }

    /**
     * Sets up the CPF field: the hint text, the CpfValidator rule with its error message, and a
     * NumberErrorHandler tied to this fragment.
     */
    @Override
    public final Object invoke(Object obj) {
        i2.a editTextField = (i2.a) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editTextField, "$this$input");
        editTextField.g().b_3 = "Insira o CPF do portador do cart\u00e3o";
        editTextField.e("CPF inv\u00E1lido", CpfValidator.INSTANCE);
        editTextField.e = new NumberErrorHandler(this.fragment);
        return kotlin.Unit.INSTANCE;
    }
}
