package app.crm.ui;

public final class CpfFieldConfigurator extends cf.i_2 implements bf.l_2 {
    public static final CpfFieldConfigurator INSTANCE = new CpfFieldConfigurator();

    public CpfFieldConfigurator() {
        super(1);
    }

    /**
     * Sets the CPF prompt text on the input. No validation rule is attached here.
     */
    @Override
    public final Object f(Object obj) {
        i2.a editTextField = (i2.a) obj;
        g3.b.k(editTextField, "$this$input");
        editTextField.g().b_3 = "Digite seu CPF";
        return re.k_2.a;
    }
}
