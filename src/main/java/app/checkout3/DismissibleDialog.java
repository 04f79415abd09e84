/*
 * The view is built in onCreate, so nothing exists until show() runs it. onCreate then wires the
 * close click, makes the spinner container visible and starts fetchOperatingDays. The request uses
 * the delivery method, the neighborhood of the ClientAddresss singleton and the market. The
 * OperatingTimesCallback passed to it holds this dialog, and binding is a public field of the
 * dialog.
 */
package app.checkout3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.ApiProvider;
import app.core.ClickHandler2;
import app.ui.binding.CheckboxItemBinding;
import caltanor.fgl.com.douglas.R;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.views.SpinnerView;

/**
 * The next available days and times of one delivery method ("next hours" on its card): a spinner
 * while they load (fetchOperatingDays), then the list; OperatingTimesCallback fills it in.
 */
public final class DismissibleDialog extends Dialog {
    public final Context context;
    public final int deliveryMethodId;
    public final String marketId;
    /**
     * Null until onCreate runs.
     */
    public CheckboxItemBinding binding;

    public DismissibleDialog(Context context, int deliveryMethodId, String marketId) {
        super(context);
        this.context = context;
        this.deliveryMethodId = deliveryMethodId;
        this.marketId = marketId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = getLayoutInflater().inflate(R.layout.next_hours_dialog, null, false);
        // The views are looked up on the inflated root, so the binding can be built before
        // setContentView.
        binding = new CheckboxItemBinding((ConstraintLayout) root, (SpinnerView) root.findViewById(R.id.container),
                (Button) root.findViewById(R.id.closeButton), (TextView) root.findViewById(R.id.titleText), root.findViewById(R.id.hoursScroll), 4);
        setContentView(root);
        binding.lineView.setOnClickListener(new ClickHandler2(this, 15));
        binding.container.setVisibility(View.VISIBLE);
        // A new request goes out each time onCreate runs, and the neighborhood is read from the
        // shared address at that moment.
        ApiProvider.ApiHolder.getApi().fetchOperatingDays(deliveryMethodId, ClientAddresss.Companion.getInstance().getNeighborhoodId(), marketId,
                new OperatingTimesCallback(this));
    }
}
