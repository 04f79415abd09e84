package app.api;

import com.caltanor.core.model.brand.Brand;

// Captures the Brand type for JSON parsing.
public final class BrandTypeToken extends wb.a<Brand> {
}
