/*
 * Takes a String and sends it, trimmed, as the new name of the product list open in the detail
 * screen. It reads the stored main phone number and shows a blocking loading dialog through the
 * shared EditTextWatchers.loadingDialog field. It then calls renameProductList with a
 * ProductListRenameCallback that receives the trimmed text.
 */
package app.callbacks2;

import caltanor.api.contract.MarketplaceApi;
import com.caltanor.core.activities.ProductListDetailActivity;
import com.caltanor.core.model.ProductList;
import app.checkout3.LoadingDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.api.ApiProvider;
import app.network.auth.AppUtilsKt;
import app.ui.EditTextWatchers;

public final class ProductListPhoneSender extends Lambda implements Function1 {

    public final ProductListDetailActivity activity;

    public ProductListPhoneSender(ProductListDetailActivity productListDetailActivity) {
        super(1);
        this.activity = productListDetailActivity;
    }

    private void send(String newText) {
        // Formatting is stripped from the stored phone number before it is sent with the request.
        String phoneNumber = AppUtilsKt.stripFormatting(this.activity.preferences.getString("MAIN_PHONE_NUMBER"));
        // Surrounding whitespace is trimmed and null becomes an empty string; for example, "
        // Weekly  " is sent as "Weekly".
        String trimmedText = newText != null ? StringsKt.trim((CharSequence) newText).toString() : "";
        ProductListDetailActivity context = this.activity;
        // Blocking loading dialog while the request runs
        (EditTextWatchers.loadingDialog = new LoadingDialog(context, null, 1)).setCancelable(false);
        // The dialog is always created and stored in the shared field, but it is shown only while
        // the activity is not finishing.
        if (!context.isFinishing()) {
            LoadingDialog loadingDialog = EditTextWatchers.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
        String phone = phoneNumber;
        MarketplaceApi api = ApiProvider.ApiHolder.getApi();
        ProductList productList = this.activity.productList;
        if (productList != null) {
            api.renameProductList(productList.getId(), phone, trimmedText, new ProductListRenameCallback(this.activity, trimmedText));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("receivedList");
            throw null;
        }
    }

    @Override
    public final Object invoke(Object d) {
        send((String) d);
        return Unit.INSTANCE;
    }
}
