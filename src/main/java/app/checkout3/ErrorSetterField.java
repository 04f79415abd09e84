/*
 * Error callback for AddressBottomSheet. When validation fails, it puts the first error's message
 * on the city input.
 */
package app.checkout3;

import app.ui.binding.AddressFormBinding;
import app.form.Validation;
import android.widget.EditText;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ErrorSetterField extends Lambda implements Function2 {
    public final AddressBottomSheet this$0;

    public ErrorSetterField(AddressBottomSheet addressBottomSheet) {
        super(2);
        this.this$0 = addressBottomSheet;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        EditText $noName_0 = (EditText) o;
        List errors = (List) o1;
        // The passed EditText is only checked by isValid. The message is always written to
        // binding.cityInput.
        if (!Validation.isValid($noName_0, "$noName_0", errors, "errors")) {
            AddressFormBinding binding = this.this$0.binding;
            if (binding != null) {
                // Only the first error is shown. An empty list would make first() throw
                // NoSuchElementException.
                binding.cityInput.setError(((app.form.FormError) CollectionsKt.first(errors)).message);
            } else {
                // Reached when binding has not been set yet. The throw null after it is never
                // executed.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
