package app.api;

import com.caltanor.core.model.Market;
import wb.a;

/**
 * Empty subclass that fixes the type argument to Market in its declaration.
 */
public final class MarketToken extends a<Market> {
}
