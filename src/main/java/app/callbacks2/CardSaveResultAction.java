/*
 * Handles the result of saving a card in CardsActivity: invoke receives a nullable String, where a
 * non-null value is treated as failure and null as success. Either way it cancels the toast held
 * in the shared ToastHolder.currentToast slot and shows a new long toast with a failure or success
 * message. Only on success does it refresh the card list's RecyclerView adapter. It returns Unit,
 * as a Kotlin Function1 callback must.
 */
package app.callbacks2;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.activities.CardsActivity;
import databinding.CardsBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.toast.ToastHolder;

public final class CardSaveResultAction extends Lambda implements Function1 {
    public final CardsActivity activity;

    public CardSaveResultAction(CardsActivity cardsActivity) {
        super(1);
        this.activity = cardsActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast accepts only a String or null; any other type makes invoke throw
        // ClassCastException.
        String str = (String) value;
        if (str != null) {
            CardsActivity context = this.activity;
            Intrinsics.checkNotNullParameter(context, "context");
            // The previous toast is cancelled and replaced, so only one ToastHolder toast is
            // visible at a time.
            Toast toast = ToastHolder.currentToast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.currentToast = null;
            Toast makeText = Toast.makeText(context, "Não foi possível salvar seu cartão, tente novamente", Toast.LENGTH_LONG);
            ToastHolder.currentToast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        } else {
            CardsActivity context2 = this.activity;
            Intrinsics.checkNotNullParameter(context2, "context");
            Toast toast2 = ToastHolder.currentToast;
            if (toast2 != null) {
                toast2.cancel();
            }
            ToastHolder.currentToast = null;
            Toast makeText2 = Toast.makeText(context2, "Cartão salvo com sucesso", Toast.LENGTH_LONG);
            ToastHolder.currentToast = makeText2;
            if (makeText2 != null) {
                makeText2.show();
            }
            // binding is read from the activity; if it has not been initialised yet, the Kotlin
            // helper throws UninitializedPropertyAccessException, so the success toast is already
            // showing but the list is not refreshed.
            CardsBinding binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
            // adapter.notifyDataSetChanged() runs only on success and only when an adapter is set.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
