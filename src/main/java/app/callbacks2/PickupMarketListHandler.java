/*
 * Turns the result of loading pickup markets into a choice dialog on the address screen. After the
 * shared loading dialog closes, an error shows a long toast. A market list is mapped to rows of
 * id, name and address, bound through a SimpleAdapter and shown in an AlertDialog whose taps go to
 * DialogClickListener3 with MarketSelectionHandler. A null list with no error does nothing.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.toast.ToastHolder;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.SimplifiedMarket;
import app.ui.EditTextWatchers;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.douglas.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PickupMarketListHandler extends Lambda<Unit> implements Function2<List<SimplifiedMarket>, String, Unit> {
    public final AddressActivity activity;

    @Override
    public final Unit invoke(List<SimplifiedMarket> markets, String errorMessage) {
        Dialog dialog = EditTextWatchers.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog current = EditTextWatchers.loadingDialog;
            if (current != null) {
                current.dismiss();
            }
        }

        if (errorMessage != null) {
            Context context = this.activity.getApplicationContext();
            // Any toast still tracked in ToastHolder is cancelled and replaced, so only the latest
            // message stays on screen.
            Toast current = ToastHolder.currentToast;
            if (current != null) {
                current.cancel();
            }
            ToastHolder.currentToast = null;
            Toast toast = Toast.makeText(
                    context,
                    "Ocorreram erros ao carregar mercados para retirada em loja.",
                    Toast.LENGTH_LONG
            );
            ToastHolder.currentToast = toast;
            if (toast != null) {
                toast.show();
            }
        } else if (markets != null) {
            final AddressActivity activity = this.activity;

            // The list is presized to the number of markets. Rows are added in the same order as
            // markets, so adapter position i corresponds to markets.get(i).
            ArrayList<Map<String, Object>> mappedMarkets = new ArrayList<Map<String, Object>>(
                    kotlin.collections.CollectionsKt.collectionSizeOrDefault(markets, 10)
            );
            for (SimplifiedMarket market : markets) {
                Pair[] pairs = new Pair[3];
                Integer id = market.getId();
                pairs[0] = new Pair<String, Object>("id", id);
                String name = market.getName();
                pairs[1] = new Pair<String, Object>("name", name);
                String address = market.getAddress();
                pairs[2] = new Pair<String, Object>("address", address);
                mappedMarkets.add(kotlin.collections.MapsKt.mapOf(pairs));
            }

            // Only name and address are bound, to R.id.title and R.id.subtitle; the id stays in
            // each row map without being displayed.
            SimpleAdapter simpleAdapter = new SimpleAdapter(
                    activity,
                    mappedMarkets,
                    R.layout.custom_hint_spinner_item_layout,
                    new String[] {
                            "name",
                            "address"
                    },
                    new int[] {
                            R.id.title,
                            R.id.subtitle
                    }
            );

            MarketSelectionHandler onMarketSelected = new MarketSelectionHandler(activity);

            // No dialog is built when the activity is null or already finishing, so the market
            // list is then dropped.
            if (!(activity != null && activity.isFinishing())) {
                if (activity != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
                    builder.setTitle("Selecione onde você deseja retirar o seu pedido:");
                    // DialogClickListener3 receives the original markets list, not the mapped
                    // rows. The dialog is cancelable, so the user may close it without choosing.
                    builder.setAdapter(simpleAdapter, new DialogClickListener3(onMarketSelected, markets, 2));
                    builder.setCancelable(true);
                    builder.show();
                }
            }
        }

        return Unit.INSTANCE;
    }

    public PickupMarketListHandler(AddressActivity activity) {
        super(2);
        this.activity = activity;
    }
}
