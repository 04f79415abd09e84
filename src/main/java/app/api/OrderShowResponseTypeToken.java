package app.api;

import com.caltanor.core.model.OrderShowResponse;
import com.google.gson.reflect.TypeToken;

// Captures the OrderShowResponse type for JSON parsing.
public final class OrderShowResponseTypeToken extends TypeToken<OrderShowResponse> {
}
