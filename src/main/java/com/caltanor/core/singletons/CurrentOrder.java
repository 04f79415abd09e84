/*
 * Holds the checkout order being assembled as one process-wide instance and persists it as Gson
 * JSON under the CURRENT_ORDER_JSON_V7 key of the app database. Most setters assign a field and
 * then call save, so the stored copy follows each change; setAppGeneratedToken,
 * updateAppGeneratedToken, setStartDTime and setEndDTime change only memory until some later save.
 * Companion.getInstance restores the stored order on first access, and clear replaces the instance
 * while keeping the delivery method. The fee getters combine the delivery method, the payment type
 * and the current market to produce taxes, a fee label and a total. toJson merges this state with
 * the cart items, the profile attributes and the login session into the request body.
 */
package com.caltanor.core.singletons;

import android.content.Context;

import androidx.annotation.Keep;

import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.model.CardInfo;
import com.caltanor.core.model.CustomBag;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.model.PixInfo;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import caltanor.fgl.com.douglas.R;

import org.json.JSONObject;

import com.google.gson.GsonBuilder;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import app.state.CartManager;
import app.state.ProfileStore;

import app.helpers.ApiHelpers;

import app.checkout.CrmModuleHolder;
import app.checkout2.LoginSession;
import app.checkout.PreferencesStore;

import app.core.CoreApplication;

/**
 * The order is one shared mutable object persisted through Gson, which maps JSON keys from field
 * names. Keep stops the shrinker from renaming or removing those fields, so stored JSON can still
 * be read back into them.
 */
@Keep
public final class CurrentOrder {
   private String antifraudSessionId;
   private String appGeneratedToken;
   private String clientId;
   private CardInfo cardInfo;
   private DeliveryMethod deliveryMethod;
   private int id;
   private String missingItemsOption;
   private Integer missingItemsOptionId;
   private Integer numberOfParcels;
   private String orderNumber;
   private String pagarMeCardCvv;
   private PagarMeCard pagarMeCard;
   private PaymentType paymentType;
   private PaymentTypeGroup paymentTypeGroup;
   private List<String> picPayUserInfo;
   private PixInfo pixInfo;
   /**
    * Both times are set to null by setDeliveryMethod and overwritten by toJson when the delivery
    * method has a preparation time.
    */
   private String startDTime;
   private String endDTime;
   private String couponCode;
   private double cash;
   /**
    * Subtracted directly in getCalculatedTotalPrice; friendCampaignDiscount is not part of that
    * sum.
    */
   private double totalDiscounts;
   /**
    * Only stored and saved; getCalculatedTotalPrice computes its total from the cart and fees and
    * never reads this field.
    */
   private double totalPrice;
   /**
    * An explicit override; while it is null, getServiceTax falls back to the current market's
    * service tax.
    */
   private Double serviceTax;
   private Integer friendCampaignId;
   private double friendCampaignDiscount;
   private String friendCode;
   private CustomBag customBag;
   /**
    * Static, so Gson's default exclusion of static fields keeps it out of the saved JSON. Set
    * lazily by Companion.getInstance and replaced by clear.
    */
   private static CurrentOrder singleton;
   public static final Companion Companion = new Companion();
   
   /**
    * Instances come from Companion.getInstance, from clear, or from Gson when the saved JSON is
    * read back.
    */
   private CurrentOrder() {
   }
   
   /**
    * Callers that still hold the old instance keep using it; only later getInstance calls see the
    * new one.
    */
   public final void clear() {
      DeliveryMethod deliveryMethod = this.deliveryMethod;
      // The empty value is written first, then overwritten by the save inside setDeliveryMethod.
      // The stored order therefore ends up holding only the kept delivery method, with both
      // delivery times null.
      CoreApplication.state.getDatabase().putString("CURRENT_ORDER_JSON_V7", "");
      singleton = new CurrentOrder();
      singleton.setDeliveryMethod(deliveryMethod);
   }
   
   public final String getAntifraudSessionId() {
      return this.antifraudSessionId;
   }
   
   public final String getAppGeneratedToken() {
      return this.appGeneratedToken;
   }
   
   /**
    * Reads the live cart total rather than the totalPrice field. Example: cart 100, bag 2.5,
    * delivery tax 8, service tax 1.5 and discounts 10 give 100 + 2.5 + 9.5 - 10 = 102.
    */
   public final double getCalculatedTotalPrice() {
      double cartTotal = CartManager.Companion.getInstance().getTotalPrice();
      CustomBag customBag = this.customBag;
      double bagValue = customBag == null ? 0.0D : customBag.getValue();
      return cartTotal + bagValue + getServicePlusDeliveryTaxes() - this.totalDiscounts;
   }
   
   public final CardInfo getCardInfo() {
      return this.cardInfo;
   }
   
   public final double getCash() {
      return this.cash;
   }
   
   public final String getClientId() {
      return this.clientId;
   }
   
   public final String getCouponCode() {
      return this.couponCode;
   }
   
   public final CustomBag getCustomBag() {
      return this.customBag;
   }
   
   public final DeliveryMethod getDeliveryMethod() {
      return this.deliveryMethod;
   }
   
   /**
    * A missing payment type counts as offline. Example: a method with tax 8 and round trip 12
    * yields 8 for an online payment type and 12 otherwise. An offline payment with no round trip
    * uses the tax. With no method, or no value, the result is 0.
    */
   public final double getDeliveryTax() {
      PaymentType paymentType = this.paymentType;
      boolean isOnline = paymentType != null && paymentType.isOnlinePayment();
      double value = 0.0D;
      DeliveryMethod deliveryMethod = this.deliveryMethod;
      if (isOnline) {
         if (deliveryMethod != null) {
            Double tax = deliveryMethod.getTax();
            if (tax != null) {
               value = tax;
            }
         }
         return value;
      }
      // Offline payments prefer the round-trip fee, then the plain tax
      Double fee = deliveryMethod == null ? null : deliveryMethod.getRoundTrip();
      if (fee == null) {
         DeliveryMethod currentMethod = this.deliveryMethod;
         if (currentMethod == null) {
            return value;
         }
         fee = currentMethod.getTax();
         if (fee == null) {
            return value;
         }
      }
      value = fee;
      return value;
   }
   
   /**
    * Resolves the market the same way getServiceTax does. A cached CrmModuleHolder market wins;
    * otherwise the stored JSON is parsed and cached for later calls. A parse failure leaves the
    * cache null, and then the summed-fee branch is skipped.
    */
   public final String getDeliveryTaxLabel() {
      Market market = CrmModuleHolder.currentMarket;
      if (market == null) {
         // Fall back to the market saved in preferences when none is cached
         try {
            PreferencesStore preferences = CoreApplication.state.getDatabase();
            if (preferences.getString("CURRENT_MARKET_V7").length() != 0) {
               String jsonString = preferences.getString("CURRENT_MARKET_V7");
               CrmModuleHolder.currentMarket = new GsonBuilder().create().fromJson(jsonString, Market.class);
            }
         } catch (Exception e) {
            CrmModuleHolder.currentMarket = null;
         }
         market = CrmModuleHolder.currentMarket;
      }

      boolean sumServiceWithDeliveryTax = market != null && market.getShouldSumServiceWithDeliveryTax();
      String label;
      if (sumServiceWithDeliveryTax) {
         boolean onlyServiceFee = false;
         // The service-fee label is used only when there is no positive delivery tax but a
         // positive service tax. Example: delivery 0 and service 2 give the service_fee label,
         // while delivery 5 and service 2 fall through to the drive-thru or delivery label.
         if (this.getDeliveryTax() <= 0.0D) {
            Double serviceTax = this.getServiceTax();
            onlyServiceFee = (serviceTax == null ? 0.0D : serviceTax) > 0.0D
                  && this.getServicePlusDeliveryTaxes() > 0.0D;
         }

         if (onlyServiceFee) {
            label = CoreApplication.state.getContext().getString(R.string.service_fee);
         } else {
            DeliveryMethod deliveryMethod = this.deliveryMethod;
            boolean isDrivethru = deliveryMethod != null && deliveryMethod.isDrivethru();
            Context context = CoreApplication.state.getContext();
            if (isDrivethru) {
               label = context.getString(R.string.drivethru_fee);
            } else {
               label = context.getString(R.string.delivery_fee);
            }
         }
      } else {
         // Without the summing flag, a drive-thru method gets drivethru_fee and every other case,
         // including no method, gets delivery_fee.
         DeliveryMethod deliveryMethod = this.deliveryMethod;
         if (deliveryMethod != null && deliveryMethod.isDrivethru()) {
            label = CoreApplication.state.getContext().getString(R.string.drivethru_fee);
         } else {
            DeliveryMethod currentMethod = this.deliveryMethod;
            if (currentMethod == null || !currentMethod.isDrivethru()) {
               label = CoreApplication.state.getContext().getString(R.string.delivery_fee);
            } else {
               label = CoreApplication.state.getContext().getString(R.string.delivery_fee);
            }
         }
      }
      return label;
   }
   
   public final String getEndDTime() {
      return this.endDTime;
   }
   
   public final double getFriendCampaignDiscount() {
      return this.friendCampaignDiscount;
   }
   
   public final Integer getFriendCampaignId() {
      return this.friendCampaignId;
   }
   
   public final String getFriendCode() {
      return this.friendCode;
   }
   
   public final int getId() {
      return this.id;
   }
   
   public final String getMissingItemsOption() {
      return this.missingItemsOption;
   }
   
   public final Integer getMissingItemsOptionId() {
      return this.missingItemsOptionId;
   }
   
   public final Integer getNumberOfParcels() {
      return this.numberOfParcels;
   }
   
   public final String getOrderNumber() {
      return this.orderNumber;
   }
   
   public final PagarMeCard getPagarMeCard() {
      return this.pagarMeCard;
   }
   
   public final String getPagarMeCardCvv() {
      return this.pagarMeCardCvv;
   }
   
   public final PaymentType getPaymentType() {
      return this.paymentType;
   }
   
   public final PaymentTypeGroup getPaymentTypeGroup() {
      return this.paymentTypeGroup;
   }
   
   public final List<String> getPicPayUserInfo() {
      return this.picPayUserInfo;
   }
   
   public final PixInfo getPixInfo() {
      return this.pixInfo;
   }
   
   /**
    * A null service tax adds 0, so with no override and no market this equals getDeliveryTax
    * alone.
    */
   public final double getServicePlusDeliveryTaxes() {
      Double serviceTax = this.getServiceTax();
      double serviceTaxValue = serviceTax == null ? 0.0D : serviceTax;
      return this.getDeliveryTax() + serviceTaxValue;
   }
   
   /**
    * Returns null only when there is no override and no market can be found. Besides returning the
    * value, it fills the shared CrmModuleHolder cache from the stored market, so later calls here
    * and in getDeliveryTaxLabel skip the parse.
    */
   public final Double getServiceTax() {
      Double serviceTax = this.serviceTax;
      if (serviceTax != null) {
         return serviceTax;
      }

      Market market = CrmModuleHolder.currentMarket;
      if (market == null) {
         // Fall back to the market saved in preferences when none is cached
         try {
            PreferencesStore preferences = CoreApplication.state.getDatabase();
            // An empty stored market leaves the cache null, so the database is read again on every
            // call until a market is stored.
            if (preferences.getString("CURRENT_MARKET_V7").length() != 0) {
               String jsonString = preferences.getString("CURRENT_MARKET_V7");
               Market savedMarket = new GsonBuilder().create().fromJson(jsonString, Market.class);
               CrmModuleHolder.currentMarket = savedMarket;
            }
         } catch (Exception e) {
            CrmModuleHolder.currentMarket = null;
         }
         market = CrmModuleHolder.currentMarket;
      }

      return market != null ? Double.valueOf(market.getServiceTax()) : null;
   }
   
   public final String getStartDTime() {
      return this.startDTime;
   }
   
   public final double getTotalDiscounts() {
      return this.totalDiscounts;
   }
   
   public final double getTotalPrice() {
      return this.totalPrice;
   }
   
   /**
    * Every setter that calls save rewrites the whole order as JSON, not only the changed field.
    */
   public final void setAntifraudSessionId(String antifraudSessionId) {
      this.antifraudSessionId = antifraudSessionId;
      this.save();
   }
   
   /**
    * No save here, so the token survives a restart only if another saving setter runs afterwards.
    */
   public final void setAppGeneratedToken(String appGeneratedToken) {
      this.appGeneratedToken = appGeneratedToken;
   }
   
   public final void setCardInfo(CardInfo cardInfo) {
      this.cardInfo = cardInfo;
      this.save();
   }
   
   public final void setCash(double cash) {
      this.cash = cash;
      this.save();
   }
   
   public final void setClientId(String clientId) {
      this.clientId = clientId;
      this.save();
   }
   
   public final void setCouponCode(String couponCode) {
      this.couponCode = couponCode;
      this.save();
   }
   
   public final void setCustomBag(CustomBag customBag) {
      this.customBag = customBag;
      this.save();
   }
   
   /**
    * Changing the method drops any chosen delivery window. Call setDeliveryTimes after
    * setDeliveryMethod, since the reverse order erases the times.
    */
   public final void setDeliveryMethod(DeliveryMethod deliveryMethod) {
      this.deliveryMethod = deliveryMethod;
      this.startDTime = null;
      this.endDTime = null;
      this.save();
   }
   
   /**
    * Sets both ends of the window with a single save.
    */
   public final void setDeliveryTimes(String startDTime, String endDTime) {
      this.startDTime = startDTime;
      this.endDTime = endDTime;
      this.save();
   }
   
   /**
    * Like setStartDTime, this only changes memory; the value is stored on the next call that
    * saves.
    */
   public final void setEndDTime(String endDTime) {
      this.endDTime = endDTime;
   }
   
   public final void setFriendCampaignDiscount(double friendCampaignDiscount) {
      this.friendCampaignDiscount = friendCampaignDiscount;
      this.save();
   }
   
   public final void setFriendCampaignId(Integer friendCampaignId) {
      this.friendCampaignId = friendCampaignId;
      this.save();
   }
   
   public final void setFriendCode(String friendCode) {
      this.friendCode = friendCode;
      this.save();
   }
   
   public final void setId(int id) {
      this.id = id;
      this.save();
   }
   
   public final void setMissingItemsOption(String missingItemsOption) {
      this.missingItemsOption = missingItemsOption;
      this.save();
   }
   
   public final void setMissingItemsOptionId(Integer missingItemsOptionId) {
      this.missingItemsOptionId = missingItemsOptionId;
      this.save();
   }
   
   public final void setNumberOfParcels(Integer numberOfParcels) {
      this.numberOfParcels = numberOfParcels;
      this.save();
   }
   
   public final void setOrderNumber(String orderNumber) {
      this.orderNumber = orderNumber;
      this.save();
   }
   
   public final void setPagarMeCard(PagarMeCard pagarMeCard) {
      this.pagarMeCard = pagarMeCard;
      this.save();
   }
   
   public final void setPagarMeCardCvv(String pagarMeCardCvv) {
      this.pagarMeCardCvv = pagarMeCardCvv;
      this.save();
   }
   
   public final void setPaymentType(PaymentType paymentType) {
      this.paymentType = paymentType;
      this.save();
   }
   
   public final void setPaymentTypeGroup(PaymentTypeGroup paymentTypeGroup) {
      this.paymentTypeGroup = paymentTypeGroup;
      this.save();
   }
   
   public final void setPicPayUserInfo(List<String> picPayUserInfo) {
      this.picPayUserInfo = picPayUserInfo;
      this.save();
   }
   
   public final void setPixInfo(PixInfo pixInfo) {
      this.pixInfo = pixInfo;
      this.save();
   }
   
   public final void setServiceTax(Double serviceTax) {
      this.serviceTax = serviceTax;
      this.save();
   }
   
   public final void setStartDTime(String startDTime) {
      this.startDTime = startDTime;
   }
   
   public final void setTotalDiscounts(double totalDiscounts) {
      this.totalDiscounts = totalDiscounts;
      this.save();
   }
   
   public final void setTotalPrice(double totalPrice) {
      this.totalPrice = totalPrice;
      this.save();
   }
   
   /**
    * Gives a new random UUID on each call without saving it; toJson sends whatever token is
    * current.
    */
   public final void updateAppGeneratedToken() {
      this.appGeneratedToken = UUID.randomUUID().toString();
   }
   
   /**
    * Builds {"cpf": ..., "order": {...}} with 24 order keys. When the delivery method has a
    * preparation time, it also overwrites startDTime and endDTime in memory as a side effect.
    * These times are not saved by this method.
    */
   public final JSONObject toJson() {
      List orderItems = CartManager.Companion.getInstance().getOrderItemsPayload();
      Map clientAttributes = ProfileStore.getInstance().getClientAttributes();
      DeliveryMethod deliveryMethod = this.deliveryMethod;
      Integer preparationTime = deliveryMethod == null ? null : deliveryMethod.getPreparationTime();
      String calculationMethodValue = "";
      boolean isSchedule;
      // With a preparation time, both window ends come from the method's next available time. An
      // empty string is used when the method has none. The same condition sets the flag sent as
      // "express".
      if (preparationTime != null) {
         // Methods with a preparation time deliver at their next available time
         DeliveryMethod startMethod = this.deliveryMethod;
         Date startTime;
         if (startMethod != null && (startTime = startMethod.getNextTime()) != null) {
            this.startDTime = ApiHelpers.toServerDateString(startTime);
         } else {
            this.startDTime = "";
         }

         DeliveryMethod endMethod = this.deliveryMethod;
         Date endTime;
         if (endMethod != null && (endTime = endMethod.getNextTime()) != null) {
            this.endDTime = ApiHelpers.toServerDateString(endTime);
         } else {
            this.endDTime = "";
         }
         isSchedule = true;
      } else {
         isSchedule = false;
      }

      String cpf = LoginSession.cpf;
      // The second slot is filled only after the order map is built below.
      Pair[] rootPairs = new Pair[2];
      rootPairs[0] = new Pair<>("cpf", cpf);

      Pair[] orderPairs = new Pair[24];
      orderPairs[0] = new Pair<>("antifraud_session_id", this.antifraudSessionId);
      orderPairs[1] = new Pair<>("client_attributes", clientAttributes);
      orderPairs[2] = new Pair<>("deliver_start_time", this.startDTime);
      orderPairs[3] = new Pair<>("deliver_end_time", this.endDTime);
      orderPairs[4] = new Pair<>("missing_items_option", this.missingItemsOption);
      orderPairs[5] = new Pair<>("installment_number_of_parcels", this.numberOfParcels);
      orderPairs[6] = new Pair<>("originator", Integer.valueOf(1));
      DeliveryMethod calculationMethodSource = this.deliveryMethod;
      if (calculationMethodSource != null) {
         String calculationMethod = calculationMethodSource.getCalculationMethod();
         if (calculationMethod != null) {
            calculationMethodValue = calculationMethod;
         }
      }
      // Sent as an empty string, not null, when there is no method or it has no calculation
      // method.
      orderPairs[7] = new Pair<>("delivery_tax_calculation_method", calculationMethodValue);
      orderPairs[8] = new Pair<>("app_generated_token", this.appGeneratedToken);
      orderPairs[9] = new Pair<>("express", Boolean.valueOf(isSchedule));
      orderPairs[10] = new Pair<>("friend_campaign_id", this.friendCampaignId);
      // Uses the same online/offline rule as getDeliveryTax, so the payment type must be set
      // before building the payload to get the matching fee.
      orderPairs[11] = new Pair<>("delivery_tax", Double.valueOf(this.getDeliveryTax()));
      orderPairs[12] = new Pair<>("friend_campaign_discount", Double.valueOf(this.friendCampaignDiscount));
      orderPairs[13] = new Pair<>("friend_code", this.friendCode);
      DeliveryMethod idMethod = this.deliveryMethod;
      // This and the other method-, payment- and bag-derived entries become null when their source
      // object is not set.
      orderPairs[14] = new Pair<>("delivery_method_id", idMethod == null ? null : Integer.valueOf(idMethod.getId()));
      DeliveryMethod typeMethod = this.deliveryMethod;
      String codename;
      DeliveryType type;
      if (typeMethod != null && (type = typeMethod.getType()) != null) {
         codename = type.getCodename();
      } else {
         codename = null;
      }
      orderPairs[15] = new Pair<>("delivery_type", codename);
      PaymentType paymentType = this.paymentType;
      orderPairs[16] = new Pair<>("payment_type_id", paymentType == null ? null : Integer.valueOf(paymentType.getId()));
      orderPairs[17] = new Pair<>("cash", Double.valueOf(this.cash));
      // May be null when there is no override and no market is available; it may also fill the
      // shared market cache as a side effect.
      orderPairs[18] = new Pair<>("service_tax", this.getServiceTax());
      orderPairs[19] = new Pair<>("order_items_attributes", orderItems);
      orderPairs[20] = new Pair<>("coupon_code", this.couponCode);
      CustomBag bagForId = this.customBag;
      orderPairs[21] = new Pair<>("custom_bag_id", bagForId == null ? null : Integer.valueOf(bagForId.getId()));
      CustomBag bagForValue = this.customBag;
      // Value and quantity come from getCustomBagsValue and getBagsQuantity, while
      // getCalculatedTotalPrice uses getValue for the bag.
      orderPairs[22] = new Pair<>("custom_bag_value", bagForValue == null ? null : Double.valueOf(bagForValue.getCustomBagsValue()));
      CustomBag bagForAmount = this.customBag;
      orderPairs[23] = new Pair<>("custom_bag_amount", bagForAmount == null ? null : Double.valueOf(bagForAmount.getBagsQuantity()));

      // Kotlin's mapOf keeps the pairs in insertion order; every key here is distinct, so none
      // overwrites another.
      Map orderMap = MapsKt.mapOf(orderPairs);
      rootPairs[1] = new Pair<>("order", orderMap);
      Map rootMap = MapsKt.mapOf(rootPairs);
      // The nested Kotlin maps and the item list are passed into org.json's JSONObject, which
      // converts them when building the object.
      return new JSONObject(rootMap);
   }
   
   /**
    * Serializes every non-static, non-transient field, including the delivery method and payment
    * objects. If serializing or storing throws, the exception is ignored.
    */
   public final void save() {
      try {
         String json = new GsonBuilder().create().toJson(this);
         CoreApplication.state.getDatabase().putString("CURRENT_ORDER_JSON_V7", json);
      } catch (Exception e) {
      }
   }
   
   /**
    * Static access to the shared order, for Kotlin callers.
    */
   public static CurrentOrder getInstance() {
      // Delegates to the Companion, so Java and Kotlin callers share the same instance and lazy
      // restore.
      return Companion.getInstance();
   }

   public static final class Companion {
      // Restores the saved order on first access, or starts an empty one
      public final synchronized CurrentOrder getInstance() {
         if (CurrentOrder.singleton == null) {
            CurrentOrder order;
            try {
               String json = CoreApplication.state.getDatabase().getString("CURRENT_ORDER_JSON_V7");
               // An empty stored value, as written by clear, and any Gson parse failure both lead
               // to a fresh empty order.
               order = json.length() > 0 ? new GsonBuilder().create().fromJson(json, CurrentOrder.class) : new CurrentOrder();
            } catch (Exception e) {
               order = new CurrentOrder();
            }
            CurrentOrder.singleton = order;
         }
         return CurrentOrder.singleton;
      }
   }
}
