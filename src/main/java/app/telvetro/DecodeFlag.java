/*
 * Marker attached to results of a mirrored retry; retry is always true.
 */
package app.telvetro;

public final class DecodeFlag {
    public final boolean retry;

    public DecodeFlag() {
        retry = true;
    }
}
