/*
 * Holds the market menu screen's root RelativeLayout, its toolbar views and several rows, all
 * supplied to the constructor and stored in final fields. There is no inflate method and no
 * getRoot.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of market_menu_activity that MarketMenuActivity uses.
 */
public final class MarketMenuBinding {
    public final RelativeLayout root;
    public final ImageButton backInfoGerais;
    /**
     * flipbooksTableRow and pagarMeCardView are both TableRow, so swapping those two constructor
     * arguments compiles.
     */
    public final TableRow flipbooksTableRow;
    public final TextView ordersTextView;
    public final TableRow pagarMeCardView;
    /**
     * The androidx.appcompat Toolbar, which is the type AppCompatActivity.setSupportActionBar
     * accepts.
     */
    public final Toolbar toolbar;
    public final AppBarLayout toolbarLayout;
    public final LinearLayout topLinearLayout;

    public MarketMenuBinding(RelativeLayout root, ImageButton backInfoGerais, TableRow flipbooksTableRow, TextView ordersTextView,
            TableRow pagarMeCardView, Toolbar toolbar, AppBarLayout toolbarLayout, LinearLayout topLinearLayout) {
        this.root = root;
        this.backInfoGerais = backInfoGerais;
        this.flipbooksTableRow = flipbooksTableRow;
        this.ordersTextView = ordersTextView;
        this.pagarMeCardView = pagarMeCardView;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.topLinearLayout = topLinearLayout;
    }
}
