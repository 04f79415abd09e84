package app.api.mock

import com.caltanor.core.api.responses.CaptureUpResponse
import wb.a

/**
 * The parser builds a fresh instance on every parse and reads its b property.
 */
public class CaptureUpResponseTypeToken : a<CaptureUpResponse>()
