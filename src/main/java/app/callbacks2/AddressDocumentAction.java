/*
 * Receives a document string and a person type, records them in shared state, and then asks the
 * address screen to load delivery methods for the delivery type captured at construction. The cart
 * flag, the current profile and the profile store are all written before loadDeliveryMethods runs,
 * so that call sees the new document.
 */
package app.callbacks2;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.enums.PersonType;
import com.caltanor.core.model.UserProfile;

import app.state.CartManager;
import app.state.ProfileStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressDocumentAction extends Lambda implements Function2 {
    public final AddressActivity addressActivity;
    public final DeliveryType deliveryType;

    public AddressDocumentAction(AddressActivity addressActivity2, DeliveryType deliveryType2) {
        super(2);
        this.addressActivity = addressActivity2;
        this.deliveryType = deliveryType2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        PersonType personType = (PersonType) obj2;
        Intrinsics.checkNotNullParameter(str, "document");
        Intrinsics.checkNotNullParameter(personType, "personType");
        // The dirty flag becomes true only for a juridical person; any other person type resets it
        // to false.
        CartManager.Companion.getInstance().dirty = personType == PersonType.JURIDICAL;
        UserProfile profile = UserProfile.Companion.getCurrent();
        profile.setDocument(str);
        profile.createOrUpdateStorage();
        ProfileStore.Companion.getInstance().document = str;
        this.addressActivity.loadDeliveryMethods(this.deliveryType, str, personType);
        return Unit.INSTANCE;
    }
}
