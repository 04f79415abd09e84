package app.checkout3;

import android.widget.CompoundButton;

/**
 * Refreshes the Continue button of PaymentAmountSheet when "no change needed" is toggled.
 */
public final class ChangeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentAmountSheet sheet;

    public ChangeCheckListener(PaymentAmountSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        sheet.refreshButtonState();
    }
}
