package app.checkout2;

import android.util.Base64;

import app.network.auth.AppUtilsKt;
import app.network.auth.RequestExtensionsKt;

import java.io.InputStream;
import java.io.Reader;

/**
 * Posts the authorization payload with the auth token and reports the outcome through a
 * three-argument callback.
 */
public final class PaymentAuthorization {
    /**
     * authorize is static, so the class never needs an instance.
     */
    public static final PaymentAuthorization INSTANCE = null;
    public static final String authToken;

    static {
        // Decoded once when the class loads and reused for every request.
        byte[] decoded = Base64.decode("UlVzeWNqUm5VMUJMVG5ka2JsSXlUbkYxVDNGdk1HbG5VREpLVld4NE5rOTVlQzlJTDBSYU1VODBkejB0TFZsM2RsQnFVakpuSzFwMmFtZGhlVzlXUlZsV00wRTlQUQ", 0);
        g3.b.j(decoded, "decode(AUTH_TOKEN_B64, Base64.DEFAULT)");
        authToken = new String(decoded, if_.a.a);
    }

    public static final void authorize(String payload, bf.q callback) {
        c5.w_2 postWithAuthToken = AppUtilsKt.postWithAuthToken("https://checkout.example/api/v1/authorizations/authorize", authToken, payload);
        final pb.i_2 jsonCodec = new pb.i_2();

        // Envia ao callback o link/dados Pix em caso de sucesso, ou trata a falha
        final class AuthorizeCallback extends cf.i_2 implements bf.q {
            @Override
            public final Object c(Object obj, Object obj2, Object obj3) {
                c5.w_2 request = (c5.w_2) obj;
                c5.a0 response = (c5.a0) obj2;
                j5.a result = (j5.a) obj3;
                g3.b.k(request, "$noName_0");
                g3.b.k(response, "$noName_1");
                g3.b.k(result, "result");
                // The success handler passes the Pix data to the callback; PaymentFailureHandler
                // receives the same callback for failures.
                u8.d.a0(result, new PixResponseHandler(callback));
                u8.d.I(result, new PaymentFailureHandler(callback));
                return re.k_2.a;
            }

            public AuthorizeCallback() {
                super(3);
            }
        }

        // The body is parsed into the authorize response type. The string, stream and byte hooks
        // only check their argument.
        RequestExtensionsKt.requestWithDeserializer(postWithAuthToken, new c5.b0_2() {
            @Override
            public final Object n(Reader reader) {
                // The type token keeps the generic response type, which erasure would otherwise
                // lose at runtime.
                return jsonCodec.b(reader, new AuthorizeResponseTypeToken().b);
            }

            @Override
            public final Object c(c5.a0 response) {
                g3.b.k(response, "response");
                return c5.b0_2.a.a(this, response);
            }

            @Override
            public final void d(String str) {
            }

            @Override
            public final void e(InputStream inputStream) {
                g3.b.k(inputStream, "inputStream");
            }

            @Override
            public final void k(byte[] bArr) {
                g3.b.k(bArr, "bytes");
            }
        }, new AuthorizeCallback());
    }
}
