package app.geometry;

import java.util.Map;

/**
 * Send failures come back as the checked ApiException, which callers must handle or declare.
 */
public interface RequestSender {
    cc.b send(String contents, CodeFormat format, Map hints) throws ApiException;
}
