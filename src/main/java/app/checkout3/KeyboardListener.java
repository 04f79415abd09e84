/*
 * Receives the keyboard's open state. The sheet expands only on an explicit true when its dialog
 * is a BottomSheetDialog; closing the keyboard leaves the sheet as it is.
 */
package app.checkout3;

import android.app.Dialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * When the soft keyboard opens over PicpayFormSheet, the sheet is expanded so the fields stay in
 * view.
 */
public final class KeyboardListener extends Lambda implements Function1 {
    public final PicpayFormSheet sheet;

    public KeyboardListener(PicpayFormSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object open) {
        Dialog dialog = sheet.getDialog();
        // Boolean.TRUE.equals tolerates a null or non-Boolean argument. getDialog() is null before
        // the dialog exists, which makes the instanceof check fail.
        if (Boolean.TRUE.equals(open) && dialog instanceof BottomSheetDialog) {
            ((BottomSheetDialog) dialog).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        return Unit.INSTANCE;
    }
}
