/*
 * Receives the payment types of a market for MarketInfoActivity, with an error string as the
 * second argument. On error, the message is shown as a long toast that replaces any current toast,
 * and the method returns early. Otherwise, the types are grouped with
 * PaymentType.Companion.groupByKind, wrapped in a new PaymentTypeAdapter2, and set on the
 * paymentTypesList view of the activity binding.
 */
package app.callbacks2;

import android.content.Context;
import android.widget.Toast;

import app.ui.adapter.PaymentTypeAdapter2;
import app.ui.adapter.PaymentTypeItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.caltanor.core.activities.MarketInfoActivity;
import com.caltanor.core.model.PaymentType;
import app.ui.binding.EditProfileBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.toast.ToastHolder;

import java.util.List;

public final class PaymentTypesHandler extends Lambda implements Function2 {
    public final MarketInfoActivity activity;

    public PaymentTypesHandler(MarketInfoActivity marketInfoActivity) {
        super(2);
        this.activity = marketInfoActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final String str;
        List list = (List) obj;
        str = (String) obj2;
        // The list is checked before the error test, so a null list throws even when an error
        // string is present.
        Intrinsics.checkNotNullParameter(list, "paymentTypes");
        Context context;
        List<PaymentTypeItem> items;
        PaymentTypeAdapter2 paymentTypeAdapter;
        Toast toast;
        // A non-null error takes priority: the toast is shown and no adapter is set, so the list
        // view keeps its previous content.
        if (str != null) {
            context = this.activity;
            Intrinsics.checkNotNullParameter(context, "context");

            Toast current = ToastHolder.currentToast;
            if (current != null) {
                current.cancel();
            }
            ToastHolder.currentToast = null;
            toast = Toast.makeText(context, str, Toast.LENGTH_LONG);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
            // The early return keeps the grouping and adapter code below on the success path only.
            return Unit.INSTANCE;
        }
        // Grouping produces the item rows for the adapter. A new adapter is built on every call
        // rather than updating an old one.
        items = PaymentType.Companion.groupByKind(list);
        paymentTypeAdapter = new PaymentTypeAdapter2(items);
        EditProfileBinding editProfileBinding = this.activity.binding;
        // A binding that was never set causes a Kotlin uninitialized-property exception. The throw
        // null line that follows is never reached.
        if (editProfileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        editProfileBinding.paymentTypesList.setAdapter(paymentTypeAdapter);
        return Unit.INSTANCE;
    }
}
