/*
 * Handles a flipbook list request. On success it appends the received flipbooks to the activity's
 * list, caches them as JSON in preferences, opens the viewer for a preselected flipbook if one was
 * chosen, and refreshes the adapter. An error string or a null list leaves the screen untouched.
 */
package app.callbacks2;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.FlipbookVizualizationActivity;
import com.caltanor.core.activities.FlipbooksActivity;
import com.caltanor.core.model.Flipbook;

import java.util.Iterator;
import java.util.List;

import app.checkout.PreferencesStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.GsonBuilder;
import kotlin.jvm.internal.Lambda;

public final class FlipbooksLoadAction extends Lambda implements Function2 {
    public final FlipbooksActivity flipbooks;

    public FlipbooksLoadAction(FlipbooksActivity flipbooksActivity) {
        super(2);
        this.flipbooks = flipbooksActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        if (((String) obj2) == null && list != null) {
            // addAll appends and does not replace, so a second successful call adds its items
            // after the ones already in flipbookList.
            this.flipbooks.flipbookList.addAll(list);
            PreferencesStore preferencesStore = this.flipbooks.preferences;
            // Only the list from this call is serialized, not the accumulated flipbookList, and it
            // is stored under the key FLIPBOOKS_JSON2.
            String json = new GsonBuilder().create().toJson(list);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(list)");
            preferencesStore.putString("FLIPBOOKS_JSON2", json);
            FlipbooksActivity receiver$0 = this.flipbooks;
            try {
                // A chosenFlipbookId of zero or less means no flipbook was chosen, and the viewer
                // is not opened.
                if (receiver$0.chosenFlipbookId > 0) {
                    Intent intent = new Intent(receiver$0, FlipbookVizualizationActivity.class);
                    Bundle bundle = new Bundle();
                    Object chosen;
                    Iterator it = receiver$0.flipbookList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            chosen = null;
                            break;
                        }
                        chosen = it.next();
                        if (((Flipbook) chosen).getId() == receiver$0.chosenFlipbookId) {
                            break;
                        }
                    }
                    Flipbook flipbook = (Flipbook) chosen;
                    // If no loaded flipbook has the chosen id, nothing is started. Any exception
                    // while building or starting the intent is only printed, and the adapter
                    // refresh below still runs.
                    if (flipbook != null) {
                        bundle.putSerializable("chosen", flipbook);
                        intent.putExtras(bundle);
                        receiver$0.startActivity(intent);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            RecyclerView.Adapter adapter = this.flipbooks.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
