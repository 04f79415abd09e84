/*
 * Wraps one SubmitConfirmationCodeFragment in an EventSource.Listener; the constructor only stores
 * the given fragment in a public final field.
 */
package app.observers;

import app.events.EventSource;
import com.firebase.ui.auth.ui.phone.SubmitConfirmationCodeFragment;

public final class PhoneVerifyFragmentHolder implements EventSource.Listener {

    public final SubmitConfirmationCodeFragment fragment;

    public PhoneVerifyFragmentHolder(SubmitConfirmationCodeFragment fragment) {
        this.fragment = fragment;
    }
}
