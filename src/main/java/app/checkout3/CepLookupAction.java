/*
 * Runs the market search for a CEP from AddressDialog. When the list container is visible, the
 * typed CEP is validated, stored in the ClientAddresss singleton and then searched. Otherwise the
 * CEP already stored in the singleton is searched. An invalid entry shows a toast and no search is
 * made.
 */
package app.checkout3;

import android.content.Context;
import android.widget.Toast;
import app.network.auth.AppUtilsKt;
import app.toast.ToastHolder;
import app.ui.binding.AddressDialogBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.singletons.ClientAddresss;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CepLookupAction extends Lambda implements Function0 {
    public final AddressDialog this$0;

    public CepLookupAction(AddressDialog addressDialog) {
        super(0);
        this.this$0 = addressDialog;
    }

    @Override
    public final Object invoke() {
        AddressDialogBinding binding = this.this$0.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String cep;
        String strippedCep;
        // 0 is View.VISIBLE.
        if (binding.listContainer.getVisibility() == 0) {
            ClientAddresss.Companion companion = ClientAddresss.Companion;
            // The neighborhood is cleared before the length check, so it is emptied even when the
            // CEP is rejected.
            companion.getInstance().setNeighborhood("");
            AddressDialogBinding binding2 = this.this$0.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String text = binding2.inputField.getText().toString();
            // Shorter than 9 characters (for example "12345-67") is rejected. Longer text passes
            // this check.
            if (text.length() < 9) {
                Context context = this.this$0.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Toast currentToast = ToastHolder.currentToast;
                if (currentToast != null) {
                    currentToast.cancel();
                }
                // The previous toast is cancelled and the holder is cleared before the new one is
                // made, so messages do not stack.
                ToastHolder.currentToast = null;
                Toast toast = Toast.makeText(context, "CEP Inválido", Toast.LENGTH_SHORT);
                ToastHolder.currentToast = toast;
                if (toast != null) {
                    toast.show();
                }
            } else {
                // The CEP is stored as typed and then read back from the singleton and stripped,
                // so the search gets only the bare digits while the stored value keeps its
                // formatting.
                companion.getInstance().setCep(text);
                cep = ClientAddresss.Companion.getInstance().getCep();
                strippedCep = cep == null ? null : AppUtilsKt.stripFormatting(cep);
                this.this$0.searchMarkets(strippedCep, null);
            }
        } else {
            // This path does no length check. A null stored CEP reaches searchMarkets as null.
            cep = ClientAddresss.Companion.getInstance().getCep();
            strippedCep = cep == null ? null : AppUtilsKt.stripFormatting(cep);
            this.this$0.searchMarkets(strippedCep, null);
        }
        return Unit.INSTANCE;
    }
}
