/*
 * Shows one AppNotice in a dialog: its description, its image when it has one (the image view is
 * hidden otherwise), the brand logo and an OK button. Every view comes from binding, which
 * onCreate inflates and sets as the content, so nothing may use binding before the dialog is
 * created. The notice's shouldCloseApp flag decides whether back presses and outside taps can
 * dismiss the dialog. show() then clears the window background. Both image loads go through Glide
 * with the application context.
 */
package app.checkout3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.caltanor.core.model.AppNotice;
import com.caltanor.core.model.brand.Brand;

import app.core.ClickHandler;
import app.core.CoreApplication;
import app.ui.binding.AppNoticeDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.douglas.R;
import app.checkout.CrmModuleHolder;
import android.view.View;

public final class AppNoticeDialog extends Dialog {
    public static final int $r8$clinit;
    public AppNoticeDialogBinding binding;
    /**
     * Kept from the constructor, but the Glide loads below use the application context from
     * CoreApplication.state instead.
     */
    public final Context context;
    public final AppNotice notice;

    static {
        $r8$clinit = 0;
    }

    /**
     * Both arguments must be non-null. Every instance uses the R.style.DeliveryMethodsDialog
     * theme.
     */
    public AppNoticeDialog(Context context, AppNotice appNotice) {
        super(context, R.style.DeliveryMethodsDialog);
        Intrinsics.checkNotNullParameter(context, "activityContext");
        Intrinsics.checkNotNullParameter(appNotice, "appNotice");
        this.context = context;
        this.notice = appNotice;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = AppNoticeDialogBinding.inflate(getLayoutInflater());
        // 1 is Window.FEATURE_NO_TITLE. Android needs window features requested before
        // setContentView, which is why this call sits between inflating and setting the content.
        requestWindowFeature(1);
        // binding is a public field, so each step reads it again and throws Kotlin's
        // uninitialized-property error if it is null.
        AppNoticeDialogBinding appNoticeDialogBinding = this.binding;
        if (appNoticeDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(appNoticeDialogBinding.getRoot());
        AppNoticeDialogBinding descriptionBinding = this.binding;
        if (descriptionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) descriptionBinding.descriptionTextView).setText(this.notice.getDescription());
        if (this.notice.getImage() != null) {
            Context context = CoreApplication.state.getContext();
            // Glide given the application context ties this request to the application's
            // lifecycle, not to the dialog's activity.
            RequestBuilder<Drawable> imageRequest = Glide.with(context).load(this.notice.getImage());
            AppNoticeDialogBinding imageBinding = this.binding;
            if (imageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            imageRequest.into((ImageView) imageBinding.imageView);
        } else {
            AppNoticeDialogBinding imageBinding = this.binding;
            if (imageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) imageBinding.imageView).setVisibility(View.GONE);
        }
        // Example: shouldCloseApp true gives setCancelable(false), so the back key and outside
        // taps leave the dialog open; false keeps it cancelable.
        setCancelable(!this.notice.getShouldCloseApp());
        AppNoticeDialogBinding buttonBinding = this.binding;
        if (buttonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) buttonBinding.okButton).setOnClickListener(new ClickHandler(this, 7));
        Context appContext = CoreApplication.state.getContext();
        RequestManager requestManager = Glide.with(appContext);
        Brand brand = CrmModuleHolder.getBrand();
        // With no brand from CrmModuleHolder, the model given to Glide is null, so no logo URL is
        // requested.
        RequestBuilder<Drawable> logoRequest = requestManager.load(brand == null ? null : brand.getLogoUrl());
        AppNoticeDialogBinding logoBinding = this.binding;
        if (logoBinding != null) {
            logoRequest.into((ImageView) logoBinding.logoImageView);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void show() {
        super.show();
        // If there is no window, the background stays as the theme sets it. ColorDrawable(0) is
        // fully transparent.
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(0));
    }
}
