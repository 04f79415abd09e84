/*
 * Enables or disables a bottom sheet's cancelButton as text is typed into its inputField, and
 * tints the button to match. Only afterTextChanged does anything. It reads the owner sheet's
 * binding each time it runs, so the watcher must not fire before that binding is assigned.
 */
package app.checkout3;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.ui.binding.RatingFormBinding;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.douglas.R;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Registered as a TextWatcher on inputField; it holds its CvvBottomSheet so it can reach the
 * current binding on every change.
 */
public final class ButtonTintWatcher implements TextWatcher {
    public final CvvBottomSheet owner;

    public ButtonTintWatcher(CvvBottomSheet cvvBottomSheet) {
        this.owner = cvvBottomSheet;
    }

    /**
     * Uses the raw text length, so spaces count: "12" (length 2) disables the button and tints it
     * gray, while "123" (length 3) enables it and tints it app_color. An unset binding throws
     * UninitializedPropertyAccessException.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        RatingFormBinding binding = this.owner.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        View button;
        Context context;
        int color;
        // The button is enabled once at least three characters were typed
        if (binding.inputField.getText().length() >= 3) {
            RatingFormBinding binding2 = this.owner.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.cancelButton.setEnabled(true);
            CvvBottomSheet sheet = this.owner;
            RatingFormBinding binding3 = sheet.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            button = binding3.cancelButton;
            context = sheet.requireContext();
            color = R.color.app_color;
        } else {
            RatingFormBinding binding2 = this.owner.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.cancelButton.setEnabled(false);
            CvvBottomSheet sheet = this.owner;
            RatingFormBinding binding3 = sheet.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            button = binding3.cancelButton;
            context = sheet.requireContext();
            color = R.color.gray;
        }
        // Both branches only pick the view, context and color, so the tint is applied in one place
        // after the enabled state has been set.
        button.setBackgroundTintList(AppCompatResources.getColorStateList(context, color));
    }

    /**
     * The other two TextWatcher callbacks are no-ops, so the state changes only after an edit is
     * complete.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }
}
