package app.network.auth;

import app.core.CoreApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Handles retry with new access token after refresh.
 */
public final class TokenRetryHandler extends Lambda implements Function2<String, String, Unit> {
   public final c5.w_2 request;
   public final c5.b0_2<Object> deserializer;
   public final Function3<c5.w_2, c5.a0, j5.a<Object, ? extends c5.o_2>, Unit> handler;

   public TokenRetryHandler(final c5.w_2 request,
                            final c5.b0_2<Object> deserializer,
                            final Function3<? super c5.w_2, ? super c5.a0, ? super j5.a<Object, ? extends c5.o_2>, Unit> handler) {
      super(2);
      this.request = request;
      this.deserializer = deserializer;
      this.handler = (Function3<c5.w_2, c5.a0, j5.a<Object, ? extends c5.o_2>, Unit>) handler;
   }

   /**
    * Both string arguments are ignored. The token is read back from storage, so it must be saved
    * there before this callback runs.
    */
   public Unit invoke(String key, String token) {
      final String retryToken = CoreApplication.Companion.getDatabase().getString("CURRENT_ACCESS_TOKEN");

       final c5.w_2 newRequest = request.m("Authorization", "Bearer " + retryToken);
       // The retry goes through requestWithDeserializer, whose callbacks pass any failure,
       // including another 401, straight to handler. A refresh therefore never repeats itself.
       RequestExtensionsKt.requestWithDeserializer(newRequest, deserializer, (Function3) handler);

      return Unit.INSTANCE;
   }
}
