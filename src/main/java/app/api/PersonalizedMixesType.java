package app.api;

import com.caltanor.core.api.responses.MixesCRMResponse;
import wb.a;

/**
 * Empty subclass fixing MixesCRMResponse as a runtime-visible type argument for the personalized
 * parser.
 */
public final class PersonalizedMixesType extends a<MixesCRMResponse> {
}
