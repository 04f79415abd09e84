/*
 * Looks up the user's stored data by phone number and asks them to confirm before that data is
 * sent to their e-mail address. onCreate builds the view binding and fills a recycler with the
 * three privacy menu items; PrivacyMenuClickHandler handles taps on them. proceedWithPhone passes
 * the entered number to requestUserData, which calls the marketplace API.
 * ConfirmDataRequestCallback takes the result as a (profile, error) pair. On success it shows a
 * confirmation dialog with a masked e-mail address. On failure it closes the shared
 * EditTextWatchers loading dialog and replaces the toast held in ToastHolder.
 */
package com.caltanor.core.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MixedItemAdapter;
import app.checkout2.ShopAnalytics;
import caltanor.api.contract.MarketplaceApi;
import auth.phone.PhoneAuthActivity;
import binding.PrivacyBinding;
import app.checkout.CallbackDialogClickListener;
import app.callbacks2.PrivacyMenuClickHandler;
import app.api.ApiProvider;
import app.toast.ToastHolder;
import app.network.auth.AppUtilsKt;

import com.google.android.material.appbar.AppBarLayout;
import com.caltanor.core.enums.PrivacyMenuItem;
import com.caltanor.core.model.UserProfile;
import app.ui.EditTextWatchers;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import caltanor.fgl.com.douglas.R;

public final class PrivacyActivity extends PhoneAuthActivity {
    public static final int FLAGS = 0;
    public static final int NO_FLAGS = 0;

    /**
     * The menu rows, in display order. Arrays.asList gives a fixed-size list, so items cannot be
     * added or removed at run time.
     */
    public final List<PrivacyMenuItem> menuItems = Arrays.asList(
            new PrivacyMenuItem[]{
                    PrivacyMenuItem.PRIVACY_POLICY,
                    PrivacyMenuItem.REQUEST_DATA,
                    PrivacyMenuItem.ERASE_DATA
            }
    );

    /**
     * Set only when onCreate finds every required child view; before that it is null.
     */
    public PrivacyBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View inflatedView = getLayoutInflater().inflate(R.layout.privacy_activity, null, false);
        // missingId is moved forward before each lookup, so the exception names the first view
        // that was absent. For example, if backButton is found but the recycler is not, the
        // message names menuItemsRecyclerView.
        int missingId = R.id.backButton;
        ImageButton button = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(inflatedView, R.id.backButton);
        if (button != null) {
            missingId = R.id.menuItemsRecyclerView;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflatedView, R.id.menuItemsRecyclerView);
            if (recyclerView != null) {
                missingId = R.id.toolbarLayout;
                AppBarLayout layout = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflatedView, R.id.toolbarLayout);
                if (layout != null) {
                    // Reached only when all three lookups returned a view. The cast assumes the
                    // layout's root is a ConstraintLayout.
                    this.binding = new PrivacyBinding((ConstraintLayout) inflatedView, button, recyclerView, layout, 6);
                    this.setContentView(binding.getRoot());

                    RecyclerView rv = binding.menuItemsRecyclerView;
                    rv.setLayoutManager(new LinearLayoutManager(this));

                    rv = binding.menuItemsRecyclerView;
                    // The adapter gets the menu list and a click handler that holds this activity.
                    rv.setAdapter(
                            new MixedItemAdapter(
                                    menuItems,
                                    new PrivacyMenuClickHandler(this),
                                    1
                            )
                    );
                    return;
                }
            }
        }
        // Reached only when a lookup returned null. The binding stays unset and the activity fails
        // during creation.
        String resourceName = inflatedView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Override of the base class hook. It hands the phone number straight to the data request.
     */
    @Override
    public final void proceedWithPhone(String phoneNumber) {
        this.requestUserData(phoneNumber);
    }

    public final void requestUserData(String phone) {
        // The API reports its result through this (profile, error) callback, not through a return
        // value.
        kotlin.jvm.functions.Function2 callback = new ConfirmDataRequestCallback(this);

        MarketplaceApi apiInstance = ApiProvider.ApiHolder.getApi();
        // Formatting is removed before the number is sent to the API.
        String phoneStripped = AppUtilsKt.stripFormatting(phone);

        // The two arguments after the phone number are passed through to the API defaults helper
        // unchanged. The result arrives in the callback.
        MarketplaceApi.Defaults.loadUserProfileDefault(apiInstance, phoneStripped, false,
                callback, 2, null);
    }

    public final void goBackMainMenu(View view) {
        Intent intent = new Intent(this, MainMenuActivity.class);
        // With CLEAR_TOP, if MainMenuActivity is already in the task, the activities above it are
        // removed. finish() then closes this screen as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on every resume, not only on first creation, so each return to this screen counts
        // as a view.
        ShopAnalytics.INSTANCE.logScreenView("tela_privacidade", this);
    }

    /**
     * Handles the user lookup: asks for confirmation before the data is sent by e-mail,
     * or shows the lookup error.
     */
    private static final class ConfirmDataRequestCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

        private final PrivacyActivity activity;

        public ConfirmDataRequestCallback(PrivacyActivity activity) {
            super(2);
            this.activity = activity;
        }

        @Override
        public final Object invoke(Object profileValue, Object errorValue) {
            UserProfile profile = (UserProfile) profileValue;
            String error = (String) errorValue;

            // The success branch needs a null error and a non-null profile. Any other combination,
            // including a null profile with no error, goes to the error branch.
            if (error == null && profile != null) {
                String email = profile.getEmail();
                // keeps the first two characters of the e-mail and masks the rest up to the '@'
                Pattern pattern = Pattern.compile("(?<=^[A-Za-z0-9]{2}).*?(?=@)");
                Matcher matcher = pattern.matcher(email);
                String hiddenPart;
                if (!matcher.find(0)) {
                    hiddenPart = "";
                } else {
                    hiddenPart = matcher.group();
                }
                int length = hiddenPart.length();
                String hiddenName;

                String asteriskStr = "*";
                if (length == 0) {
                    hiddenName = "";
                } else if (length == 1) {
                    hiddenName = asteriskStr;
                } else {
                    // Repeat the asterisk 'length' times
                    char asteriskChar = asteriskStr.charAt(0);
                    char[] starChars = new char[length];
                    for (int i = 0; i < length; i++) {
                        starChars[i] = asteriskChar;
                    }
                    hiddenName = new String(starChars);
                }

                String userEmail = matcher.replaceFirst(hiddenName);

                PrivacyActivity currentActivity = activity;
                String title = currentActivity.getString(R.string.request_data);

                String emailConfirmMessage = "Ao clicar em confirmar, um email ser\u00e1 enviado para "
                        + userEmail
                        + " contendo todas as informa\u00e7\u00f5es que possu\u00edmos sobre voc\u00ea.";

                // This action is built even when the dialog is not shown. It only runs through the
                // dialog's positive button.
                PrivacyDeleteAccountAction confirmAction = new PrivacyDeleteAccountAction(activity, profile);
                // Skips the dialog when the activity is finishing, because a dialog cannot be
                // attached to a window that is closing.
                if (!currentActivity.isFinishing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity,
                            R.style.AppCompatAlertDialogStyle);
                    builder.setTitle(title);
                    builder.setMessage(emailConfirmMessage);
                    builder.setPositiveButton("Confirmar", new CallbackDialogClickListener(confirmAction, 2));
                    // A null listener means Cancel only closes the dialog.
                    builder.setNegativeButton("Cancelar", null);
                    builder.create().show();
                    // The toast repeats the dialog text. A failure while showing it is caught, so
                    // the dialog that is already on screen is not affected.
                    try {
                        ToastHolder.show(currentActivity, emailConfirmMessage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // The shared loading dialog in EditTextWatchers.loadingDialog is dismissed only on this error path.
                Dialog dialog = EditTextWatchers.loadingDialog;
                if (dialog != null &&
                        (dialog.isShowing())) {
                    Dialog loadingDialog = EditTextWatchers.loadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }

                // The API error text is added in parentheses, for example "(timeout)".
                String message = "Ocorreram erros ao consultar seus dados, verifique o telefone e tente novamente ("
                        + error + ")";
                // Cancels the toast already shown, if any, so only the newest message stays on
                // screen. The new toast is then stored as the current one.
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
                return kotlin.Unit.INSTANCE;

            }

            return kotlin.Unit.INSTANCE;
        }
    }
}
