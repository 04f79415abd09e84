package navigation;

import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import app.checkout.MixesCache;

import com.caltanor.core.activities.MarketMenuActivity;
import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.products.model.Category;
import com.google.android.material.navigation.NavigationView;

/**
 * The catalog's side menu (ProductsActivity.rebuildNavigationMenu): item 1112233 opens the market
 * menu, item 999999 the chat with the store, and any other item is the category with that id,
 * shown as the new root category. The drawer closes after a choice.
 */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public static final int MORE_ITEM_ID = 1112233;
    public static final int CHAT_ITEM_ID = 999999;

    public final ProductsActivity activity;
    public final int kind;

    public NavigationItemListener(ProductsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == MORE_ITEM_ID) {
            activity.startActivity(new Intent(activity, MarketMenuActivity.class));
        } else if (id == CHAT_ITEM_ID) {
            // The chat screen is looked up by name so this menu does not depend on it.
            activity.startActivity(new Intent().setClassName(activity, "com.caltanor.core.chat.activities.ChatActivity"));
        } else {
            for (Object category : MixesCache.categories) {
                if (((Category) category).getId() == id) {
                    activity.showCategoryFragment((Category) category);
                    activity.getCatalogViewModel().loadRootCategory((Category) category);
                    break;
                }
            }
        }
        activity.binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }
}
