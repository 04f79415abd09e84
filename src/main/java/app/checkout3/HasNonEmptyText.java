/*
 * Condition that is true when the host's CEP field holds at least one character; spaces count, and
 * null text gives false.
 */
package app.checkout3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HasNonEmptyText extends Lambda implements Function0 {
  public final OnlinePaymentFormSheet host;

  public HasNonEmptyText(OnlinePaymentFormSheet host) {
    super(0);
    this.host = host;
  }

  @Override
  public final Object invoke() {
    CharSequence text = host.getBinding().cepEditText.getText();
    return text != null && text.length() > 0;
  }
}
