package app.checkout;

/**
 * Owner of a phone-entry dialog whose OK button (app.crm.ui.DialogClickListener) takes the typed
 * phone; listeners.PhoneEntryHandler names the screen it belongs to.
 */
public interface PhoneEntryListener {
}
