package app.crm.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.caltanor.core.activities.ClubOffersDetailActivity;
import com.caltanor.core.model.crm.OfferCRM;

// OfferCrmDetailHandler passes the chosen offer to ClubOffersDetailActivity (its detail screen).

public final class OfferCrmDetailHandler extends cf.i_2 implements bf.l_2 {
    public final ClubOffersFragment fragment;

    public OfferCrmDetailHandler(ClubOffersFragment clubOffersFragment) {
        super(1);
        this.fragment = clubOffersFragment;
    }

    @Override
    public final Object f(Object obj) {
        OfferCRM offerCRM = (OfferCRM) obj;
        g3.b.k(offerCRM, "it");
        FragmentActivity hostActivity = fragment.getHostActivity();
        if (hostActivity != null) {
            ClubOffersFragment clubOffersFragment = fragment;
            Intent intent = new Intent(hostActivity, ClubOffersDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("CHOSEN_OFFER", offerCRM);
            intent.putExtras(bundle);
            clubOffersFragment.startActivity(intent);
        }
        return re.k_2.a;
    }
}
