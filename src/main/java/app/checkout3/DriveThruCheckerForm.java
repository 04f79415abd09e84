/*
 * Form condition on the host's switch: an unchecked switch gives true, while a checked one gives
 * true only when CurrentOrder holds a non-null delivery method whose isDrivethru is true.
 */
package app.checkout3;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DriveThruCheckerForm extends Lambda implements Function0 {
  public final OnlinePaymentFormSheet host;

  public DriveThruCheckerForm(OnlinePaymentFormSheet host) {
    super(0);
    this.host = host;
  }

  @Override
  public final Object invoke() {
    boolean checked = host.getBinding().switchButton.isChecked();
    boolean result = false;
    if (checked) {
      DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
      if (deliveryMethod != null && deliveryMethod.isDrivethru()) {
        result = true;
      }
    } else {
      result = true;
    }

    return result;
  }
}
