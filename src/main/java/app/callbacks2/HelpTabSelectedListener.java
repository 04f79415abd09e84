/*
 * Keeps the help screen's description text in step with the selected tab, by looking up the entry
 * at the tab's position in the list the listener was built with.
 */
package app.callbacks2;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.activities.HelpActivity;
import com.caltanor.core.model.MarketAppInfo;

import app.ui.binding.PaymentTypeItemBinding;

import java.util.List;

public final class HelpTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final HelpActivity activity;
    /**
     * Must be in the same order as the tabs, because the tab position is used as the index.
     */
    public final List<MarketAppInfo> markets;

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");
        int position = tab.getPosition();
        PaymentTypeItemBinding paymentTypeItemBinding = this.activity.binding;
        if (paymentTypeItemBinding != null) {
            // Selecting position 2 shows the text of markets.get(2); a position beyond the list's
            // size throws.
            paymentTypeItemBinding.description.setText(this.markets.get(position).getText());
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public HelpTabSelectedListener(HelpActivity helpActivity, List<MarketAppInfo> list) {
        this.activity = helpActivity;
        this.markets = list;
    }

    /**
     * Reselecting keeps the current text, and unselecting needs no action because the next
     * selection rewrites it.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
