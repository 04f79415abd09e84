/*
 * A checked-change listener used by two screens, where the id given at construction decides how
 * the target is cast and used. Id 0 treats the target as a BarScannerActivity and mirrors the
 * switch into the scanner's flash. Any other id treats it as an OnlinePaymentFormSheet and shows
 * or fills its address inputs.
 */
package app.callbacks2;

import android.view.View;
import android.widget.CompoundButton;

import com.caltanor.core.activities.BarScannerActivity;

import app.checkout3.OnlinePaymentFormSheet;
import kotlin.jvm.internal.Intrinsics;
import scanner.ScannerView;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int id;
    public final Object target;

    public ToggleListener(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // An id that does not match the target's type fails with a ClassCastException at the cast.
        switch (this.id) {
            case 0: {
                BarScannerActivity barScannerActivity = (BarScannerActivity) this.target;
                Intrinsics.checkNotNullParameter(barScannerActivity, "this$0");
                ScannerView scannerView = barScannerActivity.scannerView;
                if (scannerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mScannerView");
                    throw null;
                }
                scannerView.setFlash(z);
                return;
            }
            default: {
                OnlinePaymentFormSheet onlinePaymentFormSheet = (OnlinePaymentFormSheet) this.target;
                Intrinsics.checkNotNullParameter(onlinePaymentFormSheet, "this$0");
                View addressInfoLayout = onlinePaymentFormSheet.getBinding().addressInfoLayout;
                Intrinsics.checkNotNullExpressionValue(addressInfoLayout, "binding.addressInfoLayout");
                // The address inputs show only while the switch is unchecked.
                addressInfoLayout.setVisibility(!z ? View.VISIBLE : View.GONE);
                // When the switch is checked the fields are filled while hidden, and when it is
                // unchecked they are cleared and shown for manual entry.
                if (z) {
                    onlinePaymentFormSheet.fillAddressFields();
                } else {
                    onlinePaymentFormSheet.clearAddressFields();
                }
                return;
            }
        }
    }
}
