package app.api;

import com.github.kittinunf.fuel.json.FuelJson;
import com.google.gson.reflect.TypeToken;

/**
 * Empty subclass that fixes the type argument to FuelJson in its declaration.
 */
public final class ApiResponseToken extends TypeToken<FuelJson> {
}
