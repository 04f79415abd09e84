package app.crm.ui;

public final class PasswordFieldConfigurator extends cf.i_2 implements bf.l_2 {
    public static final PasswordFieldConfigurator INSTANCE = new PasswordFieldConfigurator();

    public PasswordFieldConfigurator() {
        super(1);
    }

    /**
     * Sets only the password prompt. No validation message is attached.
     */
    @Override
    public final Object f(Object obj) {
        i2.a editTextField = (i2.a) obj;
        g3.b.k(editTextField, "$this$input");
        editTextField.g().b_3 = "Digite sua senha";
        return re.k_2.a;
    }
}
