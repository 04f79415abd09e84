package app.checkout3;

import android.widget.EditText;

import java.util.List;

import h2.FormError;

public final class InputErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public final CardPaymentFragment fragment;

   /**
    * Only a non-empty list shows an error message and scrolls the input container into view. An
    * empty list leaves both unchanged, and the EditText argument is otherwise unused.
    */
   @Override
   public final Object invoke(Object input, Object errorList) {
      EditText editText = (EditText) input;
      List errors = (List) errorList;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "$noName_0");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errors, "errors");
      if (!errors.isEmpty()) {
         this.fragment.onPaymentSelected().inputLayout.setError(((FormError) kotlin.collections.CollectionsKt.first(errors)).message);
         this.fragment.onPaymentSelected().scrollView.smoothScrollTo(0, this.fragment.onPaymentSelected().inputContainer.getTop());
      }

      return kotlin.Unit.INSTANCE;
   }

   public InputErrorHandler(CardPaymentFragment fragment) {
      super(2);
      this.fragment = fragment;
   }
}
