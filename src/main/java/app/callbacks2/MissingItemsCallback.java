/*
 * Shows the options for handling missing items on the information screen. A failed or empty result
 * hides the section title and the options list. Otherwise the first option becomes the default
 * choice in the CurrentOrder singleton, both its id and its description. The list is then shown
 * through a MainMenuListAdapter that is given a MissingItemOptionCallback.
 */
package app.callbacks2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.MissingItemOption;
import com.caltanor.core.singletons.CurrentOrder;

import app.ui.adapter.MainMenuListAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.InformationBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class MissingItemsCallback extends Lambda implements Function2 {
  public final InformationActivity activity;

  public MissingItemsCallback(InformationActivity informationActivity) {
    super(2);
    this.activity = informationActivity;
  }

  @Override
  public final Object invoke(Object result, Object error) {
    List list = (List) result;
    String errorMessage = (String) error;
    // Treating an error as a null list sends failures down the same hiding path as an empty
    // result.
    if (errorMessage != null) {
      list = null;
    }
    // This returns early, so neither the order defaults nor the adapter are set when there is
    // nothing to show. Any values already in CurrentOrder stay as they were.
    if (list == null || list.isEmpty()) {
      InformationBinding informationBinding = activity.binding;
      if (informationBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      View view = informationBinding.missingProductsTitle;
      Intrinsics.checkNotNullExpressionValue(view, "binding.missingProductsTitle");
      view.setVisibility(View.GONE);

      InformationBinding informationBinding2 = activity.binding;
      if (informationBinding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      RecyclerView recyclerView = informationBinding2.missingItemsOptionsRecyclerView;
      Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.missingItemsOptionsRecyclerView");
      recyclerView.setVisibility(View.GONE);
      return Unit.INSTANCE;
    }

    // The first option is pre-selected so the order holds a choice even if the user never taps
    // one. For example, options with ids 7 and 9 leave the option id at 7 and the description of
    // that same entry.
    CurrentOrder.Companion companion = CurrentOrder.Companion;
    CurrentOrder instance = companion.getInstance();
    // The list is non-empty here, so firstOrNull returns its first element. Only a null element
    // would leave the id and description null.
    MissingItemOption firstOption = (MissingItemOption) CollectionsKt.firstOrNull(list);
    instance.setMissingItemsOptionId(firstOption == null ? null : Integer.valueOf(firstOption.getId()));

    CurrentOrder instance2 = companion.getInstance();
    MissingItemOption firstOption2 = (MissingItemOption) CollectionsKt.firstOrNull(list);
    instance2.setMissingItemsOption(firstOption2 != null ? firstOption2.getDescription() : null);
    // The adapter receives the full list together with a MissingItemOptionCallback built for this
    // activity.
    MainMenuListAdapter adapter = new MainMenuListAdapter(list, new MissingItemOptionCallback(activity), 3);

    InformationBinding informationBinding3 = activity.binding;
    if (informationBinding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The layout manager and adapter are set on every successful call, replacing any adapter from
    // an earlier response.
    informationBinding3.missingItemsOptionsRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

    InformationBinding informationBinding4 = activity.binding;
    if (informationBinding4 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    informationBinding4.missingItemsOptionsRecyclerView.setAdapter(adapter);

    return Unit.INSTANCE;
  }
}
