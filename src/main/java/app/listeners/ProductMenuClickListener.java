package app.listeners;

import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import app.core.CoreApplication;
import app.state.CartManager;

import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.products.model.Product;

import caltanor.fgl.com.douglas.R;
import kotlin.Unit;

/**
 * The product detail's menu (ProductDetailActivity.showMenu), whose item ids are the string ids
 * of their titles: addLista puts the product in a shopping list, after the phone sign-in when no
 * phone is stored yet; addPref sets the product's preference in the cart.
 */
public final class ProductMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Object target;
    public final int kind;

    public ProductMenuClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // A screen that handles its own menu (ProductListDetailActivity's list menu) gets the click.
        if (target instanceof PopupMenu.OnMenuItemClickListener) {
            return ((PopupMenu.OnMenuItemClickListener) target).onMenuItemClick(item);
        }
        if (!(target instanceof ProductDetailActivity)) {
            return false;
        }
        ProductDetailActivity activity = (ProductDetailActivity) target;
        if (activity.products.isEmpty()) {
            return false;
        }
        Product product = activity.products.get(activity.binding.viewPager.getCurrentItem());
        int id = item.getItemId();
        if (id == R.string.addLista) {
            if (CoreApplication.state.getDatabase().getString("MAIN_PHONE_NUMBER").length() == 0) {
                activity.startPhoneSignIn();
            } else {
                activity.showListPicker();
            }
            return true;
        }
        if (id == R.string.addPref) {
            CartManager cart = CartManager.Companion.getInstance();
            if (product.getPreferencesOptions() != null) {
                cart.showPreferencesDialog(activity, product, () -> {
                    activity.refreshCartState();
                    return Unit.INSTANCE;
                });
            } else {
                EditText input = new EditText(activity);
                input.setText(cart.getPreference(product));
                new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle)
                        .setTitle(R.string.addPref)
                        .setView(input)
                        .setPositiveButton(R.string.ok, (dialog, which) -> cart.setPreference(input.getText().toString(), product))
                        .setNegativeButton(R.string.cancelar, null)
                        .show();
            }
            return true;
        }
        return false;
    }
}
