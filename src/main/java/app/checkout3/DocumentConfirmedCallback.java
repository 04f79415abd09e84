package app.checkout3;

import app.state.CartManager;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.enums.PersonType;
import com.caltanor.core.model.Market;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The document typed in the document dialog of AddressDialog: delivery methods of the market are
 * then requested with it and the person type it implies.
 */
public final class DocumentConfirmedCallback extends Lambda implements kotlin.jvm.functions.Function2 {
    public final AddressDialog dialog;
    public final DeliveryType deliveryType;
    public final Market market;

    public DocumentConfirmedCallback(AddressDialog dialog, DeliveryType deliveryType, Market market) {
        super(2);
        this.dialog = dialog;
        this.deliveryType = deliveryType;
        this.market = market;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String document = (String) obj;
        PersonType personType = (PersonType) obj2;
        Intrinsics.checkNotNullParameter(document, "document");
        Intrinsics.checkNotNullParameter(personType, "personType");
        // As on the address screen, only a juridical person marks the cart.
        CartManager.Companion.getInstance().dirty = personType == PersonType.JURIDICAL;
        this.dialog.requestDeliveryOptions(this.deliveryType, document, personType, this.market);
        return Unit.INSTANCE;
    }
}
