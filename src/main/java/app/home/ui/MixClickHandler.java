/*
 * Forwards a tap on a mix, received as a Kotlin Function2 of (mix, position), to the fragment's
 * openProductDetail. The position arrives boxed as a Number and is unboxed to int first.
 */
package app.home.ui;

import com.caltanor.core.products.model.Mix;

public final class MixClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final PaymentFragment owner;

    public MixClickHandler(PaymentFragment paymentFragment) {
        super(2);
        this.owner = paymentFragment;
    }

    @Override
    public final Object invoke(Object value, Object position) {
        Mix mix = (Mix) value;
        int intValue = ((Number) position).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mix, "product");
        owner.openProductDetail(mix, intValue);
        return kotlin.Unit.INSTANCE;
    }
}
