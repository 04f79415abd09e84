/*
 * Spinner listener for the registration screen that maps the selected entry back to a BasicItem by
 * comparing the displayed text with each item's description. The first match is written into the
 * activity's fieldViews map under profissao and idprofissao, and RegistrationSubmitAction later
 * sends that map as the request body, so both the name and the id go out with the registration.
 * When nothing matches, or the item list is null, the map is left as it was.
 */
package app.crm.ui;

import android.view.View;
import android.widget.AdapterView;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.zoombox.BasicItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ProfessionSelectListener implements AdapterView.OnItemSelectedListener {
    public final ZoomboxUserRegistrationActivity activity;
    public final List<BasicItem> items;

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        List<BasicItem> list = this.items;
        BasicItem basicItem = null;
        if (list != null) {
            List arrayList = new ArrayList();
            for (Object item : list) {
                String description = ((BasicItem) item).getDescription();
                // The selected text comes from String.valueOf, so a null adapter view yields the
                // string "null", which a real description is unlikely to equal.
                if (kotlin.jvm.internal.Intrinsics.areEqual(description, String.valueOf(adapterView == null ? null : adapterView.getItemAtPosition(position)))) {
                    arrayList.add(item);
                }
            }
            // If two items share a description, the first in list order wins.
            basicItem = (BasicItem) kotlin.collections.CollectionsKt.firstOrNull(arrayList);
        }
        if (basicItem != null) {
            LinkedHashMap<String, Object> linkedHashMap = this.activity.fieldViews;
            linkedHashMap.put("profissao", basicItem.getDescription());
            LinkedHashMap<String, Object> linkedHashMap2 = this.activity.fieldViews;
            linkedHashMap2.put("idprofissao", basicItem.getId());
        }
    }

    public ProfessionSelectListener(List<BasicItem> list, ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity) {
        this.items = list;
        this.activity = zoomboxUserRegistrationActivity;
    }
}
