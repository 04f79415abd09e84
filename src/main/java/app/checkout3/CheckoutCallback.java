package app.checkout3;

import androidx.fragment.app.FragmentActivity;

import app.listener.ChangeListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once the promotion sheet's product is in the cart: the sheet closes and a screen showing
 * the cart refreshes it.
 */
public final class CheckoutCallback extends Lambda<Unit> implements Function0<Unit> {
    public final ProductOfferBottomSheet sheet;

    public CheckoutCallback(ProductOfferBottomSheet sheet) {
        super(0);
        this.sheet = sheet;
    }

    @Override
    public final Unit invoke() {
        FragmentActivity activity = sheet.getActivity();
        if (sheet.isAdded()) {
            sheet.dismiss();
        }
        if (activity instanceof ChangeListener) {
            ((ChangeListener) activity).onCartChanged();
        }
        return Unit.INSTANCE;
    }
}
