/*
 * Form condition read from OnlinePaymentFormSheet: true when the switch is off; with it on, true
 * only if CurrentOrder has a delivery method that reports isDrivethru. A null method with the
 * switch on gives false.
 */
package app.checkout3;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.singletons.CurrentOrder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DriveThruChecker extends Lambda implements Function0 {
  public final OnlinePaymentFormSheet host;

  public DriveThruChecker(OnlinePaymentFormSheet host) {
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
