/*
 * Fixes CaptureUpResponse as the TypeToken argument, read back by getType().
 */
package app.api;

import com.caltanor.core.api.responses.CaptureUpResponse;
import com.google.gson.reflect.TypeToken;

public final class CaptureUpResponseToken extends TypeToken<CaptureUpResponse> {
}
