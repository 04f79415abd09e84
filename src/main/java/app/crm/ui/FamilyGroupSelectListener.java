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
 * Family group spinner listener: stores the description and id of the
 * selected item in the registration form fields.
 */
public final class FamilyGroupSelectListener implements AdapterView.OnItemSelectedListener {
    public final List<BasicItem> items;
    public final ZoomboxUserRegistrationActivity activity;

    public FamilyGroupSelectListener(List<BasicItem> items, ZoomboxUserRegistrationActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Match is by description against the spinner's shown text. A null item list stores
        // nothing.
        BasicItem basicItem = null;
        if (items != null) {
            List<BasicItem> matches = new ArrayList<>();
            for (BasicItem element : items) {
                if (Intrinsics.areEqual(element.getDescription(), String.valueOf(parent == null ? null : parent.getItemAtPosition(position)))) {
                    matches.add(element);
                }
            }
            // Without a match, "grupofamiliar" and "idgrupofamiliar" keep their earlier values.
            // With duplicates, firstOrNull decides which entry wins.
            basicItem = CollectionsKt.firstOrNull(matches);
        }
        BasicItem item = basicItem;
        if (item != null) {
            activity.fieldViews.put("grupofamiliar", item.getDescription());
            activity.fieldViews.put("idgrupofamiliar", item.getId());
        }
    }

    /**
     * Clearing the selection leaves the stored values in place.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
