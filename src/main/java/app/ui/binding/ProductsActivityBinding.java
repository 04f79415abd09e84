package app.ui.binding;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * Views of products_activity: the drawer (also the root), its side navigation and the top bar
 * include.
 */
public final class ProductsActivityBinding {
    public final DrawerLayout root;
    public final DrawerLayout drawerLayout;
    public final NavigationView sideNavigationView;
    public final TaggedViews topBar;

    public ProductsActivityBinding(DrawerLayout root, DrawerLayout drawerLayout, NavigationView sideNavigationView,
            TaggedViews topBar) {
        this.root = root;
        this.drawerLayout = drawerLayout;
        this.sideNavigationView = sideNavigationView;
        this.topBar = topBar;
    }

    public final DrawerLayout getRoot() {
        return root;
    }
}
