/*
 * Handles the result of loading one product for the product detail screen. It first dismisses the
 * shared loading dialog if it is showing, then on success appends the product to the activity's
 * list and rebuilds the pager, related products and drag listener; on an error or a missing
 * product it shows an alert instead.
 */
package com.caltanor.core.activities;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.products.model.Product;
import app.ui.EditTextWatchers;

import app.ui.binding.ProductDetailBinding;
import app.callbacks2.DialogClickListener4;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.douglas.R;

public final class ProductLoadedHandler extends Lambda implements Function2 {
   public final ProductDetailActivity activity;

   public ProductLoadedHandler(ProductDetailActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object product, Object error) {
      // Casts both arguments and delegates to the typed overload; an argument of another type
      // throws ClassCastException.
      this.invoke((Product)product, (String)error);
      return Unit.INSTANCE;
   }

   public final void invoke(Product product, String error) {
      // The static field is read again before each use, so a null dialog at any point simply skips
      // the dismissal.
      if (EditTextWatchers.loadingDialog != null) {
         Dialog dialog = EditTextWatchers.loadingDialog;
         boolean showing = false;
         if (dialog != null && dialog.isShowing()) {
            showing = true;
         }

         if (showing) {
            dialog = EditTextWatchers.loadingDialog;
            if (dialog != null) {
               dialog.dismiss();
            }
         }
      }

      // Both checks are needed: a non-null error fails even with a product, and a null product
      // fails even with no error.
      if (error == null && product != null) {
         // The product is appended before setupProductPager runs, so the pager is built with it
         // included.
         this.activity.products.add(product);
         this.activity.setupProductPager();
         ProductDetailBinding binding = this.activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // Jumps to the first page after the rebuild; if the list already held items, that page is
         // not the product just added.
         binding.viewPager.setCurrentItem(0);
         this.activity.setupRelatedProducts();
         this.activity.setupDragListener();
      } else {
         ProductDetailActivity activity = this.activity;
         AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
         builder.setTitle(R.string.alert_somenthing_wrong);
         builder.setMessage(R.string.product_not_found);
         builder.setPositiveButton(R.string.ok, new DialogClickListener4(activity, 0));
         builder.show();
      }

   }
}
