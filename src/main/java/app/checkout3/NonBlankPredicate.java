package app.checkout3;

import android.widget.EditText;

import app.ui.binding.AddressFormBinding;
import checks.NullChecks;
import functions.OneArgFunction;
import lambdas.BaseLambda;
import strings.StringUtils;

public final class NonBlankPredicate extends BaseLambda implements OneArgFunction {
    public final AddressBottomSheet outer;

    public NonBlankPredicate(AddressBottomSheet addressBottomSheet) {
        super(1);
        this.outer = addressBottomSheet;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is only null-checked. The value tested is always read from the sheet's
        // cepInput.
        NullChecks.requireNotNullParameter((EditText) obj, "it");
        AddressFormBinding binding = this.outer.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }

        String text = ((EditText) binding.cepInput).getText().toString();
        // With spaces removed, "  " gives false and " 1 " gives true.
        String gsub = StringUtils.replace(text, " ", "");
        int length = gsub.length();

        return Boolean.valueOf(length > 0);
    }
}
