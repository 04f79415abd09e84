package app.api;

import com.caltanor.core.api.responses.MixesCRMResponse;
import wb.a;

/**
 * Empty subclass so MixesCRMResponse stays readable at runtime as the superclass type argument.
 */
public final class MixesCrmResponseType extends a<MixesCRMResponse> {
}
