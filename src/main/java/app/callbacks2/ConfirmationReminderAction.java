/*
 * Handles a lookup that yields a list of market app infos or an error string. On success it fills
 * the confirmation screen's custom message view with the text of the reminder entry. While the
 * confirmation is under antifraud analysis, the antifraud message comes first, then a blank line
 * and the reminder text, and the whole is trimmed. An error string or a null list changes nothing.
 */
package app.callbacks2;

import android.widget.TextView;

import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.model.MarketAppInfo;

import java.util.Iterator;
import java.util.List;

import app.ui.binding.ConfirmationBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ConfirmationReminderAction extends Lambda implements Function2 {
    public final ConfirmationActivity confirmation;

    public ConfirmationReminderAction(ConfirmationActivity confirmationActivity) {
        super(2);
        this.confirmation = confirmationActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object candidate;
        List list = (List) obj;
        String str = (String) obj2;
        if (str == null && list != null) {
            // This is a linear search for the first entry whose codename equals
            // "drive_thru_reminder"; candidate stays null when no entry matches or the list is
            // empty.
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = it.next();
                if (Intrinsics.areEqual(((MarketAppInfo) candidate).getCodename(), "drive_thru_reminder")) {
                    break;
                }
            }
            MarketAppInfo reminder = (MarketAppInfo) candidate;
            ConfirmationActivity receiver$0 = this.confirmation;
            if (receiver$0.underAntifraudAnalysis) {
                ConfirmationBinding confirmationBinding = receiver$0.binding;
                if (confirmationBinding != null) {
                    TextView textView = confirmationBinding.customMessageTextView;
                    StringBuilder sb = new StringBuilder();
                    sb.append((Object) this.confirmation.antifraudMessage);
                    sb.append("\n\n");
                    String str2;
                    // A missing reminder or missing text appends an empty string, so the text ends
                    // in two newlines, which trim then removes and leaves only the antifraud
                    // message.
                    if (reminder == null || (str2 = reminder.getText()) == null) {
                        str2 = "";
                    }
                    sb.append(str2);
                    textView.setText(StringsKt.trim(sb.toString()));
                    return Unit.INSTANCE;
                }
                // A null binding ends in Kotlin's uninitialized-property exception for "binding",
                // not in a silent skip.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConfirmationBinding confirmationBinding2 = receiver$0.binding;
            if (confirmationBinding2 != null) {
                TextView textView2 = confirmationBinding2.customMessageTextView;
                String str3 = null;
                // Without a reminder the view is given null, which replaces any earlier message
                // with empty text.
                if (reminder != null) {
                    str3 = reminder.getText();
                }
                textView2.setText(str3);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
