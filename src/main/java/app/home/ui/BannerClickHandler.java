/*
 * Reacts to a tap on a banner in the pager that HomeObserver builds. The tapped Banner arrives as
 * the single argument of a Kotlin Function1. The code first opens the banner's link, if it has
 * one, and then acts on the banner kind. One kind opens a BannerBottomSheet. The other shows a
 * blocking LoadingDialog and requests the banner's flipbook for the current market, and
 * FlipbookCallback handles the result and dismisses that dialog through the shared
 * EditTextWatchers.loadingDialog field.
 */
package app.home.ui;

import android.content.Intent;
import android.net.Uri;

import com.caltanor.core.enums.BannerKind;
import com.caltanor.core.model.Market;
import com.caltanor.core.orders.model.Banner;
import app.ui.EditTextWatchers;

import java.util.Objects;

import app.api.ApiProvider;
import app.checkout.CrmModuleHolder;
import app.checkout.PreferencesStore;
import app.checkout3.BannerBottomSheet;
import app.checkout3.LoadingDialog;
import app.core.CoreApplication;
import com.google.gson.GsonBuilder;

public final class BannerClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PaymentFragment owner;

    public BannerClickHandler(PaymentFragment paymentFragment) {
        super(1);
        this.owner = paymentFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Banner banner = (Banner) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(banner, "it");
        PaymentFragment fragment = owner;
        int requestId = PaymentFragment.REQUEST_ID;
        Objects.requireNonNull(fragment);
        Market market = null;
        // The link step does not depend on the kind, so a banner with a non-empty link and the
        // flipbook kind both opens the link and fetches the flipbook.
        if (banner.getLink().length() > 0) {
            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(banner.getLink())));
        }
        BannerKind kind = banner.getKind();
        // A null kind gives -1, which matches neither branch, so only the link step can have run.
        // Index 1 leads to the flipbook fetch and index 2 to the bottom sheet.
        int kindIndex = kind == null ? -1 : PaymentFragment.WhenMappings.$SwitchMap$com$caltanor$core$enums$BannerKind[kind.ordinal()];
        if (kindIndex != 1) {
            if (kindIndex == 2) {
                androidx.fragment.app.FragmentActivity activity = fragment.getHostActivity();
                // With no host activity there is no fragment manager to show the sheet on, so the
                // tap does nothing more.
                if (activity != null) {
                    BannerBottomSheet bannerSheet = new BannerBottomSheet(banner);
                    bannerSheet.show(activity.getSupportFragmentManager(), bannerSheet.getTag());
                }
            }
        } else {
            int flipbookId = banner.getFlipbookId();
            androidx.fragment.app.FragmentActivity activity = fragment.getHostActivity();
            if (activity != null) {
                // The dialog is kept in EditTextWatchers.loadingDialog so FlipbookCallback can dismiss it. It cannot be
                // cancelled, and it is shown only if the activity is not finishing.
                EditTextWatchers.loadingDialog = new LoadingDialog(activity, null, 1);
                boolean noStoredMarket = false;
                EditTextWatchers.loadingDialog.setCancelable(false);
                if (!activity.isFinishing()) {
                    LoadingDialog loadingDialog = EditTextWatchers.loadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                }
                // The market is read lazily. When the shared CrmModuleHolder.currentMarket is
                // unset, it is parsed with Gson from the JSON stored under CURRENT_MARKET_V7 and
                // cached there for later taps. An empty stored string skips parsing and leaves it
                // null.
                if (CrmModuleHolder.currentMarket == null) {
                    try {
                        PreferencesStore preferences = CoreApplication.state.getDatabase();
                        if (preferences.getString("CURRENT_MARKET_V7").length() == 0) {
                            noStoredMarket = true;
                        }
                        if (!noStoredMarket) {
                            Market.Companion companion = Market.Companion;
                            String json = preferences.getString("CURRENT_MARKET_V7");
                            Objects.requireNonNull(companion);
                            CrmModuleHolder.currentMarket = new GsonBuilder().create().fromJson(json, Market.class);
                        }
                    } catch (Exception e) {
                        // Any read or parse failure leaves the market unset instead of aborting
                        // the tap.
                        CrmModuleHolder.currentMarket = null;
                    }
                }
                Market cachedMarket = CrmModuleHolder.currentMarket;
                if (cachedMarket != null) {
                    market = cachedMarket;
                }
                String id = market != null ? market.getId() : null;
                // With no market the flipbook is still requested, with an empty market id.
                if (id == null) {
                    id = "";
                }
                ApiProvider.ApiHolder.getApi().fetchFlipbook(id, flipbookId, new FlipbookCallback(activity, fragment));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
