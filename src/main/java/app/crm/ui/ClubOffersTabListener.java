package app.crm.ui;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.activities.crm.ClubOffersActivity;

import caltanor.fgl.com.douglas.R;

// ClubOffersTabListener shows the offers or the web view fragment for the tab it receives.

public final class ClubOffersTabListener implements TabLayout.OnTabSelectedListener {
    public final ClubOffersActivity activity;

    public ClubOffersTabListener(ClubOffersActivity clubOffersActivity) {
        this.activity = clubOffersActivity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Integer valueOf = tab == null ? null : Integer.valueOf(tab.getPosition());
        ClubOffersActivity clubOffersActivity = activity;
        Fragment clubOffersFragment;
        if (valueOf != null && valueOf.intValue() == clubOffersActivity.OFFERS_TAB_ID) {
            clubOffersFragment = new ClubOffersFragment();
            clubOffersFragment.r0(activity.getIntent().getExtras());
            BackStackRecord backStackRecord = new BackStackRecord(activity.L());
            backStackRecord.g(R.id.fragmentContainer, clubOffersFragment, "OFFERS_FRAGMENT");
            backStackRecord.c();
        } else if (valueOf != null && valueOf.intValue() == clubOffersActivity.WEBVIEW_TAB_ID) {
            clubOffersFragment = new CrmWebFragment();
            BackStackRecord backStackRecord2 = new BackStackRecord(activity.L());
            backStackRecord2.g(R.id.fragmentContainer, clubOffersFragment, "WEBVIEW_FRAGMENT");
            backStackRecord2.c();
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
