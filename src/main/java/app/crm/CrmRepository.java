package app.crm;

import com.caltanor.core.model.crm.OfferCRM;

import java.util.List;

import app.checkout.CrmModuleHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A source of club (CRM) offers. The callback gets the offers, the source's CrmOfferCallback and
 * an error text (null on success).
 */
public interface CrmRepository {
    void fetchOffers(String customerId, Integer page, Function3<? super List<OfferCRM>, ? super CrmOfferCallback, ? super String, Unit> callback);

    boolean isEnabled();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** A source is usable when the brand has the CRM module on. */
        public static boolean isEnabled(CrmRepository repository) {
            return CrmModuleHolder.isCrmEnabled();
        }
    }
}
