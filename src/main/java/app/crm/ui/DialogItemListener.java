/*
 * Click handler for list dialogs, with two actions chosen by kind. Kind 0 starts the Intent held
 * in payload from the registration activity held in target. Any other kind passes the clicked
 * index, and the payload list's element at that index, to an optional two-argument callback in
 * target.
 */
package app.crm.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;

import java.util.List;

public final class DialogItemListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * For kind 0 this holds an Intent; for other kinds it holds the list whose entries match the
     * dialog's items.
     */
    public final Object payload;

    public DialogItemListener(Object obj, Object obj2, int i2) {
        this.kind = i2;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        int i3 = this.kind;
        switch (i3) {
            case 0:
                ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity = (ZoomboxUserRegistrationActivity) this.target;
                Intent intent = (Intent) this.payload;
                // Kind 0 also requires a non-null dialog, which is checked along with the activity
                // and intent.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zoomboxUserRegistrationActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "$intent");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "$noName_0");
                zoomboxUserRegistrationActivity.startActivity(intent);
                return;
            default:
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) this.target;
                List list = (List) this.payload;
                // The list is null-checked even when there is no callback to receive an element.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$list");
                // A null callback turns the click into a no-op.
                if (function2 != null) {
                    // Example: clicking the third item passes index 2 and list.get(2); an index
                    // outside the list throws IndexOutOfBoundsException.
                    function2.invoke(Integer.valueOf(i2), list.get(i2));
                    return;
                }
                return;
        }
    }
}
