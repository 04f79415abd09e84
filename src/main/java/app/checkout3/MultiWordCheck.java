package app.checkout3;

import android.text.Editable;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MultiWordCheck extends Lambda implements Function1 {
  public static final MultiWordCheck INSTANCE = new MultiWordCheck();

  /**
   * True when split, given the trimmed text and a single-space delimiter, yields more than one
   * element. Null text throws.
   */
  @Override
  public final Object invoke(Object it) {
    EditText text = (EditText) it;
    Intrinsics.checkNotNullParameter(text, "it");
    Editable editable = text.getText();
    Intrinsics.checkNotNullExpressionValue(editable, "it.text");
    return kotlin.text.StringsKt.split(editable.toString().trim(), new String[] {" "}, false, 0).size() > 1;
  }

  public MultiWordCheck() {
    super(1);
  }
}
