/*
 * Closes the product list detail screen, setting its isSaving flag first so the flag is already
 * true when the activity's later lifecycle callbacks run.
 */
package app.callbacks2;

import com.caltanor.core.activities.ProductListDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductListDetailFinishAction extends Lambda<Unit> implements Function0<Unit> {
    public final ProductListDetailActivity activity;

    @Override
    public final Unit invoke() {
        this.activity.isSaving = true;
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public ProductListDetailFinishAction(ProductListDetailActivity activity) {
        super(0);
        this.activity = activity;
    }
}
