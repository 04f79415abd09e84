/*
 * Sends an invitation for the product list open in the detail screen, passing the note given at
 * construction. It shows a blocking loading dialog through EditTextWatchers.loadingDialog, the
 * same field DiscountsLoadedHandler dismisses. It then calls inviteToProductList with an
 * InviteResultHandler bound to the activity.
 */
package app.callbacks2;

import android.app.Activity;

import caltanor.api.contract.MarketplaceApi;
import com.caltanor.core.activities.ProductListDetailActivity;
import com.caltanor.core.model.ProductList;
import app.checkout3.LoadingDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.api.ApiProvider;
import app.ui.EditTextWatchers;

public final class ProductListSendAction extends Lambda implements Function0 {

    public final ProductListDetailActivity activity;

    /**
     * Passed unchanged as the second argument of inviteToProductList, and not trimmed as the
     * rename text is.
     */
    public final String note;

    public ProductListSendAction(ProductListDetailActivity productListDetailActivity, String str) {
        super(0);
        this.activity = productListDetailActivity;
        this.note = str;
    }

    private void invoke2() {
        Activity context = this.activity;
        Intrinsics.checkNotNullParameter(context, "context");
        // Blocking loading dialog while the request runs
        (EditTextWatchers.loadingDialog = new LoadingDialog(context, null, 1)).setCancelable(false);
        // The dialog is stored in the shared field even when the activity is finishing, and is
        // shown only when it is not.
        if (!context.isFinishing()) {
            LoadingDialog loadingDialog = EditTextWatchers.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
        MarketplaceApi api = ApiProvider.ApiHolder.getApi();
        ProductList productList = this.activity.productList;
        // A null productList throws UninitializedPropertyAccessException naming receivedList, and
        // no request is sent.
        if (productList != null) {
            api.inviteToProductList(productList.getId(), this.note, new InviteResultHandler(this.activity));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("receivedList");
            throw null;
        }
    }

    @Override
    public final Object invoke() {
        invoke2();
        return Unit.INSTANCE;
    }
}
