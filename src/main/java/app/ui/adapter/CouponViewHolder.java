/*
 * Caches the views of one promotion card so a coupon list adapter can fill them without looking
 * them up on each bind. The constructor takes an inflated PromotionItemBinding, gives its root
 * view to RecyclerView.ViewHolder, and copies eleven child views into public final fields. Some
 * fields take a different name from their binding field: detailButton comes from titleDetail and
 * titleCopyCode from titleCopyCodeButton.
 */
package app.ui.adapter;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.PromotionItemBinding;

public final class CouponViewHolder extends RecyclerView.ViewHolder {

    public static final int TYPE_DEFAULT = 0;

    public final TextView titleTopCoupon;
    public final TextView titleCoupon;
    public final TextView titleCodeCoupon;
    public final TextView descriptionCoupon;
    public final TextView titleCopyCode;
    public final TextView validatedDate;
    public final TextView promotionDetail;
    public final Button detailButton;
    public final LinearLayout buttonLayout;
    public final CheckBox checkBox;
    public final CardView cardView;

    /**
     * The binding must already be inflated, and because the fields are final a holder always
     * points at the views of the one binding it was built from.
     */
    public CouponViewHolder(@NonNull PromotionItemBinding binding) {
        super(binding.rootView);
        this.titleTopCoupon = binding.titleTopCoupon;
        this.titleCoupon = binding.titleCouponTextView;
        this.titleCodeCoupon = binding.titleCodeCouponTextView;
        this.descriptionCoupon = binding.descriptionCouponTextView;
        this.titleCopyCode = binding.titleCopyCodeButton;
        this.validatedDate = binding.validatedDate;
        this.promotionDetail = binding.promotionDetailTextView;
        this.detailButton = binding.titleDetail;
        this.buttonLayout = binding.layoutButton;
        this.checkBox = binding.checkBox;
        this.cardView = binding.cardView;
    }

}
