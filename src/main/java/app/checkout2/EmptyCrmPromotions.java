/*
 * A CrmOfferCallback with no members of its own, returned by CrmModuleSource.fetchOffers.
 */
package app.checkout2;

import app.crm.CrmOfferCallback;

public final class EmptyCrmPromotions implements CrmOfferCallback {
    public EmptyCrmPromotions() {
    }
}
