// Stand-in for input-mask-android (com.redmadrobot:input-mask-android), which the registries
// reachable here do not serve. Formats a field to a mask such as "[000].[000].[000]-[00]": each
// character inside brackets is a slot for one digit, characters outside are inserted as typed past.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

public class MaskedTextChangedListener implements TextWatcher {
    private final String format;
    private final EditText field;
    private boolean formatting;

    public MaskedTextChangedListener(String format, EditText field) {
        this.format = format;
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String masked = apply(s.toString());
        if (!masked.contentEquals(s)) {
            formatting = true;
            s.replace(0, s.length(), masked);
            formatting = false;
            Selection.setSelection(s, s.length());
        }
    }

    /** Puts the digits of text into the mask's slots; literals go in only before a filled slot, extra digits are dropped. */
    private String apply(String text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                digits.append(text.charAt(i));
            }
        }
        StringBuilder out = new StringBuilder();
        StringBuilder literals = new StringBuilder();
        boolean inSlots = false;
        int next = 0;
        for (int i = 0; i < format.length() && next < digits.length(); i++) {
            char c = format.charAt(i);
            if (c == '[' || c == ']') {
                inSlots = c == '[';
            } else if (inSlots) {
                out.append(literals).append(digits.charAt(next++));
                literals.setLength(0);
            } else {
                literals.append(c);
            }
        }
        return out.toString();
    }
}
