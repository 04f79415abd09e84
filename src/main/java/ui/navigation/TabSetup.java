/*
 * Fills a TabLayout with custom tab views and switches activities when a tab is chosen. setupTabs
 * builds the store, menu and optional flipbooks tabs. When CRM is on and the brand check passes,
 * an offers tab takes the first slot and the store tab moves to the end. The listener identifies a
 * tab by its title text, starts the matching activity and finishes the current one. The static
 * selectedTab is shared by the listener and selectTab, and flipbooksEnabled must be set before
 * either runs, since both read it.
 */
package ui.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.RelativeLayout;
import app.checkout.CrmModuleHolder;
import app.checkout.PreferencesStore;
import app.core.AppConfig;
import app.core.CoreApplication;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.FlipbooksActivity;
import com.caltanor.core.activities.MainMenuActivity;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.activities.crm.MercaCRMClubOffersActivity;
import com.caltanor.core.activities.crm.MercaCRMLoginWebViewActivity;
import com.caltanor.core.model.BrandCRM;
import com.caltanor.core.model.crm.CRMModule;

import databinding.TimeBinding;

import java.util.Objects;

import caltanor.fgl.com.douglas.R;

public final class TabSetup {

    /**
     * Holds the position of the tab shown as selected. It is static, so it carries over between
     * activities, and the listener skips navigation while it equals the chosen position.
     */
    public static int selectedTab;
    /**
     * Adds the flipbooks tab in setupTabs and changes how selectTab maps its index.
     */
    public static boolean flipbooksEnabled;

    public static void setupTabs(final Context context, final TabLayout tabLayout) {
        // The context must be an Activity, and the listener also casts it so it can finish it
        // after navigating.
        final Activity activity = (Activity) context;

        // Setup each tab
        final TimeBinding storeTabBinding = TimeBinding.inflate(activity.getLayoutInflater());
        final RelativeLayout storeTabView = (RelativeLayout) storeTabBinding.root;
        storeTabBinding.icon.setImageResource(R.drawable.store_selector);
        storeTabBinding.title.setText(R.string.online_store);

        final boolean crmEnabled = CrmModuleHolder.isCrmEnabled();
        View storeTab = storeTabView;
        // In this case the tab order is offers, menu, optional flipbooks, store. Otherwise it is
        // store, menu, optional flipbooks.
        if (crmEnabled && Objects.requireNonNull(AppConfig.holder.get().info).brandId != 96) {
            CRMModule crmModule = CrmModuleHolder.getModule();
            final TimeBinding clubOffersTabBinding = TimeBinding.inflate(activity.getLayoutInflater());
            final RelativeLayout clubOffersTabView = (RelativeLayout) clubOffersTabBinding.root;
            clubOffersTabBinding.icon.setImageResource(R.drawable.selector_crm_offer_wl);

            BrandCRM crm = CrmModuleHolder.getBrandCrm();
            final String crmName = crm == null ? null : crm.getName();
            // The label falls back from the brand CRM name to the module's club name to the offers
            // string. The listener repeats this chain so that its text comparison matches.
            final String clubName = crmName == null ? crmModule != null ? crmModule.getClubName() : null : crmName;
            clubOffersTabBinding.title.setText(clubName == null ? context.getString(R.string.offers) : clubName);

            storeTab = clubOffersTabView;
        }

        final TabLayout.Tab storeTabItem = tabLayout.newTab();
        storeTabItem.setCustomView(storeTab);
        tabLayout.addTab(storeTabItem);

        final TimeBinding menuTabBinding = TimeBinding.inflate(activity.getLayoutInflater());
        final RelativeLayout menuTabView = (RelativeLayout) menuTabBinding.root;
        menuTabBinding.icon.setImageResource(R.drawable.menu_selector);
        menuTabBinding.title.setText(R.string.menu);

        final TabLayout.Tab menuTab = tabLayout.newTab();
        menuTab.setCustomView(menuTabView);
        tabLayout.addTab(menuTab);

        if (flipbooksEnabled) {
            final TimeBinding flipbookTabBinding = TimeBinding.inflate(activity.getLayoutInflater());
            final RelativeLayout flipbookTabView = (RelativeLayout) flipbookTabBinding.root;
            flipbookTabBinding.icon.setImageResource(R.drawable.flipbook_selector);
            flipbookTabBinding.title.setText(R.string.flipbooks);
            flipbookTabBinding.title.setText(R.string.flipbooks);

            final TabLayout.Tab flipbookTab = tabLayout.newTab();
            flipbookTab.setCustomView(flipbookTabView);
            tabLayout.addTab(flipbookTab);
        }

        // Add online store in last position as well if CRM is enabled
        if (crmEnabled && Objects.requireNonNull(AppConfig.holder.get().info).brandId != 96) {
            // storeTabView is attached only in the CRM case, where the first slot used the offers
            // view instead, so the view gets a single parent.
            final TabLayout.Tab storeTabItemAgain = tabLayout.newTab();
            storeTabItemAgain.setCustomView(storeTabView);
            tabLayout.addTab(storeTabItemAgain);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(final TabLayout.Tab tab) {
                CRMModule crmModule = CrmModuleHolder.getModule();
                BrandCRM crm = CrmModuleHolder.getBrandCrm();
                String offersTabName = crm != null ? crm.getName() : null;
                if (offersTabName == null) {
                    offersTabName = crmModule != null ? crmModule.getClubName() : null;
                    if (offersTabName == null) {
                        offersTabName = context.getString(R.string.offers);
                    }
                }
                // selectTab sets selectedTab before calling select, so a programmatic selection
                // arrives here with equal positions and does not navigate.
                if (selectedTab != tab.getPosition()) {
                    final View view = tab.getCustomView();
                    if (view == null) {
                        return;
                    }

                    final TimeBinding binding = TimeBinding.bind(view);
                    final String text = binding.title.getText().toString();
                    Intent intent = null;

                    // Tabs are matched by their visible title against string resources, in this
                    // order. A title that matches none leaves intent null, so only selectedTab
                    // changes.
                    if (text.equals(context.getResources().getString(R.string.online_store))) {
                        // The user is already on the address screen, so no new activity is
                        // started.
                        if (!(context instanceof AddressActivity)) {
                            intent = new Intent(context, AddressActivity.class);
                        }
                    } else if (text.equals(context.getString(R.string.flipbooks))) {
                        intent = new Intent(context, FlipbooksActivity.class);
                    } else if (text.equals(offersTabName)) {
                        final PreferencesStore prefs = CoreApplication.state.getDatabase();
                        final boolean isCRMLogged = prefs.getBoolean("IS_CRM_LOGGED");
                        // A brand CRM leads to its web login or its club offers screen. Otherwise
                        // the module supplies the offers activity, and LoginCRMActivity is used
                        // when the stored IS_CRM_LOGGED flag is false.
                        if (crm != null) {
                            intent = new Intent(context, !isCRMLogged ? MercaCRMLoginWebViewActivity.class : MercaCRMClubOffersActivity.class);
                        } else {
                            intent = !isCRMLogged ? new Intent(context, LoginCRMActivity.class) : new Intent(context, CrmModuleHolder.getOffersActivityClass());
                        }
                    } else if (text.equals(context.getString(R.string.menu))) {
                        intent = new Intent(context, MainMenuActivity.class);
                    }

                    selectedTab = tab.getPosition();

                    // The tab position already matches the index selectTab stores after its shift.

                    // Go to the activity
                    if (intent != null) {
                        // The current activity finishes after starting the next one, with a fade
                        // in place of the default transition.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        ((Activity) context).finish();
                    }
                }
            }

            @Override public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Marks tabIndex as selected without navigating and tints its icon by multiplying in
     * app_color. It does nothing when context is null.
     */
    public static void selectTab(final Context context, int tabIndex, final TabLayout tabLayout) {
        if (context != null) {
            // Indexes follow the layout that includes flipbooks, so without it every tab from
            // index 2 shifts down by one. For example, 3 becomes 2, which is the store tab when
            // CRM adds the offers tab.
            if (tabIndex >= 2 && !flipbooksEnabled) {
                tabIndex--;
            }

            tabLayout.setScrollPosition(tabIndex, 0f, true, true);
            // This is set before the null checks, so an index past the last tab still updates
            // selectedTab and the scroll position.
            selectedTab = tabIndex;

            final TabLayout.Tab tabSelected = tabLayout.getTabAt(tabIndex);
            if (tabSelected == null) {
                return;
            }
            final View view = tabSelected.getCustomView();

            if (view == null) {
                return;
            }

            final TimeBinding binding = TimeBinding.bind(view);
            PorterDuffColorFilter filter =
                    new PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.app_color), PorterDuff.Mode.MULTIPLY);
            binding.icon.setSelected(true);
            final TabLayout.Tab tab = tabLayout.getTabAt(selectedTab);
            if (tab != null) {
                tab.select();
            }
            binding.icon.setColorFilter(filter);
        }
    }
}
