/*
 * Routes clicks for many checkout, login and order screens through one View.OnClickListener: the
 * integer action picks a branch, and the target object is cast to the screen type that branch
 * expects. Most branches read or write the CurrentOrder singleton, open the next dialog or bottom
 * sheet through the target's fragment manager, or dismiss the target. A listener must be built
 * with an action that matches its target's type, because a mismatch fails with a
 * ClassCastException on click. Actions outside 0 to 19 fall through to the default branch, which
 * advances a pager.
 */
package app.observers;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function1;

import com.caltanor.core.activities.ConfirmationActivity;
import com.firebase.ui.auth.ui.phone.CheckPhoneNumberFragment;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.activities.OrderFinalizationActivity;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.model.PixInfo;
import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.singletons.CurrentOrder;
import app.ui.EditTextWatchers;

import java.util.Date;
import java.util.List;

import app.ui.binding.ListItemBinding;
import app.ui.binding.PhoneBinding;
import app.ui.binding.TaggedViews;

import app.network.auth.AppUtilsKt;

import app.ui.adapter.PagarMeCardViewHolder;

import app.checkout.CallbackDialogClickListener;

import app.callbacks2.InfoHideLoadingAction;
import app.callbacks2.InformationRefreshAction2;

import app.checkout3.AddressDialog;
import app.checkout3.BirthDateDialog;
import app.checkout3.MarketCheckoutDialog;
import app.checkout3.CancelableBottomSheet;
import app.checkout3.CardPaymentFragment;
import app.checkout3.ChangeDeliveryTimeDialog;
import app.checkout3.CvvBottomSheet;
import app.checkout3.CvvSheetOpener;
import app.checkout3.AppNoticesDialog;
import app.checkout3.ConfirmDialog;
import app.checkout3.DialogBase;
import app.checkout3.InstallmentsSheet;
import app.checkout3.LoadingDialog;
import app.checkout3.MarketPickerCallback;
import app.checkout3.PaymentAmountSheet;
import app.checkout3.PaymentTypeSheet;
import app.checkout3.PersonalInfoBottomSheet;
import app.checkout3.PhoneSheet;
import app.checkout3.PixPaymentSheet;
import app.checkout3.PrivacyPolicyBottomSheet;

import app.api.ApiProvider;

import caltanor.fgl.com.douglas.R;

import rd.AddressSelectionHandler;

import kotlin.Unit;

import app.ui.binding.MoneyFormBottomSheetBinding;

import app.toast.ToastHolder;

import com.caltanor.core.model.Market;
import app.checkout.CrmModuleHolder;

/**
 * One listener class whose behaviour is chosen per instance, so each view that uses it gets its
 * own instance holding its own action and target.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the onClick branch: values 0 to 19 have their own cases, and every other value runs
     * the default pager branch.
     */
    public final int action;
    /**
     * The screen, dialog or holder being acted on; its runtime type must be the one the chosen
     * action casts to.
     */
    public final Object target;

    /**
     * Takes the target first and the action second, which is the reverse of the field order.
     */
    public ClickDispatcher(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends in return, so exactly one branch runs per click and nothing falls through
        // to the next case.
        switch (this.action) {
            case 0:
                ((CheckPhoneNumberFragment) this.target).inputLayout.setError(null);
                return;
            case 1:
                OrdersFragment ordersFragment = (OrdersFragment) this.target;
                int defaultPosition = OrdersFragment.DEFAULT_POSITION;
                // Pops the top back-stack entry of the hosting activity; requireActivity throws if
                // the fragment is no longer attached.
                ordersFragment.requireActivity().getSupportFragmentManager().popBackStack();
                return;
            case 2:
                ConfirmationActivity confirmationActivity = (ConfirmationActivity) this.target;
                int defaultCode = ConfirmationActivity.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmationActivity, "this$0");
                // Pix details are read from the CurrentOrder singleton three separate times, and
                // each value falls back to null when no PixInfo is set.
                PixInfo pixInfo = CurrentOrder.Companion.getInstance().getPixInfo();
                Date expiresAt = pixInfo == null ? null : pixInfo.getExpiresAt();
                PixInfo qrCodeInfo = CurrentOrder.Companion.getInstance().getPixInfo();
                String pixQrCode = qrCodeInfo != null ? qrCodeInfo.getPixQrCode() : null;
                PixInfo expirationInfo = CurrentOrder.Companion.getInstance().getPixInfo();
                // Expiration stays 0.0 when there is no PixInfo or expiresIn is null; an expiresIn
                // of 300 becomes 300.0 for the sheet.
                double expiration = 0.0d;
                if (expirationInfo != null) {
                    Integer expiresIn = expirationInfo.getExpiresIn();
                    if (expiresIn != null) {
                        expiration = expiresIn.intValue();
                    }
                }
                double totalPrice = CurrentOrder.Companion.getInstance().getTotalPrice();
                String orderNumber = CurrentOrder.Companion.getInstance().getOrderNumber();
                PixPaymentSheet pixPaymentSheet = new PixPaymentSheet(expiresAt, pixQrCode, expiration, totalPrice, orderNumber);
                // The sheet is shown on the activity's own fragment manager under a fixed tag.
                pixPaymentSheet.show(confirmationActivity.getSupportFragmentManager(), "Pix bottom sheet");
                return;
            case 3:
                InformationActivity informationActivity = (InformationActivity) this.target;
                int startIndex = InformationActivity.START_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(informationActivity, "this$0");
                // Both actions are built around the activity and handed to the personal info sheet
                // as its two callbacks.
                InformationRefreshAction2 refreshAction = new InformationRefreshAction2(informationActivity);
                InfoHideLoadingAction hideLoadingAction = new InfoHideLoadingAction(informationActivity);
                new PersonalInfoBottomSheet(refreshAction, hideLoadingAction).show(informationActivity.getSupportFragmentManager(), "InformationBottomSheet");
                return;
            case 4:
                OrderFinalizationActivity finalizationActivity = (OrderFinalizationActivity) this.target;
                int defaultStep = OrderFinalizationActivity.DEFAULT_STEP;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(finalizationActivity, "this$0");
                // The binding is checked before each use; a null binding raises
                // UninitializedPropertyAccessException, so the throw null after that call is never
                // reached.
                ListItemBinding listItemBinding = finalizationActivity.binding;
                if (listItemBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Unchecks the option box and checks the other box, then gives the card layout the
                // plain outline and the summary layout the gray outline.
                listItemBinding.optionCheckBox.setChecked(false);
                ListItemBinding listItemBinding2 = finalizationActivity.binding;
                if (listItemBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listItemBinding2.checkBox.setChecked(true);
                ListItemBinding listItemBinding3 = finalizationActivity.binding;
                if (listItemBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listItemBinding3.cardLayout.setBackgroundResource(R.drawable.button_outline);
                ListItemBinding listItemBinding4 = finalizationActivity.binding;
                if (listItemBinding4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listItemBinding4.summaryLayout.setBackgroundResource(R.drawable.button_gray_outline);
                // With a delivery payment type already set, the selected type and group are copied
                // into CurrentOrder; otherwise the user is sent to the payment type sheet to pick
                // one.
                if (finalizationActivity.deliveryPaymentType != null) {
                    CurrentOrder.Companion.getInstance().setPaymentType(finalizationActivity.getSelectedPaymentType());
                    CurrentOrder.Companion.getInstance().setPaymentTypeGroup(finalizationActivity.getSelectedPaymentGroup());
                    DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
                    // applyCoupon is called with null only when a delivery method exists and its
                    // round trip value is non-null; in every other case the click ends after the
                    // payment is saved.
                    if ((deliveryMethod == null ? null : deliveryMethod.getRoundTrip()) != null) {
                        finalizationActivity.applyCoupon(null);
                        return;
                    }
                    return;
                }
                // Opens the payment type sheet with the activity's delivery payment groups.
                finalizationActivity.showPaymentTypeSheet(finalizationActivity.deliveryPaymentGroups);
                return;
            case 5:
                LoginCRMActivity loginActivity = (LoginCRMActivity) this.target;
                int defaultState = LoginCRMActivity.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                // The title is the use-terms string with its first letter capitalized, and the
                // message is the club terms string.
                String useTerms = loginActivity.getString(R.string.use_terms);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(useTerms, "getString(R.string.use_terms)");
                String title = AppUtilsKt.capitalizeFirst(useTerms);
                String message = loginActivity.getString(R.string.club_terms);
                // Returns early once the activity is finishing, so no dialog or toast is attached
                // to an activity that is closing.
                if (!(!loginActivity.isFinishing())) {
                    return;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(loginActivity, R.style.AppCompatAlertDialogStyle);
                builder.setTitle(title);
                builder.setMessage(message);
                // The neutral OK button gets a CallbackDialogClickListener built with null and 0.
                builder.setNeutralButton(R.string.ok, new CallbackDialogClickListener(null, 0));
                builder.create().show();
                try {
                    // The same message is also shown through ToastHolder; any exception from it is
                    // printed and swallowed, so the click still returns normally.
                    ToastHolder.show(loginActivity, message);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 6:
                PagarMeCardViewHolder cardViewHolder = (PagarMeCardViewHolder) this.target;
                int defaultValue = PagarMeCardViewHolder.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardViewHolder, "this$0");
                // The card click callback is optional, and when it is present it receives null
                // rather than a card.
                Function1<PagarMeCard, Unit> onCardClick = cardViewHolder.onCardClick;
                if (onCardClick == null) {
                    return;
                }
                onCardClick.invoke(null);
                return;
            case 7:
                ProductsActivity productsActivity = (ProductsActivity) this.target;
                int requestKey = ProductsActivity.REQUEST_KEY;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productsActivity, "this$0");
                // The address dialog opens only while the activity is not finishing, with an
                // AddressSelectionHandler bound to that activity.
                if (!productsActivity.isFinishing()) {
                    AddressSelectionHandler selectionHandler = new AddressSelectionHandler(productsActivity);
                    new AddressDialog(productsActivity, selectionHandler).show();
                    return;
                }
                return;
            case 8:
                AddressDialog addressDialog = (AddressDialog) this.target;
                int addressFlag = AddressDialog.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addressDialog, "this$0");
                // The current market must already be set and its id must be numeric: a null market
                // throws NullPointerException, and an id such as "12a" throws
                // NumberFormatException before any dialog appears.
                Market market = CrmModuleHolder.currentMarket;
                kotlin.jvm.internal.Intrinsics.checkNotNull(market);
                int marketId = Integer.parseInt(market.getId());
                // This context is cast to Activity below, so it must be one; otherwise the click
                // fails with ClassCastException.
                Context context = addressDialog.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                // the loading dialog is kept in a shared static slot so it can be hidden later
                (EditTextWatchers.loadingDialog = new LoadingDialog(context, null, 1)).setCancelable(false);
                // The non-cancelable loading dialog is shown only when the activity is not
                // finishing, but the market request below is sent in both cases.
                if (!((Activity) context).isFinishing()) {
                    LoadingDialog loadingDialog = EditTextWatchers.loadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                }
                // Requests the simplified markets for this market id, with a MarketPickerCallback
                // built around the address dialog to receive the result.
                ApiProvider.ApiHolder.getApi().fetchSimplifiedMarkets(marketId, new MarketPickerCallback(addressDialog));
                return;
            case 9:
                DialogBase dialogBase = (DialogBase) this.target;
                int baseFlag = DialogBase.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogBase, "this$0");
                // Only dismisses the dialog; actions 15 and 19 do the same for their own types.
                dialogBase.dismiss();
                return;
            case 10:
                AppNoticesDialog noticesDialog = (AppNoticesDialog) this.target;
                int noticesFlags = AppNoticesDialog.defaultFlags;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noticesDialog, "this$0");
                // When the notices require closing the app, the dialog's context is cast to
                // Activity and its task is finished and removed; otherwise only the dialog closes.
                if (noticesDialog.notices.getShouldCloseApp()) {
                    ((Activity) noticesDialog.context).finishAndRemoveTask();
                    return;
                } else {
                    noticesDialog.dismiss();
                    return;
                }
            case 11:
                BirthDateDialog birthDateDialog = (BirthDateDialog) this.target;
                int birthDateFlag = BirthDateDialog.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(birthDateDialog, "this$0");
                // Passes the dialog itself to its onDismiss callback, and this branch does not
                // call dismiss directly.
                birthDateDialog.onDismiss.invoke(birthDateDialog);
                return;
            case 12:
                CvvBottomSheet cvvSheet = (CvvBottomSheet) this.target;
                int cvvFlag = CvvBottomSheet.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cvvSheet, "this$0");
                // Builds the payment type sheet from the groups, fragment manager and callback
                // held by the CVV sheet, so payment type selection reopens with the same groups
                // and callback.
                PaymentTypeSheet paymentTypeSheet = new PaymentTypeSheet(cvvSheet.groups, cvvSheet.fragmentManager, cvvSheet.callback);
                paymentTypeSheet.show(cvvSheet.fragmentManager, "PAYMENT TYPES BOTTOM SHEET");
                // dismiss is called only after the payment type sheet has been handed to show,
                // using the same fragment manager and callback.
                cvvSheet.dismiss();
                return;
            case 13:
                MarketCheckoutDialog cardSheet = (MarketCheckoutDialog) this.target;
                int cardSheetFlag = MarketCheckoutDialog.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardSheet, "this$0");
                // Without a saved card, the card picker opens; with a saved card, the flow goes to
                // the installments sheet or straight to the CVV sheet.
                if (cardSheet.card == null) {
                    new CardPaymentFragment(cardSheet.type.getInstallmentList(), cardSheet.callback, cardSheet.group, cardSheet.type).show(cardSheet.fragmentManager, "CARD CHOOSE BOTTOM SHEET");
                } else {
                    List<PaymentType.Installment> installments = cardSheet.type.getInstallmentList();
                    // This condition is true when the installment list is null or empty: an empty
                    // list opens the CVV sheet directly, while a list of three installments opens
                    // the installments sheet first, with a CvvSheetOpener wrapping this dialog.
                    if (!(installments != null ? !installments.isEmpty() : false)) {
                        CvvBottomSheet cvvBottomSheet = new CvvBottomSheet(cardSheet.fragmentManager, cardSheet.card, cardSheet.groups, cardSheet.group, cardSheet.type, cardSheet.callback, null, 64);
                        cvvBottomSheet.show(cardSheet.fragmentManager, "CVV BOTTOM SHEET");
                    } else {
                        InstallmentsSheet installmentsSheet = new InstallmentsSheet(cardSheet.type.getInstallmentList(), cardSheet.group, cardSheet.type, cardSheet.callback, new CvvSheetOpener(cardSheet));
                        installmentsSheet.show(cardSheet.fragmentManager, "INSTALLMENTS BOTTOM SHEET");
                    }
                    // The chosen card is stored on CurrentOrder only in the saved-card branch,
                    // after the next sheet has been shown.
                    CurrentOrder.Companion.getInstance().setPagarMeCard(cardSheet.card);
                }
                // The dialog is dismissed in both branches, once the next sheet has been handed to
                // show.
                cardSheet.dismiss();
                return;
            case 14:
                ChangeDeliveryTimeDialog deliveryTimeDialog = (ChangeDeliveryTimeDialog) this.target;
                int deliveryTimeIndex = ChangeDeliveryTimeDialog.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deliveryTimeDialog, "this$0");
                // When a listener is set, the selected time must be non-null or checkNotNull
                // throws NullPointerException; with no listener the selection is dropped, but the
                // dialog still closes.
                Function1<OperatingTime, Unit> onSelected = deliveryTimeDialog.onSelected;
                if (onSelected != null) {
                    OperatingTime operatingTime = deliveryTimeDialog.selectedTime;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(operatingTime);
                    onSelected.invoke(operatingTime);
                }
                deliveryTimeDialog.dismiss();
                return;
            case 15:
                ConfirmDialog confirmDialog = (ConfirmDialog) this.target;
                int confirmFlag = ConfirmDialog.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
                confirmDialog.dismiss();
                return;
            case 16:
                PhoneSheet phoneSheet = (PhoneSheet) this.target;
                int phoneCode = PhoneSheet.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneSheet, "this$0");
                PhoneBinding phoneBinding = phoneSheet.binding;
                if (phoneBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Entries shorter than 11 characters are rejected: a 10-character entry calls
                // onInvalid with a fixed message, while 11 or more characters pass the raw text to
                // onValid. Every character in the field counts toward the length.
                if (phoneBinding.phoneField.getText().toString().length() < 11) {
                    Function1<String, Unit> onInvalid = phoneSheet.onInvalid;
                    if (onInvalid != null) {
                        onInvalid.invoke("Por favor, digite um telefone válido");
                    }
                } else {
                    Function1<String, Unit> onValid = phoneSheet.onValid;
                    if (onValid != null) {
                        PhoneBinding phoneBinding2 = phoneSheet.binding;
                        if (phoneBinding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        onValid.invoke(phoneBinding2.phoneField.getText().toString());
                    }
                }
                // The sheet closes after either outcome, and either callback may be null.
                phoneSheet.dismiss();
                return;
            case 17:
                PaymentAmountSheet amountSheet = (PaymentAmountSheet) this.target;
                int amountIndex = PaymentAmountSheet.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(amountSheet, "this$0");
                // The type and group are written to CurrentOrder before the binding is read, so
                // they are saved even if the binding check then throws.
                CurrentOrder.Companion.getInstance().setPaymentType(amountSheet.paymentType);
                CurrentOrder.Companion.getInstance().setPaymentTypeGroup(amountSheet.paymentTypeGroup);
                MoneyFormBottomSheetBinding amountBinding = amountSheet._binding;
                if (amountBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // When the check button is checked, cash is stored as 0.0 and the input field is
                // never read; when it is unchecked, cash is whatever parseMoney returns for the
                // field text.
                boolean noChange = amountBinding.checkButton.isChecked();
                CurrentOrder order = CurrentOrder.Companion.getInstance();
                double cash = 0.0d;
                if (!noChange) {
                    MoneyFormBottomSheetBinding amountBinding2 = amountSheet._binding;
                    if (amountBinding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cash = AppUtilsKt.parseMoney(amountBinding2.inputChangeText.getText().toString());
                }
                order.setCash(cash);
                // onConfirm runs only after CurrentOrder holds the new type, group and cash, and
                // it receives the group first and the type second.
                kotlin.jvm.functions.Function2<PaymentTypeGroup, PaymentType, Unit> onConfirm = amountSheet.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke(amountSheet.paymentTypeGroup, amountSheet.paymentType);
                }
                amountSheet.dismiss();
                return;
            case 18:
                PixPaymentSheet pixSheet = (PixPaymentSheet) this.target;
                int pixZero = PixPaymentSheet.ZERO;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pixSheet, "this$0");
                // Copies the sheet's Pix code, then shows a long toast on the sheet's context to
                // confirm the copy.
                pixSheet.copyToClipboard(pixSheet.pixCode);
                Toast.makeText(pixSheet.requireContext(), "Código copiado para a área de transferência", Toast.LENGTH_LONG).show();
                return;
            case 19:
                PrivacyPolicyBottomSheet privacySheet = (PrivacyPolicyBottomSheet) this.target;
                int scrollIndex = PrivacyPolicyBottomSheet.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(privacySheet, "this$0");
                privacySheet.dismiss();
                return;
            // Any action not matched above lands here, including negative values and values above
            // 19.
            default:
                CancelableBottomSheet pagerSheet = (CancelableBottomSheet) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pagerSheet, "this$0");
                TaggedViews taggedViews = pagerSheet.binding;
                if (taggedViews == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The tagged view viewB is cast to ViewPager2 and moved one page forward from its
                // current page, for example from page 0 to page 1.
                ViewPager2 viewPager = (ViewPager2) taggedViews.viewB;
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                return;
        }
    }
}
