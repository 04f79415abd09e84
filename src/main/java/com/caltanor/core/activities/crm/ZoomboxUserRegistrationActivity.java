/*
 * Builds a client registration form screen from a fixed layout, while a JSON options object passed
 * in the launching Intent decides which fields show and what the choice lists hold. onCreate
 * parses that JSON into formOptions, inflates the layout and resolves every required child view
 * into a FormLayoutBinding. It then works through the binding in a fixed order: hide fields, fill
 * seven spinners, set the privacy text, attach listeners and input masks, and wire the save
 * button. The binding field is shared by every step and is assigned once, before any of them read
 * it. With no options extra, every field stays shown and this code sets no spinner adapters, but
 * the listeners, masks and save button are still wired.
 */
package com.caltanor.core.activities.crm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ui.BaseActivity;
import app.network.auth.SharedDefaults;
import app.ui.binding.FormLayoutBinding;
import form.RegisterFieldType;
import app.form.ActivityHelper;
import app.callbacks2.HostFocusChangeListener;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import app.crm.ui.ClassificationSelectListener;
import app.crm.ui.FamilyGroupSelectListener;
import app.crm.ui.MaritalStatusSelectListener;
import app.crm.ui.PersonTypeSelectListener;
import app.crm.ui.PrivacyPolicyCheckListener;
import app.crm.ui.ProfessionSelectListener;
import app.crm.ui.RegistrationFormAction;
import app.form.SubmitClickListener;
import app.crm.ui.SexSelectListener;
import app.crm.ui.StoreSelectListener;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltanor.core.model.crm.zoombox.BasicFieldItem;
import com.caltanor.core.model.crm.zoombox.BasicItem;
import com.caltanor.core.model.crm.zoombox.BasicItemClassificationClient;
import com.caltanor.core.model.crm.zoombox.RegisterClientField;
import com.caltanor.core.model.crm.zoombox.TypeStore;
import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import caltanor.fgl.com.douglas.R;

/**
 * Activity whose setup all happens in onCreate. The focus, spinner, switch and form listeners
 * created there receive this instance, so they can reach its public fields, such as formOptions
 * and binding, after onCreate returns.
 */
public final class ZoomboxUserRegistrationActivity extends BaseActivity {

    /**
     * Compile-time constant. Classes that read it get the value copied in when they themselves are
     * compiled, so changing it means rebuilding those readers as well.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Fixed at 4 by the constructor. Being public and final, any holder of this activity can read
     * it but nothing can change it afterwards.
     */
    public final int maxFields;
    /**
     * Parsed form configuration. It is null when the launching Intent had no OPTION_FORM string
     * extra or the parser returned null. Every options-driven step in onCreate reads it again and
     * skips its work when it is null. It is public and not final, so outside code can replace it,
     * but onCreate reads it only during its own run.
     */
    public ZoomboxRegisterFormOptions formOptions;
    /**
     * Starts as an empty insertion-ordered map, so iteration returns entries in the order their
     * keys were first put. The raw type accepts any key and value types. The reference is final,
     * but the map's contents can still change.
     */
    public final LinkedHashMap fieldViews;
    /**
     * View binding for the inflated layout. It is null until onCreate assigns it. Every read
     * inside onCreate goes through a guard that throws an UninitializedPropertyAccessException
     * naming binding if it were null. Code outside onCreate that reads it before onCreate has run
     * sees plain null.
     */
    public FormLayoutBinding binding;

    /**
     * Runs the whole screen setup in one pass, and the order of its steps matters. formOptions is
     * parsed first. The binding must exist before anything hides or fills its views. Fields are
     * hidden before the spinners, masks and save button are wired, and none of those later steps
     * checks visibility. A missing view aborts with a NullPointerException before setContentView,
     * so a half-resolved layout is never shown. The bundle is passed through unchanged to the base
     * class.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        Intent intent;
        intent = getIntent();
        // Kotlin's null check throws a NullPointerException naming intent if getIntent() returned
        // null. This lets the extra lookup below rely on a non-null Intent.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "intent");
        // Never reassigned. Its only use is as the null-item result in the store visibility check
        // near the end of the hide list.
        boolean z = false;
        // The caller must put the options JSON as a String under exactly this key. A missing key,
        // or an extra stored under this key with another type, gives null here.
        String jsonString = intent.getStringExtra("OPTION_FORM");
        ZoomboxRegisterFormOptions parsedOptions = null;
        // Parsing happens only when the extra exists. Otherwise parsedOptions stays null, and so
        // do formOptions and every options-driven step after it.
        if (jsonString != null) {
            SharedDefaults sharedInstance = SharedDefaults.instance;
            // The parser is reached through the static sharedScope field of SharedDefaults and is
            // given the target class, so it maps the JSON onto a ZoomboxRegisterFormOptions. It
            // runs on the main thread inside onCreate, so a large JSON string delays the first
            // frame.
            parsedOptions = SharedDefaults.sharedScope.fromJson(jsonString, ZoomboxRegisterFormOptions.class);
        }
        // Assigned before super.onCreate, so the parsed value, or null, is already in place while
        // the base class's onCreate runs.
        this.formOptions = parsedOptions;
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and attachToRoot false, so the root comes back unattached and is
        // only attached later through setContentView. Because no parent is given, the root's own
        // layout attributes are not resolved against a parent during inflation.
        View inflate = layoutInflater.inflate(R.layout.zoombox_user_registration_activity, null, false);
        FormLayoutBinding inflatedBinding = null;
        // Every view of the layout must be present; the id of the first missing one is reported
        int viewId = R.id.aggrementSwitch;
        // Each lookup runs only when all earlier ones succeeded, and viewId is set just before
        // each lookup, so after a failure it still names the view that came back null. For
        // example, if aggrementSwitch is found but aggrementSwitchLayout is not, viewId holds
        // R.id.aggrementSwitchLayout, no later lookup runs and inflatedBinding stays null.
        SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(inflate, viewId);
        if (switchMaterial != null) {
            viewId = R.id.aggrementSwitchLayout;
            // The casts are not checked against the layout. If a view with this id exists but is
            // of another class, the cast throws ClassCastException, and the missing-view report
            // below is never reached.
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, viewId);
            if (linearLayout2 != null) {
                viewId = R.id.aggrementSwitchTextView;
                // This text view must exist but is not one of the constructor arguments below. The
                // same holds for notificationSwitchTextView, receiveOfferSwitchTextView, the save
                // button, the toolbar and the app bar layout. Each of these is only checked for
                // presence.
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                if (textView3 != null) {
                    viewId = R.id.birthDateEditText;
                    TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(inflate, viewId);
                    if (textInputEditText2 != null) {
                        viewId = R.id.birthDateTextInputLayout;
                        TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(inflate, viewId);
                        if (textInputLayout2 != null) {
                            viewId = R.id.cepTextInputLayout;
                            TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(inflate, viewId);
                            if (textInputLayout3 != null) {
                                viewId = R.id.cityEditText;
                                TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(inflate, viewId);
                                if (textInputEditText3 != null) {
                                    viewId = R.id.cityTextInputLayout;
                                    TextInputLayout textInputLayout4 = (TextInputLayout) ViewBindings.findChildViewById(inflate, viewId);
                                    if (textInputLayout4 != null) {
                                        viewId = R.id.classificationClientSpinner;
                                        // findChildViewById searches the subtree of each direct
                                        // child of the root in child order and returns the first
                                        // match. It never tests the root itself, so every id here
                                        // must sit below the top-level container. If two views
                                        // share an id, the one under the earlier child wins.
                                        Spinner spinner = (Spinner) ViewBindings.findChildViewById(inflate, viewId);
                                        if (spinner != null) {
                                            viewId = R.id.complementEditText;
                                            TextInputEditText textInputEditText4 = (TextInputEditText) ViewBindings.findChildViewById(inflate, viewId);
                                            if (textInputEditText4 != null) {
                                                viewId = R.id.complementTextInputLayout;
                                                TextInputLayout textInputLayout5 = (TextInputLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                if (textInputLayout5 != null) {
                                                    viewId = R.id.confirmEmailEditText;
                                                    TextInputEditText textInputEditText5 = (TextInputEditText) ViewBindings.findChildViewById(inflate, viewId);
                                                    if (textInputEditText5 != null) {
                                                        viewId = R.id.confirmTextInputLayout;
                                                        TextInputLayout textInputLayout6 = (TextInputLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                        if (textInputLayout6 != null) {
                                                            viewId = R.id.cpfTextInputLayout;
                                                            TextInputLayout textInputLayout7 = (TextInputLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                            if (textInputLayout7 != null) {
                                                                viewId = R.id.documentCpfEditText;
                                                                TextInputEditText textInputEditText6 = (TextInputEditText) ViewBindings.findChildViewById(inflate, viewId);
                                                                if (textInputEditText6 != null) {
                                                                    viewId = R.id.documentRgEditText;
                                                                    TextInputEditText textInputEditText7 = (TextInputEditText) ViewBindings.findChildViewById(inflate, viewId);
                                                                    if (textInputEditText7 != null) {
                                                                        viewId = R.id.emailEditText;
                                                                        TextInputEditText textInputEditText8 = (TextInputEditText) ViewBindings.findChildViewById(inflate, viewId);
                                                                        if (textInputEditText8 != null) {
                                                                            viewId = R.id.emailTextInputLayout;
                                                                            TextInputLayout textInputLayout8 = (TextInputLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                                            if (textInputLayout8 != null) {
                                                                                viewId = R.id.familyGroupSpinner;
                                                                                // Spinner lookups are spread through the chain in id
                                                                                // order, not grouped. Their position only affects
                                                                                // which id is reported when one is missing, not how
                                                                                // the spinners are filled later.
                                                                                Spinner spinner2 = (Spinner) ViewBindings.findChildViewById(inflate, viewId);
                                                                                if (spinner2 != null) {
                                                                                    viewId = R.id.firstPhoneNumberTextInputLayout;
                                                                                    TextInputLayout textInputLayout9 = (TextInputLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                                                    if (textInputLayout9 != null) {
                                                                                        viewId = R.id.fullNameEditText;
                                                                                        TextInputEditText textInputEditText9 = (TextInputEditText) ViewBindings.findChildViewById(inflate, viewId);
                                                                                        if (textInputEditText9 != null) {
                                                                                            viewId = R.id.fullNameTextInputLayout;
                                                                                            TextInputLayout textInputLayout10 = (TextInputLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                                                            if (textInputLayout10 != null) {
                                                                                                viewId = R.id.genderSpinner;
                                                                                                Spinner spinner3 = (Spinner) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                if (spinner3 != null) {
                                                                                                    viewId = R.id.maritalStatusSpinner;
                                                                                                    Spinner spinner4 = (Spinner) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                    if (spinner4 != null) {
                                                                                                        viewId = R.id.neighborhoodEditText;
                                                                                                        TextInputEditText textInputEditText10 = (TextInputEditText) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                        if (textInputEditText10 != null) {
                                                                                                            viewId = R.id.neighborhoodTextInputLayout;
                                                                                                            TextInputLayout textInputLayout11 = (TextInputLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                            if (textInputLayout11 != null) {
                                                                                                                viewId = R.id.notificationSwitchTextView;
                                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                if (textView4 != null) {
                                                                                                                    viewId = R.id.numberEditText;
                                                                                                                    TextInputEditText textInputEditText11 = (TextInputEditText) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                    if (textInputEditText11 != null) {
                                                                                                                        viewId = R.id.numberTextInputLayout;
                                                                                                                        TextInputLayout textInputLayout12 = (TextInputLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                        if (textInputLayout12 != null) {
                                                                                                                            viewId = R.id.passwordConfirmEditText;
                                                                                                                            TextInputEditText textInputEditText12 = (TextInputEditText) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                            if (textInputEditText12 != null) {
                                                                                                                                viewId = R.id.passwordConfirmTextInputLayout;
                                                                                                                                TextInputLayout textInputLayout13 = (TextInputLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                if (textInputLayout13 != null) {
                                                                                                                                    viewId = R.id.passwordEditText;
                                                                                                                                    TextInputEditText textInputEditText13 = (TextInputEditText) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                    if (textInputEditText13 != null) {
                                                                                                                                        viewId = R.id.passwordTextInputLayout;
                                                                                                                                        TextInputLayout textInputLayout14 = (TextInputLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                        if (textInputLayout14 != null) {
                                                                                                                                            viewId = R.id.phoneNumberEditText;
                                                                                                                                            TextInputEditText textInputEditText14 = (TextInputEditText) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                            if (textInputEditText14 != null) {
                                                                                                                                                viewId = R.id.postalCodeEditText;
                                                                                                                                                TextInputEditText textInputEditText15 = (TextInputEditText) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                if (textInputEditText15 != null) {
                                                                                                                                                    viewId = R.id.privacyPolicyLayout;
                                                                                                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                    if (linearLayout3 != null) {
                                                                                                                                                        viewId = R.id.privacyPolicySwitch;
                                                                                                                                                        SwitchMaterial switchMaterial2 = (SwitchMaterial) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                        if (switchMaterial2 != null) {
                                                                                                                                                            viewId = R.id.privacyPolicySwitchTextView;
                                                                                                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                            if (textView5 != null) {
                                                                                                                                                                viewId = R.id.professionSpinner;
                                                                                                                                                                Spinner spinner5 = (Spinner) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                if (spinner5 != null) {
                                                                                                                                                                    viewId = R.id.receiveNotificationLayout;
                                                                                                                                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                    if (linearLayout4 != null) {
                                                                                                                                                                        viewId = R.id.receiveNotificationSwitch;
                                                                                                                                                                        SwitchMaterial switchMaterial3 = (SwitchMaterial) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                        if (switchMaterial3 != null) {
                                                                                                                                                                            viewId = R.id.receiveOfferLayout;
                                                                                                                                                                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                            if (linearLayout5 != null) {
                                                                                                                                                                                viewId = R.id.receiveOfferSwitch;
                                                                                                                                                                                SwitchMaterial switchMaterial4 = (SwitchMaterial) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                if (switchMaterial4 != null) {
                                                                                                                                                                                    viewId = R.id.receiveOfferSwitchTextView;
                                                                                                                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                    if (textView6 != null) {
                                                                                                                                                                                        viewId = R.id.rgTextInputLayout;
                                                                                                                                                                                        TextInputLayout textInputLayout15 = (TextInputLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                        if (textInputLayout15 != null) {
                                                                                                                                                                                            viewId = R.id.saveButton;
                                                                                                                                                                                            // The save button must be present here, but it is
                                                                                                                                                                                            // not handed to the binding. The click listener at
                                                                                                                                                                                            // the end of onCreate finds it again with the
                                                                                                                                                                                            // activity's findViewById, which searches the
                                                                                                                                                                                            // content view built from this same root.
                                                                                                                                                                                            Button button = (Button) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                            if (button != null) {
                                                                                                                                                                                                viewId = R.id.secondPhoneNumberTextInputLayout;
                                                                                                                                                                                                TextInputLayout textInputLayout16 = (TextInputLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                if (textInputLayout16 != null) {
                                                                                                                                                                                                    viewId = R.id.stateEditText;
                                                                                                                                                                                                    TextInputEditText textInputEditText16 = (TextInputEditText) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                    if (textInputEditText16 != null) {
                                                                                                                                                                                                        viewId = R.id.stateTextInputLayout;
                                                                                                                                                                                                        TextInputLayout textInputLayout17 = (TextInputLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                        if (textInputLayout17 != null) {
                                                                                                                                                                                                            viewId = R.id.storeSpinner;
                                                                                                                                                                                                            Spinner spinner6 = (Spinner) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                            if (spinner6 != null) {
                                                                                                                                                                                                                viewId = R.id.streetEditText;
                                                                                                                                                                                                                TextInputEditText textInputEditText17 = (TextInputEditText) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                if (textInputEditText17 != null) {
                                                                                                                                                                                                                    viewId = R.id.streetTextInputLayout;
                                                                                                                                                                                                                    TextInputLayout textInputLayout18 = (TextInputLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                    if (textInputLayout18 != null) {
                                                                                                                                                                                                                        viewId = R.id.telephoneNumberEditText;
                                                                                                                                                                                                                        TextInputEditText textInputEditText18 = (TextInputEditText) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                        if (textInputEditText18 != null) {
                                                                                                                                                                                                                            viewId = R.id.toolbar;
                                                                                                                                                                                                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                            if (toolbar != null) {
                                                                                                                                                                                                                                viewId = R.id.toolbarLayout;
                                                                                                                                                                                                                                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                                if (appBarLayout != null) {
                                                                                                                                                                                                                                    viewId = R.id.typePersonSpinner;
                                                                                                                                                                                                                                    // Last required view. Only when it is found does the
                                                                                                                                                                                                                                    // binding get built. A new required view can be
                                                                                                                                                                                                                                    // nested anywhere in this chain, and if the binding
                                                                                                                                                                                                                                    // needs it, it also has to be added to the
                                                                                                                                                                                                                                    // constructor call in the matching parameter
                                                                                                                                                                                                                                    // position.
                                                                                                                                                                                                                                    Spinner spinner7 = (Spinner) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                                                                                                                                    if (spinner7 != null) {
                                                                                                                                                                                                                                        // The arguments are positional and must follow the
                                                                                                                                                                                                                                        // order of FormLayoutBinding's constructor
                                                                                                                                                                                                                                        // parameters. Swapping two views of the same type
                                                                                                                                                                                                                                        // still compiles, but binds each field to the wrong
                                                                                                                                                                                                                                        // view. The root is cast to RelativeLayout, so the
                                                                                                                                                                                                                                        // layout's top element must be one, or this line
                                                                                                                                                                                                                                        // throws ClassCastException.
                                                                                                                                                                                                                                        inflatedBinding = new FormLayoutBinding(
                                                                                                                                                                                                                                                (RelativeLayout) inflate,
                                                                                                                                                                                                                                                switchMaterial, linearLayout2,
                                                                                                                                                                                                                                                textInputEditText2, textInputLayout2, textInputLayout3,
                                                                                                                                                                                                                                                textInputEditText3, textInputLayout4, spinner,
                                                                                                                                                                                                                                                textInputEditText4, textInputLayout5,
                                                                                                                                                                                                                                                textInputEditText5, textInputLayout6,
                                                                                                                                                                                                                                                textInputLayout7, textInputEditText6,
                                                                                                                                                                                                                                                textInputEditText7, textInputEditText8,
                                                                                                                                                                                                                                                textInputLayout8, spinner2,
                                                                                                                                                                                                                                                textInputLayout9, textInputEditText9,
                                                                                                                                                                                                                                                textInputLayout10, spinner3,
                                                                                                                                                                                                                                                spinner4, textInputEditText10,
                                                                                                                                                                                                                                                textInputLayout11,
                                                                                                                                                                                                                                                textInputEditText11,
                                                                                                                                                                                                                                                textInputLayout12,
                                                                                                                                                                                                                                                textInputEditText12,
                                                                                                                                                                                                                                                textInputLayout13,
                                                                                                                                                                                                                                                textInputEditText13,
                                                                                                                                                                                                                                                textInputLayout14,
                                                                                                                                                                                                                                                textInputEditText14,
                                                                                                                                                                                                                                                textInputEditText15, linearLayout3,
                                                                                                                                                                                                                                                switchMaterial2, textView5, spinner5,
                                                                                                                                                                                                                                                linearLayout4, switchMaterial3,
                                                                                                                                                                                                                                                linearLayout5, switchMaterial4,
                                                                                                                                                                                                                                                textInputLayout15,
                                                                                                                                                                                                                                                textInputLayout16, textInputEditText16,
                                                                                                                                                                                                                                                textInputLayout17, spinner6,
                                                                                                                                                                                                                                                textInputEditText17, textInputEditText18, spinner7);
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The binding is null here only when some lookup failed, and viewId then holds that view's
        // id. The exception ends onCreate before setContentView, so the activity shows none of
        // this layout.
        if (inflatedBinding == null) {
            // getResourceName turns the numeric id into a package:type/entry string, so the
            // message names the view rather than printing a bare number.
            String resourceLookup = inflate.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: " + resourceLookup);
        }
        binding = inflatedBinding;
        FormLayoutBinding formLayoutBinding2 = binding;
        // binding was just given a non-null value, so on this path neither this guard nor the ones
        // repeated before each later read fires. Each guard throws
        // UninitializedPropertyAccessException naming binding, and because that call always
        // throws, the throw null after it never runs.
        if (formLayoutBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // Makes the inflated root the activity's content. From here on, activity-level lookups
            // such as the findViewById call for the save button at the end of onCreate find views
            // from this layout.
            setContentView(formLayoutBinding2.rootLayout);
            formLayoutBinding2 = binding;
            if (formLayoutBinding2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                // Attached before any field is hidden or masked. Hiding does not remove it, and
                // the mask added to this same field later is a text listener, so the two coexist.
                // A view keeps only one focus listener, so another setOnFocusChangeListener call
                // on inputFourteen would replace this one.
                formLayoutBinding2.inputFourteen.setOnFocusChangeListener(new HostFocusChangeListener(this, 2));
                ZoomboxRegisterFormOptions options3 = formOptions;
                RegisterClientField registerClientField;
                // Stays null when there are no options or no registerClientField, and then the
                // hiding loop is skipped. When registerClientField exists, this becomes a list
                // that may be empty, and an empty list also hides nothing.
                List listOfItemsToHide = null;
                // Collect the fields that the form options mark as not visible
                if (options3 != null && (registerClientField = options3.getRegisterClientField()) != null) {
                    List listOfItemsToHide2 = new ArrayList();
                    BasicFieldItem aggrement = registerClientField.getAggrement();
                    // A field is hidden only when its item exists and its visibility equals false.
                    // areEqual is null-safe, so a missing item or a visibility that is null or
                    // true keeps the field shown. Example: cep with visibility false and city
                    // absent give a list holding only CEP. The same test repeats for every field
                    // below, and the list keeps the order of these checks.
                    if ((aggrement == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(aggrement.getVisibility(), false)) != false) {
                        listOfItemsToHide2.add(RegisterFieldType.AGGREMENT);
                    }
                    BasicFieldItem cep = registerClientField.getCep();
                    if ((cep == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(cep.getVisibility(), false)) != false) {
                        listOfItemsToHide2.add(RegisterFieldType.CEP);
                    }
                    BasicFieldItem city = registerClientField.getCity();
                    if ((city == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(city.getVisibility(), false)) != false) {
                        listOfItemsToHide2.add(RegisterFieldType.CITY);
                    }
                    BasicFieldItem classification = registerClientField.getClassification();
                    if ((classification == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(classification.getVisibility(), false)) != false) {
                        listOfItemsToHide2.add(RegisterFieldType.CLASSIFICATION);
                    }
                    BasicFieldItem complement = registerClientField.getComplement();
                    if ((complement == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(complement.getVisibility(), false)) != false) {
                        listOfItemsToHide2.add(RegisterFieldType.COMPLEMENT);
                    }
                    BasicFieldItem confirmEmail = registerClientField.getConfirmEmail();
                    if ((confirmEmail == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(confirmEmail.getVisibility(), false)) != false) {
                        listOfItemsToHide2.add(RegisterFieldType.CONFIRM_EMAIL);
                    }
                    BasicFieldItem confirmPassword = registerClientField.getConfirmPassword();
                    if ((confirmPassword == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(confirmPassword.getVisibility(), false)) != false) {
                        listOfItemsToHide2.add(RegisterFieldType.CONFIRM_PASSWORD);
                    }
                    BasicFieldItem cpfCnpj = registerClientField.getCpfCnpj();
                    if ((cpfCnpj == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(cpfCnpj.getVisibility(), false)) != false) {
                        listOfItemsToHide2.add(RegisterFieldType.CPF_CNPJ);
                    }
                    BasicFieldItem dateBirth = registerClientField.getDateBirth();
                    if ((dateBirth == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(dateBirth.getVisibility(), false)) != false) {
                        listOfItemsToHide2.add(RegisterFieldType.DATE_BIRTH);
                    }
                    BasicFieldItem documentRG = registerClientField.getDocumentRG();
                    if ((documentRG == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(documentRG.getVisibility(), false)) != false) {
                        listOfItemsToHide2.add(RegisterFieldType.DOCUMENT_RG);
                    }
                    BasicFieldItem email = registerClientField.getEmail();
                    if ((email == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(email.getVisibility(), false)) != false) {
                        listOfItemsToHide2.add(RegisterFieldType.EMAIL);
                    }
                    BasicFieldItem familyGroup = registerClientField.getFamilyGroup();
                    if ((familyGroup == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(familyGroup.getVisibility(), false)) != false) {
                        listOfItemsToHide2.add(RegisterFieldType.FAMILY_GROUP);
                    }
                    BasicFieldItem gender = registerClientField.getGender();
                    if ((gender == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(gender.getVisibility(), false)) != false) {
                        listOfItemsToHide2.add(RegisterFieldType.GENDER);
                    }
                    BasicFieldItem maritalStatus = registerClientField.getMaritalStatus();
                    if ((maritalStatus == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(maritalStatus.getVisibility(), false)) != false) {
                        listOfItemsToHide2.add(RegisterFieldType.MARITAL_STATUS);
                    }
                    BasicFieldItem name = registerClientField.getName();
                    if ((name == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(name.getVisibility(), false)) != false) {
                        listOfItemsToHide2.add(RegisterFieldType.NAME);
                    }
                    BasicFieldItem neighborhood = registerClientField.getNeighborhood();
                    if ((neighborhood == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(neighborhood.getVisibility(), false)) != false) {
                        listOfItemsToHide2.add(RegisterFieldType.NEIGHBORNHOOD);
                    }
                    BasicFieldItem number = registerClientField.getNumber();
                    if ((number == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(number.getVisibility(), false)) != false) {
                        listOfItemsToHide2.add(RegisterFieldType.NUMBER);
                    }
                    // Observation and social reason are collected like the others. Whether they
                    // hide anything depends on the switch below having a case for their ordinals.
                    BasicFieldItem observation = registerClientField.getObservation();
                    if ((observation == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(observation.getVisibility(), false)) != false) {
                        listOfItemsToHide2.add(RegisterFieldType.OBSERVATION);
                    }
                    // The neighborhood item is read a second time, so a hidden neighborhood adds
                    // NEIGHBORNHOOD to the list twice, and the loop below visits the same view
                    // twice.
                    BasicFieldItem neighborhood2 = registerClientField.getNeighborhood();
                    if ((neighborhood2 == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(neighborhood2.getVisibility(), false)) != false) {
                        listOfItemsToHide2.add(RegisterFieldType.NEIGHBORNHOOD);
                    }
                    BasicFieldItem password = registerClientField.getPassword();
                    if ((password == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(password.getVisibility(), false)) != false) {
                        listOfItemsToHide2.add(RegisterFieldType.PASSWORD);
                    }
                    BasicFieldItem privacyPolicy = registerClientField.getPrivacyPolicy();
                    if ((privacyPolicy == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(privacyPolicy.getVisibility(), false)) != false) {
                        listOfItemsToHide2.add(RegisterFieldType.PRIVACY_POLICY);
                    }
                    BasicFieldItem profession = registerClientField.getProfession();
                    if ((profession == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(profession.getVisibility(), false)) != false) {
                        listOfItemsToHide2.add(RegisterFieldType.PROFESSION);
                    }
                    BasicFieldItem receiveNotification = registerClientField.getReceiveNotification();
                    if ((receiveNotification == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(receiveNotification.getVisibility(), false)) != false) {
                        listOfItemsToHide2.add(RegisterFieldType.RECEIVE_NOTIFICATION);
                    }
                    BasicFieldItem receiveOffer = registerClientField.getReceiveOffer();
                    if ((receiveOffer == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(receiveOffer.getVisibility(), false)) != false) {
                        listOfItemsToHide2.add(RegisterFieldType.RECEIVE_OFFER);
                    }
                    BasicFieldItem socialReason = registerClientField.getSocialReason();
                    if ((socialReason == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(socialReason.getVisibility(), false)) != false) {
                        listOfItemsToHide2.add(RegisterFieldType.SOCIAL_REASON);
                    }
                    BasicFieldItem state = registerClientField.getState();
                    if ((state == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(state.getVisibility(), false)) != false) {
                        listOfItemsToHide2.add(RegisterFieldType.STATE);
                    }
                    BasicFieldItem street = registerClientField.getStreet();
                    if ((street == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(street.getVisibility(), false)) != false) {
                        listOfItemsToHide2.add(RegisterFieldType.STREET);
                    }
                    BasicFieldItem telephone = registerClientField.getTelephone();
                    if ((telephone == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(telephone.getVisibility(), false)) != false) {
                        listOfItemsToHide2.add(RegisterFieldType.TELEPHONE);
                    }
                    BasicFieldItem typePerson = registerClientField.getTypePerson();
                    if ((typePerson == null ? false : kotlin.jvm.internal.Intrinsics.areEqual(typePerson.getVisibility(), false)) != false) {
                        listOfItemsToHide2.add(RegisterFieldType.TYPE_PERSON);
                    }
                    BasicFieldItem store = registerClientField.getStore();
                    // Uses z, which is false, as the result for a missing store item, so an absent
                    // store entry keeps the store field visible just as a missing item does for
                    // the other fields.
                    if ((store == null ? z : kotlin.jvm.internal.Intrinsics.areEqual(store.getVisibility(), false)) != false) {
                        listOfItemsToHide2.add(RegisterFieldType.STORE);
                    }
                    // Assigned only inside this branch. Without options or without
                    // registerClientField, the outer variable therefore stays null instead of
                    // becoming an empty list.
                    listOfItemsToHide = listOfItemsToHide2;
                }
                // Each listed type is mapped to at most one view, which is then hidden. A type
                // whose ordinal has no case leaves fieldToHide null and is passed over without
                // error.
                if (listOfItemsToHide != null) {
                    Iterator listOfItems = listOfItemsToHide.iterator();
                    while (listOfItems.hasNext()) {
                        // The cast relies on the list holding only RegisterFieldType values, which
                        // is true because the branch above adds nothing else to it.
                        RegisterFieldType item = (RegisterFieldType) listOfItems.next();
                        View fieldToHide = null;
                        FormLayoutBinding binding2;
                        // Pick the view that belongs to the hidden field
                        switch (item.ordinal()) {
                            case 0:
                                // Each case body differs only in the binding field it picks. Each
                                // one reads binding again behind the same guard, so a case can be
                                // added or moved without relying on a value from another case.
                                binding2 = binding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fieldToHide = binding2.sectionLayout;
                                break;
                            case 1:
                                binding2 = binding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fieldToHide = binding2.inputTwoLayout;
                                break;
                            case 2:
                                binding2 = binding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fieldToHide = binding2.inputThreeLayout;
                                break;
                            case 3:
                                binding2 = binding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fieldToHide = binding2.inputFourLayout;
                                break;
                            case 4:
                                binding2 = binding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fieldToHide = binding2.inputFiveLayout;
                                break;
                            case 5:
                                binding2 = binding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fieldToHide = binding2.inputTwelveLayout;
                                break;
                            case 6:
                                binding2 = binding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fieldToHide = binding2.inputSixLayout;
                                break;
                            case 7:
                                binding2 = binding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fieldToHide = binding2.inputFifteenLayout;
                                break;
                            case 8:
                                binding2 = binding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fieldToHide = binding2.inputOneLayout;
                                break;
                            case 9:
                                binding2 = binding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fieldToHide = binding2.inputSevenLayout;
                                break;
                            case 10:
                                binding2 = binding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Several cases pick a spinner itself rather than a wrapping
                                // layout, so only that spinner view is set GONE.
                                fieldToHide = binding2.spinnerTwo;
                                break;
                            case 11:
                                binding2 = binding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fieldToHide = binding2.spinnerThree;
                                break;
                            case 12:
                                binding2 = binding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fieldToHide = binding2.spinnerFour;
                                break;
                            case 13:
                                binding2 = binding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fieldToHide = binding2.inputNineLayout;
                                break;
                            case 14:
                                binding2 = binding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fieldToHide = binding2.inputTenLayout;
                                break;
                            case 15:
                                binding2 = binding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fieldToHide = binding2.inputElevenLayout;
                                break;
                            case 16:
                                binding2 = binding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fieldToHide = binding2.inputThirteenLayout;
                                break;
                            case 17:
                                binding2 = binding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fieldToHide = binding2.sectionTwoLayout;
                                break;
                            case 18:
                                binding2 = binding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fieldToHide = binding2.spinnerFive;
                                break;
                            case 19:
                                binding2 = binding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fieldToHide = binding2.sectionThreeLayout;
                                break;
                            case 20:
                                binding2 = binding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fieldToHide = binding2.sectionFourLayout;
                                break;
                            case 22:
                                binding2 = binding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fieldToHide = binding2.inputSeventeenLayout;
                                break;
                            case 23:
                                binding2 = binding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fieldToHide = binding2.spinnerSix;
                                break;
                            case 24:
                                binding2 = binding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // This case picks the input inputFifteen, not a layout, while case
                                // 7 picks inputFifteenLayout. The two are separate views, and each
                                // changes only when its own constant is in the list.
                                fieldToHide = binding2.inputFifteen;
                                break;
                            case 25:
                                binding2 = binding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fieldToHide = binding2.inputSixteenLayout;
                                break;
                            case 26:
                                binding2 = binding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fieldToHide = binding2.inputEightLayout;
                                break;
                            case 27:
                                binding2 = binding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fieldToHide = binding2.spinnerSeven;
                                break;
                            case 28:
                                binding2 = binding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fieldToHide = binding2.spinnerOne;
                                break;
                            // Ordinals without a case land here and leave fieldToHide null.
                            default:
                                break;
                        }
                        if (fieldToHide != null) {
                            // GONE, the view takes no space and the fields below move
                            // up instead of leaving a gap. The view stays in the binding and still
                            // gets the listeners and masks added below. A type listed twice only
                            // sets GONE again, which changes nothing.
                            fieldToHide.setVisibility(View.GONE);
                        }
                    }
                }
                // Spinner filling runs only when options are present. Without them, this code sets
                // no adapter or selection listener on any of the seven spinners. Each spinner
                // follows the same steps: read its list from the options, copy the non-null
                // labels, wrap them in an ArrayAdapter, and attach a listener that receives the
                // original list and this activity.
                options3 = formOptions;
                if (options3 != null) {
                    formLayoutBinding2 = binding;
                    if (formLayoutBinding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        Spinner spinner8 = formLayoutBinding2.spinnerThree;
                        // Throws with the field name if the binding field is null. A broken
                        // binding therefore fails here, before setAdapter is called on a null
                        // spinner.
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinner8, "binding.spinnerThree");
                        List gender2 = options3.getGender();
                        List list3 = new ArrayList();
                        // A null gender list gives an empty adapter, and the listener then
                        // receives null as its list.
                        if (gender2 != null) {
                            Iterator it = gender2.iterator();
                            while (it.hasNext()) {
                                // Raw types mean each element is cast to BasicItem here, and an
                                // element of another class throws ClassCastException. Items with a
                                // null description are skipped, so spinner rows line up with
                                // gender2 indexes only when every description is non-null.
                                // Example: descriptions A, null, B show as two rows, and row 1
                                // shows B while gender2.get(1) is the item without a description.
                                String description = ((BasicItem) it.next()).getDescription();
                                if (description != null) {
                                    list3.add(description);
                                }
                            }
                        }
                        // simple_spinner_dropdown_item is a platform layout. With no separate
                        // dropdown resource set, it serves both the closed spinner and its
                        // dropdown rows. The adapter holds the list it is given, and a spinner
                        // with a non-empty adapter starts on position 0.
                        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, list3);
                        spinner8.setAdapter(adapter);
                        // The listener gets gender2 itself, not the filtered label list, together
                        // with this activity.
                        spinner8.setOnItemSelectedListener(new SexSelectListener(gender2, this));
                        formLayoutBinding2 = binding;
                        if (formLayoutBinding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            // list3 and adapter are reassigned to new objects for each spinner.
                            // Only the local variables change, so the adapter already set on the
                            // previous spinner stays attached to it.
                            spinner8 = formLayoutBinding2.spinnerFour;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinner8, "binding.spinnerFour");
                            // Marital status entries are read as BasicItem and labelled by
                            // description, the same shape as gender, with the same null-label
                            // skipping.
                            List maritalStatus2 = options3.getMaritalStatus();
                            list3 = new ArrayList();
                            if (maritalStatus2 != null) {
                                Iterator it2 = maritalStatus2.iterator();
                                while (it2.hasNext()) {
                                    String description2 = ((BasicItem) it2.next()).getDescription();
                                    if (description2 != null) {
                                        list3.add(description2);
                                    }
                                }
                            }
                            adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, list3);
                            spinner8.setAdapter(adapter);
                            spinner8.setOnItemSelectedListener(new MaritalStatusSelectListener(maritalStatus2, this));
                            formLayoutBinding2 = binding;
                            if (formLayoutBinding2 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                spinner8 = formLayoutBinding2.spinnerTwo;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinner8, "binding.spinnerTwo");
                                // The family-group list comes from getFamilyGroupTypes, and the
                                // listener below receives that same list, unfiltered.
                                List familyGroupsType2 = options3.getFamilyGroupTypes();
                                list3 = new ArrayList();
                                if (familyGroupsType2 != null) {
                                    Iterator it3 = familyGroupsType2.iterator();
                                    while (it3.hasNext()) {
                                        String description3 = ((BasicItem) it3.next()).getDescription();
                                        if (description3 != null) {
                                            list3.add(description3);
                                        }
                                    }
                                }
                                adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, list3);
                                spinner8.setAdapter(adapter);
                                spinner8.setOnItemSelectedListener(new FamilyGroupSelectListener(familyGroupsType2, this));
                                formLayoutBinding2 = binding;
                                if (formLayoutBinding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    spinner8 = formLayoutBinding2.spinnerSix;
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinner8, "binding.spinnerSix");
                                    List store2 = options3.getStore();
                                    list3 = new ArrayList();
                                    if (store2 != null) {
                                        Iterator it4 = store2.iterator();
                                        while (it4.hasNext()) {
                                            // Store entries are TypeStore objects, so labels come
                                            // from getName instead of getDescription. A store with
                                            // a null name gets no row, which shifts later rows
                                            // against store2 as it does in the other spinners.
                                            String name2 = ((TypeStore) it4.next()).getName();
                                            if (name2 != null) {
                                                list3.add(name2);
                                            }
                                        }
                                    }
                                    adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, list3);
                                    spinner8.setAdapter(adapter);
                                    spinner8.setOnItemSelectedListener(new StoreSelectListener(store2, this));
                                    formLayoutBinding2 = binding;
                                    if (formLayoutBinding2 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        spinner8 = formLayoutBinding2.spinnerFive;
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinner8, "binding.spinnerFive");
                                        // Profession entries follow the BasicItem pattern, and
                                        // their listener gets the unfiltered profession list.
                                        List profession2 = options3.getProfession();
                                        list3 = new ArrayList();
                                        if (profession2 != null) {
                                            Iterator it5 = profession2.iterator();
                                            while (it5.hasNext()) {
                                                String description4 = ((BasicItem) it5.next()).getDescription();
                                                if (description4 != null) {
                                                    list3.add(description4);
                                                }
                                            }
                                        }
                                        adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, list3);
                                        spinner8.setAdapter(adapter);
                                        spinner8.setOnItemSelectedListener(new ProfessionSelectListener(profession2, this));
                                        formLayoutBinding2 = binding;
                                        if (formLayoutBinding2 == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        } else {
                                            spinner8 = formLayoutBinding2.spinnerSeven;
                                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinner8, "binding.spinnerSeven");
                                            // Person types follow the same pattern. An empty or
                                            // null list leaves this spinner with no rows and its
                                            // listener with that same empty list or null.
                                            List typePerson2 = options3.getTypePerson();
                                            list3 = new ArrayList();
                                            if (typePerson2 != null) {
                                                Iterator it6 = typePerson2.iterator();
                                                while (it6.hasNext()) {
                                                    String description5 = ((BasicItem) it6.next()).getDescription();
                                                    if (description5 != null) {
                                                        list3.add(description5);
                                                    }
                                                }
                                            }
                                            adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, list3);
                                            spinner8.setAdapter(adapter);
                                            spinner8.setOnItemSelectedListener(new PersonTypeSelectListener(typePerson2, this));
                                            formLayoutBinding2 = binding;
                                            if (formLayoutBinding2 == null) {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            } else {
                                                spinner8 = formLayoutBinding2.spinnerOne;
                                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinner8, "binding.spinnerOne");
                                                List classificationClient2 = options3.getClassificationClient();
                                                list3 = new ArrayList();
                                                if (classificationClient2 != null) {
                                                    Iterator it7 = classificationClient2.iterator();
                                                    while (it7.hasNext()) {
                                                        // Classification entries are
                                                        // BasicItemClassificationClient objects, read
                                                        // through their own getDescription. This is the last
                                                        // spinner, and once it is set, control leaves all
                                                        // the nested else branches together.
                                                        String description6 = ((BasicItemClassificationClient) it7.next()).getDescription();
                                                        if (description6 != null) {
                                                            list3.add(description6);
                                                        }
                                                    }
                                                }
                                                adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, list3);
                                                spinner8.setAdapter(adapter);
                                                spinner8.setOnItemSelectedListener(new ClassificationSelectListener(classificationClient2, this));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Re-reads formOptions for the privacy label. The text below is set whenever a
                // privacy policy item exists, whatever its visibility value, so a hidden privacy
                // field still gets it.
                options3 = formOptions;
                RegisterClientField registerClientField2;
                if (options3 != null && (registerClientField2 = options3.getRegisterClientField()) != null) {
                    BasicFieldItem privacyPolicy2 = registerClientField2.getPrivacyPolicy();
                    if (privacyPolicy2 != null) {
                        formLayoutBinding2 = binding;
                        if (formLayoutBinding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            // The text is a fixed Portuguese sentence written in code, not taken
                            // from the options or from string resources, so it does not change
                            // with the device locale.
                            formLayoutBinding2.statusText.setText("Li e concordo com a pol\u00edtica de privacidade do Supermercado.");
                        }
                    }
                }
                formLayoutBinding2 = binding;
                if (formLayoutBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // Attached whether or not options exist. Setting a checked-change listener
                    // does not fire it for the current state, so it runs only on later toggles.
                    formLayoutBinding2.settingsSwitch.setOnCheckedChangeListener(new PrivacyPolicyCheckListener(this));
                    formLayoutBinding2 = binding;
                    if (formLayoutBinding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        // boundField is reused for each masked input. Each mask below is attached
                        // as a text watcher that rewrites the field's content as the user types.
                        TextInputEditText boundField = formLayoutBinding2.inputFive;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(boundField, "binding.inputFive");
                        // Bracketed 0 slots take one digit each, and the dots and dash are
                        // inserted as literals, so the mask has room for eleven digits. Example:
                        // typing 12345678901 shows 123.456.789-01.
                        boundField.addTextChangedListener(new MaskedTextChangedListener("[000].[000].[000]-[00]", boundField));
                        formLayoutBinding2 = binding;
                        if (formLayoutBinding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            boundField = formLayoutBinding2.inputOne;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(boundField, "binding.inputOne");
                            // Eight digit slots grouped two, two and four with slashes, so typing
                            // 12345678 shows 12/34/5678. The mask shapes the digits but does not
                            // check that the groups form a valid calendar value.
                            boundField.addTextChangedListener(new MaskedTextChangedListener("[00]/[00]/[0000]", boundField));
                            formLayoutBinding2 = binding;
                            if (formLayoutBinding2 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                boundField = formLayoutBinding2.inputFourteen;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(boundField, "binding.inputFourteen");
                                // Eight digit slots split five and three, so typing 12345678 shows
                                // 12345-678. This text watcher works alongside the focus listener
                                // that this field already has.
                                boundField.addTextChangedListener(new MaskedTextChangedListener("[00000]-[000]", boundField));
                                formLayoutBinding2 = binding;
                                if (formLayoutBinding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    boundField = formLayoutBinding2.inputThirteen;
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(boundField, "binding.inputThirteen");
                                    // Eleven digit slots: two inside parentheses, then five with
                                    // no space, a dash and four. Typing 12345678901 shows
                                    // (12)34567-8901.
                                    boundField.addTextChangedListener(new MaskedTextChangedListener("([00])[0][0000]-[0000]", boundField));
                                    // buildForm runs once, here, so every later click shares the
                                    // object it returns, and the SubmitClickListener gets null as
                                    // its second argument. The button is found through the
                                    // activity, not the binding, so its id must match the
                                    // saveButton view required during binding setup.
                                    findViewById(R.id.saveButton).setOnClickListener(new SubmitClickListener(ActivityHelper.buildForm(this, new RegistrationFormAction(this)), null));
                                }
                            }
                        }
                    }
                }
                // Every successful path ends here. Failures leave onCreate only through the
                // exceptions thrown above.
                return;
            }
        }
    }

    /**
     * Android creates the activity through this no-argument constructor before calling onCreate,
     * so both final fields are set before any of onCreate runs.
     */
    public ZoomboxUserRegistrationActivity() {
        super();
        this.maxFields = 4;
        this.fieldViews = new LinkedHashMap();
    }
}
