/*
 * Gson deserializer for the personalized-mix request, decoding into MixesCRMResponse through
 * PersonalizedMixesType. deserialize(Response) defers to the interface default. Among the
 * overloads, only the Reader one returns data; the bytes, stream and String versions return null.
 * ClubOffersApi.fetchFilteredMixes creates it with a new Gson each call.
 */
package app.api;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.Reader;

public final class PersonalizedMixesParser implements ResponseDeserializable {
    public final Gson codec;

    @Override
    public final Object deserialize(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // The interface default chooses which overload reads the body.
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
        // A fresh type object per call; only its getType() result is handed to the codec.
        PersonalizedMixesType type = new PersonalizedMixesType();
        // A body that is empty decodes to null, and JSON that does not match MixesCRMResponse
        // makes Gson throw.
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

    public PersonalizedMixesParser(Gson codec) {
        this.codec = codec;
    }
}
