/*
 * Drives the checkout step where the customer reviews personal data, the delivery address and a
 * delivery slot before moving on to order finalization. onCreate binds the views and then either
 * fetches the market schedule, when the current delivery method has no preparation time, or calls
 * refreshOrderInfo at once. refreshOrderInfo fills the client and address cards, sets up the day
 * and time lists, and requests custom bags and missing-item options for the market. Taps on days
 * and times update selectedDay and selectedTime, which continueToPayment checks after the profile
 * is saved through the API. Shared state lives in singletons such as CurrentOrder, ClientAddresss,
 * ProfileStore, CrmModuleHolder and ToastHolder.
 */
package com.caltanor.core.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import adapters.DeliveryDayAdapter;
import app.ui.adapter.DeliveryTimeAdapter;
import app.checkout2.ShopAnalytics;
import caltanor.api.contract.MarketplaceApi;
import auth.phone.PhoneAuthActivity;
import app.ui.binding.InformationBinding;
import app.callbacks2.CustomBagsLoadCallback;
import app.callbacks2.AddressSheetCallback;
import app.callbacks2.InformationClickListener;
import app.checkout3.AddressBottomSheet;
import app.callbacks2.MissingItemsCallback;
import app.callbacks2.OperatingHoursCallback;
import callbacks.PaymentProfileCallback;
import app.core.ClickHandler;
import app.core.CoreApplication;
import app.checkout3.LoadingDialog;
import app.helpers.ApiHelpers;
import app.observers.ClickDispatcher;
import app.observers.ViewClickListener;
import app.api.ApiProvider;
import app.state.CartManager;
import app.state.ProfileStore;
import app.checkout.PreferencesStore;
import app.checkout.CrmModuleHolder;
import app.toast.ToastHolder;
import app.network.auth.AppUtilsKt;

import com.google.gson.GsonBuilder;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;
import app.ui.EditTextWatchers;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import caltanor.fgl.com.douglas.R;

/**
 * Extends PhoneAuthActivity and overrides its proceedWithPhone hook, so a phone number entered
 * there leads to a profile lookup handled by PhoneNumberSaveHandler.
 */
public final class InformationActivity extends PhoneAuthActivity {

    /**
     * Raw list of OperatingDay, created empty in the constructor. refreshOrderInfo shows the
     * schedule only when it holds days. The day-tap handler indexes it by adapter position, so its
     * order must match the list given to DeliveryDayAdapter.
     */
    public ArrayList operatingDays;
    /**
     * Current day choice; it decides which times the time list shows and where
     * selectFirstEnabledTime looks.
     */
    public OperatingDay selectedDay;
    /**
     * Chosen slot. When the delivery method has no preparation time, continueToPayment will not go
     * on while this is null, and it sends the slot's start and end as the order's delivery times.
     */
    public OperatingTime selectedTime;
    public static final int START_INDEX = 0;
    /**
     * Assigned in onCreate only after every required view is found; every other method reads views
     * through it, so none may run before binding finishes.
     */
    public InformationBinding binding;
    /**
     * When true, PhoneNumberSaveHandler opens the personal-data sheet after the phone lookup;
     * showBottomSheet sets it back to false.
     */
    public boolean bottomSheetPending;

    public InformationActivity(){
        ArrayList days = new ArrayList();
        this.operatingDays = days;
    }

    /**
     * Greys out and locks the continue button. The same string resource is used as the button
     * label and as the toast text, so the reason stays on the button after the toast fades.
     */
    public static final void disableContinueButton(InformationActivity activity, int messageRes) {
        // light gray background for the disabled button
        activity.binding.continueButton.getBackground().setTint(-3355444);
        activity.binding.continueButton.setText(messageRes);
        activity.binding.continueButton.setEnabled(false);
        // Only one toast is tracked in ToastHolder.currentToast. Cancelling it first makes the new
        // message replace the one on screen instead of queuing behind it.
        Toast previousToast = ToastHolder.currentToast;
        if (previousToast != null) {
            previousToast.cancel();
        }
        ToastHolder.currentToast = null;
        Toast toast = Toast.makeText(activity, activity.getString(messageRes), Toast.LENGTH_LONG);
        ToastHolder.currentToast = toast;
        if (toast != null) {
            toast.show();
        }
    }

    /**
     * Picks the first time of selectedDay whose getEnabled is true. With no day, a null time list
     * or no enabled time, it returns without assigning, so selectedTime keeps what it held.
     * Example: times [08:00 disabled, 10:00 enabled, 12:00 enabled] give 10:00.
     */
    public static final void selectFirstEnabledTime(InformationActivity activity) {
        OperatingDay day = activity.selectedDay;
        if (day != null) {
            Iterable operatingTimes = day.getOperatingTimes();
            if (operatingTimes != null) {
                Iterator iterator = operatingTimes.iterator();
                OperatingTime time;
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    time = (OperatingTime) iterator.next();
                } while (!time.getEnabled());
                activity.selectedTime = time;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; it becomes the content view only after every lookup below
        // succeeds.
        View root = getLayoutInflater().inflate(R.layout.new_information_activity, null, false);
        // Every required view is looked up; the first one missing ends in the exception below
        int viewId = R.id.addClientInfoTextView;
        bind: {
            TextView addClientInfoTextView = (TextView) ViewBindings.findChildViewById(root, viewId);
            if (addClientInfoTextView == null) break bind;
            viewId = R.id.addDeliveryInfoTextView;
            TextView addDeliveryInfoTextView = (TextView) ViewBindings.findChildViewById(root, viewId);
            if (addDeliveryInfoTextView == null) break bind;
            viewId = R.id.additionalInfoEditText;
            EditText additionalInfoEditText = (EditText) ViewBindings.findChildViewById(root, viewId);
            if (additionalInfoEditText == null) break bind;
            viewId = R.id.backButton;
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(root, viewId);
            if (backButton == null) break bind;
            viewId = R.id.bagsRecyclerView;
            RecyclerView bagsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, viewId);
            if (bagsRecyclerView == null) break bind;
            viewId = R.id.clientBirthDateTextView;
            TextView clientBirthDateTextView = (TextView) ViewBindings.findChildViewById(root, viewId);
            if (clientBirthDateTextView == null) break bind;
            viewId = R.id.clientDocumentTextView;
            TextView clientDocumentTextView = (TextView) ViewBindings.findChildViewById(root, viewId);
            if (clientDocumentTextView == null) break bind;
            viewId = R.id.clientEmailTextView;
            TextView clientEmailTextView = (TextView) ViewBindings.findChildViewById(root, viewId);
            if (clientEmailTextView == null) break bind;
            viewId = R.id.clientInfoCard;
            // clientInfoCard, content, contentScrollView, orderPreferences and topBar are only
            // checked for presence; none of them is passed to InformationBinding.
            if ((CardView) ViewBindings.findChildViewById(root, viewId) == null) break bind;
            viewId = R.id.clientInfoContainer;
            LinearLayout clientInfoContainer = (LinearLayout) ViewBindings.findChildViewById(root, viewId);
            if (clientInfoContainer == null) break bind;
            viewId = R.id.clientInfoEditButton;
            TextView clientInfoEditButton = (TextView) ViewBindings.findChildViewById(root, viewId);
            if (clientInfoEditButton == null) break bind;
            viewId = R.id.clientNameTextView;
            TextView clientNameTextView = (TextView) ViewBindings.findChildViewById(root, viewId);
            if (clientNameTextView == null) break bind;
            viewId = R.id.clientTelephonesTextView;
            TextView clientTelephonesTextView = (TextView) ViewBindings.findChildViewById(root, viewId);
            if (clientTelephonesTextView == null) break bind;
            viewId = R.id.content;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, viewId) == null) break bind;
            viewId = R.id.contentScrollView;
            if ((ScrollView) ViewBindings.findChildViewById(root, viewId) == null) break bind;
            viewId = R.id.continueButton;
            Button continueButton = (Button) ViewBindings.findChildViewById(root, viewId);
            if (continueButton == null) break bind;
            viewId = R.id.customBagsTitle;
            TextView customBagsTitle = (TextView) ViewBindings.findChildViewById(root, viewId);
            if (customBagsTitle == null) break bind;
            viewId = R.id.deliveryClientStreetInfoTextView;
            TextView deliveryClientStreetInfoTextView = (TextView) ViewBindings.findChildViewById(root, viewId);
            if (deliveryClientStreetInfoTextView == null) break bind;
            viewId = R.id.deliveryInfoCard;
            CardView deliveryInfoCard = (CardView) ViewBindings.findChildViewById(root, viewId);
            if (deliveryInfoCard == null) break bind;
            viewId = R.id.deliveryInfoContainer;
            LinearLayout deliveryInfoContainer = (LinearLayout) ViewBindings.findChildViewById(root, viewId);
            if (deliveryInfoContainer == null) break bind;
            viewId = R.id.deliveryInfoEditButton;
            TextView deliveryInfoEditButton = (TextView) ViewBindings.findChildViewById(root, viewId);
            if (deliveryInfoEditButton == null) break bind;
            viewId = R.id.deliveryNeighborhoodAndComplementTextView;
            TextView deliveryNeighborhoodAndComplementTextView = (TextView) ViewBindings.findChildViewById(root, viewId);
            if (deliveryNeighborhoodAndComplementTextView == null) break bind;
            viewId = R.id.deliveryReferenceTextView;
            TextView deliveryReferenceTextView = (TextView) ViewBindings.findChildViewById(root, viewId);
            if (deliveryReferenceTextView == null) break bind;
            viewId = R.id.missingItemsOptionsRecyclerView;
            RecyclerView missingItemsOptionsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, viewId);
            if (missingItemsOptionsRecyclerView == null) break bind;
            viewId = R.id.missingProductsTitle;
            TextView missingProductsTitle = (TextView) ViewBindings.findChildViewById(root, viewId);
            if (missingProductsTitle == null) break bind;
            viewId = R.id.operatingDayRecyclerView;
            RecyclerView operatingDayRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, viewId);
            if (operatingDayRecyclerView == null) break bind;
            viewId = R.id.operatingTimesRecyclerView;
            RecyclerView operatingTimesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(root, viewId);
            if (operatingTimesRecyclerView == null) break bind;
            viewId = R.id.orderPreferences;
            if ((CardView) ViewBindings.findChildViewById(root, viewId) == null) break bind;
            viewId = R.id.scheduleInfoCard;
            CardView scheduleInfoCard = (CardView) ViewBindings.findChildViewById(root, viewId);
            if (scheduleInfoCard == null) break bind;
            viewId = R.id.topBar;
            if ((RelativeLayout) ViewBindings.findChildViewById(root, viewId) == null) break bind;

            // The root is cast to ConstraintLayout, so the layout's top element must be one.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            this.binding = new InformationBinding(rootLayout, addClientInfoTextView, addDeliveryInfoTextView,
                    additionalInfoEditText, backButton, bagsRecyclerView, clientBirthDateTextView,
                    clientDocumentTextView, clientEmailTextView, clientInfoContainer, clientInfoEditButton,
                    clientNameTextView, clientTelephonesTextView, continueButton, customBagsTitle,
                    deliveryClientStreetInfoTextView, deliveryInfoCard, deliveryInfoContainer,
                    deliveryInfoEditButton, deliveryNeighborhoodAndComplementTextView, deliveryReferenceTextView,
                    missingItemsOptionsRecyclerView, missingProductsTitle, operatingDayRecyclerView,
                    operatingTimesRecyclerView, scheduleInfoCard);
            setContentView(rootLayout);

            // A method with a preparation time has no slot to pick. Only a method without one, or
            // no method at all, needs the market schedule.
            DeliveryMethod dm = CurrentOrder.Companion.getInstance().getDeliveryMethod();
            if ((dm == null ? null : dm.getPreparationTime()) == null) {
                Market market;
                loadMarket: {
                    // The market comes from CrmModuleHolder.currentMarket when set. Otherwise it is
                    // parsed from the "CURRENT_MARKET_V7" preference and cached. An empty preference
                    // gives null. A parse failure clears the cache and also ends with null.
                    if (CrmModuleHolder.currentMarket == null) {
                        try {
                            PreferencesStore preferences = CoreApplication.state.getDatabase();
                            if (preferences.getString("CURRENT_MARKET_V7").length() == 0) {
                                market = null;
                                break loadMarket;
                            }
                            String persisted = preferences.getString("CURRENT_MARKET_V7");
                            market = new GsonBuilder().create().fromJson(persisted, Market.class);
                            CrmModuleHolder.currentMarket = market;
                            break loadMarket;
                        } catch (Exception e) {
                            CrmModuleHolder.currentMarket = null;
                        }
                    }
                    market = CrmModuleHolder.currentMarket;
                }
                String marketID;
                // A missing market or market id is sent as an empty string.
                if (market == null || (marketID = market.getId()) == null) {
                    marketID = "";
                }
                int neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
                DeliveryMethod currentMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
                // With no delivery method the id sent is 0.
                int deliveryMethodId = currentMethod == null ? 0 : currentMethod.getId();
                (EditTextWatchers.loadingDialog = new LoadingDialog(this, null, 1)).setCancelable(false);
                // The dialog sits in the static EditTextWatchers.loadingDialog, so it can be
                // reached outside this method. It cannot be cancelled, and it is shown only while
                // the activity is not finishing.
                if (!this.isFinishing()) {
                    LoadingDialog loadingDialog = EditTextWatchers.loadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                }
                // OperatingHoursCallback receives the activity. Unlike the else branch, this
                // branch does not call refreshOrderInfo itself.
                MarketplaceApi.Defaults.fetchMarketScheduleDefault(ApiProvider.ApiHolder.getApi(), deliveryMethodId,
                        neighborhoodId, null, marketID, new OperatingHoursCallback(this), 4, null);
            } else {
                this.refreshOrderInfo();
            }
            return;
        }
        // Reached only by a break from the bind block. viewId then holds the id of the first view
        // not found, and its resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onStart() {
        // Listeners are set again on every start. Each call replaces the view's previous listener,
        // because a view holds a single click listener.
        super.onStart();
        ImageButton backButton = this.binding.backButton;
        backButton.setOnClickListener(new InformationClickListener(this, 0));
        TextView addClientInfo = this.binding.addClientInfoTextView;
        addClientInfo.setOnClickListener(new ClickDispatcher(this, 3));
        TextView clientInfoEdit = this.binding.clientInfoEditButton;
        clientInfoEdit.setOnClickListener(new ViewClickListener(this, 4));
        TextView addDeliveryInfo = this.binding.addDeliveryInfoTextView;
        addDeliveryInfo.setOnClickListener(new ClickHandler(this, 2));
        TextView deliveryInfoEdit = this.binding.deliveryInfoEditButton;
        deliveryInfoEdit.setOnClickListener(new InformationClickListener(this, 1));
    }

    /**
     * Shows a blocking loading dialog, then saves the stored profile through the API with a
     * PaymentProfileCallback that carries onProfileChecked. The checks and navigation below run
     * only when that callback invokes it.
     */
    public final void continueToPayment(View view) {
        Function0<Unit> onProfileChecked = new Function0<Unit>() {

            @Override
            public final Unit invoke() {
                // Checks run in order and stop at the first failure, each showing one toast: empty
                // profile, then a missing address for a delivery that is not drive-thru, then a
                // blank email, then a missing slot. Example: a filled profile with a drive-thru
                // method and an empty reference spot passes the address check, and so does an
                // empty spot with no delivery method at all.
                boolean profileEmpty = UserProfile.Companion.loadFromStorage().isEmpty();
                done: {
                    incomplete: {
                        if (profileEmpty) {
                            break incomplete;
                        }
                        String referenceSpot = ClientAddresss.Companion.getInstance().getReferenceSpot();
                        if (referenceSpot == null || referenceSpot.length() == 0) {
                            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
                            // An address is only required for deliveries that are not drive-thru
                            if (deliveryMethod != null && !deliveryMethod.isDrivethru()) {
                                break incomplete;
                            }
                        }
                        // The email comes from ProfileStore, not from the stored UserProfile; an
                        // email of only whitespace counts as blank.
                        String email = ProfileStore.getInstance().email;
                        if (email == null || kotlin.text.StringsKt.isBlank(email)) {
                            InformationActivity activity = InformationActivity.this;
                            Toast previousToast = ToastHolder.currentToast;
                            if (previousToast != null) {
                                previousToast.cancel();
                            }
                            ToastHolder.currentToast = null;
                            Toast toast = Toast.makeText(activity,
                                    "Por favor, confirme suas informações antes de continuar", Toast.LENGTH_LONG);
                            ToastHolder.currentToast = toast;
                            if (toast != null) {
                                toast.show();
                            }
                            break done;
                        }
                        // A slot is demanded only when the method has no preparation time.
                        if (InformationActivity.this.selectedTime == null) {
                            DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
                            if ((deliveryMethod == null ? null : deliveryMethod.getPreparationTime()) == null) {
                                InformationActivity activity = InformationActivity.this;
                                Toast previousToast = ToastHolder.currentToast;
                                if (previousToast != null) {
                                    previousToast.cancel();
                                }
                                ToastHolder.currentToast = null;
                                Toast toast = Toast.makeText(activity, "Por favor, selecione um horário.",
                                        Toast.LENGTH_LONG);
                                ToastHolder.currentToast = toast;
                                if (toast != null) {
                                    toast.show();
                                }
                                break done;
                            }
                        }
                        // A missing start or end is written as an empty string, so
                        // setDeliveryTimes gets two non-null strings. These use
                        // toServerDateString, while the analytics text below uses formatTimeShort.
                        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
                        if ((deliveryMethod == null ? null : deliveryMethod.getPreparationTime()) == null) {
                            OperatingTime time = InformationActivity.this.selectedTime;
                            Date startTime;
                            String start;
                            if (time != null && (startTime = time.getStartTime()) != null) {
                                start = ApiHelpers.toServerDateString(startTime);
                            } else {
                                start = "";
                            }
                            OperatingTime sameTime = InformationActivity.this.selectedTime;
                            Date endTime;
                            String end;
                            if (sameTime != null && (endTime = sameTime.getEndTime()) != null) {
                                end = ApiHelpers.toServerDateString(endTime);
                            } else {
                                end = "";
                            }
                            CurrentOrder.Companion.getInstance().setDeliveryTimes(start, end);
                        }

                        // Navigation and the analytics event need a stored name that is not blank.
                        // With a blank name neither runs, but the phone-digit step below still
                        // does.
                        String name = UserProfile.Companion.loadFromStorage().getName();
                        if (name != null && !kotlin.text.StringsKt.isBlank(name)) {
                            ProfileStore store = ProfileStore.getInstance();
                            // The additional-info field is stored as the order note before the next
                            // screen starts.
                            store.note = InformationActivity.this.binding.additionalInfoEditText.getText().toString();
                            InformationActivity.this.startActivity(new Intent(InformationActivity.this, OrderFinalizationActivity.class));
                            OperatingTime time = InformationActivity.this.selectedTime;
                            Date startTime;
                            if (time == null) {
                                startTime = null;
                            } else {
                                startTime = time.getStartTime();
                            }
                            OperatingTime sameTime = InformationActivity.this.selectedTime;
                            Date endTime = null;
                            if (sameTime != null) {
                                endTime = sameTime.getEndTime();
                            }
                            // The content is start and end joined by a colon; with no selected
                            // slot it is just ":".
                            String content = (startTime == null ? "" : ApiHelpers.formatTimeShort(startTime)) + ":"
                                    + (endTime == null ? "" : ApiHelpers.formatTimeShort(endTime));
                            ShopAnalytics.INSTANCE.logFirebaseEvent("select_content",
                                    kotlin.collections.MapsKt.toMap(kotlin.collections.MapsKt.mutableMapOf(new Pair<>("Plataforma", "android"),
                                            new Pair<>("content", content),
                                            new Pair<>("content_type", "delivery_time"))));
                        }

                        // Fills phoneDigits only when it is empty. The stored profile's phone goes
                        // through stripFormatting, then every occurrence of "+55" is removed,
                        // matched case-sensitively.
                        String phoneDigits = ProfileStore.getInstance().phoneDigits;
                        if (phoneDigits == null || phoneDigits.length() == 0) {
                            ProfileStore.getInstance().phoneDigits = kotlin.text.StringsKt.replace(
                                    AppUtilsKt.stripFormatting(UserProfile.Companion.loadFromStorage().getPhoneNumber()),
                                    "+55", "", false);
                        }
                        break done;
                    }
                    // Reached by break incomplete: an empty profile, or an empty reference spot
                    // with a method that is not drive-thru.
                    InformationActivity activity = InformationActivity.this;
                    Toast previousToast = ToastHolder.currentToast;
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                    ToastHolder.currentToast = null;
                    Toast toast = Toast.makeText(activity, "Por favor, preencha as informações.", Toast.LENGTH_LONG);
                    ToastHolder.currentToast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                }
                return Unit.INSTANCE;
            }
        };
        // The profile handed to the callback is read here, before the request starts.
        UserProfile profile = UserProfile.Companion.loadFromStorage();
        (EditTextWatchers.loadingDialog = new LoadingDialog(this, null, 1)).setCancelable(false);
        if (!this.isFinishing()) {
            LoadingDialog loadingDialog = EditTextWatchers.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
        ApiProvider.ApiHolder.getApi().saveUserProfile(new PaymentProfileCallback(this, profile, onProfileChecked));
    }

    /**
     * Redraws everything built from shared order state: client card, address card (hidden for
     * drive-thru), schedule lists, and the two market requests. It uses operatingDays, selectedDay
     * and selectedTime as they stand, so those must be set before it is called.
     */
    public final void refreshOrderInfo() {

        this.updateClientInfo();
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        boolean isDrivethru = deliveryMethod != null && deliveryMethod.isDrivethru();

        if (isDrivethru) {
            this.binding.deliveryInfoCard.setVisibility(View.GONE);
        } else {
            this.updateDeliveryInfo();
        }

        // The block leaves by break once both lists are set up. Falling through, because there are
        // no days or the method has a preparation time, hides the schedule card.
        schedule: {
            if (!this.operatingDays.isEmpty()) {
                DeliveryMethod currentMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
                if ((currentMethod == null ? null : currentMethod.getPreparationTime()) == null) {
                    DeliveryDayAdapter dayAdapter = new DeliveryDayAdapter(this.operatingDays, this.selectedDay,
                            new Function2<OperatingDay, Integer, Unit>() {
                                @Override
                                public Unit invoke(OperatingDay day, Integer position) {
                                    // position is the tapped day's adapter position and is used to
                                    // index operatingDays, the same list the adapter was built
                                    // with.
                                    int index = position.intValue();
                                    // The adapter is fetched from the view at tap time and cast
                                    // only when its type matches, so a replaced or missing adapter
                                    // is skipped instead of throwing.
                                    RecyclerView.Adapter adapter = InformationActivity.this.binding.operatingDayRecyclerView.getAdapter();
                                    DeliveryDayAdapter days = adapter instanceof DeliveryDayAdapter ? (DeliveryDayAdapter) adapter : null;
                                    InformationActivity activity = InformationActivity.this;
                                    activity.selectedDay = day;
                                    // Changing the day resets the slot to that day's first enabled
                                    // time, before both lists redraw with the new selection.
                                    InformationActivity.selectFirstEnabledTime(activity);
                                    if (days != null) {
                                        days.selectedDay = InformationActivity.this.selectedDay;
                                    }
                                    if (days != null) {
                                        days.notifyDataSetChanged();
                                    }
                                    RecyclerView.Adapter timesAdapter = InformationActivity.this.binding.operatingTimesRecyclerView.getAdapter();
                                    DeliveryTimeAdapter times = null;
                                    if (timesAdapter instanceof DeliveryTimeAdapter) {
                                        times = (DeliveryTimeAdapter) timesAdapter;
                                    }
                                    if (times != null) {
                                        // The times come from operatingDays at the tapped
                                        // position, not from selectedDay, so both must refer to
                                        // the same entry.
                                        times.times = ((OperatingDay) InformationActivity.this.operatingDays.get(index)).getOperatingTimes();
                                    }
                                    if (times != null) {
                                        times.selectedTime = InformationActivity.this.selectedTime;
                                    }
                                    if (times != null) {
                                        times.notifyDataSetChanged();
                                    }
                                    return Unit.INSTANCE;
                                }
                            });
                    this.binding.operatingDayRecyclerView.setAdapter(dayAdapter);
                    this.binding.operatingDayRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

                    OperatingDay day = this.selectedDay;
                    // A day that is not set, or a day with no time list, gives the time list
                    // EmptyList until a day is tapped.
                    List dayTimes = day == null ? null : day.getOperatingTimes();
                    DeliveryTimeAdapter timeAdapter = new DeliveryTimeAdapter(dayTimes == null ? EmptyList.INSTANCE : dayTimes,
                            this.selectedTime, new Function1<OperatingTime, Unit>() {
                                @Override
                                public Unit invoke(OperatingTime time) {
                                    RecyclerView.Adapter adapter = InformationActivity.this.binding.operatingTimesRecyclerView.getAdapter();
                                    DeliveryTimeAdapter times = null;
                                    if (adapter instanceof DeliveryTimeAdapter) {
                                        times = (DeliveryTimeAdapter) adapter;
                                    }
                                    // A time tap changes only the slot; selectedDay and the day
                                    // list are left as they are.
                                    InformationActivity.this.selectedTime = time;
                                    if (times != null) {
                                        times.selectedTime = time;
                                    }
                                    if (times != null) {
                                        times.notifyDataSetChanged();
                                    }
                                    return Unit.INSTANCE;
                                }
                            });
                    this.binding.operatingTimesRecyclerView.setAdapter(timeAdapter);
                    this.binding.operatingTimesRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    break schedule;
                }
            }
            this.binding.scheduleInfoCard.setVisibility(View.GONE);
        }

        Market bagsMarket;
        // Same lookup as in onCreate. If an earlier call already filled
        // CrmModuleHolder.currentMarket, the cached market is used without reading preferences.
        loadBagsMarket: {
            if (CrmModuleHolder.currentMarket == null) {
                try {
                    PreferencesStore preferences = CoreApplication.state.getDatabase();
                    if (preferences.getString("CURRENT_MARKET_V7").length() == 0) {
                        bagsMarket = null;
                        break loadBagsMarket;
                    }
                    String persisted = preferences.getString("CURRENT_MARKET_V7");
                    bagsMarket = new GsonBuilder().create().fromJson(persisted, Market.class);
                    CrmModuleHolder.currentMarket = bagsMarket;
                    break loadBagsMarket;
                } catch (Exception e) {
                    CrmModuleHolder.currentMarket = null;
                }
            }
            bagsMarket = CrmModuleHolder.currentMarket;
        }

        // Custom bags are requested only when a market with an id is known.
        if (bagsMarket != null) {
            String bagsMarketId = bagsMarket.getId();
            if (bagsMarketId != null) {
                ApiProvider.ApiHolder.getApi().fetchCustomBags(bagsMarketId, new CustomBagsLoadCallback(this));
            }
        }

        // Third copy of the market lookup. Here the empty-preference path leaves itemsMarket at
        // its initial null.
        Market itemsMarket = null;
        loadItemsMarket: {
            if (CrmModuleHolder.currentMarket == null) {
                try {
                    PreferencesStore preferences = CoreApplication.state.getDatabase();
                    if (preferences.getString("CURRENT_MARKET_V7").length() == 0) {
                        break loadItemsMarket;
                    }
                    String persisted = preferences.getString("CURRENT_MARKET_V7");
                    itemsMarket = CrmModuleHolder.currentMarket = new GsonBuilder().create().fromJson(persisted, Market.class);
                    break loadItemsMarket;
                } catch (Exception e) {
                    CrmModuleHolder.currentMarket = null;
                }
            }
            itemsMarket = CrmModuleHolder.currentMarket;
        }

        String itemsMarketId;
        if (itemsMarket == null || (itemsMarketId = itemsMarket.getId()) == null) {
            itemsMarketId = "";
        }

        // Unlike custom bags, missing-item options are requested even without a market, with an
        // empty id.
        ApiProvider.ApiHolder.getApi().fetchMissingItemOptions(itemsMarketId, new MissingItemsCallback(this));
    }

    /**
     * Shows either the add link or the filled card. The profile is read from storage a second
     * time, and its isEmpty is checked again before any text is set.
     */
    public final void updateClientInfo() {
        if (UserProfile.Companion.loadFromStorage().isEmpty()) {
            this.binding.clientInfoContainer.setVisibility(View.GONE);
            this.binding.clientInfoEditButton.setVisibility(View.GONE);
            this.binding.addClientInfoTextView.setVisibility(View.VISIBLE);
        } else {
            this.binding.clientInfoContainer.setVisibility(View.VISIBLE);
            this.binding.clientInfoEditButton.setVisibility(View.VISIBLE);
            this.binding.addClientInfoTextView.setVisibility(View.GONE);
            UserProfile profile = UserProfile.Companion.loadFromStorage();
            if (!profile.isEmpty()) {
                this.binding.clientNameTextView.setText(profile.getName());
                this.binding.clientBirthDateTextView.setText(profile.getBirthDate());
                TextView documentView = this.binding.clientDocumentTextView;
                String document = AppUtilsKt.stripFormatting(profile.getDocument());
                // Splitting on an empty delimiter gives each character plus empty strings at both
                // ends. The filter keeps one entry per character of the stripped document.
                Iterable parts = kotlin.text.StringsKt.split(document, new String[]{""}, false, 0);
                ArrayList digits = new ArrayList();
                for (Object part : parts) {
                    if (!"".equals(part)) {
                        digits.add(part);
                    }
                }
                StringBuilder builder;
                int lastIndex;
                // Fourteen or more characters use the longer layout. Anything shorter uses the
                // 11-character layout, which reads indices 0 through 10, so at least 11 are
                // expected. Characters past the layout are dropped. Example: 12345678000195 gives
                // 12.345.678/0001-95, and 12345678901 gives 123.456.789-01.
                if (digits.size() >= 14) {
                    // CNPJ: 00.000.000/0000-00
                    builder = new StringBuilder();
                    builder.append((String) digits.get(0));
                    builder.append((String) digits.get(1));
                    builder.append('.');
                    builder.append((String) digits.get(2));
                    builder.append((String) digits.get(3));
                    builder.append((String) digits.get(4));
                    builder.append('.');
                    builder.append((String) digits.get(5));
                    builder.append((String) digits.get(6));
                    builder.append((String) digits.get(7));
                    builder.append('/');
                    builder.append((String) digits.get(8));
                    builder.append((String) digits.get(9));
                    builder.append((String) digits.get(10));
                    builder.append((String) digits.get(11));
                    builder.append('-');
                    builder.append((String) digits.get(12));
                    lastIndex = 13;
                } else {
                    // CPF: 000.000.000-00
                    builder = new StringBuilder();
                    builder.append((String) digits.get(0));
                    builder.append((String) digits.get(1));
                    builder.append((String) digits.get(2));
                    builder.append('.');
                    builder.append((String) digits.get(3));
                    builder.append((String) digits.get(4));
                    builder.append((String) digits.get(5));
                    builder.append('.');
                    builder.append((String) digits.get(6));
                    builder.append((String) digits.get(7));
                    builder.append((String) digits.get(8));
                    builder.append('-');
                    builder.append((String) digits.get(9));
                    lastIndex = 10;
                }
                // lastIndex points at the final character of whichever layout was built, 13 or 10.
                documentView.setText(builder.append((String) digits.get(lastIndex)).toString());
                this.binding.clientEmailTextView.setText(profile.getEmail());
                // A non-empty secondary phone from ProfileStore is shown after the profile phone,
                // separated by " / ", and both go through formatPhone.
                String secondaryPhone = ProfileStore.getInstance().secondaryPhone;
                if (secondaryPhone != null && secondaryPhone.length() != 0) {
                    String phone = formatPhone(profile.getPhoneNumber());
                    String storedPhone = ProfileStore.getInstance().secondaryPhone;
                    String otherPhone = formatPhone(storedPhone != null ? storedPhone : "");
                    this.binding.clientTelephonesTextView.setText(phone + " / " + otherPhone);
                } else {
                    String phone = formatPhone(profile.getPhoneNumber());
                    this.binding.clientTelephonesTextView.setText(String.valueOf(phone));
                }
            }
        }
    }

    /**
     * Toggles the address card on the reference spot alone. The texts are written only when
     * address.isEmpty() is false.
     */
    public final void updateDeliveryInfo() {
        CharSequence referenceSpot = ClientAddresss.Companion.getInstance().getReferenceSpot();
        if (referenceSpot == null || referenceSpot.length() == 0) {
            this.binding.deliveryInfoContainer.setVisibility(View.GONE);
            this.binding.deliveryInfoEditButton.setVisibility(View.GONE);
            this.binding.addDeliveryInfoTextView.setVisibility(View.VISIBLE);
        } else {
            this.binding.deliveryInfoContainer.setVisibility(View.VISIBLE);
            this.binding.deliveryInfoEditButton.setVisibility(View.VISIBLE);
            this.binding.addDeliveryInfoTextView.setVisibility(View.GONE);
            ClientAddresss address = ClientAddresss.Companion.getInstance();
            if (!address.isEmpty()) {
                // Street and number are joined with a comma: street X with number 10 shows "X,
                // 10".
                this.binding.deliveryClientStreetInfoTextView.setText(address.getStreet() + ", " + address.getNumber());
                String complement = address.getComplement();
                // A complement gets a "- " prefix. A null or empty one becomes an empty second
                // argument to the neighborhood string resource.
                String complementText = complement == null || complement.length() == 0 ? ""
                        : "- " + address.getComplement();
                this.binding.deliveryNeighborhoodAndComplementTextView.setText(
                        getString(R.string.neiborhood_and_complement, address.getNeighborhood(), complementText));
                this.binding.deliveryReferenceTextView.setText(address.getReferenceSpot());
            }
        }
    }

    /**
     * The personal data sheet was confirmed: the customer card is redrawn and, for a delivery that
     * has no address yet, the address sheet opens next.
     */
    public final void showBottomSheet() {
        updateClientInfo();
        // Cleared before the address check, so a later PhoneNumberSaveHandler run does not open
        // the personal-data sheet again.
        bottomSheetPending = false;
        CharSequence referenceSpot = ClientAddresss.Companion.getInstance().getReferenceSpot();
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        // The same address rule continueToPayment enforces: only when no reference spot is stored
        // and the method exists and is not drive-thru.
        if ((referenceSpot == null || referenceSpot.length() == 0) && deliveryMethod != null && !deliveryMethod.isDrivethru()) {
            new AddressBottomSheet(new AddressSheetCallback(this)).show(getSupportFragmentManager(), "Delivery Information Bottom Sheet");
        }
    }

    @Override
    public final void proceedWithPhone(String phoneNumber) {
        MarketplaceApi.Defaults.loadUserProfileDefault(ApiProvider.ApiHolder.getApi(), phoneNumber, false,
                new PhoneNumberSaveHandler(phoneNumber, this), 2, null);
    }

    /**
     * Strips formatting and splits into single characters the same way as updateClientInfo.
     * Exactly 10 characters use the shorter layout. Any other count uses the 11-character layout,
     * reading indices 0 through 10, and characters past it are dropped. Example: 1132345678 gives
     * (11) 3234-5678, and 11912345678 gives (11) 9 1234-5678.
     */
    public final String formatPhone(String phone) {
        Iterable parts = kotlin.text.StringsKt.split(AppUtilsKt.stripFormatting(phone), new String[]{""}, false, 0);
        ArrayList digits = new ArrayList();
        for (Object part : parts) {
            if (!"".equals(part)) {
                digits.add(part);
            }
        }

        StringBuilder builder;
        Object lastDigit;
        if (digits.size() == 10) {
            // (00) 0000-0000
            builder = new StringBuilder();
            builder.append('(');
            builder.append((String) digits.get(0));
            builder.append((String) digits.get(1));
            builder.append(") ");
            builder.append((String) digits.get(2));
            builder.append((String) digits.get(3));
            builder.append((String) digits.get(4));
            builder.append((String) digits.get(5));
            builder.append('-');
            builder.append((String) digits.get(6));
            builder.append((String) digits.get(7));
            builder.append((String) digits.get(8));
            lastDigit = digits.get(9);
        } else {
            // (00) 0 0000-0000
            builder = new StringBuilder();
            builder.append('(');
            builder.append((String) digits.get(0));
            builder.append((String) digits.get(1));
            builder.append(") ");
            builder.append((String) digits.get(2));
            builder.append(' ');
            builder.append((String) digits.get(3));
            builder.append((String) digits.get(4));
            builder.append((String) digits.get(5));
            builder.append((String) digits.get(6));
            builder.append('-');
            builder.append((String) digits.get(7));
            builder.append((String) digits.get(8));
            builder.append((String) digits.get(9));
            lastDigit = digits.get(10);
        }

        return builder.append((String) lastDigit).toString();
    }

    @Override
    public final void onResume() {
        // The screen view is logged on every resume, including returns from screens this one
        // opened.
        super.onResume();
        ShopAnalytics.INSTANCE.logScreenView("tela_informacoes", this);
    }

}
