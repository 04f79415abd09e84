package app.checkout3;

import app.ui.binding.DialogFormBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class NonEmptyTextCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PersonalInfoBottomSheet fragment;

    public NonEmptyTextCheck(PersonalInfoBottomSheet personalInfoBottomSheet) {
        super(0);
        this.fragment = personalInfoBottomSheet;
    }

    /**
     * Returns true only when extraInput, the second phone number, holds at least one character.
     * Null text counts as empty, while whitespace such as " " counts as filled.
     */
    @Override
    public final Object invoke() {
        DialogFormBinding dialogFormBinding = this.fragment.binding;
        if (dialogFormBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CharSequence text = ((TextInputEditText) dialogFormBinding.extraInput).getText();
        return Boolean.valueOf(text != null && text.length() > 0);
    }
}
