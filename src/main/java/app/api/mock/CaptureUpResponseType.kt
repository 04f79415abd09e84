package app.api.mock

import com.caltanor.core.api.responses.CaptureUpResponse
import com.google.gson.reflect.TypeToken

/**
 * The parser builds a fresh instance on every parse and reads its type property.
 */
public class CaptureUpResponseTypeToken : TypeToken<CaptureUpResponse>()
