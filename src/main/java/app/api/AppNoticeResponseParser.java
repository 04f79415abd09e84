package app.api;

import java.io.InputStream;
import java.io.Reader;

/**
 * Parses a body into an AppNotice with the given codec; only the Reader and response overloads
 * return a value.
 */
public final class AppNoticeResponseParser implements ResponseHolder {
    public final JsonCodec jsonCodec;

    @Override // app.api.ResponseHolder
    public final Object deserialize(Reader jsonReader) {
        // A fresh type token is built on every call.
        return this.jsonCodec.fromJson(jsonReader, new AppNoticeTypeToken().getType());
    }

    public AppNoticeResponseParser(JsonCodec jsonCodec) {
        this.jsonCodec = jsonCodec;
    }

    @Override // app.api.ResponseHolder
    public final Object deserialize(ApiResponseInfo response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        // Delegates to the interface's default implementation.
        return ResponseHolder.DefaultImpls.deserialize(this, response);
    }

    @Override // app.api.ResponseHolder
    public final void deserialize(String plainText) {
    }

    @Override // app.api.ResponseHolder
    public final void deserialize(InputStream inputStream) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputStream, "inputStream");
    }

    @Override // app.api.ResponseHolder
    public final void deserialize(byte[] rawBytes) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rawBytes, "bytes");
    }
}
