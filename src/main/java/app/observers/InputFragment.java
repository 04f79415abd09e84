package app.observers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.caltanor.core.chat.activities.ChatActivity;

import caltanor.fgl.com.douglas.R;

/**
 * The message input of ChatActivity. Send hands the text to the chat; the field is cleared once
 * the chat reports the message as sent (ScreenObserver kind 0).
 */
public final class InputFragment extends Fragment {
    public EditText inputField;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.chat_input_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inputField = view.findViewById(R.id.inputField);
        ChatActivity activity = (ChatActivity) requireActivity();
        view.findViewById(R.id.sendButton).setOnClickListener(v -> activity.sendMessage(inputField.getText().toString()));
        activity.uiState.observe(getViewLifecycleOwner(), new ScreenObserver(this, 0));
    }
}
