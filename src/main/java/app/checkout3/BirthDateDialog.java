/*
 * A dialog that cannot be cancelled and shows a date field with continue and refuse buttons, each
 * wired to a shared click dispatcher by case number. The two callbacks are kept in fields so the
 * dispatcher cases can reach them through the dialog. The binding is filled only in onCreate, so
 * it stays null until the dialog is first shown.
 */
package app.checkout3;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.observers.ClickDispatcher;
import app.observers.ViewClickListener;
import app.ui.binding.BottomSheetBinding;
import caltanor.fgl.com.douglas.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Asks the birth date (dd/MM/yyyy) before an age-restricted category opens. OK hands a valid date
 * to callback (ViewClickListener 9); cancel hands the dialog to onDismiss (ClickDispatcher 11).
 */
public final class BirthDateDialog extends Dialog {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Receives the dialog and the typed date text.
     */
    public final Function2<BirthDateDialog, String, ?> callback;
    /**
     * Receives the dialog itself, so the receiver can close it or act on it.
     */
    public final Function1<BirthDateDialog, ?> onDismiss;
    public BottomSheetBinding binding;

    public BirthDateDialog(Activity activity, Function2<? super BirthDateDialog, ? super String, ?> callback,
            Function1<? super BirthDateDialog, ?> onDismiss) {
        super(activity);
        this.callback = (Function2<BirthDateDialog, String, ?>) callback;
        this.onDismiss = (Function1<BirthDateDialog, ?>) onDismiss;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.birth_date_dialog, null, false);
        // Child views are found by id; a missing id leaves that binding slot null instead of
        // failing here.
        binding = new BottomSheetBinding((ConstraintLayout) root,
                (EditText) ViewBindings.findChildViewById(root, R.id.dateInput),
                (Button) ViewBindings.findChildViewById(root, R.id.continueButton),
                (Button) ViewBindings.findChildViewById(root, R.id.refuseButton));
        setContentView(root);
        // Back presses and outside taps do not close the dialog, so the two buttons are the only
        // way out.
        setCancelable(false);
        // Each dispatcher gets this dialog, so its case can read the binding, callback and
        // onDismiss.
        binding.continueButton.setOnClickListener(new ViewClickListener(this, 9));
        binding.refuseButton.setOnClickListener(new ClickDispatcher(this, 11));
    }
}
