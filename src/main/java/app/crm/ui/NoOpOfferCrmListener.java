package app.crm.ui;

import com.caltanor.core.model.crm.OfferCRM;

// NoOpOfferCrmListener does nothing with the offer it receives. Provided as a singleton.

public final class NoOpOfferCrmListener extends cf.i_2 implements bf.l_2 {
    public static final NoOpOfferCrmListener INSTANCE = new NoOpOfferCrmListener();

    public NoOpOfferCrmListener() {
        super(1);
    }

    @Override
    public final Object f(Object obj) {
        g3.b.k((OfferCRM) obj, "it");
        return re.k_2.a;
    }
}
