/*
 * Shows, in the activity's info text view, the text of the MarketAppInfo whose list position
 * matches the tab the user picks; unselecting or reselecting a tab changes nothing.
 */
package com.caltanor.core.activities;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.util.ActivityBinding;

public final class AboutCRMTabListener implements TabLayout.OnTabSelectedListener {
    public final AboutCRMActivity activity;
    public final List<MarketAppInfo> marketAppInfos;

    public AboutCRMTabListener(AboutCRMActivity activity, List<MarketAppInfo> marketAppInfos) {
        this.activity = activity;
        this.marketAppInfos = marketAppInfos;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // The tab position is used directly as a list index, so tab order must match list order
        // and the list needs an entry per tab, or get throws IndexOutOfBoundsException.
        int index = tab.getPosition();
        ActivityBinding views = this.activity.binding;
        // A null binding makes the helper throw UninitializedPropertyAccessException, so throw
        // null is never reached.
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView)views.infoText).setText(marketAppInfos.get(index).getText());
    }
}
