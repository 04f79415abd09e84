package app.api;

import com.caltanor.core.api.responses.CaptureUpResponse;
import wb.a;

/**
 * Empty subclass that fixes the type argument to CaptureUpResponse in its declaration.
 */
public final class CaptureUpResponseToken extends a<CaptureUpResponse> {
}
