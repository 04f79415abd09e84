/*
 * Holds the views of one of two form sheets, depending on which constructor is called. Each
 * constructor fills only its own layout's fields and leaves the other layout's fields null. The
 * root and the continue and refuse buttons are set by both.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of two form sheets: delivery_information_bottom_sheet (AddressBottomSheet: the address
 * fields) and picpay_form_bottom_sheet (PicpayFormSheet: name, surname, cpf, email, telephone).
 * The address rules also read cepEditText, cityEditText and streetEditText as cepInput, cityInput
 * and addressField.
 */
public final class AddressFormBinding {
    public final ConstraintLayout rootLayout;
    public final Button continueButton;
    public final Button refuseButton;
    // delivery_information_bottom_sheet
    public TextInputEditText cepEditText;
    public TextInputEditText cityEditText;
    public TextInputEditText complementEditText;
    public EditText neighborhoodEditText;
    public TextInputEditText numberEditText;
    public EditText referenceEditText;
    public TextInputEditText stateEditText;
    public TextInputEditText streetEditText;
    public TextInputEditText cepInput;
    public TextInputEditText cityInput;
    public TextInputEditText addressField;
    /**
     * Points at the number field, not at a separate error view, and like the other aliases it is
     * copied once in the constructor.
     */
    public TextInputEditText errorInput;
    // picpay_form_bottom_sheet
    public TextInputEditText cpf;
    public TextInputEditText email;
    public TextInputEditText name;
    public TextInputEditText surname;
    public TextInputEditText telephone;
    public LinearLayout nameSurnameContainer;
    public LinearLayout telephoneContainer;
    public LinearLayout topContainer;

    /**
     * Overload resolution tells this constructor apart by its second parameter, which is a
     * TextInputEditText here and a Button in the other.
     */
    public AddressFormBinding(ConstraintLayout rootLayout, TextInputEditText cepEditText, TextInputEditText cityEditText,
            TextInputEditText complementEditText, Button continueButton, EditText neighborhoodEditText,
            TextInputEditText numberEditText, EditText referenceEditText, Button refuseButton,
            TextInputEditText stateEditText, TextInputEditText streetEditText) {
        this.rootLayout = rootLayout;
        this.cepEditText = cepEditText;
        this.cityEditText = cityEditText;
        this.complementEditText = complementEditText;
        this.continueButton = continueButton;
        this.neighborhoodEditText = neighborhoodEditText;
        this.numberEditText = numberEditText;
        this.referenceEditText = referenceEditText;
        this.refuseButton = refuseButton;
        this.stateEditText = stateEditText;
        this.streetEditText = streetEditText;
        // The aliases are copied at construction. If cepEditText, cityEditText, streetEditText or
        // numberEditText is reassigned later, cepInput, cityInput, addressField and errorInput
        // still hold the old views.
        this.cepInput = cepEditText;
        this.cityInput = cityEditText;
        this.addressField = streetEditText;
        this.errorInput = numberEditText;
    }

    /**
     * Leaves every delivery field null, the aliases included.
     */
    public AddressFormBinding(ConstraintLayout rootLayout, Button continueButton, TextInputEditText cpf, TextInputEditText email,
            TextInputEditText name, LinearLayout nameSurnameContainer, Button refuseButton, TextInputEditText surname,
            TextInputEditText telephone, LinearLayout telephoneContainer, LinearLayout topContainer) {
        this.rootLayout = rootLayout;
        this.continueButton = continueButton;
        this.cpf = cpf;
        this.email = email;
        this.name = name;
        this.nameSurnameContainer = nameSurnameContainer;
        this.refuseButton = refuseButton;
        this.surname = surname;
        this.telephone = telephone;
        this.telephoneContainer = telephoneContainer;
        this.topContainer = topContainer;
    }
}
