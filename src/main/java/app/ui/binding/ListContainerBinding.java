/*
 * Holds a root, two controls and a RecyclerView for either of two layouts, and copies them to the
 * alias fields topView, bottomView and recyclerView so callers can use one set of names. Nothing
 * here inflates; callers build it from views they already found.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public final class ListContainerBinding {
    public final ViewGroup rootView;
    /**
     * Typed View since it holds a TabLayout or a Button depending on the constructor.
     */
    public final View firstColumnButton;
    public final RecyclerView viewPagerRecyclerView;
    public final View secondColumnButton;
    // The same views under the names recommended_products_bottom_sheet's callers use: cart
    // button, close button and products list.
    public final View topView;
    public final View bottomView;
    public final RecyclerView recyclerView;

    /**
     * In this layout both controls are TabLayouts.
     */
    public ListContainerBinding(RelativeLayout rootView, TabLayout firstColumnButton,
            RecyclerView viewPagerRecyclerView, TabLayout secondColumnButton) {
        this.rootView = rootView;
        this.firstColumnButton = firstColumnButton;
        this.viewPagerRecyclerView = viewPagerRecyclerView;
        this.secondColumnButton = secondColumnButton;
        this.topView = firstColumnButton;
        this.bottomView = secondColumnButton;
        this.recyclerView = viewPagerRecyclerView;
    }

    /**
     * Argument order differs from the first constructor: the second button comes before the
     * RecyclerView.
     */
    public ListContainerBinding(ConstraintLayout rootView, Button firstColumnButton, Button secondColumnButton,
            RecyclerView viewPagerRecyclerView) {
        this.rootView = rootView;
        this.firstColumnButton = firstColumnButton;
        this.secondColumnButton = secondColumnButton;
        this.viewPagerRecyclerView = viewPagerRecyclerView;
        this.topView = firstColumnButton;
        this.bottomView = secondColumnButton;
        this.recyclerView = viewPagerRecyclerView;
    }
}
