/*
 * Keeps the acceptButton of PrivacyPolicyBottomSheet disabled and gray until its scroll view has
 * been scrolled to the end, then enables it and tints it app_color. It must be registered as a
 * scroll-changed listener on a view tree observer, and it reads the sheet's binding on every
 * scroll event.
 */
package app.checkout3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;
import caltanor.fgl.com.douglas.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import databinding.CardsBinding;

public final class ScrollTintListener implements ViewTreeObserver.OnScrollChangedListener {
    public final PrivacyPolicyBottomSheet owner;

    public ScrollTintListener(PrivacyPolicyBottomSheet privacyPolicyBottomSheet) {
        this.owner = privacyPolicyBottomSheet;
    }

    /**
     * The end is detected by comparing the bottom of the scroll view's first child with the
     * visible bottom edge, getScrollY() + getHeight().
     */
    @Override
    public final void onScrollChanged() {
        PrivacyPolicyBottomSheet dialog = owner;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        CardsBinding binding = dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Bottom edge of the content inside the scroll view, in the scroll view's own coordinates.
        int bottom = binding.scrollView.getChildAt(0).getBottom();
        CardsBinding binding2 = dialog.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int height = binding2.scrollView.getHeight();
        CardsBinding binding3 = dialog.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Example: with content bottom 2000 and height 800, scrollY 1200 gives 2000 <= 2000 and
        // enables the button, while 1100 gives 1900 and disables it. Content shorter than the view
        // passes at scrollY 0.
        Drawable background;
        Context context;
        int color;
        // The accept button is only enabled once the content has been scrolled to the end
        if (bottom <= binding3.scrollView.getScrollY() + height) {
            CardsBinding binding4 = dialog.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.acceptButton.setEnabled(true);
            CardsBinding binding5 = dialog.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            background = binding5.acceptButton.getBackground();
            context = dialog.getActivityContext();
            color = R.color.app_color;
        } else {
            CardsBinding binding4 = dialog.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.acceptButton.setEnabled(false);
            CardsBinding binding5 = dialog.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            background = binding5.acceptButton.getBackground();
            context = dialog.getActivityContext();
            color = R.color.gray;
        }
        // The existing background drawable is tinted in place with a resolved color int, unlike
        // the color-state-list tint used elsewhere.
        background.setTint(ContextCompat.getColor(context, color));
    }
}
