/*
 * Lists delivery methods as cards inside a delivery-method bottom sheet. onCreateViewHolder
 * inflates the card layout, confirms that each required child view exists and wraps them in a
 * DeliveryMethodItemBinding held by a DeliveryMethodViewHolder, which also carries the sheet,
 * click callback and market id given to this adapter. onBindViewHolder fills a card from the
 * DeliveryMethod at that position, combining it with the current order's service tax and with the
 * current market. The market is read from a static cache, which is first filled from stored JSON
 * when it is empty. Holders are recycled, so click listeners are replaced on every bind.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.auth2.ClickHandler;
import app.checkout3.DeliveryMethodsBottomSheet;
import app.clicks.DispatchClickListener;
import app.core.CoreApplication;
import app.checkout.PreferencesStore;
import app.checkout.CrmModuleHolder;
import app.ui.binding.DeliveryMethodItemBinding;
import androidx.viewbinding.ViewBindings;
import app.helpers.ApiHelpers;

import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.List;
import java.util.Objects;

import caltanor.fgl.com.douglas.R;
import com.google.gson.GsonBuilder;

public final class DeliveryMethodsAdapter extends RecyclerView.Adapter {
    public final List<DeliveryMethod> deliveryMethods;
    public final DeliveryMethodsBottomSheet dialog;
    public final String marketId;
    /**
     * Receives the chosen method and the sheet. This class never invokes it and only hands it on
     * to each holder it creates.
     */
    public final kotlin.jvm.functions.Function2<DeliveryMethod, DeliveryMethodsBottomSheet, kotlin.Unit> onClickListener;

    public DeliveryMethodsAdapter(List<DeliveryMethod> deliveryMethods, DeliveryMethodsBottomSheet dialog, kotlin.jvm.functions.Function2<? super DeliveryMethod, ? super DeliveryMethodsBottomSheet, kotlin.Unit> onClickListener, String marketId) {
        this.deliveryMethods = deliveryMethods;
        this.dialog = dialog;
        // The cast only drops the wildcard bounds; generics are erased, so no runtime check
        // happens.
        this.onClickListener = (kotlin.jvm.functions.Function2<DeliveryMethod, DeliveryMethodsBottomSheet, kotlin.Unit>) onClickListener;
        this.marketId = marketId;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false so that the RecyclerView adds the card itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.delivery_methods_recycler_item, viewGroup, false);
        // missingId always holds the id of the lookup being made. Each successful check moves it
        // on, so on failure the exception names the first required view that was not found.
        int missingId = R.id.avaiabiltyTextView;
        TextView availabilityView = (TextView) ViewBindings.findChildViewById(view, R.id.avaiabiltyTextView);
        if (availabilityView != null) {
            missingId = R.id.clickHereToAccessMarketTextView;
            // This view and textContainerLinearLayout are only checked for presence and are never
            // passed to the binding.
            if ((TextView) ViewBindings.findChildViewById(view, R.id.clickHereToAccessMarketTextView) != null) {
                missingId = R.id.deliveryTaxTextView;
                TextView deliveryTaxView = (TextView) ViewBindings.findChildViewById(view, R.id.deliveryTaxTextView);
                if (deliveryTaxView != null) {
                    missingId = R.id.displayNameTextView;
                    TextView displayNameView = (TextView) ViewBindings.findChildViewById(view, R.id.displayNameTextView);
                    if (displayNameView != null) {
                        missingId = R.id.hoursTextView;
                        TextView hoursView = (TextView) ViewBindings.findChildViewById(view, R.id.hoursTextView);
                        if (hoursView != null) {
                            missingId = R.id.limitTextView;
                            TextView limitView = (TextView) ViewBindings.findChildViewById(view, R.id.limitTextView);
                            if (limitView != null) {
                                missingId = R.id.minimumOrderTextView;
                                TextView minimumOrderView = (TextView) ViewBindings.findChildViewById(view, R.id.minimumOrderTextView);
                                if (minimumOrderView != null) {
                                    missingId = R.id.nextHoursButton;
                                    Button nextHoursButton = (Button) ViewBindings.findChildViewById(view, R.id.nextHoursButton);
                                    if (nextHoursButton != null) {
                                        missingId = R.id.noteTextView;
                                        TextView noteView = (TextView) ViewBindings.findChildViewById(view, R.id.noteTextView);
                                        if (noteView != null) {
                                            missingId = R.id.preparationTimeTextView;
                                            TextView preparationTimeView = (TextView) ViewBindings.findChildViewById(view, R.id.preparationTimeTextView);
                                            if (preparationTimeView != null) {
                                                missingId = R.id.restrictionTextView;
                                                TextView restrictionView = (TextView) ViewBindings.findChildViewById(view, R.id.restrictionTextView);
                                                if (restrictionView != null) {
                                                    missingId = R.id.serviceTaxTextView;
                                                    TextView serviceTaxView = (TextView) ViewBindings.findChildViewById(view, R.id.serviceTaxTextView);
                                                    if (serviceTaxView != null) {
                                                        missingId = R.id.textContainerLinearLayout;
                                                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.textContainerLinearLayout) != null) {
                                                            // The inflated root is cast to CardView, so the
                                                            // layout's root element must be a CardView or this
                                                            // throws ClassCastException.
                                                            DeliveryMethodItemBinding itemBinding = new DeliveryMethodItemBinding((CardView) view, availabilityView, deliveryTaxView, displayNameView, hoursView, limitView, minimumOrderView, nextHoursButton, noteView, preparationTimeView, restrictionView, serviceTaxView);
                                                            return new DeliveryMethodViewHolder(itemBinding, this.dialog, this.onClickListener, this.marketId);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null. getResourceName turns the numeric id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        String taxLabel;
        String preparationText;
        DeliveryMethodViewHolder deliveryMethodViewHolder = (DeliveryMethodViewHolder) holder;
        DeliveryMethodItemBinding viewBinding = deliveryMethodViewHolder.viewBinding;
        DeliveryMethod deliveryMethod = this.deliveryMethods.get(i);
        // The service tax comes from the current-order singleton rather than from the method. A
        // null value counts as 0 so the sums and formatted prices below always have a number.
        Double serviceTax = CurrentOrder.Companion.getInstance().getServiceTax();
        double taxValue = 0.0d;
        double serviceTaxValue = serviceTax == null ? 0.0d : serviceTax.doubleValue();
        Double tax = deliveryMethod.getTax();
        Double minOrderPrice = deliveryMethod.getMinOrderPrice();
        Integer maxItemsAmount = deliveryMethod.getMaxItemsAmount();
        // A null limit becomes 0, which the limit text below treats as no limit at all.
        int maxItems = maxItemsAmount == null ? 0 : maxItemsAmount.intValue();
        // Drive-thru methods get the pickup-fee label and all others get the delivery-fee label.
        // The same label, followed by a colon, is later passed to stylePrefix.
        if (deliveryMethod.isDrivethru()) {
            taxLabel = "Taxa de Retirada";
        } else {
            taxLabel = "Taxa de entrega";
        }
        // The test for a present preparation time, which separates express from scheduled, is
        // repeated below when choosing the preparation text and whether to hide the next-hours
        // button.
        viewBinding.rootCard.setContentDescription(deliveryMethod.getPreparationTime() != null ? "Entrega express" : "Entrega agendada");
        viewBinding.displayNameTextView.setText(deliveryMethod.getDisplayName());
        // The market lives in a static field, so every bind after the first load reuses it.
        Market market = CrmModuleHolder.currentMarket;
        if (market == null) {
            // Not cached yet: restore the current market from local storage
            try {
                PreferencesStore storage = CoreApplication.state.getDatabase();
                // An empty stored string means that no market was saved, so market stays null and
                // the separate-tax branch runs.
                if (storage.getString("CURRENT_MARKET_V7").length() != 0) {
                    String marketJson = storage.getString("CURRENT_MARKET_V7");
                    // Parses the stored JSON with Gson and writes the result to both the cache and
                    // the local variable.
                    market = CrmModuleHolder.currentMarket = new GsonBuilder().create().fromJson(marketJson, Market.class);
                }
            } catch (Exception e) {
                // Any failure while reading or parsing clears the cache. The local market is still
                // null here, so this bind falls back to showing the service tax and the delivery
                // tax separately.
                CrmModuleHolder.currentMarket = null;
            }
        }
        // When the market combines the two taxes, only the delivery line is used. For example, a
        // service tax of 2.5 and a delivery tax of 5.0 show as one formatted price of 7.5, and a
        // null delivery tax counts as 0, so the line shows 2.5.
        if (market != null && market.getShouldSumServiceWithDeliveryTax()) {
            viewBinding.serviceTaxTextView.setVisibility(View.GONE);
            if (tax != null) {
                taxValue = tax.doubleValue();
            }
            String totalTax = ApiHelpers.formatPrice(serviceTaxValue + taxValue);
            viewBinding.deliveryTaxTextView.setText(taxLabel + ": " + totalTax);
            TextView deliveryTaxTextView = viewBinding.deliveryTaxTextView;
            ApiHelpers.stylePrefix(deliveryTaxTextView, taxLabel + ":");
        } else {
            // When the taxes are not combined, the service tax text is set on its own line, using
            // 0 if the order has no service tax.
            viewBinding.serviceTaxTextView.setText("Taxa de serviço: " + ApiHelpers.formatPrice(Double.valueOf(serviceTaxValue)));
            TextView serviceTaxTextView = viewBinding.serviceTaxTextView;
            ApiHelpers.stylePrefix(serviceTaxTextView, "Taxa de serviço:");
            if (tax == null) {
                // A null delivery tax gives "à calcular" (to be calculated) with no colon, so no
                // prefix styling is applied to this text.
                viewBinding.deliveryTaxTextView.setText(taxLabel + " à calcular");
            } else {
                double deliveryTax = tax.doubleValue();
                viewBinding.deliveryTaxTextView.setText(taxLabel + ": " + ApiHelpers.formatPrice(Double.valueOf(deliveryTax)));
                TextView deliveryTaxTextView = viewBinding.deliveryTaxTextView;
                ApiHelpers.stylePrefix(deliveryTaxTextView, taxLabel + ":");
            }
        }
        // For example, a limit of 5 reads "Compre até 5 itens" (buy up to 5 items), while 0 or
        // null reads "Compre quantos itens quiser" (buy as many items as you like).
        viewBinding.limitTextView.setText(maxItems == 0 ? "Compre quantos itens quiser" : "Compre até " + maxItems + " itens");
        TextView minimumOrderTextView = viewBinding.minimumOrderTextView;
        // A null minimum order gives the "any value" text without prefix styling. Otherwise the
        // formatted minimum is prefixed and styled.
        if (minOrderPrice != null) {
            minimumOrderTextView.setText("Pedido mínimo: " + ApiHelpers.formatPrice(minOrderPrice));
            TextView minimumOrderLabel = viewBinding.minimumOrderTextView;
            ApiHelpers.stylePrefix(minimumOrderLabel, "Pedido mínimo:");
        } else {
            minimumOrderTextView.setText("Pedidos de qualquer valor");
        }
        // Only express methods hide the next-hours button; every other method shows it.
        viewBinding.nextHoursButton.setVisibility(View.VISIBLE);
        // There are four possible texts. Express methods get "in" plus the preparation-time
        // description, and scheduled methods get "by appointment". Drive-thru methods say pick up
        // in store; all other types say receive at home.
        if (deliveryMethod.getPreparationTime() != null) {
            Button button = viewBinding.nextHoursButton;
            button.setVisibility(View.GONE);
            if (deliveryMethod.getType() == DeliveryType.DRIVETHRU) {
                preparationText = "Retire na loja em " + deliveryMethod.getPreparationTimeDescription();
            } else {
                preparationText = "Receba em casa em " + deliveryMethod.getPreparationTimeDescription();
            }
        } else if (deliveryMethod.getType() == DeliveryType.DRIVETHRU) {
            preparationText = "Retire na loja mediante agendamento";
        } else {
            preparationText = "Receba em casa mediante agendamento";
        }
        // The shared-delivery prefix is added after the base text is chosen. The highlightText part
        // below must match it exactly.
        if (deliveryMethod.isShared()) {
            preparationText = "Entrega compartilhada | " + preparationText;
        }
        viewBinding.preparationTimeTextView.setText(preparationText);
        TextView preparationTimeTextView = viewBinding.preparationTimeTextView;
        // highlightText runs on every bind, whether the method is shared or not. The highlight
        // colour is resolved from the card's own context.
        ApiHelpers.highlightText(preparationTimeTextView, "Entrega compartilhada | ", androidx.core.content.ContextCompat.getColor(viewBinding.rootCard.getContext(), R.color.double_demon_gray));
        // A null or empty note hides the note view. Its old text is left in place but is not
        // visible.
        if (deliveryMethod.getNote() != null && deliveryMethod.getNote().length() > 0) {
            viewBinding.noteTextView.setText(deliveryMethod.getNote());
            viewBinding.noteTextView.setVisibility(View.VISIBLE);
        } else {
            viewBinding.noteTextView.setVisibility(View.GONE);
        }
        // Both listeners are rebuilt on every bind, so a recycled card acts on the method now
        // bound and not on the one it showed before.
        viewBinding.rootCard.setOnClickListener(new ClickHandler(deliveryMethod, deliveryMethodViewHolder, 3));
        viewBinding.nextHoursButton.setOnClickListener(new DispatchClickListener(deliveryMethodViewHolder, deliveryMethod, 4));
        // A non-empty hours description is shown and its "Horários:" (hours) prefix is styled. An
        // empty description hides the view.
        if (deliveryMethod.getAvailableHoursDescription().length() > 0) {
            viewBinding.hoursTextView.setVisibility(View.VISIBLE);
            viewBinding.hoursTextView.setText(deliveryMethod.getAvailableHoursDescription());
            TextView hoursTextView = viewBinding.hoursTextView;
            ApiHelpers.stylePrefix(hoursTextView, "Horários:");
        } else {
            viewBinding.hoursTextView.setVisibility(View.GONE);
        }
        // A value of FALSE hides the restriction text and TRUE shows it. When the value is null,
        // neither branch runs, so the view keeps the visibility it had from its previous bind.
        if (deliveryMethod.getHasRestrictions() != null && !deliveryMethod.getHasRestrictions().booleanValue()) {
            TextView restrictionTextView = viewBinding.restrictionTextView;
            restrictionTextView.setVisibility(View.GONE);
        } else if (deliveryMethod.getHasRestrictions() != null) {
            viewBinding.restrictionTextView.setVisibility(View.VISIBLE);
        }
        // Availability text is hidden unless available is exactly FALSE, so null counts as
        // available. When it is FALSE but there is no next express hour, the view is also hidden.
        if (!Objects.equals(deliveryMethod.getAvailable(), Boolean.FALSE)) {
            viewBinding.avaiabiltyTextView.setVisibility(View.GONE);
        } else if (deliveryMethod.getNextAvailableExpressHour() != null) {
            viewBinding.avaiabiltyTextView.setVisibility(View.VISIBLE);
            viewBinding.avaiabiltyTextView.setText("* Disponível a partir de " + deliveryMethod.getNextHourDescription());
        } else {
            viewBinding.avaiabiltyTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        // The list is stored exactly as passed in and never copied, so the count always follows
        // the caller's list.
        return this.deliveryMethods.size();
    }
}
