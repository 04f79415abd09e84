/*
 * Read access to a session's i8_2 payload and its Toggles.
 */
package app.session;

import a7.i8_2;

public interface SessionProvider {
    i8_2 getData();

    Toggles getToggles();
}
