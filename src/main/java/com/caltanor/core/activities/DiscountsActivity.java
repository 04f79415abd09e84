/*
 * Builds the coupon screen by hand from the coupons_bottom_sheet layout, then asks the API for the
 * customer's coupons. The binding is put together from child-view lookups rather than a generated
 * inflate, and the bottom sheet's refuse button serves as a back button. A loading dialog is shown
 * and parked in the shared EditTextWatchers.loadingDialog field before the request, and
 * DiscountsLoadCallback receives the answer along with this activity.
 */
package com.caltanor.core.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.api.ApiProvider;
import app.callbacks2.DiscountsLoadCallback;
import app.checkout.CrmModuleHolder;
import app.checkout3.LoadingDialog;
import app.ui.BaseActivity;
import app.ui.EditTextWatchers;
import app.ui.adapter.CouponItem;
import app.ui.binding.CheckboxItemBinding;
import caltanor.fgl.com.douglas.R;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.UserProfile;

import java.util.ArrayList;

/**
 * The customer's discount coupons for the current market (DiscountsLoadCallback lists them); a
 * coupon's details expand on tap and a tapped coupon becomes the order's coupon.
 */
public final class DiscountsActivity extends BaseActivity {
    public CheckboxItemBinding binding;
    /**
     * Final, so the list object itself stays the same for the life of the screen.
     */
    public final ArrayList<CouponItem> couponItems = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so that it can become the whole content view.
        View root = getLayoutInflater().inflate(R.layout.coupons_bottom_sheet, null, false);
        Button backButton = ViewBindings.findChildViewById(root, R.id.refuseButton);
        TextView title = ViewBindings.findChildViewById(root, R.id.title);
        binding = new CheckboxItemBinding((ConstraintLayout) root, (ViewGroup) ViewBindings.findChildViewById(root, R.id.topContainer),
                backButton, title, ViewBindings.findChildViewById(root, R.id.couponsRecyclerView), 1);
        setContentView(binding.getRoot());
        title.setText("Meus cupons");
        backButton.setOnClickListener(view -> finish());

        // DiscountsLoadCallback dismisses the loader when the coupons arrive.
        EditTextWatchers.loadingDialog = new LoadingDialog(this, null, 1);
        EditTextWatchers.loadingDialog.show();
        Market market = CrmModuleHolder.getCurrentMarket();
        // A missing market, or one without an id, sends an empty market id rather than failing.
        String marketId = market == null || market.getId() == null ? "" : market.getId();
        ApiProvider.ApiHolder.getApi().fetchCoupons(marketId, UserProfile.Companion.getCurrent().getDocument(), new DiscountsLoadCallback(this));
    }
}
