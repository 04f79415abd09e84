/*
 * Click callback that opens ClubOffersDetailActivity for the Product it receives, started from the
 * stored MercaCRMClubOffersActivity. The product travels as a Serializable extra under
 * CHOSEN_OFFER. The fragment-based detail handlers in this package use the same key.
 */
package app.crm.ui;

import android.content.Intent;
import android.os.Bundle;

import com.caltanor.core.activities.ClubOffersDetailActivity;
import com.caltanor.core.activities.crm.MercaCRMClubOffersActivity;
import com.caltanor.core.products.model.Product;

// ClubOfferProductClickHandler passes the chosen product to ClubOffersDetailActivity (its detail screen).

public final class ClubOfferProductClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MercaCRMClubOffersActivity activity;

    public ClubOfferProductClickHandler(MercaCRMClubOffersActivity mercaCRMClubOffersActivity) {
        super(1);
        this.activity = mercaCRMClubOffersActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Product product = (Product) obj;
        // A null product fails here, before any intent is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(product, "it");
        Intent intent = new Intent(activity, ClubOffersDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("CHOSEN_OFFER", product);
        intent.putExtras(bundle);
        // The detail screen is started from the activity itself, so no host lookup is needed as in
        // the fragment handlers.
        activity.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
