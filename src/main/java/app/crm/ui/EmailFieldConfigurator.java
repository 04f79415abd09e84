package app.crm.ui;

public final class EmailFieldConfigurator extends cf.i_2 implements bf.l_2 {
    public static final EmailFieldConfigurator INSTANCE = new EmailFieldConfigurator();

    public EmailFieldConfigurator() {
        super(1);
    }

    /**
     * Sets the email prompt and the invalid-email message on the input.
     */
    @Override
    public final Object f(Object obj) {
        i2.a editTextField = (i2.a) obj;
        g3.b.k(editTextField, "$this$input");
        editTextField.g().b_3 = "Digite seu email";
        editTextField.f().b_3 = "O email não é válido";
        return re.k_2.a;
    }
}
