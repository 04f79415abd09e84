package app.observers;

import app.events.EventSource;

/**
 * Keeps the fragment so event callbacks can reach it.
 */
public final class PhoneVerifyFragmentHolder implements EventSource.Listener {

    public final PhoneVerifyFragment fragment;

    public PhoneVerifyFragmentHolder(PhoneVerifyFragment fragment) {
        this.fragment = fragment;
    }
}
