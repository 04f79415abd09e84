package app.checkout;

import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.model.Mix;

import java.util.List;

import app.api.ApiProvider;
import app.checkout2.CrmApiClient;
import app.checkout2.CrmModuleSource;
import app.checkout2.CrmOffersRepository;
import app.checkout2.CrmRetailApi;
import app.core.AppConfig;
import app.crm.CrmOfferCallback;
import app.crm.CrmRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The club offers of a customer. When the brand's CRM module provides offers they come from the
 * module company's source (offers, the source's CrmOfferCallback); otherwise they are the club's
 * personalized offer mixes. The callback gets (offers, mixes, crmOfferCallback, error).
 */
public final class CrmOffersApi {
    public static final Companion Companion = new Companion();

    private CrmOffersApi() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** The CRM source for company; a company without a source of its own answers with no offers. */
        public final CrmRepository repositoryFor(CRMCompany company) {
            if (company == CRMCompany.PROPZ) {
                return CrmRetailApi.instance;
            }
            if (company == CRMCompany.MERCAFACIL) {
                return CrmOffersRepository.INSTANCE;
            }
            if (company == CRMCompany.IZIO) {
                return CrmApiClient.instance;
            }
            return CrmModuleSource.instance;
        }

        /**
         * refresh marks the first load of a list; every page, first or not, is requested from the
         * source, so it does not change the request.
         */
        public final void fetchOffers(String cpf, boolean refresh, int page,
                Function4<? super List<OfferCRM>, ? super List<Mix>, ? super CrmOfferCallback, ? super String, Unit> callback) {
            CRMModule module = CrmModuleHolder.getModule();
            if (module != null && Boolean.TRUE.equals(module.getProvidesOffers())) {
                repositoryFor(module.getCompany()).fetchOffers(cpf, page, (offers, customer, error) -> {
                    callback.invoke(offers, null, customer, error);
                    return Unit.INSTANCE;
                });
                return;
            }
            int marketId = AppConfig.holder.get().info.marketId;
            Market market = CrmModuleHolder.getCurrentMarket();
            if (market != null && market.getId() != null) {
                marketId = Integer.parseInt(market.getId());
            }
            ApiProvider.ApiHolder.crmApi().fetchFilteredMixes(marketId, AppConfig.holder.get().info.brandId, cpf, page, (mixes, error) -> {
                callback.invoke(null, mixes, null, error);
                return Unit.INSTANCE;
            });
        }
    }
}
