package app.checkout3;

import android.widget.EditText;

import app.helpers.ApiHelpers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.state.CartManager;
import app.network.auth.AppUtilsKt;

/**
 * Checks the field as a CNPJ when the cart manager's dirty flag (juridical person) is set and as a CPF otherwise. Both
 * paths pass the text through stripFormatting first.
 */
public final class DocumentNumberFormatter extends Lambda implements Function1 {
    public static final DocumentNumberFormatter INSTANCE = new DocumentNumberFormatter();

    public DocumentNumberFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        EditText editText = (EditText) obj;
        Intrinsics.checkNotNullParameter(editText, "it");
        return CartManager.Companion.getInstance().dirty ? ApiHelpers.isValidCnpj(AppUtilsKt.stripFormatting(editText.getText().toString())) : ApiHelpers.isValidCpf(AppUtilsKt.stripFormatting(editText.getText().toString()));
    }
}
