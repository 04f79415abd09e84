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
 * Person type spinner listener: stores the description and id of the
 * selected item in the registration form fields.
 */
public final class PersonTypeSelectListener implements AdapterView.OnItemSelectedListener {
    public final List<BasicItem> items;
    public final ZoomboxUserRegistrationActivity activity;

    public PersonTypeSelectListener(List<BasicItem> items, ZoomboxUserRegistrationActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        BasicItem basicItem = null;
        // A null list stores nothing. The entry is matched by the text shown in the spinner, not
        // by position, so the spinner order need not follow items.
        if (items != null) {
            List<BasicItem> matches = new ArrayList<>();
            for (BasicItem element : items) {
                if (Intrinsics.areEqual(element.getDescription(), String.valueOf(parent == null ? null : parent.getItemAtPosition(position)))) {
                    matches.add(element);
                }
            }
            // With no matching description, the form fields are left untouched. With duplicate
            // descriptions, firstOrNull decides which entry is kept.
            basicItem = CollectionsKt.firstOrNull(matches);
        }
        BasicItem item = basicItem;
        if (item != null) {
            activity.fieldViews.put("tipopessoa", item.getDescription());
            activity.fieldViews.put("idtipopessoa", item.getId());
        }
    }

    /**
     * Clearing the selection keeps the last stored values.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
