/*
 * Posts a payment payload to the checkout authorize endpoint with a fixed auth token and routes
 * the reply to a three-argument callback. Gson reads the JSON body into
 * MerconnectPayAuthorizeResponse through the Reader overload of the deserializer. On success,
 * PixResponseHandler passes the payment URL and the Pix data. On failure, PixPaymentHandler gets
 * the same callback. The token is decoded once in the static initializer and shared by every call.
 */
package app.checkout2;

import android.util.Base64;

import app.network.auth.AppUtilsKt;
import app.network.auth.RequestExtensionsKt;

import java.io.InputStream;
import java.io.Reader;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;
import com.google.gson.Gson;

public final class PaymentAuthorization {
    /**
     * INSTANCE holds null; authorize is static, so callers go through the class itself.
     */
    public static final PaymentAuthorization INSTANCE = null;
    public static final String authToken;

    static {
        // The flag 0 is Base64.DEFAULT; the bytes are read as UTF-8 text below and sent as the
        // request's auth token.
        byte[] decoded = Base64.decode("UlVzeWNqUm5VMUJMVG5ka2JsSXlUbkYxVDNGdk1HbG5VREpLVld4NE5rOTVlQzlJTDBSYU1VODBkejB0TFZsM2RsQnFVakpuSzFwMmFtZGhlVzlXUlZsV00wRTlQUQ", 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decoded, "decode(AUTH_TOKEN_B64, Base64.DEFAULT)");
        authToken = new String(decoded, kotlin.text.Charsets.UTF_8);
    }

    public static final void authorize(String payload, kotlin.jvm.functions.Function3 callback) {
        Request postWithAuthToken = AppUtilsKt.postWithAuthToken("https://checkout.example/api/v1/authorizations/authorize", authToken, payload);
        // A fresh Gson per call, captured by the anonymous deserializer below.
        final Gson jsonCodec = new Gson();

        // Envia ao callback o link/dados Pix em caso de sucesso, ou trata a falha
        final class AuthorizeCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3) {
                Request request = (Request) obj;
                Response response = (Response) obj2;
                Result result = (Result) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "$noName_0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "$noName_1");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
                // The success handler passes the Pix data to the callback; PixPaymentHandler
                // receives the same callback for failures.
                ResultKt.success(result, new PixResponseHandler(callback));
                // Both handlers are registered; the Result library runs only the one that matches
                // the result's state.
                ResultKt.failure(result, new PixPaymentHandler(callback));
                return kotlin.Unit.INSTANCE;
            }

            public AuthorizeCallback() {
                super(3);
            }
        }

        RequestExtensionsKt.requestWithDeserializer(postWithAuthToken, new ResponseDeserializable() {
            @Override
            public final Object deserialize(Reader reader) {
                // A new TypeToken subclass instance supplies the generic type that Gson needs to
                // build the response object from the stream.
                return jsonCodec.fromJson(reader, new AuthorizeResponseTypeToken().getType());
            }

            @Override
            public final Object deserialize(Response response) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
                // Fuel's default implementation tries the other overloads in turn; the
                // InputStream, byte array and String ones return null here, so the Reader overload
                // provides the value.
                return ResponseDeserializable.DefaultImpls.deserialize(this, response);
            }

            @Override
            public final Object deserialize(String str) {
                // Returning null here and in the two overloads below leaves the Reader path as the
                // only parse.
                return null;
            }

            @Override
            public final Object deserialize(InputStream inputStream) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputStream, "inputStream");
                return null;
            }

            @Override
            public final Object deserialize(byte[] bArr) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bArr, "bytes");
                return null;
            }
        }, new AuthorizeCallback());
    }
}
