/*
 * Shows the user's shopping lists, which the API loads using the stored main phone number and the
 * current market. onResume calls loadProductLists each time the screen returns to the foreground.
 * loadProductLists resolves the market id, replaces the shared loading dialog and calls
 * fetchProductLists with ProductListsLoadedCallback. That callback refills the productLists
 * instance held by the recycler adapter and refreshes it. The adapter's two callbacks open a
 * list's detail screen or ask before deleting a list. A VIEW intent that carries data, whether it
 * arrives at creation or through onNewIntent, restarts the app at SplashActivity in a cleared
 * task.
 */
package com.caltanor.core.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ProductListAdapter2;
import app.checkout2.ShopAnalytics;
import auth.phone.PhoneAuthActivity;
import app.callbacks2.DialogClickHandler;
import app.core.CoreApplication;
import app.checkout3.LoadingDialog;
import app.json.JsonEncoder;
import app.checkout.CrmModuleHolder;
import app.checkout.PreferencesStore;
import app.api.ApiProvider;
import app.toast.ToastHolder;
import app.ui.binding.OptionRowBinding;
import app.network.auth.AppUtilsKt;

import com.caltanor.core.model.Market;
import com.caltanor.core.model.ProductList;
import app.ui.EditTextWatchers;

import java.util.ArrayList;
import java.util.List;

import caltanor.fgl.com.douglas.R;
import com.google.gson.GsonBuilder;

public final class ProductListActivity extends PhoneAuthActivity {

    /**
     * Read when the activity is constructed, so CoreApplication.state must already hold a database
     * by then.
     */
    public final PreferencesStore keyValueStore = CoreApplication.state.getDatabase();

    /**
     * The adapter receives this same instance in onCreate. Later loads change its contents in
     * place, never its reference.
     */
    public ArrayList productLists = new ArrayList<>();

    /**
     * subtitleView in this binding is the view that the code casts to RecyclerView and uses as the
     * list.
     */
    public OptionRowBinding binding;

    public final void loadProductLists() {
        // The stored number has its formatting removed before the length test, so a value made
        // only of formatting characters counts as empty.
        String mainPhone = AppUtilsKt.stripFormatting(this.keyValueStore.getString("MAIN_PHONE_NUMBER"));
        // With no stored phone the user is asked for one, and proceedWithPhone then runs the
        // load again.
        if (mainPhone.length() > 0) {
            Market market;
            // the current market is cached; on first use it is restored from the preferences
            currentMarket:
            {
                // There are four cases. A cached market is used as is. With no cache and nothing
                // stored, the market is null and the cache stays empty. Stored JSON that parses is
                // cached and used. If parsing throws, the cache is cleared and the read below
                // returns null.
                if (CrmModuleHolder.currentMarket == null) {
                    try {
                        PreferencesStore preferences = CoreApplication.state.getDatabase();
                        if (preferences.getString("CURRENT_MARKET_V7").length() == 0) {
                            market = null;
                            break currentMarket;
                        }
                        String marketJson = preferences.getString("CURRENT_MARKET_V7");
                        market = new GsonBuilder().create().fromJson(marketJson, Market.class);
                        CrmModuleHolder.currentMarket = market;
                        break currentMarket;
                    } catch (Exception e) {
                        CrmModuleHolder.currentMarket = null;
                    }
                }
                market = CrmModuleHolder.currentMarket;
            }

            // An empty id is sent when there is no market or the market has a null id.
            String marketId = "";

            if (market != null) {
                String id = market.getId();
                if (id != null) {
                    marketId = id;
                }
            }

            // Any dialog still showing is closed before the shared reference is replaced, so the
            // old dialog is not left on screen with nothing pointing to it.
            LoadingDialog previousDialog = EditTextWatchers.loadingDialog;
            if (previousDialog != null && previousDialog.isShowing()) {
                previousDialog.dismiss();
            }
            EditTextWatchers.loadingDialog = new LoadingDialog(this, null, 1);
            // Cannot be cancelled, so it stays up until the callback closes it.
            EditTextWatchers.loadingDialog.setCancelable(false);

            // The dialog is created even when the activity is finishing, but it is shown only when
            // it is not.
            if (!this.isFinishing()) {
                LoadingDialog loadingDialog = EditTextWatchers.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.show();
                }

            }

            // The callback holds this activity and receives the result as (lists, error).
            ApiProvider.ApiHolder.getApi().fetchProductLists(marketId, mainPhone, new ProductListsLoadedCallback(this));
        } else {
            // Without a stored phone number no request is made; the base class sign-in is started
            // instead.
            startPhoneSignIn();
        }
    }


    private static final class ProductListsLoadedCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        private final ProductListActivity activity;

        public ProductListsLoadedCallback(ProductListActivity activity) {
            super(2);
            this.activity = activity;
        }

        @Override
        public final Object invoke(Object listsValue, Object errorValue) {

            List lists = (List) listsValue;
            String error = (String) errorValue;
            // The loading dialog is closed on both the success and the error path, before the
            // result is handled.
            Dialog dialog = EditTextWatchers.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog loadingDialog = EditTextWatchers.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            if (error == null) {
                // Clearing and then adding into the same list keeps the adapter's reference valid.
                // notifyDataSetChanged then redraws every row, because the exact changes are not
                // tracked.
                this.activity.productLists.clear();
                this.activity.productLists.addAll(lists);
                RecyclerView.Adapter adapter = ((RecyclerView) activity.binding.subtitleView).getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                // The API error text is added in parentheses.
                String message = "Ocorreram erros ao recuperar sua lista (" + error + ")";
                // Cancels the toast already shown before showing this one, and stores the new
                // toast as the current one.
                Toast previousToast = ToastHolder.currentToast;
                if (previousToast != null) {
                    previousToast.cancel();
                }
                ToastHolder.currentToast = null;
                Toast toast = Toast.makeText(activity, message, Toast.LENGTH_LONG);
                ToastHolder.currentToast = toast;
                if (toast != null) {
                    toast.show();
                }
            }

            return kotlin.Unit.INSTANCE;
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = this.getLayoutInflater().inflate(R.layout.product_list_activity, null, false);
        // missingId follows each lookup, so the exception names the first of the five views that
        // was absent.
        int missingId = R.id.backButton;
        ImageButton button = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.backButton);
        if (button != null) {
            missingId = R.id.productListsRecyclerView;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.productListsRecyclerView);
            if (recyclerView != null) {
                missingId = R.id.titleTextView;
                TextView titleTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.titleTextView);
                if (titleTextView != null) {
                    missingId = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        missingId = R.id.toolbarLayout;
                        LinearLayout layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbarLayout);
                        if (layout != null) {
                            // Built only when all five child views exist. The root is cast to
                            // ConstraintLayout.
                            this.binding = new OptionRowBinding((ConstraintLayout) view, button, recyclerView,
                                    titleTextView, toolbar, layout);
                            this.setContentView(binding.getRoot());
                            ((RecyclerView) binding.subtitleView).setLayoutManager(new LinearLayoutManager(this, 1, false));
                            ((RecyclerView) binding.subtitleView).setAdapter(new ProductListAdapter2(this.productLists, new OpenListDetailCallback(this), new ConfirmDeleteListCallback(this)));
                            Intent intent = this.getIntent();
                            Context context = this.getApplicationContext();
                            String action = intent.getAction();
                            Uri data = intent.getData();
                            // A VIEW intent that carries data is sent to SplashActivity. Because
                            // it starts from the application context, the intent needs NEW_TASK,
                            // and CLEAR_TASK then removes the activities in that task.
                            if ("android.intent.action.VIEW".equals(action) && data != null) {
                                JsonEncoder.startActivityWithFlags(context, SplashActivity.class,
                                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                            }
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Creation fails and the binding stays unset.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Intent newIntent = intent;
        Context context = this.getApplicationContext();
        String action = newIntent.getAction();
        Uri data = newIntent.getData();
        // Applies the same VIEW redirect as onCreate to an intent delivered to an instance that is
        // already running.
        if ("android.intent.action.VIEW".equals(action) && data != null) {
            JsonEncoder.startActivityWithFlags(context, SplashActivity.class,
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        }
    }

    @Override
    public final void proceedWithPhone(String phoneNumber) {
        // A number has just been provided, so the load is run again and now reaches the request
        // branch.
        this.loadProductLists();
    }

    public final void backButton(View view) {
        // Only closes this screen; it does not navigate anywhere else.
        this.finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Loading here, not only in onCreate, refreshes the lists after returning from the detail
        // screen or from the phone sign-in.
        this.loadProductLists();
        ShopAnalytics.INSTANCE.logScreenView("tela_listas_de_compra", this);
    }


    private static final class ConfirmDeleteListCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        private final ProductListActivity activity;

        public ConfirmDeleteListCallback(ProductListActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public final Object invoke(Object listValue) {
            // The row's list is passed in untyped and cast here.
            ProductList it = (ProductList) listValue;

            ProductListActivity activity = this.activity;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
            builder.setTitle(R.string.deletarLista);
            // The format string receives the list's name.
            builder.setMessage(activity.getResources().getString(R.string.desejaDeletarLista,
                    new Object[]{it.getName()}));

            // The positive button's handler gets the list and this activity. A null negative
            // listener only closes the dialog.
            builder.setPositiveButton(R.string.yes, new DialogClickHandler(it, activity, 1));
            builder.setNegativeButton(R.string.no, null);
            builder.create().show();
            // A toast with the same text is shown next to the dialog. If it fails, the error is
            // caught so the open dialog is not affected.
            try {
                ToastHolder.show(activity.getApplicationContext(), activity.getResources().getString(R.string.desejaDeletarLista, it.getName()));

            } catch (Exception e) {
                e.printStackTrace();
            }

            return kotlin.Unit.INSTANCE;
        }
    }

    private static final class OpenListDetailCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        private final ProductListActivity activity;

        public OpenListDetailCallback(ProductListActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public final Object invoke(Object listValue) {
            ProductList it = (ProductList) listValue;
            Intent intent = new Intent(this.activity, ProductListDetailActivity.class);
            // This putExtra overload only accepts ProductList because ProductList is Parcelable or
            // Serializable. The detail screen reads it under the key "list".
            intent.putExtra("list", it);
            this.activity.startActivity(intent);
            return kotlin.Unit.INSTANCE;
        }
    }
}
