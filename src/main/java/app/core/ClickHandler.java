/*
 * Handles a click for many screens by switching on the integer click type given at construction
 * and casting the stored target to the type that case expects. Case numbers 0 to 16 each name one
 * activity, model, dialog or sheet; any other number falls to the default branch, which treats the
 * target as a document-entry dialog. A target of the wrong type for its click type fails with a
 * ClassCastException on the first cast. Most branches either dismiss a sheet, start the product
 * detail screen, or run callbacks stored on the target before closing it.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.callbacks2.InformationReloadAction;

import app.checkout.CallbackDialogClickListener;
import app.checkout.PreferencesStore;

import app.checkout3.AddressBottomSheet;
import app.checkout3.AppNoticeDialog;
import app.checkout3.BannerBottomSheet;
import app.checkout3.CouponsBottomSheet;
import app.checkout3.CvvBottomSheet;
import app.checkout3.DismissibleDialogFragment;
import app.checkout3.DriveThruArrivalDialog;
import app.checkout3.InstallmentsSheet;
import app.checkout3.PaymentTypeSheet;
import app.checkout3.PicpayFormSheet;
import app.checkout3.ProductOfferBottomSheet;
import app.checkout3.RecommendedProductsBottomSheet;

import app.network.auth.AppUtilsKt;

import app.toast.ToastHolder;

import com.google.android.play.core.appupdate.AppUpdateManager;

import app.util.ActivityBinding;
import app.helpers.ApiHelpers;

import com.caltanor.core.TutorialAppActivity;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.enums.PersonType;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.CurrentOrder;

import caltanor.fgl.com.douglas.R;

/**
 * A listener that handles the click.
 */
public final class ClickHandler implements View.OnClickListener {

    // The identifier for the type of click
    public final int clickType;

    // The object the click acts on
    public final Object target;

    // Creates a new listener
    public ClickHandler(Object target, int clickType) {
        // Assigns the type
        this.clickType = clickType;

        // The target is stored as a plain Object with no null check, so the caller must pair it
        // with the matching click type.
        this.target = target;
    }

    // Overrides the click
    @Override
    public void onClick(View view) {
        // Any click type outside 0 to 16, including negative values, reaches the default branch.
        switch (clickType) {
            /**
             * [TutorialAppActivity]
             */
            case 0: {
                // Gets the object, there is no check because we know this object
                final TutorialAppActivity activity = (TutorialAppActivity) target;

                // Stores the tutorial flag
                final PreferencesStore preferences = activity.database;
                // The flag is only written when the activity has a preferences store, but the
                // activity is finished either way.
                if (preferences != null)
                    preferences.putBoolean("SHOW_TUTORIAL", Boolean.TRUE);

                // Finishes the activity
                activity.finish();

                // Leaving the switch has the same effect as the returns in the other branches,
                // since nothing follows the switch.
                break;
            }

            /**
             * [AddressActivity]
             */
            case 1: {
                // Gets the object, there is no check because we know this object
                final AddressActivity activity = (AddressActivity) target;

                // Launches the manager, if any
                final AppUpdateManager component = activity.appUpdateManager;
                // Asks the Play Core manager to install an update that has already downloaded;
                // nothing happens when the activity holds no manager.
                if (component != null)
                    component.completeUpdate();

                // The finishes goes here
                return;
            }

            /**
             * [InformationActivity]
             */
            case 2: {
                // Gets the object, there is no check because we know this object
                final InformationActivity activity = (InformationActivity) target;

                // Launches the bottom sheet.
                final AddressBottomSheet addressBottomSheet = new AddressBottomSheet(
                        null,
                        new InformationReloadAction(activity),
                        1, null);

                // Shows the bottom sheet.
                addressBottomSheet.show(activity.getSupportFragmentManager(),
                        "Delivery Information Bottom Sheet");

                // Finishes the function here
                return;
            }

            /**
             * [LoginCRMActivity]
             */
            case 3: {
                // Gets the activity from the object
                final LoginCRMActivity activity = (LoginCRMActivity) target;

                // Loads the rules texts
                final String rules = activity.getString(R.string.rules);
                // The title is the rules string with its first letter capitalized, while the body
                // uses a separate club rules string.
                String rulesTitle = AppUtilsKt.capitalizeFirst(rules);
                String rulesString = activity.getString(R.string.club_rules);

                // Shows the dialog with the rules
                if (!activity.isFinishing()) {
                    // The dialog and toast are only shown while the activity is not finishing,
                    // which avoids attaching new windows to a screen that is closing.
                    final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
                    builder.setTitle(rulesTitle);
                    builder.setMessage(rulesString);
                    builder.setNeutralButton(R.string.ok, new CallbackDialogClickListener(null, 0));
                    builder.create().show();

                    // Shows the rules
                    try {
                        // The same rules text is also shown as a toast; any exception from it is
                        // printed and swallowed so the dialog already shown is unaffected.
                        ToastHolder.show(activity, rulesString);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Finishes the function here
                return;
            }

            /**
             * [InstallmentViewHolder]
             */
            case 4: {
                // Gets the object form the type
                final PaymentType.Installment parcel = (PaymentType.Installment) target;

                // Outputs a toast
                Context context = CoreApplication.appContext.get();
                // Uses the application context rather than the view's, and builds the text from
                // the installment. For example, 3 parcels with a minimum value of 100 gives "Para
                // parcelar em 3x, adicione no mínimo " followed by the formatted price of 100 and
                // the rest of the message.
                Toast.makeText(context, "Para parcelar em " + parcel.getNumberOfParcels() + "x, adicione no mínimo " + ApiHelpers.formatPrice(parcel.getMinValue()) + " de produtos no carrinho", Toast.LENGTH_LONG).show();

                return;
            }

            /**
             * [ProductCardViewHolder]
             */
            case 5: {
                // Gets the product
                final Product product = (Product) target;

                // Launches the product activity
                final Intent i = new Intent(view.getContext(), ProductDetailActivity.class);
                // checkNotNull throws if the held configuration has no info, so the detail screen
                // never starts without a market id.
                CoreConfig config = AppConfig.holder.get().info;
                kotlin.jvm.internal.Intrinsics.checkNotNull(config);
                // The market id is passed as text; the default configuration's 196 becomes "196".
                i.putExtra("deeplink_market_id", String.valueOf(config.marketId));
                i.putExtra("deeplink_barcode", product.getBarcode());
                view.getContext().startActivity(i);

                return;
            }

            /**
             * [OfferViewHolder]
             */
            case 6: {

                // Gets the product.
                final OfferCRM offerCRM = (OfferCRM) target;

                // Begins the activity
                final Intent i = new Intent(view.getContext(), ProductDetailActivity.class);
                // Same launch as the product card branch, but the barcode comes from the CRM
                // offer.
                CoreConfig config = AppConfig.holder.get().info;
                kotlin.jvm.internal.Intrinsics.checkNotNull(config);
                i.putExtra("deeplink_market_id", String.valueOf(config.marketId));
                i.putExtra("deeplink_barcode", offerCRM.getBarcode());
                view.getContext().startActivity(i);

                // Finishes the function here
                return;
            }

            /**
             * [AppNoticeDialog]
             */
            case 7:{
                // Checks if the app has to exit
                final AppNoticeDialog dialog = (AppNoticeDialog) target;
                // When the notice says the app should close, the dialog's context must be an
                // Activity; the whole task is removed instead of only dismissing the dialog.
                if (dialog.notice.getShouldCloseApp()) {
                    ((Activity) dialog.context).finishAndRemoveTask();
                } else {
                    // Closes the dialog otherwise
                    dialog.dismiss();
                }

                return;
            }

            /**
             * [DriveThruArrivalDialog]
             */
            case 8:{
                ((DriveThruArrivalDialog) target).dismiss();

                // Only closes the dialog; no other state changes.
                return;
            }

            /***
             * [BannerBottomSheet]
             */
            case 9:{
                // Closes the bottom sheet.
                ((BannerBottomSheet) target).dismiss();

                return;
            }

            /**
             * [CvvBottomSheet]
             */
            case 10:{
                // Closes the bottom sheet.
                ((CvvBottomSheet) target).dismiss();

                return;
            }

            /**
             * [CouponsBottomSheet]
             */
            case 11:{
                // Closes the bottom sheet.
                ((CouponsBottomSheet) target).dismiss();

                return;
            }

            /**
             * [InstallmentsSheet]
             */
            case 12:{
                // The order of steps matters: the parcel count is stored first, then the selection
                // callback runs, then the refuse callback, and only then is the sheet dismissed.
                final InstallmentsSheet instance = (InstallmentsSheet) target;

                // Stores the selected number of parcels in the order
                CurrentOrder.Companion.getInstance().setNumberOfParcels(
                        (instance.selectedInstallment != null) ? instance.selectedInstallment.getNumberOfParcels() : null);

                // Notifies the selection
                kotlin.jvm.functions.Function2<PaymentTypeGroup, PaymentType, kotlin.Unit> function2 = instance.onInstallmentSelected;
                // The selection callback is optional, but onRefuse is invoked with no null check,
                // so it must always be set.
                if (function2 != null)
                    function2.invoke(instance.paymentTypeGroup, instance.paymentType);

                // Runs the refuse callback
                instance.onRefuse.invoke();

                // Closes the bottom sheet
                instance.dismiss();

                return;
            }

            /**
             * [ProductOfferBottomSheet]
             */
            case 13:{
                // Closes the bottom sheet.
                ((ProductOfferBottomSheet) target).dismiss();

                return;
            }

            /**
             * [PaymentTypeSheet]
             */
            case 14:{
                // Closes the bottom sheet.
                ((PaymentTypeSheet) target).dismiss();

                return;
            }

            /**
             * [PicpayFormSheet]
             */
            case 15: {
                // Closes the bottom sheet.
                ((PicpayFormSheet) target).dismiss();

                return;
            }

            /**
             * [RecommendedProductsBottomSheet]
             */
            case 16:{
                // The close callback runs before dismissal, so it still sees the sheet open.
                final RecommendedProductsBottomSheet sheet = (RecommendedProductsBottomSheet) target;

                // Runs the close callback
                sheet.closeCallback.invoke();

                // Closes the bottom sheet
                sheet.dismiss();

                return;
            }

            /**
             * [DismissibleDialogFragment]
             */
            default:{
                // Gets the object
                final DismissibleDialogFragment data = (DismissibleDialogFragment) target;

                // The binding is only set once the dialog's view exists; a click before that
                // throws instead of reading a null field.
                final ActivityBinding binding = data.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // The helper call above already throws; this statement only marks that
                    // execution stops here, so the binding is known to be non-null below.
                    throw null;
                }

                // Validates the entered CPF or CNPJ
                final String string = ((EditText) binding.documentInput).getText().toString();
                // All length checks below use the stripped text, not what the user typed.
                final String no = AppUtilsKt.stripFormatting(string);
                boolean valid = true;
                // Because && binds tighter than ||, this reads as (length is 11 and not a valid
                // CPF) or length below 11. A 10-character value is rejected as a CPF whatever it
                // contains, while a 14-character value skips this test and goes to the CNPJ check.
                if (no.length() == 11 && !ApiHelpers.isValidCpf(no) || no.length() < 11) {
                    // Any toast already held in the shared ToastHolder slot is cancelled, so
                    // repeated clicks replace the message rather than queueing new ones.
                    Toast toast = ToastHolder.currentToast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.currentToast = null;
                    Toast makeText = Toast.makeText(data.context, "CPF Inválido", Toast.LENGTH_LONG);
                    // The new toast is stored in the shared slot so the next error can cancel it.
                    ToastHolder.currentToast = makeText;
                    if (makeText != null) {
                        makeText.show();
                    }
                    // Marking the input invalid keeps the dialog open and skips the listener.
                    valid = false;
                } else if (no.length() > 11 && !ApiHelpers.isValidCnpj(no)) {
                    Toast toast2 = ToastHolder.currentToast;
                    if (toast2 != null) {
                        toast2.cancel();
                    }
                    // Same replace-the-current-toast steps as the CPF branch, with the CNPJ
                    // message.
                    ToastHolder.currentToast = null;
                    Toast makeText2 = Toast.makeText(data.context, "CNPJ Inválido", Toast.LENGTH_LONG);
                    ToastHolder.currentToast = makeText2;
                    if (makeText2 != null) {
                        makeText2.show();
                    }
                    // An 11-character valid CPF and a longer valid CNPJ are the only inputs that
                    // leave this true.
                    valid = false;
                }
                if (valid) {
                    // Length picks the person type: more than 11 characters is a CNPJ, giving
                    // JURIDICAL; otherwise it is an 11-character CPF, giving PHYSICAL.
                    PersonType personType = no.length() > 11 ?
                            PersonType.JURIDICAL :
                            PersonType.PHYSICAL;
                    // The listener receives the stripped document, not the formatted text, and the
                    // dialog closes only after the listener returns.
                    data.listener.invoke(no, personType);
                    data.dismiss();
                }

                return;
            }
        }
    }
}
