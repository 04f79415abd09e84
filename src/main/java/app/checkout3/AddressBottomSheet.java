/*
 * Shows a bottom-sheet form for a delivery address, keeps the continue button disabled until the
 * required fields are filled, and fills street, neighborhood, city and state from a postal-code
 * (CEP) lookup against the ViaCEP web service. onCreateDialog must run first: it inflates the
 * layout and sets binding, and every form method here throws while binding is unset. onStart wires
 * the field listeners once per binding and restores the CEP from the ClientAddresss singleton. It
 * then either prefills the rest of the form from that singleton or starts a lookup through
 * fetchAddressFromCep. The lookup callback writes the response into the fields and calls
 * checkEmptyAfterLookup, which unlocks the address fields when street or neighborhood came back
 * blank and persists that outcome under CEP_REQUEST_EMPTY, a flag onStart reads on each start.
 */
package app.checkout3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.caltanor.core.singletons.ClientAddresss;
import app.ui.EditTextWatchers;

import app.callbacks2.FocusChangeListener;
import app.checkout3.BottomSheetShowListener;
import app.checkout.PreferencesStore;
import app.checkout2.JsonResultHandler;
import app.core.ClickHandler2;
import app.core.CoreApplication;
import app.form.ActivityHelper;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import app.network.auth.RequestExtensionsKt;
import app.ui.binding.AddressFormBinding;
import app.helpers.ApiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import caltanor.fgl.com.douglas.R;

import org.json.JSONObject;
import com.github.kittinunf.fuel.Fuel;

/**
 * Each instance fixes its mode at construction: prefillAddress decides in onStart between copying
 * the stored address and running a lookup. The no-argument constructor sets it to FALSE, so such
 * an instance always goes down the lookup path.
 */
public final class AddressBottomSheet extends BottomSheetDialogFragment {
    public static final int INITIAL_STEP = 0;
    /**
     * Set only in onCreateDialog. Every method here that reads it throws an uninitialized-property
     * exception while it is still null, so none of them may run before the dialog is created.
     */
    public AddressFormBinding binding;
    public final Boolean prefillAddress;
    public final Function0<Unit> onAddressSelected;
    /**
     * Remembers which binding already has its listeners attached. onStart compares by reference,
     * so a binding from a recreated dialog is wired again, while repeated starts on the same views
     * add no duplicate watchers.
     */
    private AddressFormBinding listenersBinding;

    public AddressBottomSheet() {
        super();
        this.prefillAddress = Boolean.FALSE;
        this.onAddressSelected = null;
    }

    /**
     * Follows the Kotlin default-argument convention: bit 0 of mask set means the caller left
     * prefillAddress out. The marker parameter is never read.
     */
    public AddressBottomSheet(Boolean prefillAddress, Function0 onAddressSelected, int mask, DefaultConstructorMarker marker) {
        super();
        // Example: mask 1 gives FALSE whatever was passed, and mask 0 keeps the passed value. A
        // null kept this way compares unequal to TRUE in onStart, so it also leads to a lookup.
        this.prefillAddress = (mask & 1) != 0 ? Boolean.FALSE : prefillAddress;
        this.onAddressSelected = onAddressSelected;
    }

    /**
     * With prefillAddress TRUE, onStart() fills every field from the stored ClientAddresss instead of
     * running a CEP lookup.
     */
    public AddressBottomSheet(Function0 onAddressSelected) {
        super();
        this.prefillAddress = Boolean.TRUE;
        this.onAddressSelected = onAddressSelected;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The base dialog is created first so that its show listener and content view can be set
        // on it below.
        Dialog dialog = super.onCreateDialog(bundle);
        WindowManager windowManager = this.requireActivity().getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "requireActivity().windowManager");
        Point point = new Point();
        // Fills point with the default display's size in pixels, which the show listener receives
        // together with this fragment.
        windowManager.getDefaultDisplay().getSize(point);
        dialog.setOnShowListener(new BottomSheetShowListener(point, this, 1));
        // Inflated with no parent, so the returned root is the layout's own root view, which later
        // becomes the dialog's content view.
        View view = this.getLayoutInflater().inflate(R.layout.delivery_information_bottom_sheet, null, false);
        // Tracks the id being looked up so the error names the missing view
        int missingId = R.id.cepEditText;
        // The lookups run in a fixed order and the first null ends the chain, so when several
        // views are absent only the first one in this order is reported.
        TextInputEditText cepEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.cepEditText);
        if (cepEditText != null) {
            missingId = R.id.cityEditText;
            TextInputEditText cityEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.cityEditText);
            if (cityEditText != null) {
                missingId = R.id.complementEditText;
                TextInputEditText complementEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.complementEditText);
                if (complementEditText != null) {
                    missingId = R.id.continueButton;
                    Button continueButton = (Button) ViewBindings.findChildViewById(view, R.id.continueButton);
                    if (continueButton != null) {
                        missingId = R.id.informationsContainer;
                        // The container, subtitle, title and top container are only checked for
                        // presence. They are not passed into the binding.
                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.informationsContainer) != null) {
                            missingId = R.id.neighborhoodEditText;
                            EditText neighborhoodEditText = (EditText) ViewBindings.findChildViewById(view, R.id.neighborhoodEditText);
                            if (neighborhoodEditText != null) {
                                missingId = R.id.numberEditText;
                                TextInputEditText numberEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.numberEditText);
                                if (numberEditText != null) {
                                    missingId = R.id.referenceEditText;
                                    EditText referenceEditText = (EditText) ViewBindings.findChildViewById(view, R.id.referenceEditText);
                                    if (referenceEditText != null) {
                                        missingId = R.id.refuseButton;
                                        Button refuseButton = (Button) ViewBindings.findChildViewById(view, R.id.refuseButton);
                                        if (refuseButton != null) {
                                            missingId = R.id.stateEditText;
                                            TextInputEditText stateEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.stateEditText);
                                            if (stateEditText != null) {
                                                missingId = R.id.streetEditText;
                                                TextInputEditText streetEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.streetEditText);
                                                if (streetEditText != null) {
                                                    missingId = R.id.subtitle;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.subtitle) != null) {
                                                        missingId = R.id.title;
                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                                                            missingId = R.id.topContainer;
                                                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.topContainer) != null) {
                                                                // The layout root must be a ConstraintLayout; any
                                                                // other root type fails this cast with a
                                                                // ClassCastException.
                                                                ConstraintLayout layout = (ConstraintLayout) view;
                                                                this.binding = new AddressFormBinding(layout, cepEditText, cityEditText,
                                                                        complementEditText, continueButton, neighborhoodEditText,
                                                                        numberEditText, referenceEditText, refuseButton, stateEditText,
                                                                        streetEditText);
                                                                dialog.setContentView(layout);
                                                                return dialog;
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
        // Reached only when one of the lookups above returned null. getResourceName turns the id
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    /**
     * Enables the continue button with the app color only when all seven of cep, street, number,
     * reference, neighborhood, city and state hold at least one character. Otherwise it disables
     * the button and tints it gray. Complement is not checked, so an empty complement never blocks
     * the button.
     */
    public final void updateContinueButton() {
        AddressFormBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CharSequence text = binding.cepEditText.getText();
        boolean allFilled;
        checkFields: {
            // A null text counts as length 0, so a field that was never set is treated as empty.
            // Each field is tested only if the ones before it are filled.
            if ((text == null ? 0 : text.length()) >= 1) {
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence street = binding.streetEditText.getText();
                if ((street == null ? 0 : street.length()) >= 1) {
                    binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CharSequence number = binding.numberEditText.getText();
                    if ((number == null ? 0 : number.length()) >= 1) {
                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        CharSequence reference = binding.referenceEditText.getText();
                        if ((reference == null ? 0 : reference.length()) >= 1) {
                            binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            CharSequence neighborhood = binding.neighborhoodEditText.getText();
                            if ((neighborhood == null ? 0 : neighborhood.length()) >= 1) {
                                binding = this.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                CharSequence city = binding.cityEditText.getText();
                                if ((city == null ? 0 : city.length()) >= 1) {
                                    binding = this.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    CharSequence state = binding.stateEditText.getText();
                                    if ((state == null ? 0 : state.length()) >= 1) {
                                        // Example: with all seven fields filled and complement
                                        // empty, the check ends here and the button is enabled.
                                        // Clearing only reference instead ends at allFilled =
                                        // false below.
                                        allFilled = true;
                                        break checkFields;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any of the seven fields is empty.
            allFilled = false;
        }
        View continueButton;
        Context context;
        int colorRes;
        // Both branches only pick the enabled state and the color resource, then share the single
        // tint call at the end.
        if (allFilled) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.continueButton.setEnabled(true);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            continueButton = binding.continueButton;
            context = this.requireContext();
            colorRes = R.color.app_color;
        } else {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.continueButton.setEnabled(false);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            continueButton = binding.continueButton;
            context = this.requireContext();
            colorRes = R.color.gray_D9;
        }
        // AppCompatResources resolves the color resource against the fragment's context, so the
        // tint follows that context's theme.
        continueButton.setBackgroundTintList(androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, colorRes));
    }

    /**
     * Sends a lookup only when the CEP field holds exactly nine characters, the length the
     * [00000]-[000] mask gives a complete code. Any other length returns without a request, a
     * dialog or a button update. The response is handled asynchronously by ViaCepCallback.
     */
    public final void fetchAddressFromCep() {
        AddressFormBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // String.valueOf turns a null text into the four-letter string "null", which passes this
        // test but fails the nine-character test below.
        if (String.valueOf(binding.cepEditText.getText()).length() > 0) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (String.valueOf(binding.cepEditText.getText()).length() == 9) {
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Example: "12345-678" becomes "12345678", and these eight digits go into the
                // request path. The false argument makes the replacement case-sensitive.
                String cep = StringsKt.replace(String.valueOf(binding.cepEditText.getText()), "-", "", false);

                // Fills the address fields from the ViaCEP response and closes the loading dialog
                final class ViaCepCallback extends Lambda implements Function1 {
                    ViaCepCallback() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object o) {
                        // The result handler passes the parsed response. A null response sets each
                        // of the four fields below to null text, which leaves them empty.
                        JSONObject json = (JSONObject) o;
                        // The dialog in EditTextWatchers.loadingDialog is dismissed only while it is showing, so a
                        // response that arrives after it was closed does nothing here.
                        Dialog dialog = EditTextWatchers.loadingDialog;
                        if (dialog != null && dialog.isShowing()) {
                            Dialog loadingDialog = EditTextWatchers.loadingDialog;
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }
                        AddressFormBinding binding = AddressBottomSheet.this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The response keys fill street, neighborhood, city and state in that
                        // order. Number, reference and complement are never written by a lookup.
                        binding.streetEditText.setText(json == null ? null : ApiHelpers.getString(json, "logradouro"));
                        binding = AddressBottomSheet.this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.neighborhoodEditText.setText(json == null ? null : ApiHelpers.getString(json, "bairro"));
                        binding = AddressBottomSheet.this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.cityEditText.setText(json == null ? null : ApiHelpers.getString(json, "localidade"));
                        binding = AddressBottomSheet.this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.stateEditText.setText(json == null ? null : ApiHelpers.getString(json, "uf"));
                        // Runs after all four fields are written, so the emptiness check sees the
                        // response values rather than what the user had typed before.
                        AddressBottomSheet.this.checkEmptyAfterLookup();
                        return Unit.INSTANCE;
                    }
                }

                ViaCepCallback viaCepCallback = new ViaCepCallback();
                // The request is sent before the loading dialog is created below, and the callback
                // dismisses whatever dialog EditTextWatchers.loadingDialog holds when it runs.
                RequestExtensionsKt.sendWithIdlingResource(Fuel.INSTANCE.get("https://viacep.com.br/ws/" + cep + "/json/", null), new JsonResultHandler(viaCepCallback));
                // Each lookup stores a new LoadingDialog in EditTextWatchers.loadingDialog. It is not cancelable, so the
                // user cannot dismiss it while the lookup runs.
                Context context = this.requireContext();
                (EditTextWatchers.loadingDialog = new LoadingDialog(context, null, 1)).setCancelable(false);
                // requireContext must be an Activity here, or this cast throws. When the activity
                // is finishing, the dialog is still stored in EditTextWatchers.loadingDialog but
                // is not shown.
                if (!((Activity) context).isFinishing()) {
                    LoadingDialog loadingDialog = EditTextWatchers.loadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                }
                // The button is refreshed so it reflects the current field contents.
                this.updateContinueButton();
            }
        }
    }

    /**
     * Runs once the lookup response has filled the fields. Unlocks the address fields when street
     * or neighborhood is blank and stores the outcome.
     */
    private void checkEmptyAfterLookup() {
        AddressFormBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PreferencesStore preferences;
        Boolean cepRequestEmpty;
        // With street or neighborhood blank, the address fields are unlocked for manual input
        checkEmpty: {
            // Street is tested first, and neighborhood only when street is filled, so either one
            // being empty leads to the unlock path.
            if (String.valueOf(binding.streetEditText.getText()).length() != 0) {
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (binding.neighborhoodEditText.getText().toString().length() != 0) {
                    preferences = CoreApplication.state.getDatabase();
                    // With both filled, this path disables nothing, so fields unlocked earlier
                    // stay enabled.
                    cepRequestEmpty = Boolean.FALSE;
                    break checkEmpty;
                }
            }
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // City and state are unlocked as well, although only street and neighborhood were
            // tested.
            binding.streetEditText.setEnabled(true);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.neighborhoodEditText.setEnabled(true);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.cityEditText.setEnabled(true);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.stateEditText.setEnabled(true);
            preferences = CoreApplication.state.getDatabase();
            cepRequestEmpty = Boolean.TRUE;
        }
        // The flag is persisted, so onStart() can unlock the address fields again the next time
        // the sheet opens.
        preferences.putBoolean("CEP_REQUEST_EMPTY", cepRequestEmpty);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Throws if onCreateDialog has not set binding yet.
        AddressFormBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The views survive a stop, so their listeners are wired only once per binding.
        if (this.listenersBinding != binding) {
        // Stored before the wiring, so later starts with the same views skip this whole block.
        this.listenersBinding = binding;
        TextInputEditText cepEditText = binding.cepEditText;
        Intrinsics.checkNotNullExpressionValue(cepEditText, "binding.cepEditText");
        // Formats typed digits as five digits, a hyphen and three digits, giving the
        // nine-character value fetchAddressFromCep waits for. Example: typing 12345678 shows
        // 12345-678.
        cepEditText.addTextChangedListener(new MaskedTextChangedListener("[00000]-[000]", cepEditText));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.refuseButton.setOnClickListener(new ClickHandler2(this, 10));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText numberEditText = binding.numberEditText;
        Intrinsics.checkNotNullExpressionValue(numberEditText, "binding.numberEditText");
        // Each of the other seven fields gets an after-text-changed watcher that holds this
        // fragment. The cep field instead gets the mask above and the focus listener below.
        EditTextWatchers.afterTextChanged(numberEditText, new TextChangeRefresh(this));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText referenceEditText = binding.referenceEditText;
        Intrinsics.checkNotNullExpressionValue(referenceEditText, "binding.referenceEditText");
        EditTextWatchers.afterTextChanged(referenceEditText, new TextChangeReload(this));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText streetEditText = binding.streetEditText;
        Intrinsics.checkNotNullExpressionValue(streetEditText, "binding.streetEditText");
        EditTextWatchers.afterTextChanged(streetEditText, new TextChangeRetry(this));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText neighborhoodEditText = binding.neighborhoodEditText;
        Intrinsics.checkNotNullExpressionValue(neighborhoodEditText, "binding.neighborhoodEditText");
        EditTextWatchers.afterTextChanged(neighborhoodEditText, new TextChangeReset(this));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText complementEditText = binding.complementEditText;
        Intrinsics.checkNotNullExpressionValue(complementEditText, "binding.complementEditText");
        EditTextWatchers.afterTextChanged(complementEditText, new OnTextChangedListener(this));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText cityEditText = binding.cityEditText;
        Intrinsics.checkNotNullExpressionValue(cityEditText, "binding.cityEditText");
        EditTextWatchers.afterTextChanged(cityEditText, new OnTextChangedListener(this));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText stateEditText = binding.stateEditText;
        Intrinsics.checkNotNullExpressionValue(stateEditText, "binding.stateEditText");
        EditTextWatchers.afterTextChanged(stateEditText, new OnTextChangedListener(this));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.cepEditText.setOnFocusChangeListener(new FocusChangeListener(this, 1));
        }
        // This call sits outside the once-only block, so unlike the listener wiring it runs on
        // every start.
        ActivityHelper.buildForm(this, new AddressFormConfig(this));
        // One shared address instance is the source for the CEP on both paths and for all other
        // fields when prefilling.
        ClientAddresss address = ClientAddresss.Companion.getInstance();
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Set after the mask listener is attached, so the restored text passes through that
        // listener.
        binding.cepEditText.setText(address.getCep());
        // areEqual treats null like FALSE. With prefill, every field comes from the singleton and
        // no request or loading dialog is started.
        if (Intrinsics.areEqual(this.prefillAddress, Boolean.TRUE)) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.numberEditText.setText(address.getNumber());
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.complementEditText.setText(address.getComplement());
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.referenceEditText.setText(address.getReferenceSpot());
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.streetEditText.setText(address.getStreet());
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.neighborhoodEditText.setText(address.getNeighborhood());
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.cityEditText.setText(address.getCity());
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.stateEditText.setText(address.getState());
        } else {
            // Uses the CEP just restored. If it is not nine characters long, nothing is requested.
            this.fetchAddressFromCep();
        }
        // A lookup writes this value when its response arrives, so on either path it holds the
        // result of an earlier lookup.
        if (CoreApplication.state.getDatabase().getBoolean("CEP_REQUEST_EMPTY")) {
            // This check only ever unlocks fields. A FALSE flag leaves their enabled state as the
            // layout or earlier code left it.
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.streetEditText.setEnabled(true);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.neighborhoodEditText.setEnabled(true);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.cityEditText.setEnabled(true);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.stateEditText.setEnabled(true);
        }
    }
}
