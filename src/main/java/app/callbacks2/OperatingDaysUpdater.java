/*
 * Receives the operating days of a market for MarketInfoActivity. The third argument is an error
 * string and the second is not used. With no error, the list is summarized with
 * OperatingDay.Companion.summarize and shown in the operatingDaysText view of the activity
 * binding. With an error, the message is shown as a long toast that replaces any current toast.
 */
package app.callbacks2;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.caltanor.core.activities.MarketInfoActivity;
import com.caltanor.core.model.OperatingDay;
import app.ui.binding.EditProfileBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import app.toast.ToastHolder;

import java.util.List;

public final class OperatingDaysUpdater extends Lambda implements Function3 {
    public final MarketInfoActivity activity;

    public OperatingDaysUpdater(MarketInfoActivity marketInfoActivity) {
        super(3);
        this.activity = marketInfoActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        Context context;
        Toast toast;
        // A null error means success. The list is used only on this branch.
        if (str3 == null) {
            EditProfileBinding editProfileBinding = this.activity.binding;
            // binding is set later by the activity. If it is still null, a Kotlin
            // uninitialized-property exception is thrown, so the throw null that follows is never
            // reached.
            if (editProfileBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The view shows the summary text; the day list itself is not stored.
            editProfileBinding.operatingDaysText.setText(OperatingDay.Companion.summarize(list));
        } else {
            context = this.activity;
            Intrinsics.checkNotNullParameter(context, "context");
            Toast current = ToastHolder.currentToast;
            if (current != null) {
                current.cancel();
            }
            ToastHolder.currentToast = null;
            // The toast text is the error string itself, with no added prefix, shown with
            // LENGTH_LONG.
            toast = Toast.makeText(context, str3, Toast.LENGTH_LONG);
            // ToastHolder always keeps the latest toast, so the next toast can cancel this one.
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
