/*
 * Declares no members of its own; its nested ValueReceiver accepts a Provider of T.
 */
package app.provider;

public interface ValueSource<T> {

    interface ValueReceiver<T> {
        void receive(Provider<T> value);
    }
}
