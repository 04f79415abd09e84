package app.checkout3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CityFieldSetup extends Lambda implements Function1 {
    public final AddressBottomSheet this$0;

    public CityFieldSetup(AddressBottomSheet addressBottomSheet) {
        super(1);
        this.this$0 = addressBottomSheet;
    }

    @Override
    public final Object invoke(Object o) {
        // Configures the city input with a prompt, CityRuleCheck under the same message, and
        // CityErrorSetter as the e field.
        i2.a input = (i2.a) o;
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.g().b_3 = "Digite sua cidade";
        input.e("Digite sua cidade", new CityRuleCheck(this.this$0));
        input.e = new CityErrorSetter(this.this$0);
        return Unit.INSTANCE;
    }
}
