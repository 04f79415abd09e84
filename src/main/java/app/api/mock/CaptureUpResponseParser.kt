/*
 * Deserializes a Fuel response body into a CaptureUpResponse through the injected Gson instance.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.caltanor.core.api.responses.CaptureUpResponse
import com.google.gson.Gson
import java.io.Reader

public class CaptureUpResponseParser(
    private val jsonCodec: Gson
) : ResponseDeserializable<CaptureUpResponse> {

    // region Methods
    override fun deserialize(reader: Reader): CaptureUpResponse? {
        // The type comes from a fresh CaptureUpResponseTypeToken on each parse, and Gson yields
        // null when the body is empty.
        return jsonCodec.fromJson(reader, CaptureUpResponseTypeToken().type)
    }
    // endregion
}
