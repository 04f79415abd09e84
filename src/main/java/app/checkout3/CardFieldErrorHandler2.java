/*
 * Two-argument callback that shows form validation errors for an address field. Given the edited
 * EditText and its error list, it puts the first error's message on errorInput in the
 * AddressBottomSheet binding, and ignores which EditText was passed. An empty list changes
 * nothing, and a missing binding throws before anything is shown.
 */
package app.checkout3;

import android.widget.EditText;

import app.ui.binding.AddressFormBinding;

import java.util.List;

public final class CardFieldErrorHandler2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final AddressBottomSheet fragment;

    public CardFieldErrorHandler2(AddressBottomSheet addressBottomSheet) {
        super(2);
        this.fragment = addressBottomSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditText editText = (EditText) obj;
        List list = (List) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "$noName_0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "errors");
        // With errors [a, b], only a's message is set on errorInput.
        if (!list.isEmpty()) {
            AddressFormBinding addressFormBinding = this.fragment.binding;
            if (addressFormBinding != null) {
                ((EditText) addressFormBinding.errorInput).setError(((app.form.FormError) kotlin.collections.CollectionsKt.first(list)).message);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
