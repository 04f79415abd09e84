/*
 * Continues the CRMCompany.PROPZ first load after the loyalty program state has been fetched. The
 * customer object is not read, and only the error string decides what happens. On success it
 * requests offers from page 0 with OffersResultHandler; on error it just hides the main spinner.
 */
package app.crm.ui;

import android.view.View;

import com.caltanor.core.model.crm.CustomerCRMPropz;
import com.caltanor.core.views.SpinnerView;

import app.checkout.CrmOffersApi;
import databinding.CardsBinding;

public final class PropzPhoneCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final ClubOffersFragment fragment;

    public PropzPhoneCallback(ClubOffersFragment clubOffersFragment) {
        super(2);
        this.fragment = clubOffersFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CustomerCRMPropz customerCRMPropz = (CustomerCRMPropz) obj;
        String str = (String) obj2;
        ClubOffersFragment clubOffersFragment = this.fragment;
        if (str == null) {
            // page is reset to 0 before the request, so the next OffersScrollListener load raises
            // it to 1.
            clubOffersFragment.page = 0;
            CrmOffersApi.Companion.fetchOffers(clubOffersFragment.userCpf, false, 0, new OffersResultHandler(clubOffersFragment));
        } else {
            // On error no retry or message follows, and the grid stays as it was.
            CardsBinding cardsBinding = clubOffersFragment.binding;
            if (cardsBinding != null) {
                ((SpinnerView) cardsBinding.activityIndicator).setVisibility(View.GONE);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
