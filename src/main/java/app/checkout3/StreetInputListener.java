/*
 * Receives the view and error list that FormField.validate passes to the field's errorHandler on
 * every run. Only when Validation.isValid returns false does it write the first error's message as
 * the street field's error.
 */
package app.checkout3;

import app.ui.binding.AddressFormBinding;
import app.form.Validation;
import android.widget.EditText;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Street error callback of the address form: the first error's text goes on streetEditText.
 */
public final class StreetInputListener extends Lambda implements kotlin.jvm.functions.Function2 {
    public final AddressBottomSheet sheet;

    public StreetInputListener(AddressBottomSheet sheet) {
        super(2);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        EditText field = (EditText) o;
        List errors = (List) o1;
        if (!Validation.isValid(field, "$noName_0", errors, "errors")) {
            AddressFormBinding binding = this.sheet.binding;
            // Reading binding before the sheet sets it throws an uninitialized-property exception,
            // not a NullPointerException; the throw null after it is never reached.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.streetEditText.setError(((app.form.FormError) CollectionsKt.first(errors)).message);
        }
        return Unit.INSTANCE;
    }
}
