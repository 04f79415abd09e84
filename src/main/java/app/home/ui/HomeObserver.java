/*
 * Serves as a LiveData observer for two streams, chosen by the kind passed to the constructor.
 * Kind 0 takes a loading flag and shows or hides mTextViewChar1. Any other kind takes the banner
 * list and builds the banner pager. When there are banners, it sorts them by position and installs
 * a MainMenuListAdapter whose taps go to BannerClickHandler. It then records page changes through
 * PageChangeListener, links the mTabLayout2 indicator with TabLayoutMediator and calls
 * onBannersLoaded. When there are none, it hides topContainer. Each branch needs fragment.binding
 * set and throws UninitializedPropertyAccessException if it is not.
 */
package app.home.ui;

import java.util.List;

import app.ui.adapter.MainMenuListAdapter;
import app.ui.binding.CpfValidator;
import app.ui.tabs.TabStrategies;
import android.view.View;

public final class HomeObserver implements androidx.lifecycle.Observer {
    /**
     * 0 selects the loading-flag branch; every other value selects the banner branch.
     */
    public final int kind;
    public final PaymentFragment owner;

    @Override
    public final void onChanged(Object value) {
        int i = this.kind;
        // It is used when loading ends.
        int visibility = View.GONE;
        switch (i) {
            case 0: {
                PaymentFragment fragment = this.owner;
                Boolean bool = (Boolean) value;
                int requestId = PaymentFragment.REQUEST_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "isLoading");
                if (bool.booleanValue()) {
                    CpfValidator binding = fragment.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The view is shown only while the value is true.
                    binding.mTextViewChar1.setVisibility(View.VISIBLE);
                    return;
                }
                CpfValidator binding = fragment.binding;
                if (binding != null) {
                    binding.mTextViewChar1.setVisibility(visibility);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                PaymentFragment fragment = this.owner;
                List banners = (List) value;
                int requestId = PaymentFragment.REQUEST_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(banners, "banners");
                if (!banners.isEmpty()) {
                    // sortedWith returns a new list, so the observed list keeps its order. For
                    // positions 3, 1, 2 the pager shows 1, 2, 3.
                    List sortedBanners = kotlin.collections.CollectionsKt.sortedWith(banners, new BannerPositionComparator<>());
                    MainMenuListAdapter mainMenuListAdapter = new MainMenuListAdapter(sortedBanners, new BannerClickHandler(fragment), 0);
                    CpfValidator binding = fragment.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.hangUpContactView2.setAdapter(mainMenuListAdapter);
                    binding = fragment.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // PageChangeListener writes the selected page index into fragment.currentPage.
                    binding.hangUpContactView2.registerOnPageChangeCallback(new PageChangeListener(fragment));
                    binding = fragment.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // attach() needs the adapter set above; without one, TabLayoutMediator throws
                    // IllegalStateException.
                    new com.google.android.material.tabs.TabLayoutMediator(binding.mTabLayout2, binding.hangUpContactView2, TabStrategies.BANNER_INDICATOR).attach();
                    // onBannersLoaded runs only after the pager, its listener and its tabs are in
                    // place.
                    fragment.onBannersLoaded();
                    return;
                }
                // An empty list hides the whole top section instead of leaving an empty pager.
                CpfValidator binding = fragment.binding;
                if (binding != null) {
                    binding.topContainer.setVisibility(View.GONE);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    public HomeObserver(PaymentFragment paymentFragment, int i) {
        this.kind = i;
        this.owner = paymentFragment;
    }
}
