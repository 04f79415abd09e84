package app.home.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import app.auth2.ViewRunnable;
import app.catalog.ui.CatalogViewModel;
import app.orders.detail.ViewStateObserver;
import app.ui.binding.CpfValidator;

import com.caltanor.core.enums.BannerKind;

/**
 * The catalog home, added by ProductsActivity under the tag "OFFERS_FRAGMENT" while the root
 * category is the home (id 0); despite its name it has nothing to do with payment. It shows the
 * banner carousel, the pending Pix payment and capture-up panels, and the sectioned mixes list.
 * Its observers (HomeObserver, OrderObserver, DisplayModeObserver, ViewStateObserver) do the work.
 */
public final class PaymentFragment extends ProductBaseFragment {
    public static final int REQUEST_ID = 0;
    public static final int REQUEST_CODE = 0;
    /**
     * How long each banner stays before the carousel moves on.
     */
    public static final long BANNER_INTERVAL_MS = 5000L;

    public CpfValidator binding;
    /**
     * The banner page shown; PageChangeListener keeps it current and ViewRunnable advances it.
     */
    public int currentPage;
    private final Handler bannerHandler = new Handler(Looper.getMainLooper());
    private final Runnable nextPage = new ViewRunnable(this, 3);

    /**
     * The carousel's position under the name ViewRunnable uses.
     */
    public final int getCurrentPosition() {
        return currentPage;
    }

    public final void setCurrentPosition(int position) {
        currentPage = position;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CpfValidator.inflate(inflater, container);
        CatalogViewModel viewModel = getViewModel();
        LifecycleOwner owner = getViewLifecycleOwner();
        viewModel.isLoading().observe(owner, new HomeObserver(this, 0));
        viewModel.getBanners().observe(owner, new HomeObserver(this, 1));
        viewModel.getDisplayMode().observe(owner, new ViewStateObserver(this, 1));
        viewModel.getMixes().observe(owner, new OrderObserver(this, 0));
        viewModel.getLastPixOrderId().observe(owner, new OrderObserver(this, 1));
        viewModel.getCaptureUpResponse().observe(owner, new DisplayModeObserver(this, 0));
        return binding.getRoot();
    }

    /**
     * Called once the banners are in the pager: starts moving the carousel on its own.
     */
    public final void onBannersLoaded() {
        scheduleNextPage();
    }

    /**
     * Shows the next banner after BANNER_INTERVAL_MS; ViewRunnable calls this again each time.
     */
    public final void scheduleNextPage() {
        bannerHandler.removeCallbacks(nextPage);
        if (getView() != null) {
            bannerHandler.postDelayed(nextPage, BANNER_INTERVAL_MS);
        }
    }

    @Override
    public final void onProductsUpdated() {
        if (binding != null && binding.hangUpContactView.getAdapter() != null) {
            binding.hangUpContactView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Banner kinds as BannerClickHandler switches on them: 1 opens the flipbook, 2 the banner's
     * products; a link banner (3) only opens its link.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$caltanor$core$enums$BannerKind = new int[BannerKind.values().length];

        static {
            $SwitchMap$com$caltanor$core$enums$BannerKind[BannerKind.FLIPBOOK.ordinal()] = 1;
            $SwitchMap$com$caltanor$core$enums$BannerKind[BannerKind.ITEMS.ordinal()] = 2;
            $SwitchMap$com$caltanor$core$enums$BannerKind[BannerKind.LINK.ordinal()] = 3;
        }
    }
}
