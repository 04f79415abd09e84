package app.api;

import com.caltanor.core.model.brand.Brand;
import com.google.gson.reflect.TypeToken;

// Captures the Brand type for JSON parsing.
public final class BrandTypeToken extends TypeToken<Brand> {
}
