/*
 * Checked exception declared by RequestSender.send, with no-argument, message and cause
 * constructors.
 */
package app.geometry;

public final class ApiException extends Exception {

    public ApiException() {
    }

    public ApiException(String message) {
        super(message);
    }

    public ApiException(Throwable cause) {
        super(cause);
    }
}
