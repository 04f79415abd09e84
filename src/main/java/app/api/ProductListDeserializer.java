/*
 * Gson-backed deserializer for the promotion items; the mock API calls its Reader overload
 * directly. The list type comes from TypeToken.getParameterized because Java has no class literal
 * for List<Product>.
 */
package app.api;

import com.caltanor.core.products.model.Product;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.io.Reader;
import java.util.List;

/**
 * Reads the promotion items body, a JSON array, into a List of Product with the given codec; only
 * the Reader and response overloads return a value.
 */
public final class ProductListDeserializer implements ResponseDeserializable {
    public final Gson codec;

    public ProductListDeserializer(Gson codec) {
        this.codec = codec;
    }

    @Override
    public final Object deserialize(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Hands the response to the library's default implementation, which chooses among the
        // overloads below.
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
        // An empty body makes fromJson return null instead of an empty list, and malformed JSON
        // makes it throw.
        return this.codec.fromJson(reader, TypeToken.getParameterized(List.class, Product.class).getType());
    }
}
