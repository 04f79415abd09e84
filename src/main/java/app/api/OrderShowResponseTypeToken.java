package app.api;

import com.caltanor.core.model.OrderShowResponse;

// Captures the OrderShowResponse type for JSON parsing.
public final class OrderShowResponseTypeToken extends wb.a<OrderShowResponse> {
}
