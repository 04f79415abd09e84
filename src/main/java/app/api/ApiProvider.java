package app.api;

import app.api.mock.MerconnectApiMock;
import app.core.AppConfig;
import app.core.CoreConfig;
import caltanor.api.contract.MarketplaceApi;

/**
 * Hands out the app's shared API clients. Each is built on first use and kept for the life of
 * the process.
 */
public final class ApiProvider {

    private ApiProvider() {
    }

    public static final class ApiHolder {
        private static MarketplaceApi api;
        private static ClubOffersApi crmApi;

        private ApiHolder() {
        }

        /**
         * The marketplace API. CaltanorApi reads the server URL from AppConfig, so the config must
         * be loaded before the first call. With CoreConfig.mockRequests set, the API answers from
         * the bundled mocks instead (MerconnectApiMock).
         */
        public static synchronized MarketplaceApi getApi() {
            if (api == null) {
                CoreConfig info = AppConfig.holder.get().info;
                api = info != null && info.mockRequests ? new MerconnectApiMock() : new CaltanorApi();
            }
            return api;
        }

        /** The club offers / CRM API: personalized mixes and the brand's CRM settings. */
        public static synchronized ClubOffersApi crmApi() {
            if (crmApi == null) {
                crmApi = new ClubOffersApi();
            }
            return crmApi;
        }
    }
}
