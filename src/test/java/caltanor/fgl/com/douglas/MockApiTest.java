package caltanor.fgl.com.douglas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.api.ApiProvider;
import app.api.mock.MerconnectApiMock;
import app.core.AppConfig;
import caltanor.api.contract.MarketplaceApi;
import com.caltanor.core.enums.DeliveryType;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** J48 mock mode: with CoreConfig.mockRequests set the start's and the catalog's calls are answered from assets/mocks. */
@RunWith(RobolectricTestRunner.class)
public class MockApiTest {
    private final Map<String, Object> answers = new TreeMap<>();
    private final List<String> errors = new ArrayList<>();

    @Before
    public void backend() {
        // Fuel keeps the proxy of its first request for the JVM: the later tests' requests go to the stand-in
        AppHarness.startBackend();
    }

    @After
    public void realApi() {
        ReflectionHelpers.setField(AppConfig.holder.get().info, "mockRequests", false);
        ReflectionHelpers.setStaticField(ApiProvider.ApiHolder.class, "api", null);
    }

    private <T> Function2<T, String, Unit> answer(String call) {
        return (value, error) -> {
            answers.put(call, value);
            if (error != null) {
                errors.add(call + ": " + error);
            }
            return Unit.INSTANCE;
        };
    }

    @Test
    public void startAndCatalogCallsAreAnsweredFromTheAssets() {
        ReflectionHelpers.setField(AppConfig.holder.get().info, "mockRequests", true);
        ReflectionHelpers.setStaticField(ApiProvider.ApiHolder.class, "api", null);
        MarketplaceApi api = ApiProvider.ApiHolder.getApi();
        assertTrue(api instanceof MerconnectApiMock);
        api.fetchFlags((update, mandatory, error) -> {
            answers.put("flags", update);
            return Unit.INSTANCE;
        });
        api.fetchBrand(112, answer("brand"));
        api.fetchMarkets("60010000", 10, 112, answer("markets"));
        api.fetchMarketById(196, answer("market"));
        api.fetchDeliveryMethods("196", DeliveryType.DELIVERY, null, "60010000", null, null, answer("deliveryMethods"));
        api.fetchBanners("196", answer("banners"));
        api.fetchCategoriesByMarket("196", answer("categories"));
        api.fetchCategories("196", 1, answer("subcategories"));
        api.filterMixes("196", null, 1, answer("mixes"));
        AppHarness.waitForIdle();
        assertEquals(List.of(), errors);
        assertEquals("[banners, brand, categories, deliveryMethods, flags, market, markets, mixes, subcategories]", answers.keySet().toString());
        for (Map.Entry<String, Object> e : answers.entrySet()) {
            assertNotNull(e.getKey(), e.getValue());
        }
        assertFalse(((List<?>) answers.get("markets")).isEmpty());
        assertFalse(((List<?>) answers.get("mixes")).isEmpty());
    }
}
