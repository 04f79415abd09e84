/*
 * Configures a form by being invoked with a FormBuilder as its receiver. It reads the owning
 * AddressBottomSheet's binding and registers the reference, street, neighborhood, city and state
 * inputs with the builder in that order, each with a label and its own setup lambda. Last, it
 * hangs the builder and an AddressSubmitAction on the continue button. The owner's binding must be
 * set before this runs: each read rechecks it and throws an uninitialized-property exception if it
 * is still null, so an early call fails at the first field.
 */
package app.checkout3;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.binding.AddressFormBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

// registra los campos del formulario de dirección y el botón continuar
public final class AddressFormConfig extends Lambda implements Function1 {
    /**
     * The sheet whose binding supplies every view here, and which the reference, street, city,
     * state and submit lambdas are built around.
     */
    public final AddressBottomSheet owner;

    @Override
    public final Object invoke(Object obj) {
        app.form.FormBuilder formBuilder = (app.form.FormBuilder) obj;
        Intrinsics.checkNotNullParameter(formBuilder, "$this$form");
        AddressFormBinding addressFormBinding = owner.binding;
        if (addressFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText editText = addressFormBinding.referenceEditText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.referenceEditText");
        // All five fields are added with false as the third argument. Only neighborhood uses a
        // shared setup object; the other four each get a new lambda bound to owner.
        formBuilder.addField(editText, "Ponto de referência", false, new ReferenceFieldRules(owner));
        AddressFormBinding addressFormBinding2 = owner.binding;
        if (addressFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText textInputEditText = addressFormBinding2.streetEditText;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.streetEditText");
        formBuilder.addField(textInputEditText, "Rua", false, new StreetInputConfigurator(owner));
        AddressFormBinding addressFormBinding3 = owner.binding;
        if (addressFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText editText2 = addressFormBinding3.neighborhoodEditText;
        Intrinsics.checkNotNullExpressionValue(editText2, "binding.neighborhoodEditText");
        // NeighborhoodHintInitializer.INSTANCE needs no owner, so the same object is reused on
        // every invoke.
        formBuilder.addField(editText2, "Bairro", false, NeighborhoodHintInitializer.INSTANCE);
        AddressFormBinding addressFormBinding4 = owner.binding;
        if (addressFormBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText textInputEditText2 = addressFormBinding4.cityEditText;
        Intrinsics.checkNotNullExpressionValue(textInputEditText2, "binding.cityEditText");
        formBuilder.addField(textInputEditText2, "Cidade", false, new CityFieldSetup(owner));
        AddressFormBinding addressFormBinding5 = owner.binding;
        if (addressFormBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText textInputEditText3 = addressFormBinding5.stateEditText;
        Intrinsics.checkNotNullExpressionValue(textInputEditText3, "binding.stateEditText");
        formBuilder.addField(textInputEditText3, "Estado", false, new StateFieldRules(owner));
        AddressFormBinding addressFormBinding6 = owner.binding;
        if (addressFormBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = addressFormBinding6.continueButton;
        Intrinsics.checkNotNullExpressionValue(view, "binding.continueButton");
        AddressSubmitAction addressSubmitAction = new AddressSubmitAction(owner);
        // The builder and the submit action go to SubmitClickListener together. The listener is
        // set again on each invoke, replacing any earlier listener on the button.
        view.setOnClickListener(new app.form.SubmitClickListener(formBuilder, addressSubmitAction));
        return Unit.INSTANCE;
    }

    public AddressFormConfig(AddressBottomSheet addressBottomSheet) {
        super(1);
        owner = addressBottomSheet;
    }
}
