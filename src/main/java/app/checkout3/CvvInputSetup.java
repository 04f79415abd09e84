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
     * addLengthRule().
     */
    @Override
    public final Object invoke(Object o) {
        app.form.EditTextField $this$conditional = (app.form.EditTextField) o;
        Intrinsics.checkNotNullParameter($this$conditional, "$this$conditional");
        $this$conditional.addRequiredRule().message = "Digite o CVV";
        app.form.LengthRule length = $this$conditional.addLengthRule();
        length.setMinLength(3);
        length.setMaxLength(4);
        length.message = "O CVV digitado é inválido";
        return Unit.INSTANCE;
    }
}
