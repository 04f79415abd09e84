/*
 * Three-argument callback for Fuel request, response and result values. It passes all three to
 * JsonEncoder.checkNotNullParameters and returns Unit, reading nothing else from them.
 */
package app.callbacks2;

import app.json.JsonEncoder;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;
import kotlin.Unit;

public final class TripleArgCallback extends Lambda implements Function3 {
  /**
   * One shared instance serves every caller because the object has no fields.
   */
  public static final TripleArgCallback INSTANCE = new TripleArgCallback();

  public TripleArgCallback() {
    super(3);
  }

  @Override
  public final Object invoke(Object request, Object response, Object result) {
    Request apiRequest = (Request) request;
    Response apiResponseInfo = (Response) response;
    Result apiResult = (Result) result;
    // Each argument is passed with its parameter name, and the callback does no other work.
    JsonEncoder.checkNotNullParameters(apiRequest, "$noName_0", apiResponseInfo, "$noName_1", apiResult, "$noName_2");
    return Unit.INSTANCE;
  }
}
