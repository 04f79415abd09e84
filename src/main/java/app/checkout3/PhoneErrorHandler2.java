package app.checkout3;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import app.ui.binding.DialogFormBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.form.FormError;

/**
 * Error listener attached by PhoneInputConfigurator.
 */
public final class PhoneErrorHandler2 extends Lambda implements Function2 {
    public final PersonalInfoBottomSheet outer;

    public PhoneErrorHandler2(PersonalInfoBottomSheet personalInfoBottomSheet) {
        super(2);
        this.outer = personalInfoBottomSheet;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        EditText view = (EditText) obj;
        List errors = (List) obj2;
        // With no errors nothing changes, so a previously set error stays shown. Otherwise only
        // the first error's message is set on the binding's secondaryInput view. An unset binding
        // throws through Intrinsics.
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        Intrinsics.checkNotNullParameter(errors, "errors");
        if (!errors.isEmpty()) {
            FormError formError = (FormError) CollectionsKt.first(errors);
            DialogFormBinding binding = outer.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextInputEditText textInputEditText = (TextInputEditText) binding.secondaryInput;
            textInputEditText.setError(formError.message);
        }
        return Unit.INSTANCE;
    }
}
