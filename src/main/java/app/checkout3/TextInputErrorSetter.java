/*
 * Error callback for PersonalInfoBottomSheet. When validation fails, it shows the first error's
 * message on the date input.
 */
package app.checkout3;

import app.ui.binding.DialogFormBinding;
import app.form.Validation;
import android.widget.EditText;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.google.android.material.textfield.TextInputEditText;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class TextInputErrorSetter extends Lambda implements Function2 {
    public final PersonalInfoBottomSheet this$0;

    public TextInputErrorSetter(PersonalInfoBottomSheet personalInfoBottomSheet) {
        super(2);
        this.this$0 = personalInfoBottomSheet;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        EditText $noName_0 = (EditText) o;
        List errors = (List) o1;
        // The EditText passed in is used only for this check. The message always goes to
        // binding.dateInput.
        if (!Validation.isValid($noName_0, "$noName_0", errors, "errors")) {
            DialogFormBinding binding = this.this$0.binding;
            // Only the first error is shown. An empty list would make first() throw
            // NoSuchElementException.
            if (binding != null) {
                ((TextInputEditText) binding.dateInput).setError(((app.form.FormError) CollectionsKt.first(errors)).message);
            } else {
                // Reached when binding has not been set yet, so it throws instead of writing.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
