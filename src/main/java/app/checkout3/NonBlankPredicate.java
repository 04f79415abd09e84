/*
 * Predicate that ignores the EditText it is given apart from a null check. Instead it reads
 * cepInput from the AddressBottomSheet binding and reports whether any character other than a
 * plain space remains.
 */
package app.checkout3;

import android.widget.EditText;

import app.ui.binding.AddressFormBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class NonBlankPredicate extends Lambda implements Function1 {
    public final AddressBottomSheet outer;

    public NonBlankPredicate(AddressBottomSheet addressBottomSheet) {
        super(1);
        this.outer = addressBottomSheet;
    }

    /**
     * Only the literal " " is removed, so "   " gives false and " 1 " gives true, while a tab
     * alone still counts as content. An unset binding throws UninitializedPropertyAccessException.
     */
    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((EditText) obj, "it");
        AddressFormBinding binding = this.outer.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        String text = ((EditText) binding.cepInput).getText().toString();
        String gsub = StringsKt.replace(text, " ", "", false);
        int length = gsub.length();

        return Boolean.valueOf(length > 0);
    }
}
