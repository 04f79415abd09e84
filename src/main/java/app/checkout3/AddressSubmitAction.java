/*
 * Copies every field of a validated address form into the ClientAddresss instance, saves it,
 * closes the AddressBottomSheet and runs its optional onAddressSelected hook. The order matters:
 * the address is saved before the sheet is dismissed and before the hook runs, so code in the hook
 * already sees the new address.
 */
package app.checkout3;

import app.ui.binding.AddressFormBinding;
import com.caltanor.core.singletons.ClientAddresss;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Submit of a valid address form: the typed address becomes the stored ClientAddresss, the sheet
 * closes and onAddressSelected runs.
 */
public final class AddressSubmitAction extends Lambda implements kotlin.jvm.functions.Function1 {
    public final AddressBottomSheet sheet;

    public AddressSubmitAction(AddressBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object formContext) {
        // The sheet's binding must already be set; if it is not, Kotlin's uninitialized-property
        // exception is thrown.
        AddressFormBinding binding = this.sheet.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // This is never reached, because the call above always throws; it only closes the
            // branch, so binding is non-null below.
            throw null;
        }
        // The object from getInstance is edited in place rather than replaced.
        ClientAddresss address = ClientAddresss.Companion.getInstance();
        address.setCep(String.valueOf(binding.cepEditText.getText()));
        address.setStreet(String.valueOf(binding.streetEditText.getText()));
        address.setNumber(String.valueOf(binding.numberEditText.getText()));
        address.setComplement(String.valueOf(binding.complementEditText.getText()));
        address.setReferenceSpot(String.valueOf(binding.referenceEditText.getText()));
        address.setNeighborhood(String.valueOf(binding.neighborhoodEditText.getText()));
        address.setCity(String.valueOf(binding.cityEditText.getText()));
        address.setState(String.valueOf(binding.stateEditText.getText()));
        address.save();
        this.sheet.dismiss();
        // The hook is optional; without it, the submit ends at saving and closing.
        if (this.sheet.onAddressSelected != null) {
            this.sheet.onAddressSelected.invoke();
        }
        return Unit.INSTANCE;
    }
}
