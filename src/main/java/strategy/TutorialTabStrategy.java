package strategy;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * The tutorial's page indicator: one untitled tab (a dot, drawn by the tab layout's style) per
 * page.
 */
public final class TutorialTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public static final TutorialTabStrategy INSTANCE = new TutorialTabStrategy();

    private TutorialTabStrategy() {
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
    }
}
