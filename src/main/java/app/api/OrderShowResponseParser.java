/*
 * Parses a response body into an OrderShowResponse with the supplied Gson instance.
 * deserialize(Response) hands off to the interface's default implementation, which chooses among
 * the single-source overloads. Only the Reader overload produces an object, so parsing always goes
 * through Gson.
 */
package app.api;

import java.io.InputStream;
import java.io.Reader;
import com.google.gson.Gson;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.github.kittinunf.fuel.core.Response;

public final class OrderShowResponseParser implements ResponseDeserializable {
    public final Gson jsonCodec;

    @Override
    public final Object deserialize(Reader jsonReader) {
        // Each call creates an OrderShowResponseTypeToken to get the target Type. Malformed JSON
        // makes Gson throw.
        return this.jsonCodec.fromJson(jsonReader, new OrderShowResponseTypeToken().getType());
    }

    public OrderShowResponseParser(Gson jsonCodec) {
        this.jsonCodec = jsonCodec;
    }

    @Override
    public final Object deserialize(Response response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        return ResponseDeserializable.DefaultImpls.deserialize(this, response);
    }

    @Override
    public final Object deserialize(String plainText) {
        // Returning null declines this input form. The InputStream and byte-array overloads below
        // also return null.
        return null;
    }

    @Override
    public final Object deserialize(InputStream inputStream) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        return null;
    }

    @Override
    public final Object deserialize(byte[] rawBytes) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rawBytes, "bytes");
        return null;
    }
}
