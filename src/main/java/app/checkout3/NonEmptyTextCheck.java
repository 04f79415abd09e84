package app.checkout3;

import app.ui.binding.DialogFormBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class NonEmptyTextCheck extends cf.i_2 implements bf.a {
    public final PersonalInfoBottomSheet fragment;

    public NonEmptyTextCheck(PersonalInfoBottomSheet personalInfoBottomSheet) {
        super(0);
        this.fragment = personalInfoBottomSheet;
    }

    /**
     * Returns true only when phoneInput holds at least one character. Null text counts as empty,
     * while whitespace such as " " counts as filled.
     */
    @Override
    public final Object a() {
        DialogFormBinding dialogFormBinding = this.fragment.binding;
        if (dialogFormBinding == null) {
            g3.b.y("binding");
            throw null;
        }
        CharSequence text = ((TextInputEditText) dialogFormBinding.phoneInput).getText();
        return Boolean.valueOf(text != null && text.length() > 0);
    }
}
