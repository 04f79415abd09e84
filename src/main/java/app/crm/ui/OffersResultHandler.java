/*
 * Handles the offers result that PropzPhoneCallback requests. It takes the same four arguments and
 * does the same success and error handling as OffersLoadedCallback, but runs no completion action.
 * It hides the main spinner, shows offers and flattened products on success and refreshes the
 * adapter. On error it shows a long toast naming the error.
 */
package app.crm.ui;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.views.SpinnerView;

import java.util.ArrayList;
import java.util.List;

import databinding.CardsBinding;
import app.crm.CrmOfferCallback;
import app.toast.ToastHolder;

public final class OffersResultHandler extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function4 {
    /**
     * Provides the binding, lists and host activity; binding must already be set or invoke throws
     * UninitializedPropertyAccessException.
     */
    public final ClubOffersFragment fragment;

    public OffersResultHandler(ClubOffersFragment clubOffersFragment) {
        super(4);
        this.fragment = clubOffersFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        List list = (List) obj;
        List list2 = (List) obj2;
        CrmOfferCallback crmOfferCallback = (CrmOfferCallback) obj3;
        String str = (String) obj4;
        CardsBinding cardsBinding = this.fragment.binding;
        if (cardsBinding != null) {
            ((SpinnerView) cardsBinding.activityIndicator).setVisibility(View.GONE);
            // On success, non-null offers go to showOffers, and the products of all Mix entries
            // are collected and passed to showProducts, whose adapter then replaces the offers
            // one.
            if (str == null) {
                if (list != null) {
                    ClubOffersFragment.showOffers(this.fragment, list);
                }
                if (list2 != null) {
                    ClubOffersFragment clubOffersFragment = this.fragment;
                    ArrayList arrayList = new ArrayList();
                    for (Mix mix : (Iterable<Mix>) list2) {
                        kotlin.collections.CollectionsKt.addAll(arrayList, mix.getProducts());
                    }
                    ClubOffersFragment.showProducts(clubOffersFragment, arrayList);
                }
                CardsBinding cardsBinding2 = this.fragment.binding;
                if (cardsBinding2 != null) {
                    // The adapter set last is refreshed; with no adapter nothing more happens.
                    RecyclerView.Adapter adapter = ((RecyclerView) cardsBinding2.offersRecyclerView).getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return kotlin.Unit.INSTANCE;
                    }
                    return kotlin.Unit.INSTANCE;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Error path: when getHostActivity returns null no toast is shown, and the spinner
            // stays hidden.
            FragmentActivity hostActivity = this.fragment.getHostActivity();
            if (hostActivity != null) {
                String message = "Ocorreram erros ao carregar as ofertas (" + str + ")";
                // The previous toast in ToastHolder is cancelled before the new one replaces it,
                // so an older message is not left showing.
                Toast toast = ToastHolder.currentToast;
                if (toast != null) {
                    toast.cancel();
                }
                ToastHolder.currentToast = null;
                ToastHolder.currentToast = Toast.makeText(hostActivity, message, Toast.LENGTH_LONG);
                Toast toast2 = ToastHolder.currentToast;
                if (toast2 != null) {
                    toast2.show();
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
