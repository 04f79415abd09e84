package app.api;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.Reader;

public final class MarketConverter implements ResponseDeserializable {
    public final Gson codec;

    public MarketConverter(Gson codec) {
        // The codec is stored as given, and a null codec makes deserialize(Reader) throw
        // NullPointerException.
        this.codec = codec;
    }

    @Override
    public final Object deserialize(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return ResponseDeserializable.DefaultImpls.deserialize(this, response);
    }

    @Override
    public final Object deserialize(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return null;
    }

    @Override
    public final Object deserialize(InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        return null;
    }

    @Override
    public final Object deserialize(String text) {
        return null;
    }

    @Override
    public final Object deserialize(Reader reader) {
        // A new MarketToken is built on each call, and only its getType() goes to the codec.
        return this.codec.fromJson(reader, new MarketToken().getType());
    }
}
