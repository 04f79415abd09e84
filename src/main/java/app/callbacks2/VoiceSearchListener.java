/*
 * Links speech recognition events to the product search screen. When speech begins, it marks the
 * screen as recording and switches the voice button to a listening label and recording icon. When
 * speech ends, it resets the flag, the label and the mic icon. Final results fill the search
 * input, while partial results, errors, volume levels and the other events are ignored.
 */
package app.callbacks2;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.caltanor.core.activities.ProductsSearchActivity;

import java.util.ArrayList;

import caltanor.fgl.com.douglas.R;

/**
 * Updates the voice search button while listening and puts the recognized text into the search field.
 */
public final class VoiceSearchListener implements RecognitionListener {
    public final ProductsSearchActivity activity;

    @Override
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override
    public final void onBeginningOfSpeech() {
        ProductsSearchActivity searchActivity = this.activity;
        searchActivity.isRecording = true;
        ((Button) searchActivity.binding.extraButton).setText("Escutando...");
        // The icon is set on the left of the button text, and the top, right and bottom positions
        // are cleared.
        Drawable drawable = ContextCompat.getDrawable(this.activity, R.drawable.ic_recordaudio);
        ((Button) this.activity.binding.extraButton).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public final void onPartialResults(Bundle results) {
    }

    @Override
    public final void onEvent(int eventType, Bundle params) {
    }

    @Override
    public final void onEndOfSpeech() {
        ProductsSearchActivity searchActivity = this.activity;
        // This mirrors onBeginningOfSpeech, so the button returns to its idle label and icon.
        searchActivity.isRecording = false;
        ((Button) searchActivity.binding.extraButton).setText("Busca por voz");
        Drawable drawable = ContextCompat.getDrawable(this.activity, R.drawable.ic_mic);
        ((Button) this.activity.binding.extraButton).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public final void onRmsChanged(float rmsdB) {
    }

    @Override
    public final void onResults(Bundle results) {
        if (results != null) {
            // "results_recognition" is the value of SpeechRecognizer.RESULTS_RECOGNITION, the key
            // under which the recognized strings arrive.
            ArrayList<String> names = results.getStringArrayList("results_recognition");
            if (names != null) {
                // Only the first candidate, which the recognizer ranks as most likely, replaces
                // the field text; the list must have at least one entry.
                this.activity.binding.inputField.setText(names.get(0));
            }
        }
    }

    @Override
    public final void onReadyForSpeech(Bundle params) {
    }

    @Override
    public final void onError(int error) {
    }

    public VoiceSearchListener(ProductsSearchActivity activity) {
        this.activity = activity;
    }
}
