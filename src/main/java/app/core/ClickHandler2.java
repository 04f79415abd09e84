/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor stores a
 * target object and an integer action code, and onClick switches on the code, casts the target to
 * the type that code expects and runs a short action on it. If the target has the wrong type for
 * its code, the click fails with a ClassCastException. Several cases read or write shared static
 * state: the CurrentOrder singleton, CrmModuleHolder.currentMarket, EditTextWatchers.loadingDialog
 * and ToastHolder.currentToast. Codes without a case of their own fall to the default branch,
 * which closes a DismissibleDialogFragment.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.caltanor.core.TutorialAppActivity;
import com.caltanor.core.activities.CardsActivity;
import com.caltanor.core.activities.OrderFinalizationActivity;
import com.caltanor.core.model.Market;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.customreviews.CustomReview;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.CurrentOrder;
import app.ui.EditTextWatchers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.callbacks2.CardsLoadCallback;

import app.checkout.CallbackDialogClickListener;

import app.checkout3.AddressBottomSheet;
import app.checkout3.AddressDialog;
import app.checkout3.CancelableBottomSheet;
import app.checkout3.OnlinePaymentFormSheet;
import app.checkout3.DriveThruArrivalCallback;
import app.checkout3.CvvBottomSheet;
import app.checkout3.DeliveryMethodsBottomSheet;
import app.checkout3.DismissibleDialog;
import app.checkout3.DismissibleDialogFragment;
import app.checkout3.DriveThruArrivalDialog;
import app.checkout3.InstallmentsSheet;
import app.checkout3.LoadingDialog;
import app.checkout3.PaymentAmountSheet;
import app.checkout3.PaymentTypeBottomSheet;
import app.checkout3.PhoneSheet;
import app.checkout3.PixPaymentSheet;
import app.checkout3.CepLookupAction;
import app.checkout3.RecommendedProductsBottomSheet;
import app.checkout3.ReviewSubmitCallback2;

import kotlin.collections.CollectionsKt;

import app.api.ApiProvider;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.EmptyList;

import app.toast.ToastHolder;

import caltanor.fgl.com.douglas.R;

/**
 * Both fields are final and set once, so a handler always performs the same action on the same
 * target.
 */
public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the values 0 to 19 each have their own case except 9, and
     * every other value takes the default branch.
     */
    public final int action;
    /**
     * The type depends on action and each case casts it; for example, code 4 expects a Product and
     * code 12 an InstallmentsSheet.
     */
    public final Object target;

    public ClickHandler2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                TutorialAppActivity activity = (TutorialAppActivity) this.target;
                ViewPager2 pager = activity.tutorialBinding.viewPager;
                // Moves the pager one page forward from the page now shown; from item 2 it
                // requests item 3.
                pager.setCurrentItem(pager.getCurrentItem() + 1);
                return;
            }
            case 1: {
                CardsActivity activity = (CardsActivity) this.target;
                // Builds a CardsLoadCallback around the activity, hands it to the card form sheet
                // and shows the sheet on the activity's fragment manager.
                new OnlinePaymentFormSheet(new CardsLoadCallback(activity)).show(activity.getSupportFragmentManager(), "Create stone card bottom sheet");
                return;
            }
            case 2: {
                OrderFinalizationActivity activity = (OrderFinalizationActivity) this.target;
                // Marks the online option as chosen: its checkbox is ticked and the other is
                // cleared, the summary layout gets button_outline and the card layout gets
                // button_gray_outline.
                activity.binding.optionCheckBox.setChecked(true);
                activity.binding.checkBox.setChecked(false);
                activity.binding.summaryLayout.setBackgroundResource(R.drawable.button_outline);
                activity.binding.cardLayout.setBackgroundResource(R.drawable.button_gray_outline);
                // If an online payment type is already picked, the current selection is copied
                // into the CurrentOrder singleton. If not, the payment type sheet opens with
                // onlinePaymentGroups and nothing is stored.
                if (activity.onlinePaymentType != null) {
                    CurrentOrder.Companion.getInstance().setPaymentType(activity.getSelectedPaymentType());
                    CurrentOrder.Companion.getInstance().setPaymentTypeGroup(activity.getSelectedPaymentGroup());
                    DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
                    // A missing delivery method and a method without a round trip are handled the
                    // same way. Only an existing round trip leads to applyCoupon(null), which
                    // recomputes the totals after the new payment type and group are stored.
                    if ((deliveryMethod == null ? null : deliveryMethod.getRoundTrip()) != null) {
                        activity.applyCoupon(null);
                    }
                } else {
                    activity.showPaymentTypeSheet(activity.onlinePaymentGroups);
                }
                return;
            }
            case 3: {
                LoginCRMActivity activity = (LoginCRMActivity) this.target;
                String title = String.format(activity.getString(R.string.privacy_policy));
                String message = activity.getString(R.string.club_privacy_policy);
                // Nothing is shown while the activity is finishing; the click then has no effect.
                if (!activity.isFinishing()) {
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity,
                            R.style.AppCompatAlertDialogStyle);
                    builder.setTitle(title);
                    builder.setMessage(message);
                    builder.setNeutralButton(R.string.ok, new CallbackDialogClickListener(null, 0));
                    builder.create().show();
                    // The same message is also shown as a toast. Any exception from the toast is
                    // printed and swallowed, and the dialog already shown stays open.
                    try {
                        ToastHolder.show(activity, message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 4: {
                Product product = (Product) this.target;
                Intent intent = new Intent(view.getContext(), ProductDetailActivity.class);
                Market market = app.checkout.CrmModuleHolder.currentMarket;
                // Fails with a NullPointerException before any Intent is started if
                // CrmModuleHolder holds no market.
                Objects.requireNonNull(market);
                // Both extras are strings: String.valueOf turns market id 42 into "42", and it is
                // sent together with the product barcode.
                intent.putExtra("deeplink_market_id", String.valueOf(market.getId()));
                intent.putExtra("deeplink_barcode", product.getBarcode());
                view.getContext().startActivity(intent);
                return;
            }
            case 5: {
                AddressDialog dialog = (AddressDialog) this.target;
                // The lookup action is built on every click but invoked only when the age check
                // below lets the user through.
                CepLookupAction callback = new CepLookupAction(dialog);
                UserProfile profile = UserProfile.Companion.getCurrent();
                // Logged-in users under 15 only get a warning instead of continuing
                if (profile.getId() != null && profile.getBirthDate() != null && profile.getAge() < 15) {
                    String message = dialog.activityContext.getString(R.string.age_warning_message,
                            Integer.valueOf(profile.getAge()));
                    Context context = dialog.activityContext;
                    String title = context.getString(R.string.warning);
                    // The cast requires activityContext to be an Activity; no warning appears
                    // while it is finishing.
                    if (!((Activity) context).isFinishing()) {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context,
                                R.style.AppCompatAlertDialogStyle);
                        builder.setTitle(title);
                        builder.setMessage(message);
                        builder.setNeutralButton(R.string.ok, new CallbackDialogClickListener(null, 0));
                        builder.create().show();
                        try {
                            ToastHolder.show(context, message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    callback.invoke();
                }
                return;
            }
            case 6: {
                DriveThruArrivalDialog dialog = (DriveThruArrivalDialog) this.target;
                // The loading dialog is made non-cancelable and stored in EditTextWatchers.loadingDialog before it is
                // shown. The arrival call is sent even when the activity is finishing and the
                // dialog stays hidden. The context must be an Activity.
                Context context = dialog.context;
                (EditTextWatchers.loadingDialog = new LoadingDialog(context, null, 1)).setCancelable(false);
                if (!((Activity) context).isFinishing()) {
                    LoadingDialog loadingDialog = EditTextWatchers.loadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                }
                // The arrival request for the dialog's order code is sent after the loading dialog
                // is set up, and its DriveThruArrivalCallback is built around the same dialog.
                ApiProvider.ApiHolder.getApi().notifyArrivalAtMarket(dialog.orderCode, new DriveThruArrivalCallback(dialog));
                return;
            }
            case 7: {
                CvvBottomSheet sheet = (CvvBottomSheet) this.target;
                CurrentOrder order = CurrentOrder.Companion.getInstance();
                // The entered CVV is saved to the current order before the checks below, so it is
                // stored even when no listener is called.
                order.setPagarMeCardCvv(sheet.binding.inputField.getText().toString());
                PaymentTypeGroup group = sheet.group;
                // The listener fires only when group, type and listener are all set. dismiss runs
                // in every case.
                if (group != null) {
                    PaymentType type = sheet.type;
                    if (type != null) {
                        Function2<PaymentTypeGroup, PaymentType, Unit> listener = sheet.callback;
                        if (listener != null) {
                            listener.invoke(group, type);
                        }
                    }
                }
                sheet.dismiss();
                return;
            }
            case 8: {
                OnlinePaymentFormSheet sheet = (OnlinePaymentFormSheet) this.target;
                sheet.dismiss();
                return;
            }
            // Case 9 closed a dialogs.ClosableBottomSheet: no such sheet exists and nothing creates a
            // ClickHandler2 of kind 9.
            case 10: {
                AddressBottomSheet sheet = (AddressBottomSheet) this.target;
                // dismiss runs before onClose, so the callback always comes after that call.
                sheet.dismiss();
                Function0<Unit> onClose = sheet.onAddressSelected;
                if (onClose != null) {
                    onClose.invoke();
                }
                return;
            }
            case 11: {
                DeliveryMethodsBottomSheet sheet = (DeliveryMethodsBottomSheet) this.target;
                sheet.dismiss();
                return;
            }
            case 12: {
                InstallmentsSheet sheet = (InstallmentsSheet) this.target;
                sheet.dismiss();
                return;
            }
            case 13: {
                PhoneSheet sheet = (PhoneSheet) this.target;
                // Unlike the address sheet, onConfirm runs before dismiss is called.
                Function0<Unit> onConfirm = sheet.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                sheet.dismiss();
                return;
            }
            case 14: {
                PaymentAmountSheet sheet = (PaymentAmountSheet) this.target;
                sheet.dismiss();
                return;
            }
            case 15: {
                // The target must be a DismissibleDialog, which is used here only as a Dialog to
                // close it.
                Dialog dialog = (DismissibleDialog) this.target;
                dialog.dismiss();
                return;
            }
            case 16: {
                PaymentTypeBottomSheet sheet = (PaymentTypeBottomSheet) this.target;
                sheet.dismiss();
                return;
            }
            case 17: {
                PixPaymentSheet sheet = (PixPaymentSheet) this.target;
                sheet.dismiss();
                return;
            }
            case 18: {
                CancelableBottomSheet survey = (CancelableBottomSheet) this.target;
                // Every question must have a non-empty answer
                boolean allAnswered = false;
                // The counts must match first: three questions with two answers fail without any
                // value being looked at.
                if (survey.answers.size() == survey.questions.size()) {
                    LinkedHashMap map = survey.answers;
                    boolean noEmptyAnswer = true;
                    Iterator iterator = map.entrySet().iterator();
                    while (iterator.hasNext()) {
                        // Each value is cast to CharSequence and must be non-null. The first empty
                        // answer, such as "", stops the scan and leaves allAnswered false.
                        if (((CharSequence) ((Map.Entry) iterator.next()).getValue()).length() == 0) {
                            noEmptyAnswer = false;
                            break;
                        }
                    }
                    if (noEmptyAnswer) {
                        allAnswered = true;
                    }
                }
                if (allAnswered) {
                    // The three ids are read from the fields marketId, orderId and customerId and
                    // passed to answerCustomReview in that order as its first three arguments.
                    String orderId = survey.marketId;
                    Integer rating = survey.orderId;
                    Integer marketId = survey.customerId;
                    CustomReview customReview = survey.customReview;
                    // Null when the sheet holds no CustomReview.
                    Integer reviewId = customReview != null ? Integer.valueOf(customReview.getId()) : null;
                    LinkedHashMap answers = survey.answers;
                    // Answers as a list of key/value pairs
                    List list;
                    // Turns the answers map into key/value Pairs in insertion order: no entries
                    // give EmptyList, one entry gives a single-element list, and several are
                    // copied into an ArrayList sized to the map.
                    if (answers.size() != 0) {
                        Iterator iterator = answers.entrySet().iterator();
                        if (iterator.hasNext()) {
                            Map.Entry first = (Map.Entry) iterator.next();
                            if (!iterator.hasNext()) {
                                list = CollectionsKt.listOf(new Pair<>(first.getKey(), first.getValue()));
                            } else {
                                ArrayList pairs = new ArrayList<>(answers.size());
                                pairs.add(new Pair(first.getKey(), first.getValue()));
                                do {
                                    Map.Entry entry = (Map.Entry) iterator.next();
                                    pairs.add(new Pair(entry.getKey(), entry.getValue()));
                                } while (iterator.hasNext());
                                list = pairs;
                            }
                        } else {
                            list = EmptyList.INSTANCE;
                        }
                    } else {
                        list = EmptyList.INSTANCE;
                    }
                    // The request's ReviewSubmitCallback2 is built around the survey sheet.
                    ApiProvider.ApiHolder.getApi().answerCustomReview(orderId, rating, marketId, list, reviewId,
                            new ReviewSubmitCallback2(survey));
                } else {
                    Context context = survey.context;
                    // Cancelling the previous toast keeps repeated taps from queueing messages. A
                    Toast previous = ToastHolder.currentToast;
                    if (previous != null) {
                        previous.cancel();
                    }
                    ToastHolder.currentToast = null;
                    // Duration 1 is Toast.LENGTH_LONG. The fixed Portuguese message asks the user
                    // to answer every question before sending.
                    Toast toast = Toast.makeText(context,
                            "Por favor, responda a todos as perguntas antes de enviar a pesquisa.", 1);
                    // Storing the new toast lets the next incomplete submit cancel it before
                    // showing its own.
                    ToastHolder.currentToast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                }
                return;
            }
            case 19: {
                RecommendedProductsBottomSheet sheet = (RecommendedProductsBottomSheet) this.target;
                sheet.dismiss();
                return;
            }
            default: {
                // Every code without its own case, including 9, ends here, and the target must be
                // a DismissibleDialogFragment usable as a Dialog.
                Dialog dialog = (DismissibleDialogFragment) this.target;
                dialog.dismiss();
                return;
            }
        }
    }
}
