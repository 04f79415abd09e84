package app.checkout3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CvvInputSetup extends Lambda implements Function1 {
    public static final CvvInputSetup INSTANCE = new CvvInputSetup();

    public CvvInputSetup() {
        super(1);
    }

    /**
     * Sets the CVV prompt, then passes 3, 4 and an invalid-CVV message to the object returned by
     * h().
     */
    @Override
    public final Object invoke(Object o) {
        i2.a $this$conditional = (i2.a) o;
        Intrinsics.checkNotNullParameter($this$conditional, "$this$conditional");
        $this$conditional.g().b_3 = "Digite o CVV";
        g2.b length = $this$conditional.h();
        length.c(3);
        length.d(4);
        length.b_3 = "O CVV digitado é inválido";
        return Unit.INSTANCE;
    }
}
