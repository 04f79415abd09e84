/*
 * Drives phone-based sign-in for an abstract activity whose subclasses supply proceedWithPhone.
 * startPhoneSignIn shows a loading dialog, asks the marketplace API which auth provider the market
 * uses, then launches either FirebaseUI phone sign-in or a PhoneSheet. The FirebaseUI result comes
 * back to onActivityResult, which normalises and stores the phone number and loads the matching
 * profile. From there the flow either continues with proceedWithPhone or opens a name dialog. The
 * loading dialog is a static field in EditTextWatchers that is shared with NameSaveCallback, and
 * profile data is written to both ProfileStore and UserProfile.getCurrent().
 */
package auth.phone;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.widget.EditText;
import android.widget.LinearLayout;


import caltanor.api.contract.MarketplaceApi;

import app.checkout.CallbackDialogClickListener;
import app.checkout2.ErrorMessageHandler;
import app.checkout2.LoginSession;
import app.checkout2.PhoneLoginHandler;
import app.checkout3.LoadingDialog;
import app.checkout3.PhoneSheet;
import app.core.AppConfig;
import app.core.CoreConfig;
import app.network.auth.AppUtilsKt;
import app.state.ProfileStore;

import app.ui.BaseActivity;

import kotlin.jvm.functions.Function2;

import com.firebase.ui.auth.AuthUI;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.caltanor.core.enums.AuthProvider;
import com.caltanor.core.model.UserProfile;
import app.ui.EditTextWatchers;

import app.api.ApiProvider;

import formatting.PhoneFormatter;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;



import app.toast.ToastHolder;

import app.ui.util.ViewFinder;

public abstract class PhoneAuthActivity extends BaseActivity {
    /**
     * Called from onActivityResult when the loaded profile already has a non-blank name; the
     * subclass decides the next step.
     */
    public abstract void proceedWithPhone(String phoneNumber);

    /**
     * Shows a modal alert and a toast carrying the same text, and does nothing while the activity
     * is finishing. Toast failures are caught and printed, so they never reach the caller.
     */
    public final void showErrorDialog(String message) {
        if (!isFinishing()) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this, caltanor.fgl.com.douglas.R.style.AppCompatAlertDialogStyle);
            builder.setTitle("Erro!");
            builder.setMessage(message);
            builder.setNeutralButton(caltanor.fgl.com.douglas.R.string.ok, new CallbackDialogClickListener(null, 0));
            builder.create().show();
            try {
                ToastHolder.show(this, message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the loading dialog before the network call; the provider callback closes it again
     * before it branches.
     */
    public final void startPhoneSignIn() {
        showProgress(false);
        MarketplaceApi api = ApiProvider.ApiHolder.getApi();
        CoreConfig coreConfig = AppConfig.holder.get().info;
        // Throws if the app config info has not been loaded, because marketId is read from it.
        kotlin.jvm.internal.Intrinsics.checkNotNull(coreConfig);
        api.fetchAuthProvider(coreConfig.marketId, (Object result) -> {
            AuthProvider provider = (AuthProvider) result;
            // The dialog is dismissed in every branch, including the default case, where no other
            // action follows.
            showProgress(true);
            if (provider != null) {
                switch (provider) {
                    case FIREBASE:
                        {
                            // Phone-only FirebaseUI sign-in, limited to +55 and prefilled for "br"
                            List phonePrefixes = kotlin.collections.CollectionsKt.listOf("+55");
                            CoreConfig phoneConfig = AppConfig.holder.get().info;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(phoneConfig);
                            String areaCode = phoneConfig.areaCode;
                            AuthUI.IdpConfig phoneProvider = new AuthUI.IdpConfig.PhoneBuilder()
                                    .setAllowedCountries(phonePrefixes)
                                    .setDefaultNumber("br", areaCode)
                                    .build();
                            // 2424 is the request code that onActivityResult matches to recognise
                            // this sign-in's result.
                            startActivityForResult(AuthUI.getInstance(FirebaseApp.getInstance()).createSignInIntentBuilder()
                                    .setAvailableProviders(Collections.singletonList(phoneProvider))
                                    .setTheme(caltanor.fgl.com.douglas.R.style.FirebaseUITheme)
                                    .setLogo(caltanor.fgl.com.douglas.R.drawable.logo)
                                    .build(), 2424);
                            break;
                        }
                    case NONE:
                        // Without Firebase, the phone number is collected in the app's own
                        // PhoneSheet, which is given this activity's login and error handlers.
                        new PhoneSheet(this, "Digite seu Telefone", 4, null, new PhoneLoginHandler(this), new ErrorMessageHandler(this), null, 200).show();
                        break;
                    default:
                        break;
                }
            } else {
                // A null provider from the API is reported as a server communication failure.
                showErrorDialog("Falha na comunicação com o servidor.");
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The flag works as follows: false creates a new non-cancelable LoadingDialog, stores it in
     * the shared static field and shows it unless the activity is finishing; true dismisses the
     * stored dialog only if it is currently showing.
     */
    public final void showProgress(boolean show) {
        int showing = 0;
        if (show) {
            Dialog dialog = EditTextWatchers.loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                showing = 1;
            }
            if (showing != 0) {
                Dialog shownDialog = EditTextWatchers.loadingDialog;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
            }
        } else {
            // Storing the dialog in the static field lets NameSaveCallback and later
            // showProgress(true) calls dismiss it.
            EditTextWatchers.loadingDialog = new LoadingDialog(this, null, 1);
            Dialog newDialog = EditTextWatchers.loadingDialog;
            if (newDialog != null) {
                newDialog.setCancelable(false);
            }
            if (!isFinishing()) {
                Dialog loadingDialog = EditTextWatchers.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the FirebaseUI sign-in started in startPhoneSignIn
        if (requestCode == 2424 && resultCode == -1) {
            com.google.firebase.auth.FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
            if (firebaseUser != null) {
                String rawPhone = firebaseUser.getPhoneNumber();
                // The number stays empty when Firebase reports no phone number, and that empty
                // string is still saved and used for the profile lookup.
                String phoneNumber = "";
                if (rawPhone != null) {
                    // Every occurrence of "+55" is removed, not only a leading one. For example, a
                    // stripped value of "+5511987654321" becomes "11987654321".
                    phoneNumber = kotlin.text.StringsKt.replace(AppUtilsKt.stripFormatting(rawPhone), "+55", "", false);
                }
                LoginSession.saveLoginPhone(phoneNumber);
                ProfileStore.Companion.getInstance().phone = phoneNumber;
                // The lambda needs a variable that is never reassigned, because phoneNumber itself
                // is reassigned above.
                String confirmedPhone = phoneNumber;

                // Handles the profile lookup. With no error and a non-blank name, it copies the
                // name into the current UserProfile, fills stored fields that are missing, and
                // continues. An error, a null profile or a blank name leads to the name dialog
                // instead.
                Function2 callback = (Object result, Object errorResult) -> {
                    UserProfile userProfile = (UserProfile) result;
                    String error = (String) errorResult;
                    if (error == null) {
                        String profileName = userProfile == null ? null : userProfile.getName();
                        if (profileName != null && !kotlin.text.StringsKt.isBlank(profileName)) {
                            UserProfile.Companion.getCurrent().setName(userProfile == null ? null : userProfile.getName());
                            // Only fill stored fields that are still null or empty
                            ProfileStore.Companion profileStore = ProfileStore.Companion;
                            // Each stored field is overwritten only when it is null or empty. For
                            // example, a stored name "Ana" is kept, while null or "" takes the
                            // loaded name; document and email follow the same rule.
                            if (profileStore.getInstance().name != null) {
                                String currentName = profileStore.getInstance().name;
                                if (currentName != null && currentName.length() == 0) {
                                    profileStore.getInstance().name = userProfile == null ? null : userProfile.getName();
                                }
                            } else {
                                profileStore.getInstance().name = userProfile == null ? null : userProfile.getName();
                            }
                            if (profileStore.getInstance().document != null) {
                                String currentDocument = profileStore.getInstance().document;
                                if (currentDocument != null && currentDocument.length() == 0) {
                                    profileStore.getInstance().document = userProfile == null ? null : userProfile.getDocument();
                                }
                            } else {
                                profileStore.getInstance().document = userProfile == null ? null : userProfile.getDocument();
                            }
                            if (profileStore.getInstance().email != null) {
                                String currentEmail = profileStore.getInstance().email;
                                if (currentEmail != null && currentEmail.length() == 0) {
                                    profileStore.getInstance().email = userProfile != null ? userProfile.getEmail() : null;
                                }
                            } else {
                                profileStore.getInstance().email = userProfile != null ? userProfile.getEmail() : null;
                            }
                            proceedWithPhone(confirmedPhone);
                            return kotlin.Unit.INSTANCE;
                        }
                    }
                    showNameInputDialog(confirmedPhone, new ContinueWithPhoneAction(this, confirmedPhone));
                    return kotlin.Unit.INSTANCE;
                };
                ApiProvider.ApiHolder.getApi().loadUserProfile(phoneNumber, true, callback);
            } else {
                showErrorDialog("Falha na identificação do phoneNumber.");
            }
        }
    }

    /**
     * Builds an alert with an editable name field and a disabled phone field showing the formatted
     * number. The name field is prefilled only when the current profile's name is non-empty, and
     * the positive button passes the field, profile, number and continuation to
     * SaveNameClickListener.
     */
    private final void showNameInputDialog(String phoneNumber, ContinueWithPhoneAction onContinue) {
        UserProfile currentProfile = UserProfile.Companion.getCurrent();

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this, caltanor.fgl.com.douglas.R.style.AppCompatAlertDialogStyle);
        EditText nameInput = new EditText(this);
        nameInput.setHint("Nome");
        EditText phoneInput = new EditText(this);
        phoneInput.setHint("Telefone");
        phoneInput.setText(PhoneFormatter.format(phoneNumber));
        phoneInput.setEnabled(false);
        builder.setTitle("Identifique-se");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        String currentName = currentProfile.getName();
        if (currentName == null) currentName = "";
        if (currentName.length() > 0) {
            nameInput.setText(currentName);
        }
        layout.addView(nameInput);
        layout.addView(phoneInput);
        builder.setPositiveButton("Continuar", new SaveNameClickListener(nameInput, currentProfile, phoneNumber, this, onContinue));

        androidx.appcompat.app.AlertDialog dialog = builder.create();
        // Eight dp are converted to pixels and used as the view's spacing on all four sides.
        int dp8 = ViewFinder.dpToPx(8, this);
        dialog.setView(layout, dp8, dp8, dp8, dp8);

        dialog.show();
    }
}
