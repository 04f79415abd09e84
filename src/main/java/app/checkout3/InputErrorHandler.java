/*
 * Kotlin two-argument function for form validation results. Given an edit text and its error list,
 * a non-empty list puts the first error's message on the sheet's reference field and scrolls the
 * card info view so that field's top edge is in view.
 */
package app.checkout3;

import android.widget.EditText;

import java.util.List;

import app.form.FormError;

public final class InputErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public final OnlinePaymentFormSheet fragment;

   @Override
   public final Object invoke(Object input, Object errorList) {
      EditText editText = (EditText) input;
      List errors = (List) errorList;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "$noName_0");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errors, "errors");
      // An empty list returns without clearing an error shown earlier, and the edit text argument
      // is never used.
      if (!errors.isEmpty()) {
         this.fragment.getBinding().referenceEditText.setError(((FormError) kotlin.collections.CollectionsKt.first(errors)).message);
         this.fragment.getBinding().cardInfoScrollView.smoothScrollTo(0, this.fragment.getBinding().referenceEditText.getTop());
      }

      return kotlin.Unit.INSTANCE;
   }

   public InputErrorHandler(OnlinePaymentFormSheet fragment) {
      super(2);
      this.fragment = fragment;
   }
}
