/*
 * Error callback for the name input of PersonalInfoBottomSheet. It ignores the EditText it is
 * given, shows the first error's message on the sheet's memoInput field and leaves the rest of the
 * list unused.
 */
package app.checkout3;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.binding.DialogFormBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.Unit;

public final class NameFieldErrorHandler extends Lambda implements Function2 {
    public final PersonalInfoBottomSheet owner;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List errors = (List) obj2;
        Intrinsics.checkNotNullParameter(editText, "$noName_0");
        Intrinsics.checkNotNullParameter(errors, "errors");
        // An empty list returns at once without touching the binding, so no uninitialized-binding
        // exception can occur in that case.
        if (!errors.isEmpty()) {
            DialogFormBinding dialogFormBinding = owner.binding;
            // With errors present and a binding not yet set, this throws instead of showing
            // anything.
            if (dialogFormBinding != null) {
                ((TextInputEditText) dialogFormBinding.memoInput).setError(((app.form.FormError) kotlin.collections.CollectionsKt.first(errors)).message);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public NameFieldErrorHandler(PersonalInfoBottomSheet personalInfoBottomSheet) {
        super(2);
        owner = personalInfoBottomSheet;
    }
}
