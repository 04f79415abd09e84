/*
 * Receives the result of the delivery-method lookup started by AddressActivity.loadDeliveryMethods
 * and decides the next step. It first dismisses the shared loading dialog, then shows an error
 * toast for an error message or an empty or null list. A single method with the brand's skip flag
 * goes onto the current order directly and leads to the address dialog or the products. Otherwise
 * every method is offered in a bottom sheet, together with the current market id.
 */
package com.caltanor.core.activities;

import android.app.Dialog;
import android.widget.Toast;

import app.callbacks2.DeliveryMethodSelectedHandler;
import app.checkout.CrmModuleHolder;
import app.checkout.PreferencesStore;
import app.checkout3.DeliveryMethodsBottomSheet;
import app.core.CoreApplication;
import app.toast.ToastHolder;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.singletons.CurrentOrder;
import app.ui.EditTextWatchers;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.GsonBuilder;

import kotlin.Unit;

/**
 * Two-argument callback: a list of DeliveryMethod and an error message string.
 */
public final class DeliveryMethodsResultHandler extends Lambda implements Function2 {
    public final Brand brand;
    public final AddressActivity activity;

    @Override
    public final Object invoke(Object o, Object o1) {
        List list = (List) o;
        String str = (String) o1;
        Dialog dialog = EditTextWatchers.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = EditTextWatchers.loadingDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        // An error message, a null list and an empty list all end in the same toast.
        if (str != null || list == null || list.isEmpty()) {
            AddressActivity context = this.activity;
            Intrinsics.checkNotNullParameter(context, "context");
            Toast toast = ToastHolder.currentToast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.currentToast = null;
            ToastHolder.currentToast = Toast.makeText(context, "Ocorreram erros ao consultar o valor da entrega.", Toast.LENGTH_LONG);
            Toast toast2 = ToastHolder.currentToast;
            if (toast2 != null) {
                toast2.show();
            }
        } else if (list.size() == 1 && this.brand.getShouldSkipDeliveryMethodsModal()) {
            DeliveryMethod deliveryMethod = (DeliveryMethod) kotlin.collections.CollectionsKt.first(list);
            CurrentOrder.Companion.getInstance().setDeliveryMethod(deliveryMethod);
            // Methods that need a full address open the street-and-number dialog before products.
            if (deliveryMethod.getNeedsFullAdress()) {
                this.activity.askAddressDetails();
            } else {
                AddressActivity.openProducts(this.activity);
            }
        } else {
            AddressActivity addressActivity = this.activity;
            Objects.requireNonNull(addressActivity);
            // Restores the market from CURRENT_MARKET_V7 when memory holds none. The text "null"
            // written by onCreate parses back to null, and a parse failure also leaves it null.
            if (CrmModuleHolder.currentMarket == null) {
                try {
                    PreferencesStore prefs = CoreApplication.state.getDatabase();
                    if (prefs.getString("CURRENT_MARKET_V7").length() != 0) {
                        Market.Companion companion = Market.Companion;
                        String json = prefs.getString("CURRENT_MARKET_V7");
                        Objects.requireNonNull(companion);
                        CrmModuleHolder.currentMarket = new GsonBuilder().create().fromJson(json, Market.class);
                    }
                } catch (Exception e) {
                    CrmModuleHolder.currentMarket = null;
                }
            }
            Market market = CrmModuleHolder.currentMarket;
            String id;
            // A missing market or id gives the sheet an empty market id.
            if (market == null || (id = market.getId()) == null) {
                id = "";
            }
            DeliveryMethodsBottomSheet sheet = new DeliveryMethodsBottomSheet(list, id, new DeliveryMethodSelectedHandler(addressActivity));
            // The sheet is shown only while the fragment manager is not destroyed; otherwise no
            // selection is offered.
            if (!addressActivity.getSupportFragmentManager().isDestroyed()) {
                sheet.show(addressActivity.getSupportFragmentManager(), sheet.getTag());
            }
        }
        return Unit.INSTANCE;
    }

    public DeliveryMethodsResultHandler(Brand brand, AddressActivity addressActivity) {
        super(2);
        this.brand = brand;
        this.activity = addressActivity;
    }
}
