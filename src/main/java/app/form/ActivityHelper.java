/*
 * Builds FormBuilder forms whose view finder looks ids up in an activity, in a fragment's view or
 * in a dialog fragment's window, then runs the caller's builder on the form before returning it.
 * It also detects the soft keyboard by comparing the window's visible frame with the root view's
 * height on each global layout, and reports only changes.
 */
package app.form;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Builds FormBuilder forms over an activity's or a fragment's views; watches the soft keyboard. */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static FormBuilder buildForm(Activity activity, Function1<? super FormBuilder, Unit> builder) {
        // Ids are looked up as the builder calls input, so the activity's content must already be
        // set; a missing view makes input throw IllegalArgumentException.
        FormBuilder form = new FormBuilder(activity::findViewById);
        builder.invoke(form);
        return form;
    }

    public static FormBuilder buildForm(Fragment fragment, Function1<? super FormBuilder, Unit> builder) {
        // rootView is resolved again on every lookup, not once when the form is built.
        FormBuilder form = new FormBuilder(id -> rootView(fragment).findViewById(id));
        builder.invoke(form);
        return form;
    }

    /** Calls {@code listener} with true when the soft keyboard opens over the fragment's view and false when it closes. */
    public static void addKeyboardListener(Fragment fragment, Function1<? super Boolean, Unit> listener) {
        View view = rootView(fragment);
        View root = view.getRootView();
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private Boolean open;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int height = root.getHeight();
                // The keyboard counts as open when more than 15% of the root height lies below the
                // visible frame; for a 2000 px root, a visible bottom of 1200 hides 800 > 300, so
                // it is open.
                boolean nowOpen = height > 0 && height - visible.bottom > height * 0.15;
                // open starts as null, so the first layout always reports a state; after that,
                // only changes are reported.
                if (open == null || open != nowOpen) {
                    open = nowOpen;
                    listener.invoke(nowOpen);
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Removing the listener before adding it keeps it from being registered twice if
                // the view reattaches while it is still registered.
                root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        });
    }

    /** The fragment's view or, for a dialog fragment that builds its dialog itself, the dialog's window. */
    private static View rootView(Fragment fragment) {
        if (fragment.getView() == null && fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                && ((DialogFragment) fragment).getDialog().getWindow() != null) {
            return ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
        }
        return fragment.requireView();
    }
}
