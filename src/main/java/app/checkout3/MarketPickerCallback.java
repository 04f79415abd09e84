/*
 * Result callback for loading store-pickup markets in AddressDialog. It first closes the shared
 * loading dialog, then either shows a fixed error toast or opens a cancelable picker listing each
 * market's name and address, whose taps go through DialogClickListener3 to MarketSelectLambda. A
 * call with neither markets nor an error only closes the loading dialog.
 */
package app.checkout3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.caltanor.core.model.SimplifiedMarket;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.callbacks2.DialogClickListener3;
import caltanor.fgl.com.douglas.R;
import app.toast.ToastHolder;

import java.util.ArrayList;
import java.util.List;
import app.ui.EditTextWatchers;

public final class MarketPickerCallback extends Lambda implements Function2 {
  public final AddressDialog fragment;

  public MarketPickerCallback(AddressDialog addressDialog) {
    super(2);
    this.fragment = addressDialog;
  }

  @Override
  public final Object invoke(Object markets, Object error) {
    Iterable iterable = (List) markets;
    String message = (String) error;
    Dialog dialog = EditTextWatchers.loadingDialog;
    // loadingDialog is dismissed whenever it is showing, on success and on failure alike, before
    // either branch runs.
    if (dialog != null && dialog.isShowing()) {
      Dialog loadingDialog = EditTextWatchers.loadingDialog;
      if (loadingDialog != null) {
        loadingDialog.dismiss();
      }
    }
    // An error wins over the list. Only the fixed long toast is shown, not the
    // message itself. Any toast held in ToastHolder is cancelled first, so only one is visible.
    if (message != null) {
      Context context = this.fragment.context;
      // The fragment's context must be non-null here, or checkNotNullParameter throws.
      Intrinsics.checkNotNullParameter(context, "context");
      Toast currentToast = ToastHolder.currentToast;
      if (currentToast != null) {
        currentToast.cancel();
      }
      ToastHolder.currentToast = null;
      Toast toast = Toast.makeText(context, "Ocorreram erros ao carregar mercados para retirada em loja.", Toast.LENGTH_LONG);
      ToastHolder.currentToast = toast;
      if (toast != null) {
        toast.show();
      }
    } else if (iterable != null) {
      AddressDialog fragment = this.fragment;
      // collectionSizeOrDefault presizes from the collection's size, or 10 for a plain Iterable;
      // the list grows past that as needed.
      ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
      for (SimplifiedMarket market : (Iterable<SimplifiedMarket>) iterable) {
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair<>("id", market.getId());
        pairs[1] = new Pair<>("name", market.getName());
        pairs[2] = new Pair<>("address", market.getAddress());
        // Each row is a map with keys id, name and address; the adapter below shows only name and
        // address.
        list.add(MapsKt.mapOf(pairs));
      }

      // Keys and view ids pair by position: name fills R.id.title and address fills R.id.subtitle.
      SimpleAdapter it = new SimpleAdapter(fragment.context, list, R.layout.custom_hint_spinner_item_layout, new String[] {"name", "address"}, new int[] {R.id.title, R.id.subtitle});
      Context context = fragment.context;
      MarketSelectLambda onMarketSelected = new MarketSelectLambda(fragment);
      // The context is assumed to be an Activity; any other Context type makes this cast throw.
      Activity activity = (Activity) context;
      // The picker is built only for a non-null activity that is not finishing; otherwise the
      // loaded list is dropped.
      if (!(activity != null && activity.isFinishing()) && activity != null) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setTitle("Selecione onde você deseja retirar o seu pedido:");
        // The listener receives the selection callback together with the original market list.
        DialogClickListener3 listener = new DialogClickListener3(onMarketSelected, iterable, 2);
        builder.setAdapter(it, listener);
        builder.setCancelable(true);
        builder.show();
      }
    }
    return Unit.INSTANCE;
  }
}
