/*
 * Serves as a LiveData observer for two streams, picked by the constructor's kind. Kind 0 turns
 * the current mixes into the sectioned item list of the grid on hangUpContactView. That list holds
 * a sponsored block, a highlights block, then one block per section of the non-highlighted mixes,
 * each a header item followed by mix items. Any other kind takes an order response. For a Pix
 * order that is still waiting, it fills the Pix panel: countdown timer, order number, remaining
 * minutes, QR code text and two click listeners. A Pix order in another status hides the panel.
 * Every binding access throws UninitializedPropertyAccessException while fragment.binding is
 * unset.
 */
package app.home.ui;

import android.text.Html;
import android.widget.TextView;

import app.auth2.ClickHandler;
import app.clicks.DispatchClickListener;
import app.core.CoreApplication;
import app.checkout.MixesCache;
import app.ui.adapter.DisplayMode;
import app.ui.adapter.SponsoredMixItem;
import app.ui.adapter.SponsoredMixesAdapter;
import app.ui.binding.CpfValidator;
import com.uzairiqbal.circulartimerview.TimeFormatEnum;

import com.caltanor.core.model.OnlineBuy;
import com.caltanor.core.model.OrderShowResponse;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import caltanor.fgl.com.douglas.R;
import android.view.View;

public final class OrderObserver implements androidx.lifecycle.Observer {
    /**
     * 0 selects the mixes branch; every other value selects the order branch.
     */
    public final int kind;
    public final PaymentFragment owner;

    @Override
    public final void onChanged(Object value) {
        int i = this.kind;
        // Holds the Pix expiry instant. It stays null when the response has no online buy, which
        // makes the remaining time 0 below.
        Date date = null;
        switch (i) {
            case 0: {
                PaymentFragment fragment = this.owner;
                List currentMixes = (List) value;
                int requestId = PaymentFragment.REQUEST_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentMixes, "currentMixes");
                // Items are appended in display order, so the grid shows the sponsored block, then
                // the highlights, then the sections.
                ArrayList items = new ArrayList();
                Object displayModeValue = fragment.getViewModel().getDisplayMode().getValue();
                // The display mode must already have a value; checkNotNull throws
                // NullPointerException otherwise, before any item is built.
                kotlin.jvm.internal.Intrinsics.checkNotNull(displayModeValue);
                DisplayMode displayMode = (DisplayMode) displayModeValue;
                MixesCache mixesCache = MixesCache.instance;
                Iterable categories = MixesCache.categories;
                Objects.requireNonNull(Category.Companion);
                Category sponsored = new Category(-5, null, CoreApplication.state.getContext().getString(R.string.sponsored));
                // The sponsored block is added only when this category has mixes. It is a header
                // item holding the category, then a single item carrying the whole mix list.
                if (!sponsored.getMixes().isEmpty()) {
                    items.add(new SponsoredMixItem(sponsored, null, null, 6));
                    items.add(new SponsoredMixItem(null, null, sponsored.getMixes(), 3));
                }
                Category highlights = new Category(-1, null, "Destaques");
                // Highlights differ from the sponsored block: after the header, each mix gets its
                // own item instead of one shared list item.
                if (!highlights.getMixes().isEmpty()) {
                    items.add(new SponsoredMixItem(highlights, null, null, 6));
                    Iterable mixes = highlights.getMixes();
                    // collectionSizeOrDefault presizes the list from the mix count, falling back
                    // to 10 when the size of the iterable is unknown.
                    ArrayList highlightItems = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(mixes, 10));
                    Iterator it = mixes.iterator();
                    while (it.hasNext()) {
                        highlightItems.add(new SponsoredMixItem(null, (Mix) it.next(), null, 5));
                    }
                    items.addAll(highlightItems);
                }
                // Mixes whose thumbnail product is not highlighted
                ArrayList regularMixes = new ArrayList();
                Iterator mixIterator = currentMixes.iterator();
                while (mixIterator.hasNext()) {
                    Object next = mixIterator.next();
                    Product thumbProduct = ((Mix) next).getThumbProduct();
                    boolean highlighted = false;
                    // A mix with no thumbnail product counts as not highlighted and stays in this
                    // list.
                    if (thumbProduct != null && thumbProduct.isHighlight()) {
                        highlighted = true;
                    }
                    if (!highlighted) {
                        regularMixes.add(next);
                    }
                }
                ArrayList sectionIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(regularMixes, 10));
                Iterator regularIterator = regularMixes.iterator();
                while (regularIterator.hasNext()) {
                    Product thumbProduct = ((Mix) regularIterator.next()).getThumbProduct();
                    // A mix without a thumbnail product gives a null section id. That id matches
                    // no category later, so it adds no block.
                    sectionIds.add(thumbProduct == null ? null : Integer.valueOf(thumbProduct.getSectionId()));
                }
                // LinkedHashSet drops repeated ids but keeps first-seen order, so sections appear
                // in the order of their first mix. Ids 3, 7, 3, null give the pass order 3, 7,
                // null.
                Iterator sectionIterator = kotlin.collections.CollectionsKt.toList(new LinkedHashSet(sectionIds)).iterator();
                while (sectionIterator.hasNext()) {
                    Integer sectionId = (Integer) sectionIterator.next();
                    Object found = null;
                    // Linear search for the first category in MixesCache.categories whose id
                    // equals the section id. A section with no matching category is skipped.
                    Iterator categoryIterator = categories.iterator();
                    while (categoryIterator.hasNext()) {
                        Object candidate = categoryIterator.next();
                        if (sectionId != null && ((Category) candidate).getId() == sectionId.intValue()) {
                            found = candidate;
                            break;
                        }
                    }
                    Category category = (Category) found;
                    if (category != null) {
                        items.add(new SponsoredMixItem(category, null, null, 6));
                        // The block lists the category's own mixes, not the observed ones.
                        // currentMixes only decides which sections appear and in what order.
                        Iterable sectionMixes = category.getMixes();
                        ArrayList sectionItems = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sectionMixes, 10));
                        Iterator sectionMixIterator = sectionMixes.iterator();
                        while (sectionMixIterator.hasNext()) {
                            sectionItems.add(new SponsoredMixItem(null, (Mix) sectionMixIterator.next(), null, 5));
                        }
                        items.addAll(sectionItems);
                    }
                }
                // The three handlers route mix taps to product detail and the two product
                // callbacks to adding to and removing from the cart.
                SponsoredMixesAdapter sponsoredMixesAdapter = new SponsoredMixesAdapter(items, displayMode, new MixClickHandler(fragment), new ProductClickHandler(fragment), new ProductSelectHandler(fragment));
                // Stable ids must be turned on before setAdapter below, because RecyclerView
                // rejects the change with IllegalStateException once the adapter has observers.
                sponsoredMixesAdapter.setHasStableIds(true);
                CpfValidator binding = fragment.binding;
                if (binding != null) {
                    binding.hangUpContactView.setAdapter(sponsoredMixesAdapter);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                PaymentFragment fragment = this.owner;
                OrderShowResponse orderShowResponse = (OrderShowResponse) value;
                int requestId = PaymentFragment.REQUEST_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                PaymentType paymentType = orderShowResponse.getPaymentType();
                // A non-Pix order, or one without a payment type, leaves the panel untouched and
                // returns.
                if (paymentType != null && paymentType.isPix()) {
                    // areEqual accepts a null status. That, like any status other than waiting,
                    // falls through to hiding pixContainer.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(orderShowResponse.getStatus(), "waiting")) {
                        CpfValidator binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Both containers are made visible before the timer starts. The expiry
                        // check below may hide pixContainer again.
                        binding.pixContainer.setVisibility(View.VISIBLE);
                        binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.pixAndCaptureUpContainer.setVisibility(View.VISIBLE);
                        OnlineBuy onlineBuy = orderShowResponse.getOnlineBuy();
                        Integer expiresIn;
                        // expiresIn is in seconds; a missing online buy or expiresIn gives 0. It
                        // is passed to the timer as whole seconds, so 150 runs for 2:30.
                        double timerSeconds = onlineBuy == null || (expiresIn = onlineBuy.getExpiresIn()) == null ? 0.0d : expiresIn.intValue();
                        binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The timer gets its stroke width, listener and duration before
                        // startTimer. PixTimerCallback formats each tick and hides pixContainer
                        // when the timer finishes.
                        binding.timer.setStrokeWidthDimension(5.0f);
                        binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.timer.setCircularTimerListener(new PixTimerCallback(fragment), (long) timerSeconds, TimeFormatEnum.SECONDS);
                        binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.timer.startTimer();
                        // The countdown runs for the full expiresIn, while expiresAt decides below
                        // whether the order has already expired and how much progress is shown.
                        OnlineBuy expiryOnlineBuy = orderShowResponse.getOnlineBuy();
                        if (expiryOnlineBuy != null) {
                            date = expiryOnlineBuy.getExpiresAt();
                        }
                        OnlineBuy durationOnlineBuy = orderShowResponse.getOnlineBuy();
                        double totalSeconds = 0.0d;
                        // Read again as the denominator of the progress fraction; a missing value
                        // leaves 0.
                        if (durationOnlineBuy != null && (expiresIn = durationOnlineBuy.getExpiresIn()) != null) {
                            totalSeconds = expiresIn.intValue();
                        }
                        Date now = new Date();
                        // Time left until expiresAt in milliseconds, truncated to whole seconds on
                        // the next line. A missing expiry gives 0 and so counts as expired.
                        long remaining = date != null ? date.getTime() - now.getTime() : 0L;
                        long remainingSeconds = TimeUnit.MILLISECONDS.toSeconds(remaining);
                        // Already expired: the timer, its caption and the Pix container are
                        // hidden, though the texts and listeners below are still set.
                        if (remaining <= 0) {
                            binding = fragment.binding;
                            if (binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.timer.setVisibility(View.GONE);
                            binding = fragment.binding;
                            if (binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.timerText.setVisibility(View.GONE);
                            binding = fragment.binding;
                            if (binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.pixContainer.setVisibility(View.GONE);
                        } else {
                            // Progress is the elapsed share times 100. With 600 total seconds and
                            // 450 left it is (600 - 450) / 600 = 0.25, so 25. A total of 0 gives
                            // 0.
                            double progress = totalSeconds > 0 ? (totalSeconds - remainingSeconds) / totalSeconds : 0.0d;
                            binding = fragment.binding;
                            if (binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.timer.setProgress(progress * 100);
                        }
                        String number = orderShowResponse.getNumber();
                        orderShowResponse.getTotalPrice();
                        OnlineBuy textOnlineBuy = orderShowResponse.getOnlineBuy();
                        // This is double division, and the int cast when formatting truncates: 150
                        // seconds gives 2.5 and is shown as 2 minutos.
                        double remainingMinutes = (textOnlineBuy == null || (expiresIn = textOnlineBuy.getExpiresIn()) == null ? 0.0d : expiresIn.intValue()) / 60;
                        binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Html.fromHtml renders the order number in bold.
                        binding.ConstraintTextView.setText(Html.fromHtml("<b>Pedido Nº " + number + "</b>"));
                        binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The string resource receives two HTML fragments, a bold caption and the
                        // bold whole-minute count. The combined text is rendered with
                        // Html.fromHtml.
                        binding.timerText.setText(Html.fromHtml(fragment.getString(R.string.payment_timer_normal, "<b>Tempo para o pagamento:</b><br/>", "<b>" + (int) remainingMinutes + " minutos</b>")));
                        binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView = binding.pixQrCodeText;
                        OnlineBuy qrOnlineBuy = orderShowResponse.getOnlineBuy();
                        String pixQrCode;
                        // A missing online buy or QR code shows an empty text instead of null.
                        if (qrOnlineBuy == null || (pixQrCode = qrOnlineBuy.getPixQrCode()) == null) {
                            pixQrCode = "";
                        }
                        textView.setText(pixQrCode);
                        binding = fragment.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.valueItemNameText.setOnClickListener(new ClickHandler(fragment, orderShowResponse, 8));
                        binding = fragment.binding;
                        if (binding != null) {
                            binding.label.setOnClickListener(new DispatchClickListener(orderShowResponse, fragment, 11));
                            return;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    CpfValidator binding = fragment.binding;
                    if (binding != null) {
                        binding.pixContainer.setVisibility(View.GONE);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
        }
    }

    public OrderObserver(PaymentFragment paymentFragment, int i) {
        this.kind = i;
        this.owner = paymentFragment;
    }
}
