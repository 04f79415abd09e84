/*
 * Lets Fuel deserialize a response body into PaymentTypesResponse by reading it with the supplied
 * Gson instance.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltanor.core.api.responses.PaymentTypesResponse
import java.io.Reader

internal class ReaderResponseConverter(
    private val codec: Gson
) : ResponseDeserializable<PaymentTypesResponse> {

    /**
     * Gson returns null for an empty body, which the nullable return type allows.
     */
    override fun deserialize(reader: Reader): PaymentTypesResponse? =
        codec.fromJson(reader, object : TypeToken<PaymentTypesResponse>() {}.type)
}
