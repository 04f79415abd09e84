/*
 * Keeps the registration form in step with a spinner: the picked spinner item is turned into a
 * string and looked up by description in a list of classification entries. The matching entry's
 * description and id are then written into the activity's fieldViews map under "classificacao" and
 * "idclassificacao".
 */
package app.crm.ui;

import android.view.View;
import android.widget.AdapterView;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.BasicItemClassificationClient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Classification spinner listener: stores the description and id of the
 * selected item in the registration form fields.
 */
public final class ClassificationSelectListener implements AdapterView.OnItemSelectedListener {
    public final List<BasicItemClassificationClient> items;
    public final ZoomboxUserRegistrationActivity activity;

    public ClassificationSelectListener(List<BasicItemClassificationClient> items, ZoomboxUserRegistrationActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        BasicItemClassificationClient matched = null;
        if (items != null) {
            List<BasicItemClassificationClient> matches = new ArrayList<>();
            for (BasicItemClassificationClient element : items) {
                // The spinner item is compared through its String.valueOf text, so a spinner
                // showing "Gold" matches only an entry whose description is exactly "Gold". A null
                // parent becomes the text "null".
                if (Intrinsics.areEqual(element.getDescription(), String.valueOf(parent == null ? null : parent.getItemAtPosition(position)))) {
                    matches.add(element);
                }
            }
            // With no match, "classificacao" and "idclassificacao" keep their earlier values. With
            // duplicates, firstOrNull picks the entry.
            matched =
                    CollectionsKt.firstOrNull(matches);
        }
        BasicItemClassificationClient item = matched;
        if (item != null) {
            activity.fieldViews.put("classificacao", item.getDescription());
            activity.fieldViews.put("idclassificacao", item.getId());
        }
    }

    /**
     * Clearing the selection leaves both form fields as they were.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
