/*
 * Kotlin callback for a capture-up result and an error string: an error or a missing response is
 * only logged, and otherwise the response goes into the view model's captureUpResponse holder.
 */
package app.catalog.ui;

import android.util.Log;

import kotlin.Unit;

import com.caltanor.core.api.responses.CaptureUpResponse;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class CaptureUpHandler extends Lambda implements Function2 {
    public final CatalogViewModel $viewModel;

    public CaptureUpHandler(CatalogViewModel catalogViewModel) {
        super(2);
        this.$viewModel = catalogViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        CaptureUpResponse captureUpResponse = (CaptureUpResponse) obj;
        String str = (String) obj1;
        // String.valueOf logs the text "null" when both arguments are null.
        if (str != null || captureUpResponse == null) {
            Log.i("Erro", String.valueOf(str));
        } else {
            this.$viewModel.getCaptureUpResponse().setValue(captureUpResponse);
        }
        // Function2 needs a return value, so Unit is returned on both paths.
        return Unit.INSTANCE;
    }
}
