/*
 * Click callback that opens ClubOffersDetailActivity for the Product it receives, passing it as a
 * Serializable extra under CHOSEN_OFFER. The intent is built against the fragment's host activity
 * and started from the fragment.
 */
package app.crm.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.caltanor.core.activities.ClubOffersDetailActivity;
import com.caltanor.core.products.model.Product;

// ProductDetailHandler passes the chosen product to ClubOffersDetailActivity (its detail screen).

public final class ProductDetailHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ClubOffersFragment fragment;

    public ProductDetailHandler(ClubOffersFragment clubOffersFragment) {
        super(1);
        this.fragment = clubOffersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Product product = (Product) obj;
        // A null product fails here, before the host activity is looked up.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(product, "it");
        FragmentActivity hostActivity = fragment.getHostActivity();
        // With no host activity, no intent is built and the click does nothing.
        if (hostActivity != null) {
            ClubOffersFragment clubOffersFragment = fragment;
            Intent intent = new Intent(hostActivity, ClubOffersDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("CHOSEN_OFFER", product);
            intent.putExtras(bundle);
            clubOffersFragment.startActivity(intent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
