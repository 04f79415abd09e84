/*
 * Predicate for the address sheet's form. It ignores the EditText it is given and instead reads
 * the sheet's addressField through the sheet's binding.
 */
package app.checkout3;

import android.widget.EditText;

import app.ui.binding.AddressFormBinding;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NonBlankTextPredicate extends Lambda implements Function1 {
    public final AddressBottomSheet sheet;

    public NonBlankTextPredicate(AddressBottomSheet addressBottomSheet) {
        super(1);
        this.sheet = addressBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((EditText) obj, "it");
        AddressFormBinding addressFormBinding = this.sheet.binding;
        if (addressFormBinding != null) {
            // Only plain spaces are removed before measuring. For example, "   " gives false and "
            // a " gives true, while text made only of tabs or line breaks still counts as filled.
            return Boolean.valueOf(StringsKt.replace(String.valueOf(addressFormBinding.addressField.getText()), " ", "", false).length() > 0);
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
