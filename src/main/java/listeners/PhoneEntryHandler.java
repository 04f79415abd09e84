package listeners;

import android.app.Activity;

import app.checkout.PhoneEntryListener;

/**
 * The phone-entry dialog's owner: host is the screen that opened it (ProductListDetailActivity's
 * invite dialog).
 */
public final class PhoneEntryHandler implements PhoneEntryListener {
    public final Activity host;

    public PhoneEntryHandler(Activity host) {
        this.host = host;
    }
}
