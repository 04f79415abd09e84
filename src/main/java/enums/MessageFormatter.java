package enums;

/**
 * Helpers for values stored as ints in place of their enums, such as a backend response status.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /**
     * Two statuses are equal when their ints are.
     */
    public static boolean statusEquals(int status, int other) {
        return status == other;
    }

    /**
     * The status int is its own hash.
     */
    public static int statusHash(int status) {
        return status;
    }
}
