package adapters;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.functions.Function1;

/**
 * Passes the selected position of a spinner to a callback; clearing the selection does nothing.
 */
public final class ItemSelectedListenerAdapter implements AdapterView.OnItemSelectedListener {
    public final Function1<Object, ?> onItemSelected;

    public ItemSelectedListenerAdapter(Function1<Object, ?> onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        onItemSelected.invoke(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
