/*
 * Text rule for the city field of AddressBottomSheet. It passes when the city has at least one
 * character other than a space.
 */
package app.checkout3;

import android.widget.EditText;
import app.ui.binding.AddressFormBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NonBlankFieldCheck extends Lambda implements Function1 {
    public final AddressBottomSheet this$0;

    public NonBlankFieldCheck(AddressBottomSheet addressBottomSheet) {
        super(1);
        this.this$0 = addressBottomSheet;
    }

    @Override
    public final Object invoke(Object o) {
        // The EditText argument is only null-checked. The value tested is read from
        // binding.cityInput.
        Intrinsics.checkNotNullParameter((EditText) o, "it");
        AddressFormBinding binding = this.this$0.binding;
        if (binding != null) {
            // Only plain spaces are removed. Example: "   " becomes "" and fails, "São Paulo"
            // passes, and a tab alone still passes.
            return StringsKt.replace(String.valueOf(binding.cityInput.getText()), " ", "", false).length() > 0;
        }
        // Thrown when binding has not been set yet.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
