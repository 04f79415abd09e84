/*
 * Runs once ApiAuth reports a refreshed secondary token. It ignores both string arguments, reads
 * the token back from the app database, sets it as a Bearer Authorization header and sends the
 * request again through requestWithDeserializer with the caller's handler.
 */
package app.network.auth;

import app.core.CoreApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.github.kittinunf.result.Result;

/** Retries the request with the token stored under an empty key. */
public final class EmptyTokenRetryHandler extends Lambda<Unit> implements Function2<String, String, Unit> {
   public final Request request;
   public final ResponseDeserializable<Object> deserializer;
   public final Function3<Request, Response, Result<Object, ? extends FuelError>, Unit> handler;

   public EmptyTokenRetryHandler(final Request request,
                                 final ResponseDeserializable<Object> deserializer,
                                 final Function3<? super Request, ? super Response, ? super Result<Object, ? extends FuelError>, Unit> handler) {
      super(2);
      this.request = request;
      this.deserializer = deserializer;
      this.handler = (Function3<Request, Response, Result<Object, ? extends FuelError>, Unit>) handler;
   }

   @Override
   public Unit invoke(String s, String s2) {
      // The token is read from storage rather than taken from the callback arguments, so it must
      // already be saved there when this runs.
      final String retryToken = CoreApplication.state.getDatabase().getString("");

      final Request newRequest = request.header("Authorization", "Bearer " + retryToken);
      // The replay's callbacks call the handler directly on success and on failure and lower the
      // idling counter, so a second rejection is not refreshed again.
      RequestExtensionsKt.requestWithDeserializer(newRequest, deserializer, (Function3) handler);
      return Unit.INSTANCE;
   }
}
