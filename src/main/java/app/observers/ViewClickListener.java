/*
 * One View.OnClickListener class serves many screens. The constructor stores a target object and
 * an integer clickId. onClick switches on clickId, casts target to the type that case expects and
 * runs that screen's action on it. Cases 0 through 16 each act on one fragment, activity, dialog,
 * view holder or sheet, and any other id treats target as a Dialog. Most cases only dismiss,
 * finish or show a sheet, while the payment-group case chooses among several follow-up sheets and
 * may call the API first. Pairing a clickId with the wrong target type fails with a
 * ClassCastException at click time.
 */
package app.observers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.ui.adapter.GenericViewHolder;

import com.firebase.ui.auth.ui.phone.SubmitConfirmationCodeFragment;
import com.github.chrisbanes.photoview.PhotoView;
import com.caltanor.core.TutorialAppActivity;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.activities.OrderFinalizationActivity;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.model.PixInfo;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.List;

import app.ui.binding.BottomSheetBinding;

import app.network.auth.AppUtilsKt;

import caltanor.fgl.com.douglas.R;

import app.checkout.PreferencesStore;
import app.checkout.CrmModuleHolder;

import app.core.ClickHandler;
import app.core.CoreApplication;

import app.checkout2.ShopAnalytics;

import app.callbacks2.InfoShowLoadingAction;
import app.callbacks2.InfoResetLoadingAction;

import app.checkout3.AddressDialog;
import app.checkout3.CheckoutCallback;
import app.checkout3.ProductOfferBottomSheet;
import app.checkout3.PersonalInfoBottomSheet;
import app.checkout3.CardPaymentFragment;
import app.checkout3.ReviewSubmitCallback;
import app.checkout3.StoneCardCallback;
import app.checkout3.ConfirmDialog;
import app.checkout3.PaymentTypeSheet;
import app.checkout3.PicpayFormSheet;
import app.checkout3.BannerBottomSheet;
import app.checkout3.BirthDateDialog;
import app.checkout3.PixPaymentSheet;
import app.checkout3.PaymentTypeBottomSheet;
import app.checkout3.PrivacyPolicyBottomSheet;
import app.checkout3.CancelableBottomSheet;
import app.checkout3.PaymentAmountSheet;

import app.state.CartManager;

import app.api.ApiProvider;
import com.google.gson.GsonBuilder;

public final class ViewClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick; any value outside 0 to 16 falls through to the Dialog
     * branch.
     */
    public final int clickId;
    /**
     * The object the chosen branch casts and acts on, so its required type depends on clickId: 0
     * needs a SubmitConfirmationCodeFragment and 13 a PaymentTypeSheet, for example.
     */
    public final Object target;

    public ViewClickListener(Object target, int clickId) {
        this.clickId = clickId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (clickId) {
            // Resend the verification code and restart the countdown
            case 0:
                SubmitConfirmationCodeFragment fragment0 = (SubmitConfirmationCodeFragment) target;
                // The resend request goes through the fragment's view model with the fragment's
                // stored forceResend value, before the UI switches to countdown mode.
                fragment0.viewModel.resend(fragment0.requireActivity(), fragment0.forceResend, true);

                fragment0.resendButton.setVisibility(View.GONE);
                fragment0.resendCountdownText.setVisibility(View.VISIBLE);
                // The first text shows 60 seconds to match the countdownMillis of 60_000 ms set
                // next, and the handler then runs countdownRunnable after 500 ms.
                fragment0.resendCountdownText.setText(
                        String.format(fragment0.getString(R.string.fui_resend_code_in), 60L)
                );
                fragment0.countdownMillis = 60_000L;
                fragment0.handler.postDelayed(fragment0.countdownRunnable, 500L);
                break;

            case 1:
                final TutorialAppActivity tutorialActivity = (TutorialAppActivity) target;
                // The store can be null, so the flag is written only when one exists; the activity
                // finishes either way.
                PreferencesStore preferences = tutorialActivity.database;
                if (preferences != null) {
                    preferences.putBoolean("SHOW_TUTORIAL", Boolean.TRUE);
                }

                tutorialActivity.finish();
                break;

            case 2:
                final AddressActivity addressActivity = (AddressActivity) target;
                // This click does not act on the activity itself. It replaces this listener on the
                // view with a ClickHandler for id 1, so that handler runs from the next click on.
                view.setOnClickListener(new ClickHandler(addressActivity, 1));
                break;

            // Copy the Pix QR code of the current order to the clipboard
            case 3:
                final ConfirmationActivity confirmationActivity = (ConfirmationActivity) target;
                // Stays null when the current order has no PixInfo, and the clip then carries null
                // text while the toast is still shown.
                String pixCode = null;
                // ContextCompat returns null when the service cannot be obtained, which is why
                // setting the clip is guarded.
                ClipboardManager clipboard = androidx.core.content.ContextCompat.getSystemService(confirmationActivity, ClipboardManager.class);
                PixInfo pixInfo = CurrentOrder.Companion.getInstance().getPixInfo();
                if (pixInfo != null) {
                    pixCode = pixInfo.getPixQrCode();
                }
                ClipData clip = ClipData.newPlainText("label", pixCode);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }

                Toast.makeText(confirmationActivity, "Código copiado para a área de transferência", Toast.LENGTH_LONG).show();
                break;

            case 4:
                InformationActivity informationActivity = (InformationActivity) target;
                // The sheet receives two actions bound to this activity, one for showing loading
                // and one for resetting it, so the sheet can drive the activity's loading state.
                PersonalInfoBottomSheet infoSheet = new PersonalInfoBottomSheet(new InfoShowLoadingAction(informationActivity), new InfoResetLoadingAction(informationActivity));
                infoSheet.show(informationActivity.getSupportFragmentManager(), "InformationBottomSheet");
                break;

            case 5:
                final OrderFinalizationActivity finalizationActivity = (OrderFinalizationActivity) target;
                // Sends the click through the activity's normal back handling instead of finishing
                // it directly.
                finalizationActivity.onBackPressed();
                break;

            // Show the product image in a zoomable dialog
            case 6:
                GenericViewHolder holder = (GenericViewHolder) target;

                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                // Inflated without a parent because the dialog hosts it; the root is cast to
                // RelativeLayout further down.
                View v = LayoutInflater.from(view.getContext()).inflate(R.layout.product_zoom_image_viewpager_item, null, false);
                int id = R.id.zoomImageView;
                View zoomView = androidx.viewbinding.ViewBindings.findChildViewById(v, id);
                // A missing zoom view means the layout lacks that ID, and the exception message
                // names the resource.
                if (zoomView == null) {
                    String include = v.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(include));
                }

                RelativeLayout root = (RelativeLayout) v;
                PhotoView photoView = (PhotoView) zoomView;
                // Reuses the drawable already shown in the list item, so no image is reloaded;
                // zoom is capped at 2x.
                photoView.setImageDrawable(holder.binding.imageView.getDrawable());
                photoView.setMaximumScale(2.0F);
                builder.setView(root);
                AlertDialog dialog = builder.create();
                dialog.show();
                break;

            case 7:
                final AddressDialog addressDialog = (AddressDialog) target;
                addressDialog.dismiss();
                break;

            case 8:
                final BannerBottomSheet bannerSheet = (BannerBottomSheet) target;
                bannerSheet.dismiss();
                break;

            // Pass the entered date on only when it is not empty and valid
            case 9:
                final BirthDateDialog birthDateDialog = (BirthDateDialog) target;
                BottomSheetBinding birthDateBinding = birthDateDialog.binding;

                boolean hasText = false;
                String birthDate = ((EditText) birthDateBinding.dateInput).getText().toString();
                if (birthDate.length() > 0) {
                    hasText = true;
                }

                // When the date fails either check nothing happens: no message is shown and the
                // dialog is not dismissed here.
                if (hasText && AppUtilsKt.isValidDate(birthDate)) {
                    birthDateDialog.callback.invoke(birthDateDialog, birthDate);
                }
                break;

            case 10:
                final PersonalInfoBottomSheet personalInfoSheet = (PersonalInfoBottomSheet) target;
                // The sheet is dismissed before onCancel runs, and onCancel is optional.
                personalInfoSheet.dismiss();
                kotlin.jvm.functions.Function0<kotlin.Unit> cancelAction = personalInfoSheet.onCancel;
                if (cancelAction != null) {
                    cancelAction.invoke();
                }
                break;

            // Submit the order rating
            case 11:
                final ConfirmDialog confirmDialog = (ConfirmDialog) target;

                // RatingBar values are floats and the int cast drops the fraction, so a rating of
                // 3.5 is sent as 3.
                int quality = (int) confirmDialog.binding.qualityRating.getRating();

                int delivery = (int) confirmDialog.binding.deliveryRating.getRating();

                int speed = (int) confirmDialog.binding.speedRating.getRating();

                String description = confirmDialog.binding.descriptionInput.getText().toString();

                String orderMarketId = confirmDialog.marketId;
                String orderNumber = confirmDialog.orderNumber;
                // An empty string replaces a null description, so the API always receives text.
                String message = (description == null) ? "" : description;

                // The ratings go in the order speed, delivery, quality, the reverse of the order
                // they were read in. ReviewSubmitCallback gets the dialog to handle the response.
                ApiProvider.ApiHolder.getApi().rateOrder(orderMarketId, orderNumber, message, speed, delivery, quality, new ReviewSubmitCallback(confirmDialog));
                break;

            case 12:
                final ProductOfferBottomSheet offerSheet = (ProductOfferBottomSheet) target;
                CartManager.Companion.getInstance().addProduct(offerSheet.product, offerSheet.requireContext(), null, offerSheet.quantity, null, null, new CheckoutCallback(offerSheet));
                // Logged right after addProduct is called, without checking what CheckoutCallback
                // receives.
                ShopAnalytics.INSTANCE.logAddToCart(offerSheet.requireActivity(), offerSheet.product);
                break;

            // Open the next step for the selected payment group
            case 13:
                final PaymentTypeSheet paymentTypeSheet = (PaymentTypeSheet) target;
                // With no group selected the click does nothing and the sheet stays open.
                PaymentTypeGroup group = paymentTypeSheet.selectedGroup;
                if (group != null) {
                    List<PaymentTypeGroup> groups = paymentTypeSheet.paymentTypeGroups;
                    // A null type list is treated like an empty one, and either way the click ends
                    // here without dismissing the sheet.
                    List paymentTypes = group.getPaymentTypes();
                    if (paymentTypes == null) {
                        paymentTypes = kotlin.collections.EmptyList.INSTANCE;
                    }
                    if (paymentTypes.isEmpty()) {
                        break;
                    }

                    // A group with exactly one type skips the type list and goes straight to that
                    // type's next step. A group with no types does nothing.
                    if (paymentTypes.size() <= 1) {
                        // The type's company and flags decide the route, checked in this order:
                        // Stone credit or debit, then other online types except PicPay and Pix,
                        // then PicPay, then Pix or any non-cash type, and last offline cash.
                        PaymentType selectedType = (PaymentType) kotlin.collections.CollectionsKt.first(paymentTypes);
                        if (selectedType.isOnlinePayment() && "stone_credit".equals(selectedType.getCompany())
                                || selectedType.isOnlinePayment() && "stone_debit".equals(selectedType.getCompany())) {
                            Integer userId = UserProfile.Companion.getCurrent().getId();
                            // A user without an id is sent as 0.
                            int userIdValue = userId == null ? 0 : userId;

                            // Use the cached market, else load it from the stored JSON
                            Market market;
                            // CrmModuleHolder.currentMarket is a shared cache. A successful parse
                            // fills it so later clicks skip the JSON, and a parse failure clears
                            // it and leaves market null.
                            if (CrmModuleHolder.currentMarket == null) {
                                try {
                                    PreferencesStore store = CoreApplication.state.getDatabase();
                                    // An empty stored string means no market was saved, so market
                                    // is null and the cache stays unset.
                                    if (store.getString("CURRENT_MARKET_V7").length() == 0) {
                                        market = null;
                                    } else {
                                        String marketJson = store.getString("CURRENT_MARKET_V7");
                                        market = new GsonBuilder().create().fromJson(marketJson, Market.class);
                                        CrmModuleHolder.currentMarket = market;
                                    }
                                } catch (Exception e) {
                                    CrmModuleHolder.currentMarket = null;
                                    market = CrmModuleHolder.currentMarket;
                                }
                            } else {
                                market = CrmModuleHolder.currentMarket;
                            }

                            // When market is null, String.valueOf yields the text "null", and that
                            // is the market id fetchCards receives.
                            String marketId = String.valueOf(market != null ? market.getId() : null);
                            // Stone types fetch saved cards first, and StoneCardCallback receives
                            // the sheet, groups, group and type. Returning here skips dismiss at
                            // the end, so the sheet stays open while the request runs.
                            ApiProvider.ApiHolder.getApi().fetchCards(userIdValue, marketId, new StoneCardCallback(paymentTypeSheet, groups, group, selectedType));
                            // Stone payments return here without dismissing the sheet
                            return;
                        }

                        if (selectedType.isOnlinePayment() && !"picpay".equals(selectedType.getCompany()) && !selectedType.isPix()) {
                            // Card types take their installment list from the type, and the
                            // sheet's onPaymentSelected is passed along so the final choice
                            // reaches the same callback.
                            new CardPaymentFragment(selectedType.getInstallmentList(), paymentTypeSheet.onPaymentSelected, group, selectedType)
                                    .show(paymentTypeSheet.fragmentManager, "PAYMENT GROUPS BOTTOM SHEET");
                        } else if (selectedType.isOnlinePayment() && "picpay".equals(selectedType.getCompany())) {
                            new PicpayFormSheet(paymentTypeSheet.onPaymentSelected, group, selectedType)
                                    .show(paymentTypeSheet.fragmentManager, "PicPay Bottom Sheet");
                        } else if (selectedType.isOnlinePayment() || !"cash".equals(selectedType.getCompany())) {
                            // Pix types and offline non-cash types are chosen at once: the choice
                            // is stored on the shared CurrentOrder before the optional callback
                            // runs. For example, an offline type whose company is "cash" fails
                            // this test and reaches PaymentAmountSheet instead.
                            CurrentOrder.Companion.getInstance().setPaymentType(selectedType);
                            CurrentOrder.Companion.getInstance().setPaymentTypeGroup(group);
                            kotlin.jvm.functions.Function2<PaymentTypeGroup, PaymentType, kotlin.Unit> onSelected = paymentTypeSheet.onPaymentSelected;
                            if (onSelected != null) {
                                onSelected.invoke(group, selectedType);
                            }
                        } else {
                            new PaymentAmountSheet(selectedType, group, paymentTypeSheet.onPaymentSelected)
                                    .show(paymentTypeSheet.fragmentManager, "MONEY FORM");
                        }
                    } else {
                        // With several types the next sheet lists them. It also receives all
                        // groups, with an empty list in place of null.
                        PaymentTypeBottomSheet typesSheet = new PaymentTypeBottomSheet(paymentTypeSheet.fragmentManager, group.getPaymentTypes(), group, paymentTypeSheet.onPaymentSelected, groups == null ? kotlin.collections.EmptyList.INSTANCE : groups);
                        typesSheet.show(paymentTypeSheet.fragmentManager, "Payment Types Bottomsheet");
                    }

                    // Reached by every non-Stone path once the next sheet is shown or the choice
                    // is stored.
                    paymentTypeSheet.dismiss();
                }
                break;

            case 14:
                final PixPaymentSheet pixSheet = (PixPaymentSheet) target;
                // Copying is handed to the sheet with its own pixCode, and the toast text is the
                // same as in the confirmation-screen copy case.
                pixSheet.copyToClipboard(pixSheet.pixCode);
                Toast.makeText(pixSheet.requireContext(), "Código copiado para a área de transferência", Toast.LENGTH_LONG).show();
                break;

            case 15:
                final PrivacyPolicyBottomSheet privacySheet = (PrivacyPolicyBottomSheet) target;
                // The accept action runs before the sheet is dismissed.
                privacySheet.getOnAccept().invoke();
                privacySheet.dismiss();
                break;

            case 16:
                final CancelableBottomSheet cancelSheet = (CancelableBottomSheet) target;
                // Unlike the personal-info case, the optional action runs before dismiss.
                kotlin.jvm.functions.Function0<kotlin.Unit> dismissAction = cancelSheet.cancelAction;
                if (dismissAction != null) {
                    dismissAction.invoke();
                }
                cancelSheet.dismiss();
                break;

            default:
                // Fallback for any other clickId: target must be a Dialog, and cancel is called
                // only while it is showing, so repeated clicks have no further effect.
                final Dialog shownDialog = (Dialog) target;
                if (shownDialog.isShowing()) {
                    shownDialog.cancel();
                }
                break;
        }
    }
}
