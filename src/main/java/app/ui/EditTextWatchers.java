package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.checkout3.LoadingDialog;
import app.core.CoreApplication;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * App-wide helpers: the shared loading dialog, text-change listening and the base parameters of
 * the recommendation/tracking requests.
 */
public final class EditTextWatchers {

    /** The loading dialog on screen now; the screen that opened it dismisses it when done. */
    public static LoadingDialog loadingDialog;

    private EditTextWatchers() {
    }

    /** Calls onChanged with the field's text after every change. */
    public static void afterTextChanged(EditText editText, final Function1<? super String, Unit> onChanged) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onChanged.invoke(String.valueOf(s));
            }
        });
    }

    /** Parameters sent with every tracking event: the source and this device's id. */
    public static Map<String, Object> baseParameters() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("source", "app");
        String deviceId = CoreApplication.uniqueDeviceId;
        params.put("deviceId", deviceId != null ? deviceId : "");
        return params;
    }

    /** The base parameters as query pairs, appended to every recommendation request. */
    public static List<Pair<String, String>> defaultParams() {
        List<Pair<String, String>> params = new ArrayList<>();
        for (Map.Entry<String, Object> entry : baseParameters().entrySet()) {
            params.add(new Pair<>(entry.getKey(), String.valueOf(entry.getValue())));
        }
        return params;
    }
}
