/*
 * Gives typed access to the views of a notice dialog. inflate() builds the tree from
 * app_notice_dialog, requires five child views and returns an instance with variant 0, while the
 * second constructor wraps views of another layout and records variant 2. Fields are typed View so
 * both sets of widgets fit, and getRoot() hands back the top ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import caltanor.fgl.com.douglas.R;
import androidx.viewbinding.ViewBindings;

public final class AppNoticeDialogBinding {
    // Tells which layout these views were taken from.
    public final int variant;
    public final ConstraintLayout rootLayout;
    /**
     * Typed View rather than a widget class because the constructors pass different classes here,
     * for example a ScrollView from inflate() but a TextView from the variant-2 constructor; check
     * variant before casting.
     */
    public final View descriptionScrollView;
    public final View descriptionTextView;
    public final View imageView;
    public final View logoImageView;
    public final View okButton;

    public AppNoticeDialogBinding(ConstraintLayout rootLayout, View descriptionScrollView, View descriptionTextView,
            View imageView, View logoImageView, View okButton, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.descriptionScrollView = descriptionScrollView;
        this.descriptionTextView = descriptionTextView;
        this.imageView = imageView;
        this.logoImageView = logoImageView;
        this.okButton = okButton;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root is not added to any view and
     * its layout_* attributes are not resolved against a parent; the caller has to attach
     * getRoot() itself.
     */
    public static AppNoticeDialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.app_notice_dialog, null, false);
        // id is overwritten before each lookup, so on failure it holds the first missing view: if
        // the layout lacks logoImageView, three checks pass and the exception names logoImageView.
        int id = R.id.descriptionScrollView;
        ScrollView descriptionScrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.descriptionScrollView);
        if (descriptionScrollView != null) {
            id = R.id.descriptionTextView;
            TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(view, R.id.descriptionTextView);
            if (descriptionTextView != null) {
                id = R.id.imageView;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
                if (imageView != null) {
                    id = R.id.logoImageView;
                    ImageView logoImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.logoImageView);
                    if (logoImageView != null) {
                        id = R.id.okButton;
                        Button okButton = (Button) ViewBindings.findChildViewById(view, R.id.okButton);
                        if (okButton != null) {
                            // The root must itself be a ConstraintLayout or this cast throws
                            // ClassCastException.
                            return new AppNoticeDialogBinding((ConstraintLayout) view, descriptionScrollView,
                                    descriptionTextView, imageView, logoImageView, okButton, 0);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ConstraintLayout getRoot() {
        switch (variant) {
            case 0:
                return rootLayout;
            case 1:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    /**
     * Parameter order differs from field order: descriptionTextView comes before
     * descriptionScrollView and logoImageView before imageView, so arguments follow this list; all
     * but imageView are TextViews in this variant.
     */
    public AppNoticeDialogBinding(ConstraintLayout rootLayout, TextView descriptionTextView,
            TextView descriptionScrollView, TextView logoImageView, ImageView imageView, TextView okButton) {
        variant = 2;
        this.rootLayout = rootLayout;
        this.descriptionTextView = descriptionTextView;
        this.descriptionScrollView = descriptionScrollView;
        this.logoImageView = logoImageView;
        this.imageView = imageView;
        this.okButton = okButton;
    }
}
