/*
 * Gson type token; subclassing it captures MixesCRMResponse as a runtime Type for
 * MixesResponseParser.
 */
package app.api;

import com.caltanor.core.api.responses.MixesCRMResponse;
import com.google.gson.reflect.TypeToken;

public final class MixesCrmResponseType extends TypeToken<MixesCRMResponse> {
}
