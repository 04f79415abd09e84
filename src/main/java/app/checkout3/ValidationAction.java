/*
 * Shared Kotlin three-argument function that takes a Fuel request, response and result. It checks
 * that all three are non-null and then returns Unit without using them. Used as a response
 * handler, it ignores the outcome, and a null argument makes the parameter check throw.
 */
package app.checkout3;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

public final class ValidationAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
   public static final ValidationAction INSTANCE = new ValidationAction();

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      Request request = (Request) first;
      Response response = (Response) second;
      Result result = (Result) third;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "$noName_0");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "$noName_1");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "$noName_2");
      return kotlin.Unit.INSTANCE;
   }

   public ValidationAction() {
      super(3);
   }
}
