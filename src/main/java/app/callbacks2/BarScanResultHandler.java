/*
 * Handles the result of a barcode product lookup: the first argument is the found Product and the
 * second an error string, which is null on success. It first closes the shared loading dialog. It
 * then either opens the product detail screen for that product, or returns to the caller with the
 * scanned code. In both cases it then schedules a ScannerUpdateTask on the main thread.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.caltanor.core.activities.BarScannerActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import authui.ScannerUpdateTask;
import app.helpers.ApiHelpers;

import java.util.Objects;
import app.ui.EditTextWatchers;

public final class BarScanResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final BarScannerActivity activity;
    public final String barcode;

    public BarScanResultHandler(BarScannerActivity barScannerActivity, String str) {
        super(2);
        this.activity = barScannerActivity;
        this.barcode = str;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Product product = (Product) o;
        String str = (String) o1;
        Dialog dialog = EditTextWatchers.loadingDialog;
        // The static dialog is read again after the isShowing check, so dismiss acts on whatever
        // is stored in the slot at that moment.
        if (dialog != null && dialog.isShowing() && (dialog = EditTextWatchers.loadingDialog) != null) {
            dialog.dismiss();
        }
        if (str == null) {
            Context supportActivity = this.activity;
            // A success that carries a null product throws here, before any screen opens.
            kotlin.jvm.internal.Intrinsics.checkNotNull(product);
            int i = BarScannerActivity.DEFAULT_INDEX;
            Objects.requireNonNull(supportActivity);
            // The product is wrapped alone in a Mix built with 1. It is sent at position 0 with
            // the default category and the SEARCHING origin.
            Mix mix = new Mix(1, kotlin.collections.CollectionsKt.listOf(product));
            Category defaultCategory = Category.Companion.defaultCategory();
            Intent intent = new Intent(supportActivity, ProductDetailActivity.class);
            intent.putExtra("mix", mix);
            intent.putExtra("position", 0);
            intent.putExtra("category", defaultCategory);
            intent.putExtra("origin", OrderItemOrigin.SEARCHING);
            supportActivity.startActivity(intent);
        } else {
            Intent intent2 = new Intent();
            intent2.putExtra("failed_barcode", this.barcode);
            // Result code 0 is Activity.RESULT_CANCELED; the caller gets the scanned code back
            // under failed_barcode.
            this.activity.setResult(0, intent2);
            this.activity.finish();
        }
        // Runs after either branch, 1500 ms later, even when the activity has just been finished.
        new Handler(Looper.getMainLooper()).postDelayed(new ScannerUpdateTask(this.activity, 2), 1500L);
        return kotlin.Unit.INSTANCE;
    }
}
