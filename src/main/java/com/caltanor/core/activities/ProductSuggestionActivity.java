/*
 * Lets the user type a product suggestion and send it to the marketplace API, along with the
 * current market id and the stored push user id. onCreate builds the screen and fills the binding
 * field, which sendSuggestion and the callback later read. A VIEW intent with data, seen in
 * onCreate or onNewIntent, restarts the app from the splash screen. sendSuggestion checks the
 * length, shows a shared loading dialog and passes an OnSuggestionSent callback to the API. The
 * loading dialog, the current toast and the cached market live in static fields of other classes.
 */
package com.caltanor.core.activities;

import app.json.JsonEncoder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.api.ApiProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.caltanor.core.model.Market;
import app.ui.EditTextWatchers;

import app.ui.BaseActivity;

import caltanor.api.contract.MarketplaceApi;
import caltanor.fgl.com.douglas.R;

import com.google.gson.GsonBuilder;

import app.ui.sheet.BannerSheetBinding;

import androidx.viewbinding.ViewBindings;

import app.checkout.CrmModuleHolder;
import app.checkout.PreferencesStore;

import app.toast.ToastHolder;

import app.core.CoreApplication;

import app.checkout2.ShopAnalytics;

import java.util.Objects;

import app.checkout3.LoadingDialog;

public final class ProductSuggestionActivity extends BaseActivity {

    /**
     * Set only in onCreate, once every required view has been found; the callback and
     * sendSuggestion throw an uninitialized-property exception if it is still null.
     */
    public BannerSheetBinding binding;

    /** Closes the loading dialog, clears the input and confirms the sent suggestion. */
    final class OnSuggestionSent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public OnSuggestionSent() {
            // The arity of 1 matches invoke, which takes the single result value from the API
            // call.
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            String result = (String) o;
            // The dialog comes from the static slot that sendSuggestion filled, and it is
            // dismissed only if it exists and is still showing.
            Dialog dialog = EditTextWatchers.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog loadingDialog = EditTextWatchers.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
            BannerSheetBinding currentBinding = ProductSuggestionActivity.this.binding;
            if (currentBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((EditText) currentBinding.inputView).setText("");
            ProductSuggestionActivity activity = ProductSuggestionActivity.this;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
            // Any toast still on screen is cancelled, and the new one is stored in the shared
            // slot, so the next message can replace this one instead of queuing behind it.
            Toast previousToast = ToastHolder.currentToast;
            if (previousToast != null) {
                previousToast.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(activity, "Produto sugerido com sucesso!", Toast.LENGTH_SHORT);
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
            // Function1 must return a value, so Unit is returned.
            return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and without attaching, because the root itself becomes the
        // content view.
        View inflate = getLayoutInflater().inflate(R.layout.product_suggestion_activity, null, false);
        // viewId always holds the ID being looked up, so the exception at the end names the first
        // missing view. For example, if the edit text is absent, the nesting falls through with
        // viewId set to suggest_edit_text.
        int viewId = R.id.back_button;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.back_button);
        if (imageButton != null) {
            viewId = R.id.suggest_edit_text;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.suggest_edit_text);
            if (editText != null) {
                viewId = R.id.suggest_product_button;
                Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.suggest_product_button);
                if (button != null) {
                    viewId = R.id.title_text_view;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_text_view);
                    if (textView != null) {
                        viewId = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                        if (toolbar != null) {
                            viewId = R.id.toolbarLayout;
                            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.toolbarLayout);
                            if (appBarLayout != null) {
                                RelativeLayout root = (RelativeLayout) inflate;
                                // The binding is assigned before setContentView, so any later
                                // handler can rely on it.
                                this.binding = new BannerSheetBinding(root, imageButton, editText, button, textView, toolbar, appBarLayout, 5);
                                setContentView(root);
                                try {
                                    // A failure while showing the hint toast is only printed, so
                                    // it cannot abort onCreate after the content is set.
                                    ToastHolder.show(getApplicationContext(), getString(R.string.textoSugestaoProduto));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                Intent intent = getIntent();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "intent");
                                Context applicationContext2 = getApplicationContext();
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
                                String action = intent.getAction();
                                Uri data = intent.getData();
                                // Opened from a link: restart from the splash screen
                                if (kotlin.jvm.internal.Intrinsics.areEqual("android.intent.action.VIEW", action) && data != null) {
                                    // NEW_TASK is needed because the start goes through the
                                    // application context, and CLEAR_TASK removes the existing
                                    // task so the splash screen starts fresh.
                                    JsonEncoder.startActivityWithFlags(applicationContext2, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                }
                                // Returning here keeps the success path away from the throw below.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Checks the intent passed in; getIntent() is not updated here, so onCreate's copy keeps
        // the old intent.
        Intent intent2 = intent;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent2, "getIntent()");
        Context applicationContext = getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        String action = intent2.getAction();
        Uri data = intent2.getData();
        if (kotlin.jvm.internal.Intrinsics.areEqual("android.intent.action.VIEW", action) && data != null) {
            JsonEncoder.startActivityWithFlags(applicationContext, SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen logs another view.
        ShopAnalytics.INSTANCE.logScreenView("tela_sugestao_produtos", this);
    }

    public final void sendSuggestion(View view) {
        BannerSheetBinding currentBinding = this.binding;
        if (currentBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // More than 3 characters means at least four, spaces included. For example, a three-letter
        // word gets the long toast, while a four-letter word is sent.
        if (((EditText) currentBinding.inputView).getText().length() > 3) {
            // Read from the preferences store and passed to the API as it is.
            String userId = CoreApplication.state.getDatabase().getString("PUSH_USER_ID_KEY");
            BannerSheetBinding binding2 = this.binding;
            if (binding2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String suggestion = ((EditText) binding2.inputView).getText().toString();
            (EditTextWatchers.loadingDialog = new LoadingDialog(this, null, 1)).setCancelable(false);
            // The dialog is not shown on a window that is finishing.
            if (!isFinishing()) {
                LoadingDialog loadingDialog = EditTextWatchers.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            }
            MarketplaceApi api = ApiProvider.ApiHolder.getApi();
            // Use the cached market, or restore it from the stored JSON
            Market market = null;
            // If the cache is empty and the stored JSON is not empty, the JSON is parsed with Gson
            // and the result goes into both the cache and the local variable. Any exception clears
            // the cache, and market stays null.
            if (CrmModuleHolder.currentMarket == null) {
                try {
                    PreferencesStore preferences = CoreApplication.state.getDatabase();
                    if (preferences.getString("CURRENT_MARKET_V7").length() != 0) {
                        String json = preferences.getString("CURRENT_MARKET_V7");
                        Objects.requireNonNull(Market.Companion);
                        market = CrmModuleHolder.currentMarket = new GsonBuilder().create().fromJson(json, Market.class);
                    }
                } catch (Exception e) {
                    CrmModuleHolder.currentMarket = null;
                }
            } else {
                market = CrmModuleHolder.currentMarket;
            }
            // The market id falls back to an empty string when there is no market or its id is
            // null.
            String str = "";
            if (market != null) {
                String id = market.getId();
                if (id != null) {
                    str = id;
                }
            }
            // The callback receives the API's result string, and the input is cleared only there.
            api.suggestProduct(str, userId, suggestion, new OnSuggestionSent());
            return;
        }
        // Reached only for input that is too short, and uses the same cancel-and-replace toast
        // handling as the callback.
        Toast previousToast = ToastHolder.currentToast;
        if (previousToast != null) {
            previousToast.cancel();
        }
        ToastHolder.currentToast = null;
        Toast toast = Toast.makeText(this, "Não é possível fazer uma sugestão com menos de 4 letras", Toast.LENGTH_LONG);
        ToastHolder.currentToast = toast;
        if (toast != null) {
            toast.show();
        }
    }

    public final void back(View view) {
        // Finishes the activity so the previous screen shows again.
        finish();
    }
}
