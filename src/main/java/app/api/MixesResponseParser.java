/*
 * Fuel deserializer that turns a response body into a MixesCRMResponse with Gson. Only the Reader
 * overload produces a value; the byte-array, stream and String overloads return null. The result
 * therefore depends on the interface's default deserialize(Response) reaching the Reader overload.
 * ClubOffersApi.fetchMixes builds it with a fresh Gson.
 */
package app.api;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.Reader;

public final class MixesResponseParser implements ResponseDeserializable {
    /**
     * The codec is supplied by the caller and held for the object's lifetime.
     */
    public final Gson codec;

    @Override
    public final Object deserialize(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Delegates to the interface default instead of reading the body here.
        return ResponseDeserializable.DefaultImpls.deserialize(this, response);
    }

    @Override
    public final Object deserialize(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return null;
    }

    @Override
    public final Object deserialize(Reader reader) {
        Gson jc = this.codec;
        // A new type object is made per call and only its getType() result reaches the codec.
        MixesCrmResponseType type = new MixesCrmResponseType();
        // Gson returns null for a body that is empty, and throws for JSON that does not fit the
        // token's type.
        return jc.fromJson(reader, type.getType());
    }

    @Override
    public final Object deserialize(InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        return null;
    }

    @Override
    public final Object deserialize(String s) {
        return null;
    }

    public MixesResponseParser(Gson codec) {
        this.codec = codec;
    }
}
