package app.callbacks2;

import android.app.Dialog;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.activities.HelpActivity;
import com.caltanor.core.model.MarketAppInfo;

import app.ui.binding.PaymentTypeItemBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Fills the help tabs from the app info list. A non-null error or a null list leaves the tabs as
 * they were, apart from the dialog dismissal.
 */
public final class HelpTabsUpdater extends cf.i_2 implements bf.p {
    public final HelpActivity activity;

    public HelpTabsUpdater(HelpActivity helpActivity) {
        super(2);
        this.activity = helpActivity;
    }

    @Override
    public final Object d(Object o, Object o1) {
        List<? extends MarketAppInfo> list = (List) o;
        String str = (String) o1;
        Dialog dialog = com.onesignal.n0_2.L;
        if (dialog != null && dialog.isShowing() && (dialog = com.onesignal.n0_2.L) != null) {
            dialog.dismiss();
        }
        if (str == null && list != null) {
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                // Only entries with codename about_caltanor get a tab. From here on the filtered
                // list, not the input, backs the tabs.
                if (g3.b.e(((MarketAppInfo) obj).getCodename(), "about_caltanor")) {
                    arrayList.add(obj);
                }
            }
            HelpActivity helpActivity = this.activity;
            PaymentTypeItemBinding paymentTypeItemBinding = helpActivity.binding;
            if (paymentTypeItemBinding == null) {
                g3.b.y("binding");
                throw null;
            }
            ((TabLayout) paymentTypeItemBinding.tabLayout).h();
            PaymentTypeItemBinding paymentTypeItemBinding2 = helpActivity.binding;
            if (paymentTypeItemBinding2 == null) {
                g3.b.y("binding");
                throw null;
            }
            ((TabLayout) paymentTypeItemBinding2.tabLayout).l();
            // One tab is added per filtered entry, in list order. HelpTabSelectedListener maps a
            // tab back to its entry by this order.
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                String title = ((MarketAppInfo) it.next()).getTitle();
                PaymentTypeItemBinding paymentTypeItemBinding3 = helpActivity.binding;
                if (paymentTypeItemBinding3 == null) {
                    g3.b.y("binding");
                    throw null;
                }
                TabLayout tabLayout = (TabLayout) paymentTypeItemBinding3.tabLayout;
                TabLayout.Tab tab = tabLayout.k();
                tab.c(title);
                tabLayout.b(tab);
            }
            MarketAppInfo marketAppInfo = (MarketAppInfo) se.i_2.o1(arrayList);
            if (marketAppInfo != null) {
                PaymentTypeItemBinding paymentTypeItemBinding4 = helpActivity.binding;
                if (paymentTypeItemBinding4 == null) {
                    g3.b.y("binding");
                    throw null;
                }
                paymentTypeItemBinding4.description.setText(marketAppInfo.getText());
            }
            PaymentTypeItemBinding paymentTypeItemBinding5 = helpActivity.binding;
            if (paymentTypeItemBinding5 == null) {
                g3.b.y("binding");
                throw null;
            }
            ((TabLayout) paymentTypeItemBinding5.tabLayout).a(new HelpTabSelectedListener(helpActivity, arrayList));
        }
        return re.k_2.a;
    }
}
