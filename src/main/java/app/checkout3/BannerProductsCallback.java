package app.checkout3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import app.toast.ToastHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Answer of the banner's products request (fetchBannerMixes): the mixes fill the sheet's grid,
 * which replaces the spinner. An error is shown in a toast and leaves the grid empty.
 */
public final class BannerProductsCallback extends Lambda<Unit> implements Function2<List<Mix>, String, Unit> {
    public final BannerBottomSheet sheet;

    public BannerProductsCallback(BannerBottomSheet sheet) {
        super(2);
        this.sheet = sheet;
    }

    @Override
    public final Unit invoke(List<Mix> mixes, String error) {
        if (!sheet.isAdded()) {
            return Unit.INSTANCE;
        }
        sheet.binding.activityIndicator.setVisibility(View.GONE);
        RecyclerView list = (RecyclerView) sheet.binding.productsRecyclerView;
        list.setVisibility(View.VISIBLE);
        if (error == null && mixes != null) {
            sheet.getProductList().clear();
            sheet.getProductList().addAll(mixes);
            if (list.getAdapter() != null) {
                list.getAdapter().notifyDataSetChanged();
            }
        } else {
            ToastHolder.show(sheet.requireContext(), String.valueOf(error));
        }
        return Unit.INSTANCE;
    }
}
