/*
 * Fixes Market as the TypeToken argument that MarketConverter reads through getType().
 */
package app.api;

import com.caltanor.core.model.Market;
import com.google.gson.reflect.TypeToken;

public final class MarketToken extends TypeToken<Market> {
}
