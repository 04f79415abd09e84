/*
 * Inflates the product detail layout and exposes its views, some under more than one field name.
 * inflate looks up ten child ids in a fixed order, fails fast with NullPointerException on the
 * first absent one, and then casts each found view by its index into the constructor. Every alias
 * field is set from the same argument as its main field, so they always hold the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import caltanor.fgl.com.douglas.R;

/**
 * Views of product_detail_activity. The product pager is also read as pager and productPager, the
 * amount field as quantityInput, and the related products list as productsRecyclerView and
 * recyclerView.
 */
public final class ProductDetailBinding {
    public final ConstraintLayout root;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    /**
     * Both this and productPager are assigned the viewPager argument.
     */
    public final ViewPager2 pager;
    public final ViewPager2 productPager;
    public final TextView totalPriceLabel;
    public final TextView wholesaleAmountTextView;
    public final EditText amountEditText;
    /**
     * Assigned the same EditText as amountEditText.
     */
    public final EditText quantityInput;
    public final Button cartButton;
    public final TabLayout infoTabLayout;
    public final ScrollView infoTabScrollView;
    public final TextView additionalInfoTextView;
    public final RecyclerView relatedProductsRecyclerView;
    /**
     * This and recyclerView are both assigned relatedProductsRecyclerView.
     */
    public final RecyclerView productsRecyclerView;
    public final RecyclerView recyclerView;

    /**
     * Eleven positional views; the alias fields get no arguments of their own.
     */
    public ProductDetailBinding(ConstraintLayout root, TabLayout tabLayout, ViewPager2 viewPager, TextView totalPriceLabel,
            TextView wholesaleAmountTextView, EditText amountEditText, Button cartButton, TabLayout infoTabLayout,
            ScrollView infoTabScrollView, TextView additionalInfoTextView, RecyclerView relatedProductsRecyclerView) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.pager = viewPager;
        this.productPager = viewPager;
        this.totalPriceLabel = totalPriceLabel;
        this.wholesaleAmountTextView = wholesaleAmountTextView;
        this.amountEditText = amountEditText;
        this.quantityInput = amountEditText;
        this.cartButton = cartButton;
        this.infoTabLayout = infoTabLayout;
        this.infoTabScrollView = infoTabScrollView;
        this.additionalInfoTextView = additionalInfoTextView;
        this.relatedProductsRecyclerView = relatedProductsRecyclerView;
        this.productsRecyclerView = relatedProductsRecyclerView;
        this.recyclerView = relatedProductsRecyclerView;
    }

    public final ConstraintLayout getRoot() {
        return root;
    }

    public static ProductDetailBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller shows root.
        View root = inflater.inflate(R.layout.product_detail_activity, null, false);
        // Index order here must match the casts below: views[i] comes from ids[i], so inserting an
        // id shifts every later index.
        int[] ids = {R.id.tabLayout, R.id.viewPager, R.id.totalPriceLabel, R.id.wholesaleAmountTextView, R.id.amountEditText,
                R.id.cartButton, R.id.infoTabLayout, R.id.infoTabScrollView, R.id.additionalInfoTextView,
                R.id.relatedProductsRecyclerView};
        View[] views = new View[ids.length];
        // Stops at the first absent id, so only that one is named; for example, if cartButton
        // (index 5) is missing, indices 6 to 9 are never looked up.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // getResourceName gives the full package:id/name form, so the message names the
                // exact view.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // A found view of the wrong class fails here with ClassCastException instead of the
        // NullPointerException above.
        return new ProductDetailBinding((ConstraintLayout) root, (TabLayout) views[0], (ViewPager2) views[1],
                (TextView) views[2], (TextView) views[3], (EditText) views[4], (Button) views[5], (TabLayout) views[6],
                (ScrollView) views[7], (TextView) views[8], (RecyclerView) views[9]);
    }
}
