/*
 * Type token capturing MixesCRMResponse for PersonalizedMixesParser's Gson call.
 */
package app.api;

import com.caltanor.core.api.responses.MixesCRMResponse;
import com.google.gson.reflect.TypeToken;

public final class PersonalizedMixesType extends TypeToken<MixesCRMResponse> {
}
