/*
 * Checked exception that carries only a message and adds no fields.
 */
package app.reedsolomon;

public final class ReedSolomonException extends Exception {
    public ReedSolomonException(String message) {
        super(message);
    }
}
