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
 * Marital status spinner listener: stores the description and id of the
 * selected item in the registration form fields.
 */
public final class MaritalStatusSelectListener implements AdapterView.OnItemSelectedListener {
    public final List<BasicItem> items;
    public final ZoomboxUserRegistrationActivity activity;

    public MaritalStatusSelectListener(List<BasicItem> items, ZoomboxUserRegistrationActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Entries are matched by the text the spinner shows. A null item list leaves the form
        // fields unchanged.
        BasicItem basicItem = null;
        if (items != null) {
            List<BasicItem> matches = new ArrayList<>();
            for (BasicItem element : items) {
                if (Intrinsics.areEqual(element.getDescription(), String.valueOf(parent == null ? null : parent.getItemAtPosition(position)))) {
                    matches.add(element);
                }
            }
            // No match keeps the earlier "estadocivil" values. When several descriptions are
            // equal, firstOrNull decides which one is stored.
            basicItem = CollectionsKt.firstOrNull(matches);
        }
        BasicItem item = basicItem;
        if (item != null) {
            activity.fieldViews.put("estadocivil", item.getDescription());
            activity.fieldViews.put("idestadocivil", item.getId());
        }
    }

    /**
     * Clearing the selection does not remove the stored values.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
