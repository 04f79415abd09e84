package app.api;

import model.ApiResponse;
import wb.a;

/**
 * Empty subclass that fixes the type argument to model.ApiResponse in its declaration.
 */
public final class ApiResponseToken extends a<ApiResponse> {
}
