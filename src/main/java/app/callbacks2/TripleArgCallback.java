package app.callbacks2;

import a7.JsonEncoder;
import bf.Function3;
import c5.ApiRequest;
import c5.ApiResponseInfo;
import cf.Lambda;
import j5.ApiResult;
import re.Unit;

/**
 * Does nothing beyond the JsonEncoder.checkNotNullParameters call and always returns Unit.
 * INSTANCE is the single shared instance.
 */
public final class TripleArgCallback extends Lambda implements Function3 {
  public static final TripleArgCallback INSTANCE = new TripleArgCallback();

  public TripleArgCallback() {
    super(3);
  }

  @Override
  public final Object invoke(Object request, Object response, Object result) {
    ApiRequest apiRequest = (ApiRequest) request;
    ApiResponseInfo apiResponseInfo = (ApiResponseInfo) response;
    ApiResult apiResult = (ApiResult) result;
    JsonEncoder.checkNotNullParameters(apiRequest, "$noName_0", apiResponseInfo, "$noName_1", apiResult, "$noName_2");
    return Unit.INSTANCE;
  }
}
