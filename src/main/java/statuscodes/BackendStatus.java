package statuscodes;

/**
 * Names of the backend response statuses, which are stored as ints: 1 OK, 2 TRANSIENT_ERROR,
 * 3 FATAL_ERROR (the order of datatransport's BackendResponse.Status, counted from 1).
 */
public final class BackendStatus {
    private BackendStatus() {
    }

    public static String toName(int status) {
        switch (status) {
            case 1:
                return "OK";
            case 2:
                return "TRANSIENT_ERROR";
            case 3:
                return "FATAL_ERROR";
            default:
                return "null";
        }
    }
}
