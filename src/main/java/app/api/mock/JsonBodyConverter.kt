/*
 * A Fuel deserializer that turns a response body into a MockPayload using the Gson instance passed
 * in.
 */
package app.api.mock

import app.api.model.MockPayload
import java.io.InputStream
import java.io.Reader
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class JsonBodyConverter(private val codec: Gson) : ResponseDeserializable<Any> {
    override fun deserialize(response: Response): Any {
        // Falls back to the interface's default logic, which picks among the overloads below.
        return super.deserialize(response)
    }

    // Only the reader-based variant parses the body
    override fun deserialize(reader: Reader): Any? {
        // The anonymous TypeToken subclass keeps MockPayload as the target type; the value comes
        // back typed Any, so callers must cast it.
        return codec.fromJson(reader, object : TypeToken<MockPayload>() {}.type)
    }

    /**
     * These variants return null and ignore their input.
     */
    override fun deserialize(bytes: ByteArray): Any? {
        return null
    }

    override fun deserialize(inputStream: InputStream): Any? {
        return null
    }

    override fun deserialize(content: String): Any? {
        return null
    }
}
