package app.checkout3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.binding.PhoneBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A small message or input sheet. By type: 1 shows a message with OK; 2 asks the cash amount
 * (CashAmountClickListener stores it on CurrentOrder, then onConfirm runs); 3 shows an error whose
 * OK runs onAction (a retry); 4 asks a phone number (at least 11 characters go to onValid, a shorter
 * one gets a message through onInvalid; the same check as ClickDispatcher 16). Any other type shows
 * the message and runs onConfirm on OK.
 */
public final class PhoneSheet extends BottomSheetDialog {
    public static final int DEFAULT_CODE = 0;
    public final Activity context;
    public final String title;
    public final int type;
    public final String message;
    public final Function1<String, Unit> onValid;
    public final Function1<String, Unit> onInvalid;
    public Function0<Unit> onAction;
    public Function0<Unit> onConfirm;
    public PhoneBinding binding;

    /** The last argument is the Kotlin default-arguments mask of the callers; unused. */
    public PhoneSheet(Activity activity, String title, int type, String message, Function1<String, Unit> onValid,
            Function1<String, Unit> onInvalid, Function0<Unit> action, int mask) {
        super(activity);
        this.context = activity;
        this.title = title;
        this.type = type;
        this.message = message;
        this.onValid = onValid;
        this.onInvalid = onInvalid;
        this.onAction = action;
        this.onConfirm = action;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleText.setText(title);
        if (message != null) {
            binding.messageText.setText(message);
            binding.messageText.setVisibility(View.VISIBLE);
        }
        switch (type) {
            case 1:
                binding.cancelButton.setVisibility(View.GONE);
                binding.confirmButton.setOnClickListener(new DialogClickListener(this, 0));
                break;
            case 2:
                binding.amountInput.setVisibility(View.VISIBLE);
                binding.confirmButton.setOnClickListener(new CashAmountClickListener(this, 0));
                binding.cancelButton.setOnClickListener(new CashAmountClickListener(this, 1));
                break;
            case 3:
                binding.confirmButton.setOnClickListener(new DialogClickListener(this, 1));
                binding.cancelButton.setOnClickListener(new DialogClickListener(this, 0));
                break;
            case 4:
                binding.phoneField.setVisibility(View.VISIBLE);
                binding.confirmButton.setOnClickListener(v -> {
                    String phone = binding.phoneField.getText().toString();
                    if (phone.length() < 11) {
                        if (onInvalid != null) {
                            onInvalid.invoke("Por favor, digite um telefone válido");
                        }
                    } else if (onValid != null) {
                        onValid.invoke(phone);
                    }
                    dismiss();
                });
                binding.cancelButton.setOnClickListener(new DialogClickListener(this, 0));
                break;
            default:
                binding.confirmButton.setOnClickListener(v -> {
                    if (onConfirm != null) {
                        onConfirm.invoke();
                    }
                    dismiss();
                });
                binding.cancelButton.setOnClickListener(new DialogClickListener(this, 0));
                break;
        }
    }
}
