package app.crm.ui;

public final class BirthDateFieldConfig extends cf.i_2 implements bf.l_2 {
    public static final BirthDateFieldConfig INSTANCE = new BirthDateFieldConfig();

    public BirthDateFieldConfig() {
        super(1);
    }

    /**
     * Gives the field its invalid-date message and EditTextDigitsExtractor.INSTANCE. Holds no
     * state, so the single INSTANCE is reused.
     */
    @Override
    public final Object f(Object field) {
        i2.a editTextField = (i2.a) field;
        g3.b.k(editTextField, "$this$input");
        editTextField.e("Digite uma data v\u00e1lida", EditTextDigitsExtractor.INSTANCE);
        return re.k_2.a;
    }
}
