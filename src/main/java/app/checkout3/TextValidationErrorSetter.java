/*
 * Error callback paired with LastNameSetup on PicpayFormSheet. It routes the first validation
 * error to the surname view.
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

public final class TextValidationErrorSetter extends Lambda implements Function2 {
    public final PicpayFormSheet this$0;

    public TextValidationErrorSetter(PicpayFormSheet picpayFormSheet) {
        super(2);
        this.this$0 = picpayFormSheet;
    }

    /**
     * Error callback for the last-name input. It always writes to binding.surname, whatever
     * EditText it receives, and shows only the first error's text.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        EditText $noName_0 = (EditText) o;
        List errors = (List) o1;
        // An empty errors list reaching first() would throw NoSuchElementException, so the list
        // must have at least one entry when isValid is false.
        if (!Validation.isValid($noName_0, "$noName_0", errors, "errors")) {
            AddressFormBinding binding = this.this$0.binding;
            if (binding != null) {
                binding.surname.setError(((app.form.FormError) CollectionsKt.first(errors)).message);
            } else {
                // Thrown when binding has not been set yet. The throw null is never executed.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
