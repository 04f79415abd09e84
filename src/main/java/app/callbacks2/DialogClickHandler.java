/*
 * One dialog click listener serves four unrelated actions, and kind picks which one runs. first
 * and second are untyped payloads that each branch casts to the types it expects, so the caller
 * must pair kind with matching objects or onClick throws ClassCastException. Kind 0 saves the cart
 * into the tapped product list. Kind 1 deletes a product list, kind 2 starts a prepared intent,
 * and any other kind passes an EditText's text to a callback.
 */
package app.callbacks2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import app.api.ApiProvider;
import app.checkout.CrmModuleHolder;
import app.checkout.PreferencesStore;
import app.core.CoreApplication;
import app.network.auth.AppUtilsKt;
import caltanor.api.contract.MarketplaceApi;
import app.state.CartManager;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.ProductListActivity;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.ProductList;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;
import com.google.gson.GsonBuilder;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, 2, or any other value for the text-submit branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                List lists = (List) this.first;
                CartActivity activity = (CartActivity) this.second;
                // which is used as the index into lists, so the dialog's items must be in the same
                // order as lists.
                ProductList list = (ProductList) lists.get(which);
                int listId = list.getId();
                String listName = list.getName();
                Market currentMarket;
                // Uses the cached market, restoring it from preferences when not loaded yet
                loadMarket: {
                    // When the holder is empty, the market saved as JSON under CURRENT_MARKET_V7
                    // is parsed and cached back into the holder. An empty saved string leaves
                    // currentMarket null. A parse failure clears the holder, so the assignment
                    // after this check also yields null.
                    if (CrmModuleHolder.currentMarket == null) {
                        currentMarket = null;
                        try {
                            PreferencesStore preferences = CoreApplication.state.getDatabase();
                            if (preferences.getString("CURRENT_MARKET_V7").length() == 0) {
                                break loadMarket;
                            }
                            String json = preferences.getString("CURRENT_MARKET_V7");
                            currentMarket = CrmModuleHolder.currentMarket = new GsonBuilder().create().fromJson(json, Market.class);
                            break loadMarket;
                        } catch (Exception e) {
                            CrmModuleHolder.currentMarket = null;
                        }
                    }
                    currentMarket = CrmModuleHolder.currentMarket;
                }
                // The market id falls back to an empty string when no market is known or the
                // market has no id.
                String marketId = "";
                if (currentMarket != null) {
                    String id = currentMarket.getId();
                    if (id != null) {
                        marketId = id;
                    }
                }
                // The value stored under MAIN_PHONE_NUMBER, with its formatting stripped, is sent
                // as cpf together with the cart's request items, and the save result goes to
                // SaveListResultHandler.
                String cpf = AppUtilsKt.stripFormatting(activity.preferences.getString("MAIN_PHONE_NUMBER"));
                List<Map<String, Object>> itemsList = CartManager.Companion.getInstance().getRequestItems();
                MarketplaceApi.Defaults.saveProductListDefault(
                        ApiProvider.ApiHolder.getApi(), marketId, listId, listName, cpf, itemsList, null, true, new SaveListResultHandler(activity), 32, null
                );
                return;
            }
            case 1: {
                ProductList list = (ProductList) this.first;
                ProductListActivity activity = (ProductListActivity) this.second;
                int orderId = list.getId();
                String cpf = AppUtilsKt.stripFormatting(activity.keyValueStore.getString("MAIN_PHONE_NUMBER"));
                // The delete outcome goes to ProductListLoadErrorHandler, which reloads the lists
                // on success and shows a toast on error.
                ApiProvider.ApiHolder.getApi().deleteProductList(orderId, cpf, new ProductListLoadErrorHandler(activity));
                return;
            }
            case 2: {
                Context context = (ZoomboxUserRegistrationActivity) this.first;
                Intent intent = (Intent) this.second;
                context.startActivity(intent);
                return;
            }
            default: {
                EditText input = (EditText) this.first;
                Function1 submitAction = (Function1) this.second;
                String value = input.getText().toString();
                // The text is read even when the callback is null, and then nothing is done with
                // it.
                if (submitAction != null) {
                    submitAction.invoke(value);
                }
            }
        }
    }

    public DialogClickHandler(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
