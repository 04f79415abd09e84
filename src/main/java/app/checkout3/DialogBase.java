package app.checkout3;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.caltanor.core.model.PixWebSocketResponse;

import app.ui.binding.PhoneBinding;

/**
 * The Pix payment result pushed by the payment socket: its title and message, closed with OK
 * (as ClickDispatcher 9 does). Uses the phone_sheet layout with only the message showing.
 */
public final class DialogBase extends Dialog {
    public static final int DEFAULT_FLAG = 0;
    public final PixWebSocketResponse response;

    public DialogBase(Activity activity, PixWebSocketResponse response) {
        super(activity);
        this.response = response;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhoneBinding binding = PhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleText.setText(response.getTitle());
        binding.messageText.setText(response.getMessage());
        binding.messageText.setVisibility(android.view.View.VISIBLE);
        binding.cancelButton.setVisibility(android.view.View.GONE);
        binding.confirmButton.setOnClickListener(v -> dismiss());
    }
}
