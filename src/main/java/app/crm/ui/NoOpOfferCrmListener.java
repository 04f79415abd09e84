package app.crm.ui;

import com.caltanor.core.model.crm.OfferCRM;

// NoOpOfferCrmListener does nothing with the offer it receives. Provided as a singleton.

public final class NoOpOfferCrmListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpOfferCrmListener INSTANCE = new NoOpOfferCrmListener();

    public NoOpOfferCrmListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((OfferCRM) obj, "it");
        return kotlin.Unit.INSTANCE;
    }
}
