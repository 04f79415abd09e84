/*
 * Reacts to a market being picked in a spinner on the brand information screen. It looks up the
 * chosen entry in activity.marketList by position and opens a non-cancelable loading dialog. It
 * then requests that market by id with a MarketInfoCallback that fills the screen. The dialog is
 * left in EditTextWatchers.loadingDialog so the callback can close it.
 */
package app.callbacks2;

import android.view.View;
import android.widget.AdapterView;

import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.model.SimplifiedMarket;
import app.ui.EditTextWatchers;

import app.api.ApiProvider;
import app.checkout3.LoadingDialog;

public final class MarketSelectionListener implements AdapterView.OnItemSelectedListener {
  public final BrandInfoActivity activity;

  /**
   * Clearing the selection does nothing, so the screen keeps the last market shown.
   */
  @Override
  public final void onNothingSelected(AdapterView adapterView) {
  }

  public MarketSelectionListener(BrandInfoActivity brandInfoActivity) {
    this.activity = brandInfoActivity;
  }

  @Override
  public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
    // position indexes marketList directly, so that list has to hold the spinner's items in the
    // same order.
    SimplifiedMarket simplifiedMarket = activity.marketList.get(position);
      BrandInfoActivity activity1 = activity;
      // The dialog is stored in EditTextWatchers.loadingDialog and made non-cancelable. It is shown only while the
      // activity is not finishing, but the request is sent either way.
      LoadingDialog loadingDialog = new LoadingDialog(activity1, null, 1);
      EditTextWatchers.loadingDialog = loadingDialog;
      loadingDialog.setCancelable(false);
      if (!activity1.isFinishing()) {
        LoadingDialog loadingDialog2 = EditTextWatchers.loadingDialog;
        if (loadingDialog2 != null) {
          loadingDialog2.show();
        }
      }
      ApiProvider.ApiHolder.getApi().fetchMarketById(simplifiedMarket.getId(), new MarketInfoCallback(activity1));
  }
}
