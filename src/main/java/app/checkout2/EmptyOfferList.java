/*
 * A CrmOfferCallback with no members of its own, returned by CrmLogoutSource.fetchOffers.
 */
package app.checkout2;

import app.crm.CrmOfferCallback;

public final class EmptyOfferList implements CrmOfferCallback {
    public EmptyOfferList() {
    }
}
