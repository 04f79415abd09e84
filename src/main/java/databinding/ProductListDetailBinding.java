/*
 * Holds views of product_list_detail_activity that have already been found, in final fields set
 * once by the constructor. It does no lookup or inflation itself.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of product_list_detail_activity that ProductListDetailActivity keeps.
 */
public final class ProductListDetailBinding {
    public final RelativeLayout rootView;
    public final ImageButton backButton;
    public final TextView lastUpdatedAtTextView;
    public final RecyclerView listItemsRecyclerView;
    public final TextView listNameTextView;

    public ProductListDetailBinding(RelativeLayout rootView, ImageButton backButton, TextView lastUpdatedAtTextView,
            RecyclerView listItemsRecyclerView, TextView listNameTextView) {
        // Each view is stored exactly as given, and nothing here checks for null.
        this.rootView = rootView;
        this.backButton = backButton;
        this.lastUpdatedAtTextView = lastUpdatedAtTextView;
        this.listItemsRecyclerView = listItemsRecyclerView;
        this.listNameTextView = listNameTextView;
    }
}
