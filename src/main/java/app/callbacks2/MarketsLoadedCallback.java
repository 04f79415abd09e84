/*
 * Receives the simplified markets for BrandInfoActivity, or an error string. On success it
 * replaces the contents of the activity's marketList, builds a spinner adapter from the market
 * names in the same order, and attaches a MarketSelectionListener. On failure it shows a long
 * toast with a fixed prefix followed by the error, and first replaces any toast held in
 * ToastHolder.
 */
package app.callbacks2;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.model.SimplifiedMarket;

import app.ui.binding.BrandInfoBinding;
import caltanor.fgl.com.douglas.R;
import app.toast.ToastHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MarketsLoadedCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final BrandInfoActivity activity;

    public MarketsLoadedCallback(BrandInfoActivity brandInfoActivity) {
        super(2);
        this.activity = brandInfoActivity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        List list = (List) o;
        String str = (String) o1;
        if (str == null && list != null) {
            // Spinner positions match indexes in marketList, since the names below are built from
            // it in order.
            this.activity.marketList.clear();
            this.activity.marketList.addAll(list);
            BrandInfoActivity brandInfoActivity = this.activity;
            ArrayList<SimplifiedMarket> arrayList = brandInfoActivity.marketList;
            // The initial capacity is the collection's size, or 10 when the size cannot be known.
            ArrayList list2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator<SimplifiedMarket> it = arrayList.iterator();
            while (it.hasNext()) {
                SimplifiedMarket next = it.next();
                list2.add(next.getName());
            }
            ArrayAdapter arrayAdapter = new ArrayAdapter(brandInfoActivity, R.layout.spaced_spinner_item, list2);
            BrandInfoBinding brandInfoBinding = brandInfoActivity.binding;
            if (brandInfoBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            brandInfoBinding.marketSpinner.setAdapter(arrayAdapter);
            BrandInfoBinding brandInfoBinding2 = brandInfoActivity.binding;
            if (brandInfoBinding2 != null) {
                brandInfoBinding2.marketSpinner.setOnItemSelectedListener(new MarketSelectionListener(brandInfoActivity));
                return kotlin.Unit.INSTANCE;
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        BrandInfoActivity brandInfoActivity2 = this.activity;
        // A null list with a null error also ends up here, and stringPlus then appends the text
        // "null".
        String w = kotlin.jvm.internal.Intrinsics.stringPlus("Erro ao carregar os mercados. ", str);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brandInfoActivity2, "context");
        // The previous toast is cancelled and the slot cleared before the new one is made, so at
        // most one toast from this holder shows at a time.
        Toast toast = ToastHolder.currentToast;
        if (toast != null) {
            toast.cancel();
        }
        ToastHolder.currentToast = null;
        ToastHolder.currentToast = Toast.makeText(brandInfoActivity2, w, Toast.LENGTH_LONG);
        Toast toast2 = ToastHolder.currentToast;
        if (toast2 == null) {
            return kotlin.Unit.INSTANCE;
        }
        toast2.show();
        return kotlin.Unit.INSTANCE;
    }
}
