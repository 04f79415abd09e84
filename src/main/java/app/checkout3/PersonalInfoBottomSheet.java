/*
 * Shows a bottom-sheet dialog that collects a name, birth date, document, e-mail and up to two
 * phone numbers. onCreateDialog inflates the layout, resolves each required view and builds the
 * DialogFormBinding. onStart then, once per binding, attaches masks, synchronises ProfileStore
 * with the current UserProfile and saves it. It next prefills the fields, attaches text watchers
 * and builds the form. CartManager's dirty flag chooses the document kind throughout: when set,
 * the document field gets a 14-digit mask and a CNPJ label, and the store also takes
 * state-registration data; otherwise it gets an 11-digit CPF mask. updateContinueButton enables
 * and tints the primary button from whether the required fields hold text.
 */
package app.checkout3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks2.FieldFocusChangeListener;
import app.observers.ViewClickListener;
import app.state.CartManager;
import app.state.ProfileStore;
import app.ui.binding.DialogFormBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltanor.core.model.UserProfile;
import kotlin.jvm.functions.Function0;
import app.form.ActivityHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import caltanor.fgl.com.douglas.R;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;
import app.ui.EditTextWatchers;

public final class PersonalInfoBottomSheet extends BottomSheetDialogFragment {
    public static final int $stable = 0;
    public static final int DEFAULT_STATE = 0;
    public static final int INITIAL_STEP = 0;
    /**
     * Assigned only in onCreateDialog. Each read in this class checks it and throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public DialogFormBinding binding;

    /**
     * Remembers which binding onStart has already configured. The identity comparison with binding
     * is what skips the setup on a repeated start.
     */
    private DialogFormBinding startedBinding;

    public final Function0<Unit> onCancel;

    public final Function0<Unit> onConfirm;

    /** Runs when the phone field gets focus (FieldFocusChangeListener kind 3); unset by default. */
    public Function0<Unit> onInputFocused;

    public PersonalInfoBottomSheet() {
        this(null, null);
    }

    /**
     * Either callback may be null; the no-argument constructor passes null for both.
     */
    public PersonalInfoBottomSheet(Function0<Unit> onConfirm, Function0<Unit> onCancel) {
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public int getTheme() {
        // Applies the app's bottom-sheet dialog style to this dialog.
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Starts from the dialog the base BottomSheetDialogFragment builds; its content view is
        // replaced at the end of this method.
        Dialog dialogOnCreateDialog = super.onCreateDialog(savedInstanceState);
        WindowManager windowManager = requireActivity().getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "requireActivity().windowManager");
        Point point = new Point();
        Display defaultDisplay = windowManager.getDefaultDisplay();
        // getSize fills point with the default display's width and height in pixels. The show
        // listener receives this size together with kind 0.
        defaultDisplay.getSize(point);
        dialogOnCreateDialog.setOnShowListener(new DialogShowListener(point, 0));
        // Inflated with no parent and attachToRoot false, so the root joins the dialog only
        // through setContentView below.
        View viewInflate = getLayoutInflater().inflate(R.layout.information_bottom_sheet, null, false);
        // missingId always holds the id of the view being looked up, so the exception at the end
        // can name the one that was missing. Every lookup must set missingId before its findView
        // call.
        int missingId = R.id.birthDateEditText;
        EditText editText = (EditText) ViewBindings.findChildViewById(viewInflate, R.id.birthDateEditText);
        if (editText != null) {
            missingId = R.id.continueButton;
            Button button = (Button) ViewBindings.findChildViewById(viewInflate, R.id.continueButton);
            if (button != null) {
                missingId = R.id.documentEditText;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(viewInflate, R.id.documentEditText);
                if (textInputEditText != null) {
                    missingId = R.id.emailEditText;
                    TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(viewInflate, R.id.emailEditText);
                    if (textInputEditText2 != null) {
                        missingId = R.id.emailEditTextContainer;
                        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(viewInflate, R.id.emailEditTextContainer);
                        if (textInputLayout != null) {
                            missingId = R.id.informationsContainer;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.informationsContainer);
                            if (linearLayout != null) {
                                missingId = R.id.nameEditText;
                                TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(viewInflate, R.id.nameEditText);
                                if (textInputEditText3 != null) {
                                    missingId = R.id.phoneNumberEditText;
                                    TextInputEditText textInputEditText4 = (TextInputEditText) ViewBindings.findChildViewById(viewInflate, R.id.phoneNumberEditText);
                                    if (textInputEditText4 != null) {
                                        missingId = R.id.refuseButton;
                                        Button button2 = (Button) ViewBindings.findChildViewById(viewInflate, R.id.refuseButton);
                                        if (button2 != null) {
                                            missingId = R.id.secondPhoneNumberEditText;
                                            TextInputEditText textInputEditText5 = (TextInputEditText) ViewBindings.findChildViewById(viewInflate, R.id.secondPhoneNumberEditText);
                                            if (textInputEditText5 != null) {
                                                missingId = R.id.subtitle;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.subtitle);
                                                if (textView != null) {
                                                    missingId = R.id.title;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.title);
                                                    if (textView2 != null) {
                                                        missingId = R.id.topContainer;
                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.topContainer);
                                                        if (linearLayout2 != null) {
                                                            // The inflated root itself is the ConstraintLayout.
                                                            // The binding takes it plus twelve of the views
                                                            // found above, in the constructor's parameter order.
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                                            this.binding = new DialogFormBinding((ConstraintLayout) viewInflate, editText, button, textInputEditText, textInputEditText2, textInputLayout, textInputEditText3, textInputEditText4, button2, textInputEditText5, textView, textView2, linearLayout2);
                                                            dialogOnCreateDialog.setContentView(constraintLayout);
                                                            return dialogOnCreateDialog;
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
        // Reached only when a lookup returns null. For example, if the layout has no title view,
        // missingId still holds R.id.title and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The binding is created in onCreateDialog, which the dialog fragment runs before onStart,
        // so this check normally passes.
        DialogFormBinding dialogFormBinding = this.binding;
        if (dialogFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The form below is set up once per binding; later starts keep what the user typed.
        if (dialogFormBinding == this.startedBinding) {
            return;
        }
        // Recorded before the rest of the setup, so the guard above matches on the next start of
        // this same binding.
        this.startedBinding = dialogFormBinding;
        ((TextInputEditText) dialogFormBinding.secondaryInput).setOnFocusChangeListener(new FieldFocusChangeListener(this, 3));
        DialogFormBinding dialogFormBinding2 = this.binding;
        if (dialogFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText editText = dialogFormBinding2.mainInput;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.birthDateEditText");
        // mainInput is the birth-date field. Its mask takes eight digits split two, two and four,
        // so 12345678 shows 12/34/5678.
        editText.addTextChangedListener(new MaskedTextChangedListener("[00]/[00]/[0000]", editText));
        CartManager.Companion cartProvider = CartManager.Companion;
        // With the cart's dirty flag set, the document field takes the 14-digit mask, so
        // 12345678901234 shows 12.345.678/9012-34. The hint comes from getDocumentLabel, which
        // reads the same flag again.
        if (cartProvider.getInstance().dirty) {
            DialogFormBinding dialogFormBinding3 = this.binding;
            if (dialogFormBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextInputEditText textInputEditText = (TextInputEditText) dialogFormBinding3.noteInput;
            Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.documentEditText");
            textInputEditText.addTextChangedListener(new MaskedTextChangedListener("[00].[000].[000]/[0000]-[00]", textInputEditText));
            String documentLabel = getDocumentLabel();
            DialogFormBinding dialogFormBinding4 = this.binding;
            if (dialogFormBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextInputEditText) dialogFormBinding4.noteInput).setHint(documentLabel);
        } else {
            DialogFormBinding dialogFormBinding5 = this.binding;
            if (dialogFormBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextInputEditText textInputEditText2 = (TextInputEditText) dialogFormBinding5.noteInput;
            Intrinsics.checkNotNullExpressionValue(textInputEditText2, "binding.documentEditText");
            // Without the flag, the document gets the 11-digit mask, so 12345678901 shows
            // 123.456.789-01.
            textInputEditText2.addTextChangedListener(new MaskedTextChangedListener("[000].[000].[000]-[00]", textInputEditText2));
            String documentLabel2 = getDocumentLabel();
            DialogFormBinding dialogFormBinding6 = this.binding;
            if (dialogFormBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextInputEditText) dialogFormBinding6.noteInput).setHint(documentLabel2);
        }
        DialogFormBinding dialogFormBinding7 = this.binding;
        if (dialogFormBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText textInputEditText3 = (TextInputEditText) dialogFormBinding7.secondaryInput;
        Intrinsics.checkNotNullExpressionValue(textInputEditText3, "binding.phoneNumberEditText");
        // Both phone fields share an 11-digit mask: two digits in parentheses, one digit, then two
        // groups of four. For example, 11900001111 shows (11) 9 0000-1111.
        textInputEditText3.addTextChangedListener(new MaskedTextChangedListener("([00]) [0] [0000]-[0000]", textInputEditText3));
        DialogFormBinding dialogFormBinding8 = this.binding;
        if (dialogFormBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText textInputEditText4 = (TextInputEditText) dialogFormBinding8.extraInput;
        Intrinsics.checkNotNullExpressionValue(textInputEditText4, "binding.secondPhoneNumberEditText");
        textInputEditText4.addTextChangedListener(new MaskedTextChangedListener("([00]) [0] [0000]-[0000]", textInputEditText4));
        UserProfile userProfileC = UserProfile.Companion.getCurrent();
        ProfileStore.Companion profileFields = ProfileStore.Companion;
        // Take the stored name, document and e-mail from the user profile when missing, empty or different
        if (profileFields.getInstance().name == null) {
            profileFields.getInstance().name = userProfileC.getName();
        } else {
            String str = profileFields.getInstance().name;
            // Together with the null branch, every path leaves the stored name equal to the
            // profile's name. Null, empty and differing values are replaced, and an equal value is
            // left as is. Document and e-mail below follow the same rule.
            if ((str != null && str.length() == 0) || !Intrinsics.areEqual(profileFields.getInstance().name, userProfileC.getName())) {
                profileFields.getInstance().name = userProfileC.getName();
            }
        }
        if (profileFields.getInstance().document == null) {
            profileFields.getInstance().document = userProfileC.getDocument();
        } else {
            String str2 = profileFields.getInstance().document;
            if ((str2 != null && str2.length() == 0) || !Intrinsics.areEqual(profileFields.getInstance().document, userProfileC.getDocument())) {
                profileFields.getInstance().document = userProfileC.getDocument();
            }
        }
        if (profileFields.getInstance().email == null) {
            profileFields.getInstance().email = userProfileC.getEmail();
        } else {
            String str3 = profileFields.getInstance().email;
            if ((str3 != null && str3.length() == 0) || !Intrinsics.areEqual(profileFields.getInstance().email, userProfileC.getEmail())) {
                profileFields.getInstance().email = userProfileC.getEmail();
            }
        }
        if (cartProvider.getInstance().dirty) {
            // Only for this document kind does the store also take the exemption flag and the
            // state registration from the profile. Otherwise those store fields keep their old
            // values.
            profileFields.getInstance().exemptedFromStateRegistration = userProfileC.getExemptedFromStateRegistration();
            profileFields.getInstance().stateRegistration = userProfileC.getStateRegistration();
        }
        DialogFormBinding dialogFormBinding9 = this.binding;
        if (dialogFormBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The birth date is read straight from the profile, not the store. It is set after the
        // mask listener is attached, so it is shown masked.
        dialogFormBinding9.mainInput.setText(userProfileC.getBirthDate());
        DialogFormBinding dialogFormBinding10 = this.binding;
        if (dialogFormBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextInputEditText) dialogFormBinding10.memoInput).setText(profileFields.getInstance().name);
        DialogFormBinding dialogFormBinding11 = this.binding;
        if (dialogFormBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextInputEditText) dialogFormBinding11.noteInput).setText(profileFields.getInstance().document);
        DialogFormBinding dialogFormBinding12 = this.binding;
        if (dialogFormBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextInputEditText) dialogFormBinding12.dateInput).setText(profileFields.getInstance().email);
        // The main phone is shown only when the store holds a non-empty value. It goes through
        // StringsKt.replace with "+55" and an empty replacement before it reaches the 11-digit
        // mask.
        String str4 = profileFields.getInstance().phone;
        if (str4 != null && str4.length() > 0) {
            DialogFormBinding dialogFormBinding13 = this.binding;
            if (dialogFormBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textInputEditText5 = (TextInputEditText) dialogFormBinding13.secondaryInput;
            String str5 = profileFields.getInstance().phone;
            // For example, a stored +5511900001111 becomes 11900001111, which the mask shows as
            // (11) 9 0000-1111. Every occurrence of the prefix is removed, with case-sensitive
            // matching.
            textInputEditText5.setText(str5 != null ? StringsKt.replace(str5, "+55", "", false) : null);
        }
        String str6 = profileFields.getInstance().secondaryPhone;
        // The second phone needs a value that is both non-empty and non-blank, so a value made
        // only of spaces is skipped. It is shown as stored, with no prefix removed.
        if (str6 != null && str6.length() > 0) {
            String str7 = profileFields.getInstance().secondaryPhone;
            if (str7 != null && !StringsKt.isBlank(str7)) {
                DialogFormBinding dialogFormBinding14 = this.binding;
                if (dialogFormBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextInputEditText) dialogFormBinding14.extraInput).setText(profileFields.getInstance().secondaryPhone);
            }
        }
        // save runs after every store assignment above, so it sees the profile values copied in
        // during this start.
        profileFields.getInstance().save();
        // Sets the button state from the prefilled text once, before any watcher is attached.
        updateContinueButton();
        DialogFormBinding dialogFormBinding15 = this.binding;
        if (dialogFormBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clicks on the secondary button go to ViewClickListener, built with this sheet and kind
        // 10.
        dialogFormBinding15.secondaryButton.setOnClickListener(new ViewClickListener(this, 10));
        DialogFormBinding dialogFormBinding16 = this.binding;
        if (dialogFormBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText textInputEditText6 = (TextInputEditText) dialogFormBinding16.memoInput;
        Intrinsics.checkNotNullExpressionValue(textInputEditText6, "binding.nameEditText");
        // Name, e-mail and document share OnTextChangedListenerAlt, while birth date and the main
        // phone get their own handlers. The second phone gets no watcher here.
        EditTextWatchers.afterTextChanged(textInputEditText6, new OnTextChangedListenerAlt(this));
        DialogFormBinding dialogFormBinding17 = this.binding;
        if (dialogFormBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText editText2 = dialogFormBinding17.mainInput;
        Intrinsics.checkNotNullExpressionValue(editText2, "binding.birthDateEditText");
        EditTextWatchers.afterTextChanged(editText2, new CepInputHandler(this));
        DialogFormBinding dialogFormBinding18 = this.binding;
        if (dialogFormBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText textInputEditText7 = (TextInputEditText) dialogFormBinding18.dateInput;
        Intrinsics.checkNotNullExpressionValue(textInputEditText7, "binding.emailEditText");
        EditTextWatchers.afterTextChanged(textInputEditText7, new OnTextChangedListenerAlt(this));
        DialogFormBinding dialogFormBinding19 = this.binding;
        if (dialogFormBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText textInputEditText8 = (TextInputEditText) dialogFormBinding19.noteInput;
        Intrinsics.checkNotNullExpressionValue(textInputEditText8, "binding.documentEditText");
        EditTextWatchers.afterTextChanged(textInputEditText8, new OnTextChangedListenerAlt(this));
        DialogFormBinding dialogFormBinding20 = this.binding;
        if (dialogFormBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText textInputEditText9 = (TextInputEditText) dialogFormBinding20.secondaryInput;
        Intrinsics.checkNotNullExpressionValue(textInputEditText9, "binding.phoneNumberEditText");
        EditTextWatchers.afterTextChanged(textInputEditText9, new InputDoneHandler(this));
        // Form configuration runs last, after every view has its mask, text and watchers.
        ActivityHelper.buildForm(this, new FormFieldsConfigurer(this));
    }

    /**
     * Enables the primary button only when name, birth date, e-mail, document and main phone each
     * hold at least one character; the second phone is not checked. The checks stop at the first
     * empty field, and null text counts as length 0. Only presence is tested, so a partly typed
     * masked value such as "(1" already counts.
     */
    public final void updateContinueButton() {
        int colorId;
        View view;
        Context context;
        boolean z5 = false;
        DialogFormBinding dialogFormBinding = this.binding;
        if (dialogFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CharSequence text = ((TextInputEditText) dialogFormBinding.memoInput).getText();
        if ((text != null ? text.length() : 0) >= 1) {
            DialogFormBinding dialogFormBinding2 = this.binding;
            if (dialogFormBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CharSequence text2 = dialogFormBinding2.mainInput.getText();
            if ((text2 != null ? text2.length() : 0) >= 1) {
                DialogFormBinding dialogFormBinding3 = this.binding;
                if (dialogFormBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence text3 = ((TextInputEditText) dialogFormBinding3.dateInput).getText();
                if ((text3 != null ? text3.length() : 0) >= 1) {
                    DialogFormBinding dialogFormBinding4 = this.binding;
                    if (dialogFormBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CharSequence text4 = ((TextInputEditText) dialogFormBinding4.noteInput).getText();
                    if ((text4 != null ? text4.length() : 0) >= 1) {
                        DialogFormBinding dialogFormBinding5 = this.binding;
                        if (dialogFormBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        CharSequence text5 = ((TextInputEditText) dialogFormBinding5.secondaryInput).getText();
                        if ((text5 != null ? text5.length() : 0) >= 1) {
                            z5 = true;
                        }
                    }
                }
            }
        }
        // The enabled state is tinted with app_color and the disabled state with gray_D9. The
        // branch only picks the view, context and colour; the tint itself is applied once after
        // it.
        if (z5) {
            DialogFormBinding dialogFormBinding6 = this.binding;
            if (dialogFormBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dialogFormBinding6.primaryButton.setEnabled(true);
            DialogFormBinding dialogFormBinding7 = this.binding;
            if (dialogFormBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            view = dialogFormBinding7.primaryButton;
            context = requireContext();
            colorId = R.color.app_color;
        } else {
            DialogFormBinding dialogFormBinding8 = this.binding;
            if (dialogFormBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dialogFormBinding8.primaryButton.setEnabled(false);
            DialogFormBinding dialogFormBinding9 = this.binding;
            if (dialogFormBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            view = dialogFormBinding9.primaryButton;
            context = requireContext();
            colorId = R.color.gray_D9;
        }
        view.setBackgroundTintList(AppCompatResources.getColorStateList(context, colorId));
    }

    public final String getDocumentLabel() {
        // Reads CartManager's dirty flag on each call: set gives CNPJ*, unset gives CPF*. onStart
        // calls this inside the branch that tested the same flag.
        return CartManager.Companion.getInstance().dirty ? "CNPJ*" : "CPF*";
    }
}
