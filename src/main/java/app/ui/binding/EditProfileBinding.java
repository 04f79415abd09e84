/*
 * One holder class serves two layouts through two constructors. The first takes the profile form
 * views and also copies five of them into alias fields; the second takes only the market info
 * root, the days text and the payment list. Fields that belong to the other layout are left null,
 * so code must know which constructor built an instance before reading any field. Only root is
 * final and set in both cases.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.douglas.R;

/**
 * Shared holder of two layouts: edit_profile_activity (the profile form) and market_info_activity
 * (the market's hours and payment types). Views of the other layout stay null.
 */
public final class EditProfileBinding {
    public final View root;
    /**
     * These fields are public and not final. Reassigning one, such as userName, does not update
     * its alias nameInput, which keeps the old view.
     */
    public LinearLayout addressInfoLayout;
    public EditText birthDate;
    public EditText city;
    public EditText complement;
    public EditText cpf;
    public EditText email;
    public Spinner genderSpinner;
    public EditText neighborhood;
    public EditText number;
    public EditText phone;
    public EditText postalCode;
    public Button saveButton;
    public EditText state;
    public EditText street;
    public ImageView userAvatarImageView;
    public EditText userName;
    // The same fields under the names SaveProfileAction reads.
    public EditText nameInput;
    public EditText phoneInput;
    public EditText birthDateInput;
    public EditText documentInput;
    public EditText emailInput;
    public TextView operatingDaysText;
    public RecyclerView paymentTypesList;

    /**
     * Leaves operatingDaysText and paymentTypesList null.
     */
    public EditProfileBinding(RelativeLayout root, LinearLayout addressInfoLayout, EditText birthDate, EditText city, EditText complement,
            EditText cpf, EditText email, Spinner genderSpinner, EditText neighborhood, EditText number, EditText phone,
            EditText postalCode, Button saveButton, EditText state, EditText street, ImageView userAvatarImageView, EditText userName) {
        this.root = root;
        this.addressInfoLayout = addressInfoLayout;
        this.birthDate = birthDate;
        this.city = city;
        this.complement = complement;
        this.cpf = cpf;
        this.email = email;
        this.genderSpinner = genderSpinner;
        this.neighborhood = neighborhood;
        this.number = number;
        this.phone = phone;
        this.postalCode = postalCode;
        this.saveButton = saveButton;
        this.state = state;
        this.street = street;
        this.userAvatarImageView = userAvatarImageView;
        this.userName = userName;
        // Each alias is the same object as its source: nameInput is userName, phoneInput is phone,
        // birthDateInput is birthDate, documentInput is cpf and emailInput is email.
        this.nameInput = userName;
        this.phoneInput = phone;
        this.birthDateInput = birthDate;
        this.documentInput = cpf;
        this.emailInput = email;
    }

    /**
     * Leaves every profile form field and alias null, saveButton included.
     */
    public EditProfileBinding(LinearLayout root, TextView operatingDaysText, RecyclerView paymentTypesList) {
        this.root = root;
        this.operatingDaysText = operatingDaysText;
        this.paymentTypesList = paymentTypesList;
    }

    /** Inflates market_info_activity. */
    public static EditProfileBinding inflateMarketInfo(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.market_info_activity, null, false);
        // Neither lookup is checked, so a missing id leaves that field null and the failure
        // surfaces on first use. The root cast expects a LinearLayout.
        return new EditProfileBinding((LinearLayout) root, (TextView) ViewBindings.findChildViewById(root, R.id.operatingDaysText),
                (RecyclerView) ViewBindings.findChildViewById(root, R.id.paymentTypesList));
    }
}
