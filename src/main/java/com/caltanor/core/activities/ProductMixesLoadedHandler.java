package com.caltanor.core.activities;

import android.app.Dialog;

import app.ui.binding.ProductDetailBinding;
import com.caltanor.core.products.model.Mix;
import app.ui.EditTextWatchers;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Handles the mixes loaded for the product detail screen: dismisses the shared loading dialog if
 * shown, then adds every product of the first mix and sets up the pager, related products and drag
 * listener; on an error or an empty list it closes the screen.
 */
public final class ProductMixesLoadedHandler extends Lambda implements Function2 {
   public final ProductDetailActivity activity;

   public ProductMixesLoadedHandler(ProductDetailActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object mixes, Object error) {
      this.invoke((List)mixes, (String)error);
      return Unit.INSTANCE;
   }

   public final void invoke(List mixes, String error) {
      // mixes must be non-null even on error; a null list throws here, before the loading dialog
      // is dismissed.
      Intrinsics.checkNotNullParameter(mixes, "mixes");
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

      if (error == null && !mixes.isEmpty()) {
         // Only the first mix is used; with two mixes of three and two products, three products
         // are added.
         this.activity.products.addAll(((Mix)CollectionsKt.first(mixes)).getProducts());
         this.activity.setupProductPager();
         ProductDetailBinding binding = this.activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.viewPager.setCurrentItem(0);
         this.activity.setupRelatedProducts();
         this.activity.setupDragListener();
      } else {
         // Unlike ProductLoadedHandler, failure closes the screen without showing any alert.
         this.activity.finish();
      }

   }
}
