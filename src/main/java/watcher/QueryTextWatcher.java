/*
 * Only afterTextChanged acts. It compares the new text with the last one passed on, so a change
 * that leaves the same text calls nothing.
 */
package watcher;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

/**
 * Hands the search field's text to onQuery each time it changes to a new value.
 */
public final class QueryTextWatcher implements TextWatcher {
    public final Function1<? super String, ?> onQuery;
    /**
     * Null until the first change, so the first text is always passed on, even an empty one.
     */
    private String lastQuery;

    public QueryTextWatcher(Function1<? super String, ?> onQuery) {
        this.onQuery = onQuery;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String query = s.toString();
        // Replacing "milk" with "milk" calls onQuery only once.
        if (!query.equals(lastQuery)) {
            lastQuery = query;
            onQuery.invoke(query);
        }
    }
}
