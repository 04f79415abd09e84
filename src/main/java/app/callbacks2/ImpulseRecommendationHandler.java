/*
 * Receives the outcome of a request for recommended product mixes on the cart screen. It first
 * closes the shared loading dialog. It then shows a RecommendedProductsBottomSheet built from the
 * mixes and both recommendation lists, or calls onNoRecommendations when there was an error or the
 * mix list is empty.
 */
package app.callbacks2;

import android.app.Dialog;

import app.checkout3.RecommendedProductsBottomSheet;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Mix;
import app.ui.EditTextWatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ImpulseRecommendationHandler extends Lambda<Unit> implements Function2<List<Mix>, String, Unit> {
    public final List<ImpulseRecommendation> recommendations;
    public final List<ImpulseRecommendation> alternatives;
    /**
     * Called directly when nothing can be shown, and also handed to the bottom sheet.
     */
    public final Function0<Unit> onNoRecommendations;
    public final CartActivity activity;

    @Override
    public final Unit invoke(List<Mix> mixes, String errorMessage) {
        Dialog dialog = EditTextWatchers.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog current = EditTextWatchers.loadingDialog;
            if (current != null) {
                current.dismiss();
            }
        }
        // mixes is only read when errorMessage is null, so a null list is tolerated on the error
        // path but not on success.
        if (errorMessage == null && !mixes.isEmpty()) {
            RecommendedProductsBottomSheet sheet = new RecommendedProductsBottomSheet(mixes, this.recommendations, this.alternatives, this.onNoRecommendations);
            sheet.show(this.activity.getSupportFragmentManager(), sheet.TAG);
            // The flag is set only after the sheet is shown, and never on the fallback path.
            this.activity.preferences.putBoolean("SHOWED_RECOMMENDED_CART_PRODUCTS", Boolean.TRUE);
        } else {
            this.onNoRecommendations.invoke();
        }
        return Unit.INSTANCE;
    }

    public ImpulseRecommendationHandler(List<ImpulseRecommendation> recommendations, List<ImpulseRecommendation> alternatives, Function0<Unit> onNoRecommendations, CartActivity activity) {
        super(2);
        this.recommendations = recommendations;
        this.alternatives = alternatives;
        this.onNoRecommendations = onNoRecommendations;
        this.activity = activity;
    }
}
