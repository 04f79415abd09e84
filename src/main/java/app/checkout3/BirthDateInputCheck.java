/*
 * Predicate on an EditText holding a birth date: true only when AppUtilsKt.isValidDate accepts the
 * text and the parsed year is later than the current year minus 150; only this lower bound is
 * checked.
 */
package app.checkout3;

import android.widget.EditText;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.network.auth.AppUtilsKt;

public final class BirthDateInputCheck extends Lambda implements Function1 {
  public static final BirthDateInputCheck INSTANCE = new BirthDateInputCheck();

  @Override
  public final Object invoke(Object it) {
    EditText text = (EditText) it;
    Intrinsics.checkNotNullParameter(text, "it");
    // isValidDate runs first so parseDate only gets text it accepted; text it rejects returns
    // false.
    boolean validDate = AppUtilsKt.isValidDate(text.getText().toString());
    boolean result = false;
    if (validDate) {
      Date date = AppUtilsKt.parseDate(text.getText().toString());
      Calendar calendar = Calendar.getInstance();
      // The year is read before setTime replaces the current date.
      int minYear = calendar.get(Calendar.YEAR) - 150;
      calendar.setTime(date);
      // Strictly greater: with current year Y, a birth year of Y-150 fails and Y-149 passes.
      if (calendar.get(Calendar.YEAR) > minYear) {
        result = true;
      }
    }

    return result;
  }

  public BirthDateInputCheck() {
    super(1);
  }
}
