/*
 * Runs when the personal-info form's continue action fires, and receives a FormContext it only
 * null-checks. It copies the sheet's name, email, document and phone inputs into the ProfileStore
 * singleton. It then writes the same values plus the birth date into UserProfile.getCurrent() and
 * stores that profile at once. Unless CartManager's dirty flag is set, age rules then send the
 * user under 15 to AddressActivity, or someone aged 15 to 17 with an adult-restricted cart product
 * to CartActivity. Any other case saves ProfileStore and calls the API. Every case ends with the
 * sheet's onCancel and dismiss.
 */
package app.checkout3;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.api.ApiProvider;
import kotlin.Unit;
import app.ui.binding.DialogFormBinding;
import app.form.FormContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.douglas.R;
import app.checkout.MixesCache;
import app.state.CartManager;
import app.state.ProfileStore;
import app.toast.ToastHolder;
import app.network.auth.AppUtilsKt;

/**
 * Continue action of the personal-info sheet. It copies the form fields into ProfileStore and the
 * current UserProfile, applies the age rules, and then closes through onCancel and dismiss.
 */
public final class ClientInfoContinueListener extends Lambda implements Function1 {
    /**
     * The sheet whose binding supplies every value, and whose context, activity starts and
     * dismissal each outcome uses.
     */
    public final PersonalInfoBottomSheet owner;

    public ClientInfoContinueListener(PersonalInfoBottomSheet personalInfoBottomSheet) {
        super(1);
        this.owner = personalInfoBottomSheet;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // The FormContext is not used beyond this check; all values are read from the sheet's
        // binding.
        Intrinsics.checkNotNullParameter((FormContext) obj, "it");
        PersonalInfoBottomSheet personalInfoBottomSheet = this.owner;
        // Reading the static field makes sure the owner's class is initialised
        int defaultState = PersonalInfoBottomSheet.DEFAULT_STATE;
        // A null owner throws NullPointerException here, before any store is written.
        Objects.requireNonNull(personalInfoBottomSheet);
        ProfileStore.Companion profileStore = ProfileStore.Companion;
        // getInstance is called again for each field, so each write lands on whatever instance the
        // companion returns at that moment.
        ProfileStore nameStore = profileStore.getInstance();
        DialogFormBinding nameBinding = personalInfoBottomSheet.binding;
        if (nameBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The name comes from memoInput. String.valueOf turns a null text into the string "null"
        // instead of throwing.
        nameStore.name = String.valueOf(((TextInputEditText) nameBinding.memoInput).getText());
        ProfileStore emailStore = profileStore.getInstance();
        DialogFormBinding emailBinding = personalInfoBottomSheet.binding;
        if (emailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The email is read from dateInput. The birth date comes from mainInput below.
        emailStore.email = String.valueOf(((TextInputEditText) emailBinding.dateInput).getText());
        ProfileStore documentStore = profileStore.getInstance();
        DialogFormBinding documentBinding = personalInfoBottomSheet.binding;
        if (documentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The document and both phone numbers pass through stripFormatting before they are stored;
        // the name and email are kept as typed.
        documentStore.document = AppUtilsKt.stripFormatting(String.valueOf(((TextInputEditText) documentBinding.noteInput).getText()));
        ProfileStore phoneStore = profileStore.getInstance();
        DialogFormBinding phoneBinding = personalInfoBottomSheet.binding;
        if (phoneBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        phoneStore.phone = AppUtilsKt.stripFormatting(String.valueOf(((TextInputEditText) phoneBinding.secondaryInput).getText()));
        ProfileStore secondPhoneStore = profileStore.getInstance();
        DialogFormBinding secondPhoneBinding = personalInfoBottomSheet.binding;
        if (secondPhoneBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        secondPhoneStore.secondaryPhone = AppUtilsKt.stripFormatting(String.valueOf(((TextInputEditText) secondPhoneBinding.extraInput).getText()));
        // The same inputs are written again into the current UserProfile. The ProfileStore fields
        // set above are persisted only by the save call on the success path, so a redirect leaves
        // them unsaved in memory.
        UserProfile userProfileObject = UserProfile.Companion.getCurrent();
        DialogFormBinding profileNameBinding = personalInfoBottomSheet.binding;
        if (profileNameBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        userProfileObject.setName(String.valueOf(((TextInputEditText) profileNameBinding.memoInput).getText()));
        DialogFormBinding profileEmailBinding = personalInfoBottomSheet.binding;
        if (profileEmailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        userProfileObject.setEmail(String.valueOf(((TextInputEditText) profileEmailBinding.dateInput).getText()));
        DialogFormBinding profileDocumentBinding = personalInfoBottomSheet.binding;
        if (profileDocumentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        userProfileObject.setDocument(AppUtilsKt.stripFormatting(String.valueOf(((TextInputEditText) profileDocumentBinding.noteInput).getText())));
        DialogFormBinding profilePhoneBinding = personalInfoBottomSheet.binding;
        if (profilePhoneBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        userProfileObject.setPhoneNumber(AppUtilsKt.stripFormatting(String.valueOf(((TextInputEditText) profilePhoneBinding.secondaryInput).getText())));
        DialogFormBinding birthDateBinding = personalInfoBottomSheet.binding;
        if (birthDateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only the profile receives the birth date; ProfileStore gets none.
        userProfileObject.setBirthDate(birthDateBinding.mainInput.getText().toString());
        // The profile is stored before any age check, so its new values are kept even when the
        // user is redirected below.
        userProfileObject.createOrUpdateStorage();
        CartManager.Companion cartProvider = CartManager.Companion;
        // Breaking out of this block skips the ProfileStore save, the API refresh and the success
        // toast. The onCancel and dismiss calls after the block still run.
        saveFlow:
        {
            // Example with the dirty flag clear: age 14 fails the outer test and gets the 15+
            // warning and AddressActivity. Age 16 passes it and faces the cart check. Age 30 skips
            // the cart check and goes straight to saving.
            Intent intent;
            // The age checks are skipped while the cart manager's flag is set
            if (cartProvider.getInstance().dirty || userProfileObject.getAge() >= 15) {
                if (!cartProvider.getInstance().dirty && userProfileObject.getAge() < 18) {
                    // The cart's products are read only for ages 15 to 17 with the flag clear.
                    ArrayList<Product> products = (ArrayList) cartProvider.getInstance().getProducts();
                    boolean hasRestrictedProduct = false;
                    // An empty cart leaves hasRestrictedProduct false, so saving goes ahead.
                    if (!products.isEmpty()) {
                        // Looks for a cart product whose subcategory is restricted to adults
                        productLoop:
                        for (Product product : products) {
                            MixesCache mixesCache = MixesCache.instance;
                            // For each product, every category's subcategories are scanned for one
                            // whose id equals the product's category id and whose adultRestricted
                            // is exactly TRUE. A null adultRestricted counts as not restricted.
                            Iterator<Category> iterator = MixesCache.categories.iterator();
                            while (iterator.hasNext()) {
                                Iterable subcategories = iterator.next().getSubcategories();
                                if (subcategories == null) {
                                    continue;
                                }
                                for (Object item : subcategories) {
                                    Category subcategory = (Category) item;
                                    if (subcategory.getId() == product.getCategoryId() && Intrinsics.areEqual(subcategory.getAdultRestricted(), Boolean.TRUE)) {
                                        hasRestrictedProduct = true;
                                        // Leaves both loops at the first match, because one
                                        // restricted product is enough to redirect.
                                        break productLoop;
                                    }
                                }
                            }
                        }
                    }
                    if (hasRestrictedProduct) {
                        Context context = personalInfoBottomSheet.requireContext();
                        // Only one toast is shown at a time
                        Toast previousToast = ToastHolder.currentToast;
                        if (previousToast != null) {
                            previousToast.cancel();
                        }
                        ToastHolder.currentToast = null;
                        Toast toast = Toast.makeText(context, context.getString(R.string.age_18_restriction_warning), Toast.LENGTH_LONG);
                        ToastHolder.currentToast = toast;
                        if (toast != null) {
                            toast.show();
                        }
                        // Example: a 17-year-old with one restricted product sees the 18+ warning
                        // and is taken back to the cart, and the break skips both saves.
                        intent = new Intent(personalInfoBottomSheet.requireContext(), CartActivity.class);
                        // An existing CartActivity
                        // is brought forward and the activities above it are finished.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        personalInfoBottomSheet.startActivity(intent);
                        break saveFlow;
                    }
                }
                // ProfileStore is saved first, then the API's saveUserProfile is called with null.
                ProfileStore.Companion.getInstance().save();
                ApiProvider.ApiHolder.getApi().saveUserProfile(null);
                Context context = personalInfoBottomSheet.requireContext();
                Toast previousToast = ToastHolder.currentToast;
                if (previousToast != null) {
                    previousToast.cancel();
                }
                ToastHolder.currentToast = null;
                Toast toast = Toast.makeText(context, context.getString(R.string.successful_client_info_save_message), Toast.LENGTH_LONG);
                ToastHolder.currentToast = toast;
                if (toast != null) {
                    toast.show();
                }
            } else {
                // Under 15 with the flag clear, a new warning toast replaces any current one and
                // AddressActivity starts with CLEAR_TOP. Nothing is saved to ProfileStore or sent
                // to the API.
                Context context = personalInfoBottomSheet.requireContext();
                Toast previousToast = ToastHolder.currentToast;
                if (previousToast != null) {
                    previousToast.cancel();
                }
                ToastHolder.currentToast = null;
                Toast toast = Toast.makeText(context, context.getString(R.string.age_15_restriction_warning), Toast.LENGTH_LONG);
                ToastHolder.currentToast = toast;
                if (toast != null) {
                    toast.show();
                }
                intent = new Intent(personalInfoBottomSheet.requireContext(), AddressActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                personalInfoBottomSheet.startActivity(intent);
            }
        }
        // This runs on every path, including both redirects. onCancel is optional, and dismiss is
        // called last.
        Function0<Unit> onCancel = personalInfoBottomSheet.onCancel;
        if (onCancel != null) {
            onCancel.invoke();
        }
        personalInfoBottomSheet.dismiss();
        return Unit.INSTANCE;
    }
}
