/*
 * Tab listener that swaps the fragment in R.id.fragmentContainer when a tab is selected. The tab
 * at the activity's OFFERS_TAB_ID position gets a new ClubOffersFragment, and the tab at
 * WEBVIEW_TAB_ID gets a new CrmWebFragment. Every selection builds a fresh fragment and replaces
 * the current one without adding to the back stack. Reselecting or leaving a tab does nothing.
 */
package app.crm.ui;

import androidx.fragment.app.FragmentTransaction;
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
        // A null tab yields a null position, which matches neither branch, so the container is
        // left unchanged.
        Integer valueOf = tab == null ? null : Integer.valueOf(tab.getPosition());
        ClubOffersActivity clubOffersActivity = activity;
        Fragment clubOffersFragment;
        // Positions are compared with ids read from the activity on each call. If both ids are
        // equal, the offers branch wins.
        if (valueOf != null && valueOf.intValue() == clubOffersActivity.OFFERS_TAB_ID) {
            clubOffersFragment = new ClubOffersFragment();
            // Only the offers fragment receives the activity's launch extras as arguments; the web
            // fragment below gets none.
            clubOffersFragment.setArguments(activity.getIntent().getExtras());
            FragmentTransaction backStackRecord = activity.getSupportFragmentManager().beginTransaction();
            // The tag lets the fragment manager find this fragment later by name.
            backStackRecord.replace(R.id.fragmentContainer, clubOffersFragment, "OFFERS_FRAGMENT");
            backStackRecord.commit();
        } else if (valueOf != null && valueOf.intValue() == clubOffersActivity.WEBVIEW_TAB_ID) {
            clubOffersFragment = new CrmWebFragment();
            FragmentTransaction backStackRecord2 = activity.getSupportFragmentManager().beginTransaction();
            backStackRecord2.replace(R.id.fragmentContainer, clubOffersFragment, "WEBVIEW_FRAGMENT");
            backStackRecord2.commit();
        }
    }

    /**
     * Reselecting the current tab keeps the fragment already shown.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
