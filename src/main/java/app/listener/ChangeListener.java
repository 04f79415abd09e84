package app.listener;

/**
 * A screen that shows the cart (its total or items) and must refresh when the cart changes.
 */
public interface ChangeListener {
    void onCartChanged();
}
