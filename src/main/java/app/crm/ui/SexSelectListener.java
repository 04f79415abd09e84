/*
 * Copies the sex picked in a spinner into the registration form. The displayed item is matched by
 * description against the list, and the first match's description and id go into the activity's
 * fieldViews map.
 */
package app.crm.ui;

import android.view.View;
import android.widget.AdapterView;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.BasicItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Sex spinner listener. Matches the selected description against
 * {@link #items} and updates {@code fieldViews["sexo"]} / {@code ["idsexo"]}.
 */
public final class SexSelectListener implements AdapterView.OnItemSelectedListener {
    public final List<BasicItem> items;
    public final ZoomboxUserRegistrationActivity activity;

    public SexSelectListener(List<BasicItem> items, ZoomboxUserRegistrationActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        BasicItem basicItem = null;
        if (items != null) {
            List<BasicItem> matches = new ArrayList<>();
            for (BasicItem element : items) {
                // The spinner item is compared as its String.valueOf text; with a null parent that
                // text is "null".
                if (Intrinsics.areEqual(element.getDescription(), String.valueOf(parent == null ? null : parent.getItemAtPosition(position)))) {
                    matches.add(element);
                }
            }
            // No match leaves "sexo" and "idsexo" as they were. Among equal descriptions, the
            // first in list order wins.
            basicItem = CollectionsKt.firstOrNull(matches);
        }
        BasicItem item = basicItem;
        if (item != null) {
            activity.fieldViews.put("sexo", item.getDescription());
            activity.fieldViews.put("idsexo", item.getId());
        }
    }

    /**
     * Clearing the selection resets nothing.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
