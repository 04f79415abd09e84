/*
 * Receives the result of a CRM offers request made by ClubOffersFragment.loadOffers. The four
 * arguments are a list of offers, a list of Mix groups, a CrmOfferCallback that is not read, and
 * an error string. It hides the main spinner, then either hands the lists to the fragment's show
 * methods or shows an error toast. Finally it runs the completion action that was given to
 * loadOffers.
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

public final class OffersLoadedCallback extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function4 {
    /**
     * May be null; OffersScrollListener passes a ScrollToPositionAction here so paging can resume
     * once the page is shown.
     */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onComplete;
    public final ClubOffersFragment fragment;

    public OffersLoadedCallback(ClubOffersFragment clubOffersFragment, kotlin.jvm.functions.Function0<kotlin.Unit> afterLoad) {
        super(4);
        this.fragment = clubOffersFragment;
        this.onComplete = afterLoad;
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
            // A null error means success; each list is shown only when it is non-null.
            if (str == null) {
                if (list != null) {
                    ClubOffersFragment.showOffers(this.fragment, list);
                }
                // Products of every Mix are flattened into one list; for example, two mixes with 3
                // and 5 products give 8. When both lists are present, showProducts runs after
                // showOffers and its adapter replaces the offers adapter.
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
                    // Refreshes whichever adapter is now set on the grid.
                    RecyclerView.Adapter adapter = ((RecyclerView) cardsBinding2.offersRecyclerView).getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                FragmentActivity hostActivity = this.fragment.getHostActivity();
                if (hostActivity != null) {
                    // Example: error 500 gives the message Ocorreram erros ao carregar as ofertas
                    // (500). Any toast still held in ToastHolder is cancelled first, so only this
                    // one shows.
                    String message = "Ocorreram erros ao carregar as ofertas (" + str + ")";
                    Toast toast = ToastHolder.currentToast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.currentToast = null;
                    ToastHolder.currentToast = Toast.makeText(hostActivity, message, Toast.LENGTH_LONG);
                    Toast toast2 = ToastHolder.currentToast;
                    if (toast2 != null) {
                        toast2.show();
                    }
                }
            }
            // Runs on both success and error, so a ScrollToPositionAction from
            // OffersScrollListener resets isLoading even when a page fails.
            kotlin.jvm.functions.Function0<kotlin.Unit> function0 = this.onComplete;
            if (function0 != null) {
                function0.invoke();
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
