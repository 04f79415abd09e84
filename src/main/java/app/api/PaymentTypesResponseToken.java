package app.api;

import com.caltanor.core.api.responses.PaymentTypesResponse;

/**
 * Subclassing with a concrete type argument keeps PaymentTypesResponse readable by reflection on
 * the generic superclass.
 */
public final class PaymentTypesResponseToken extends wb.a<PaymentTypesResponse> {
}
