package app.dialogs;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.model.Neighborhood;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Builds the app's alert dialogs: two-choice questions, a confirmation, a text input and a list.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    /** A question with two buttons; each runs its action (if any) and closes the dialog. */
    public static void showDialog(Context context, String title, String message, String positive, String negative,
                                  Function0<Unit> onPositive, Function0<Unit> onNegative) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, (dialog, which) -> {
                    if (onPositive != null) {
                        onPositive.invoke();
                    }
                })
                .setNegativeButton(negative, (dialog, which) -> {
                    if (onNegative != null) {
                        onNegative.invoke();
                    }
                })
                .show();
    }

    public static void showDialog(Context context, String title, String message, String positive, String negative,
                                  Function0<Unit> onPositive) {
        showDialog(context, title, message, positive, negative, onPositive, null);
    }

    /** A message with OK, which runs onConfirm, and Cancel. */
    public static void showDialog(Context context, String title, String message, Function0<Unit> onConfirm) {
        showDialog(context, title, message, context.getString(android.R.string.ok),
                context.getString(android.R.string.cancel), onConfirm, null);
    }

    /** Asks for a line of text; OK hands the text to onText. */
    public static void showInputDialog(Context context, String title, String hint, String initial,
                                       Function1<? super String, Unit> onText) {
        EditText input = new EditText(context);
        input.setHint(hint);
        if (initial != null) {
            input.setText(initial);
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onText.invoke(input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Lists the neighborhoods by name; a tap hands the position and the neighborhood to onPick. */
    public static void showListDialog(Context context, String title, List<Neighborhood> items,
                                      Function2<? super Integer, ? super Neighborhood, Unit> onPick) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).toString();
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(names, (dialog, which) -> onPick.invoke(which, items.get(which)))
                .show();
    }
}
