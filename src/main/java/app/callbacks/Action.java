/*
 * Callback with no arguments and no return value.
 */
package app.callbacks;

public interface Action {
    void invoke();
}
