package app.checkout3;

import bf.l_2;
import cf.i_2;
import g3.b;
import re.k_2;

// configura el campo CPF: hint, validación y manejo de errores
public final class CpfInputConfig extends i_2 implements l_2 {
    public final PicpayFormSheet owner;

    @Override
    public final Object f(Object obj) {
        i2.a editTextField = (i2.a) obj;
        b.k(editTextField, "$this$input");
        // The hint is set on the field config returned by g(). The rule below shows "CPF inválido"
        // when TrimmedTextNormalizer rejects the text.
        editTextField.g().b_3 = "Insira o seu CPF";
        editTextField.e("CPF inválido", TrimmedTextNormalizer.INSTANCE);
        editTextField.e = new CpfFieldErrorHandler(owner);
        return k_2.a;
    }

    public CpfInputConfig(PicpayFormSheet picpayFormSheet) {
        super(1);
        owner = picpayFormSheet;
    }
}
