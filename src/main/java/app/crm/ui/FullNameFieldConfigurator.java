package app.crm.ui;

public final class FullNameFieldConfigurator extends cf.i_2 implements bf.l_2 {
    public static final FullNameFieldConfigurator INSTANCE = new FullNameFieldConfigurator();

    public FullNameFieldConfigurator() {
        super(1);
    }

    @Override
    public final Object f(Object obj) {
        // The name-and-surname message is passed to e() together with FullNameValidator.
        i2.a editTextField = (i2.a) obj;
        g3.b.k(editTextField, "$this$input");
        editTextField.g().b_3 = "Digite seu nome completo";
        editTextField.e("É necessario nome e sobrenome", FullNameValidator.INSTANCE);
        return re.k_2.a;
    }
}
