package app.checkout3;

import bf.l_2;
import cf.i_2;
import g3.b;
import re.k_2;

public final class NeighborhoodInputConfig extends i_2 implements l_2 {
    public static final NeighborhoodInputConfig INSTANCE = new NeighborhoodInputConfig();

    @Override
    public final Object f(Object obj) {
        i2.a editTextField = (i2.a) obj;
        b.k(editTextField, "$this$conditional");
        editTextField.g().b_3 = "Digite seu bairro";
        return k_2.a;
    }

    public NeighborhoodInputConfig() {
        super(1);
    }
}
