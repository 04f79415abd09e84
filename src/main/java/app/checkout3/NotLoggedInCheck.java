/*
 * Condition that is true while the shared CartManager instance has dirty unset, and false once it
 * is set.
 */
package app.checkout3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.state.CartManager;

public final class NotLoggedInCheck extends Lambda implements Function0 {
  public static final NotLoggedInCheck INSTANCE = new NotLoggedInCheck();

  @Override
  public final Object invoke() {
    return !CartManager.Companion.getInstance().dirty;
  }

  public NotLoggedInCheck() {
    super(0);
  }
}
