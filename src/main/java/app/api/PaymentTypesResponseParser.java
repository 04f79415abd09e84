/*
 * Deserializes a Fuel response body into a PaymentTypesResponse with Gson. Of the overloads, only
 * the Reader one produces a value; the Response overload delegates to Fuel's default
 * implementation, which reads the body through these overloads.
 */
package app.api;

import java.io.InputStream;
import java.io.Reader;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.google.gson.Gson;

public final class PaymentTypesResponseParser implements ResponseDeserializable {
    /**
     * Supplied by the caller and used only in the Reader overload.
     */
    public final Gson codec;

    public PaymentTypesResponseParser(Gson jsonCodec) {
        this.codec = jsonCodec;
    }

    @Override
    public Object deserialize(byte[] bArr) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bArr, "bytes");
        return null;
    }

    @Override
    public Object deserialize(Reader reader) {
        // The target type comes from a TypeToken subclass; Gson consumes the Reader and can throw
        // on malformed JSON.
        return this.codec.fromJson(reader, new PaymentTypesResponseToken().getType());
    }

    @Override
    public Object deserialize(Response apiResponseInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResponseInfo, "response");
        return ResponseDeserializable.DefaultImpls.deserialize(this, apiResponseInfo);
    }

    @Override
    public Object deserialize(InputStream inputStream) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        return null;
    }

    @Override
    public Object deserialize(String str) {
        return null;
    }
}
