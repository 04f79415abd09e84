/*
 * Gives Gson the full MerconnectPayAuthorizeResponse type it needs to parse the authorize
 * endpoint's JSON.
 */
package app.checkout2;

import com.caltanor.core.api.responses.MerconnectPayAuthorizeResponse;
import com.google.gson.reflect.TypeToken;

public final class AuthorizeResponseTypeToken extends TypeToken<MerconnectPayAuthorizeResponse> {
}
