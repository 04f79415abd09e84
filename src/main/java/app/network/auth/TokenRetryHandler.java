/*
 * Continuation given to ApiAuth.requestPrimaryToken by ErrorRoutingHandler. When called it ignores
 * its key and token arguments, reads the access token saved under CURRENT_ACCESS_TOKEN, sets it as
 * a Bearer Authorization header on the original request and resends it through
 * requestWithDeserializer with the same deserializer and handler.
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

/**
 * Handles retry with new access token after refresh.
 */
public final class TokenRetryHandler extends Lambda<Unit> implements Function2<String, String, Unit> {
   public final Request request;
   public final ResponseDeserializable<Object> deserializer;
   public final Function3<Request, Response, Result<Object, ? extends FuelError>, Unit> handler;

   public TokenRetryHandler(final Request request,
                            final ResponseDeserializable<Object> deserializer,
                            final Function3<? super Request, ? super Response, ? super Result<Object, ? extends FuelError>, Unit> handler) {
      super(2);
      this.request = request;
      this.deserializer = deserializer;
      this.handler = (Function3<Request, Response, Result<Object, ? extends FuelError>, Unit>) handler;
   }

   public Unit invoke(String key, String token) {
      final String retryToken = CoreApplication.state.getDatabase().getString("CURRENT_ACCESS_TOKEN");

       final Request newRequest = request.header("Authorization", "Bearer " + retryToken);
       // This path has no 401 routing, so a rejected replay is handed to the handler as a failure
       // instead of triggering another refresh.
       RequestExtensionsKt.requestWithDeserializer(newRequest, deserializer, (Function3) handler);

      return Unit.INSTANCE;
   }
}
