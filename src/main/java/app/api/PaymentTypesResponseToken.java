/*
 * Captures PaymentTypesResponse as a runtime Type for Gson's fromJson.
 */
package app.api;

import com.caltanor.core.api.responses.PaymentTypesResponse;
import com.google.gson.reflect.TypeToken;

public final class PaymentTypesResponseToken extends TypeToken<PaymentTypesResponse> {
}
