/*
 * Records the store picked in a spinner in the registration form. The displayed item is matched
 * against store names, not descriptions, and the first matching store's name and id are written
 * under "loja" and "idloja".
 */
package app.crm.ui;

import android.view.View;
import android.widget.AdapterView;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.TypeStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Store spinner listener. Matches on {@link TypeStore#getName()} and stores
 * id + name into fieldViews.
 */
public final class StoreSelectListener implements AdapterView.OnItemSelectedListener {
    /**
     * May be null, in which case every selection is ignored and the form fields stay as they were.
     */
    public final List<TypeStore> items;
    public final ZoomboxUserRegistrationActivity activity;

    public StoreSelectListener(List<TypeStore> items, ZoomboxUserRegistrationActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        TypeStore typeStore = null;
        if (items != null) {
            List<TypeStore> matches = new ArrayList<>();
            for (TypeStore element : items) {
                // The String.valueOf text of the spinner item must equal getName() exactly, case
                // and spacing included. A null parent yields "null".
                if (Intrinsics.areEqual(element.getName(), String.valueOf(parent == null ? null : parent.getItemAtPosition(position)))) {
                    matches.add(element);
                }
            }
            // With no matching name, "loja" and "idloja" keep their previous values. With
            // duplicates, firstOrNull decides which entry wins.
            typeStore = CollectionsKt.firstOrNull(matches);
        }
        TypeStore item = typeStore;
        if (item != null) {
            activity.fieldViews.put("loja", item.getName());
            activity.fieldViews.put("idloja", item.getId());
        }
    }

    /**
     * Clearing the selection changes nothing.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
