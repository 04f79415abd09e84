package app.checkout2;

/**
 * The zoombox club's server side (login, form options and register under the app server's
 * /zoombox paths); LoginCRMActivity sends those requests itself and only takes this handle.
 */
public final class ZoomboxApi {
    public static final ZoomboxApi INSTANCE = new ZoomboxApi();

    private ZoomboxApi() {
    }
}
