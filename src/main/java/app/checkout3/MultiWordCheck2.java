package app.checkout3;

import android.text.Editable;
import android.widget.EditText;

public final class MultiWordCheck2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final MultiWordCheck2 INSTANCE = new MultiWordCheck2();

   /**
    * The result is a boxed Boolean. It is true only when the list built from the trimmed text
    * with a single-space delimiter has more than one element.
    */
   @Override
   public final Object invoke(Object value) {
      EditText editText = (EditText) value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "it");
      Editable text = editText.getText();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "it.text");
      return kotlin.text.StringsKt.split(text.toString().trim(), new String[]{" "}, false, 0).size() > 1;
   }

   public MultiWordCheck2() {
      super(1);
   }
}
