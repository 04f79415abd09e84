/*
 * Deserializes a Fuel response body into an AppNotice using the injected Gson.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.caltanor.core.model.AppNotice
import com.google.gson.Gson
import java.io.Reader

public class AppNoticeParser(
    private val jsonCodec: Gson
) : ResponseDeserializable<AppNotice> {

    // region Methods
    override fun deserialize(reader: Reader): AppNotice? {
        // A new type token is built on every call, and an empty body makes Gson return null.
        return jsonCodec.fromJson(reader, AppNoticeTypeToken().type)
    }
    // endregion
}
