package app.network.auth;

import app.core.CoreApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Retries the request with the token stored under an empty key. */
public final class EmptyTokenRetryHandler extends Lambda implements Function2<String, String, Unit> {
   /**
    * Counterpart of TokenRetryHandler for the secondary token path. Only the storage key differs.
    */
   public final c5.w_2 request;
   public final c5.b0_2<Object> deserializer;
   public final Function3<c5.w_2, c5.a0, j5.a<Object, ? extends c5.o_2>, Unit> handler;

   public EmptyTokenRetryHandler(final c5.w_2 request,
                                 final c5.b0_2<Object> deserializer,
                                 final Function3<? super c5.w_2, ? super c5.a0, ? super j5.a<Object, ? extends c5.o_2>, Unit> handler) {
      super(2);
      this.request = request;
      this.deserializer = deserializer;
      this.handler = (Function3<c5.w_2, c5.a0, j5.a<Object, ? extends c5.o_2>, Unit>) handler;
   }

   @Override
   public Unit invoke(String s, String s2) {
      // The key differs from "CURRENT_ACCESS_TOKEN", so a token saved only under that key is not
      // read here.
      final String retryToken = CoreApplication.Companion.getDatabase().getString("");

      final c5.w_2 newRequest = request.m("Authorization", "Bearer " + retryToken);
      // Resent through requestWithDeserializer, so a second failure goes straight to handler and
      // is not refreshed again.
      RequestExtensionsKt.requestWithDeserializer(newRequest, deserializer, (Function3) handler);
      return Unit.INSTANCE;
   }
}
