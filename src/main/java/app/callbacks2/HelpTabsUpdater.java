/*
 * Builds the help screen's tabs from a loaded list of MarketAppInfo entries once the request
 * returns. It closes the shared loading dialog and keeps only the matching entries. It then
 * rebuilds the TabLayout from scratch with one tab per entry and shows the first entry's text.
 * Last, it attaches a HelpTabSelectedListener over that same filtered list, so tab positions and
 * list indexes line up. With an error or a null list, the tabs are left as they were.
 */
package app.callbacks2;

import android.app.Dialog;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.activities.HelpActivity;
import com.caltanor.core.model.MarketAppInfo;

import app.ui.binding.PaymentTypeItemBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.ui.EditTextWatchers;

public final class HelpTabsUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final HelpActivity activity;

    public HelpTabsUpdater(HelpActivity helpActivity) {
        super(2);
        this.activity = helpActivity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        List<? extends MarketAppInfo> list = (List) o;
        String str = (String) o1;
        Dialog dialog = EditTextWatchers.loadingDialog;
        if (dialog != null && dialog.isShowing() && (dialog = EditTextWatchers.loadingDialog) != null) {
            dialog.dismiss();
        }
        // Needs both a null error and a non-null list; otherwise only the dialog is dismissed.
        if (str == null && list != null) {
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                // Only entries with codename about_caltanor get a tab. From here on the filtered
                // list, not the input, backs the tabs.
                if (kotlin.jvm.internal.Intrinsics.areEqual(((MarketAppInfo) obj).getCodename(), "about_caltanor")) {
                    arrayList.add(obj);
                }
            }
            HelpActivity helpActivity = this.activity;
            PaymentTypeItemBinding paymentTypeItemBinding = helpActivity.binding;
            if (paymentTypeItemBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Listeners are cleared before the tabs are removed and re-added, so no old listener
            // reacts while the tabs are rebuilt and a repeated load does not leave two listeners
            // attached.
            paymentTypeItemBinding.tabLayout.clearOnTabSelectedListeners();
            PaymentTypeItemBinding paymentTypeItemBinding2 = helpActivity.binding;
            if (paymentTypeItemBinding2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            paymentTypeItemBinding2.tabLayout.removeAllTabs();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                String title = ((MarketAppInfo) it.next()).getTitle();
                PaymentTypeItemBinding paymentTypeItemBinding3 = helpActivity.binding;
                if (paymentTypeItemBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TabLayout tabLayout = paymentTypeItemBinding3.tabLayout;
                // Tabs are added in the order of arrayList, so a tab's position equals its entry's
                // index there; three matching entries give positions 0, 1 and 2.
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText(title);
                tabLayout.addTab(tab);
            }
            // The first text is set by hand because the listener is attached only afterwards; an
            // empty filtered list leaves the old description in place.
            MarketAppInfo marketAppInfo = (MarketAppInfo) kotlin.collections.CollectionsKt.firstOrNull(arrayList);
            if (marketAppInfo != null) {
                PaymentTypeItemBinding paymentTypeItemBinding4 = helpActivity.binding;
                if (paymentTypeItemBinding4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                paymentTypeItemBinding4.description.setText(marketAppInfo.getText());
            }
            PaymentTypeItemBinding paymentTypeItemBinding5 = helpActivity.binding;
            if (paymentTypeItemBinding5 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            paymentTypeItemBinding5.tabLayout.addOnTabSelectedListener(new HelpTabSelectedListener(helpActivity, arrayList));
        }
        return kotlin.Unit.INSTANCE;
    }
}
