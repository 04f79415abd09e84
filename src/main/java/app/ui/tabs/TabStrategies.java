package app.ui.tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Tab set-ups for TabLayoutMediator.
 */
public final class TabStrategies {
    /**
     * The banner carousel's page dots: one untitled tab per page.
     */
    public static final TabLayoutMediator.TabConfigurationStrategy BANNER_INDICATOR = new TabLayoutMediator.TabConfigurationStrategy() {
        @Override
        public void onConfigureTab(TabLayout.Tab tab, int position) {
            tab.setText(null);
        }
    };

    private TabStrategies() {
    }
}
