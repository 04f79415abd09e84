/*
 * Fills the brand information screen after a market has been fetched by id. On success it loads
 * photo URLs and the logo URL into a MixedItemAdapter on the photos pager and ties a tab indicator
 * to that pager. It fills description, phone, second phone and email, hiding empty contact fields,
 * starts a payment-types request for the same market id, and shows three ratings as read-only
 * bars. On error, or when no market came back, it closes the shared loading dialog and shows a
 * long error toast. MarketSelectionListener builds a new instance for each spinner selection, so
 * these steps can run repeatedly on the same views.
 */
package app.callbacks2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.tabs.TabLayoutMediator;
import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.model.Market;
import app.ui.EditTextWatchers;

import app.ui.adapter.MixedItemAdapter;
import kotlin.jvm.functions.Function2;
import app.api.ApiProvider;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.BrandInfoBinding;
import caltanor.fgl.com.douglas.R;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import app.ui.tabs.TabStrategies;
import app.toast.ToastHolder;

import java.util.List;

public final class MarketInfoCallback extends Lambda implements Function2 {
  public final BrandInfoActivity activity;

  public MarketInfoCallback(BrandInfoActivity brandInfoActivity) {
    super(2);
    this.activity = brandInfoActivity;
  }

  @Override
  public final Object invoke(Object result, Object error) {
    Market market = (Market) result;
    String errorMessage = (String) error;
    // A null market with no error string is handled like a failure and shows the error toast.
    if (errorMessage == null && market != null) {
      // marketId starts as "" so the payment request below still gets a non-null id when the
      // market has none.
      String marketId = "";
      List photos = market.getPhotos();
      // A null photo list becomes an empty list, so the adapter receives zero photos rather than
      // null.
      if (photos == null) {
        photos = EmptyList.INSTANCE;
      }
      List<String> list = photos;
      String logoUrl = market.getLogoUrl();
      // A null logo becomes "" so the adapter constructor always gets a non-null string.
      if (logoUrl == null) {
        logoUrl = "";
      }
      MixedItemAdapter mixedItemAdapter = new MixedItemAdapter(list, logoUrl);

      BrandInfoBinding brandInfoBinding = activity.binding;
      // Each step re-reads activity.binding and re-checks it. The late-initialized property throws
      // if the layout has not been bound yet.
      if (brandInfoBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      brandInfoBinding.photosPager.setAdapter(mixedItemAdapter);

      BrandInfoBinding brandInfoBinding2 = activity.binding;
      if (brandInfoBinding2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // A new mediator is built and attached on every successful load. It links the tab layout to
      // the pager so there is one tab per adapter page, styled by the banner indicator strategy
      // from TabStrategies.
      TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(brandInfoBinding2.tabLayout, brandInfoBinding2.photosPager, TabStrategies.BANNER_INDICATOR);
      tabLayoutMediator.attach();

      BrandInfoBinding brandInfoBinding3 = activity.binding;
      if (brandInfoBinding3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      brandInfoBinding3.descriptionText.setText(market.getDescription());

      BrandInfoBinding brandInfoBinding4 = activity.binding;
      if (brandInfoBinding4 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      brandInfoBinding4.phoneText.setText(market.getPhoneNumber());
      // A market chosen earlier in the spinner may have hidden the contact rows below.
      brandInfoBinding4.root.setVisibility(View.VISIBLE);
      // Each contact row is made visible right after its text is set. The emptiness checks below
      // then decide which rows are hidden again.
      brandInfoBinding4.phoneText.setVisibility(View.VISIBLE);

      BrandInfoBinding brandInfoBinding5 = activity.binding;
      if (brandInfoBinding5 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      brandInfoBinding5.secondPhoneText.setText(market.getSecondPhoneNumber());
      brandInfoBinding5.secondPhoneText.setVisibility(View.VISIBLE);

      BrandInfoBinding brandInfoBinding6 = activity.binding;
      if (brandInfoBinding6 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      brandInfoBinding6.emailText.setText(market.getEmail());
      brandInfoBinding6.emailText.setVisibility(View.VISIBLE);

      // Null and empty count the same here. For example, a null phone, an empty second phone and a
      // null email together reach the innermost branch, which hides all three rows and the root
      // container.
      String phoneNumber = market.getPhoneNumber();
      if ((phoneNumber == null ? "" : phoneNumber).isEmpty()) {
        String secondPhoneNumber = market.getSecondPhoneNumber();
        if ((secondPhoneNumber == null ? "" : secondPhoneNumber).isEmpty()) {
          String email = market.getEmail();
          if ((email == null ? "" : email).isEmpty()) {
            BrandInfoBinding brandInfoBinding7 = activity.binding;
            if (brandInfoBinding7 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            brandInfoBinding7.phoneText.setVisibility(View.GONE);

            BrandInfoBinding brandInfoBinding8 = activity.binding;
            if (brandInfoBinding8 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            brandInfoBinding8.secondPhoneText.setVisibility(View.GONE);

            BrandInfoBinding brandInfoBinding9 = activity.binding;
            if (brandInfoBinding9 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            brandInfoBinding9.emailText.setVisibility(View.GONE);

            BrandInfoBinding brandInfoBinding10 = activity.binding;
            if (brandInfoBinding10 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            // The container is hidden only here. When at least one contact value is present, root
            // stays visible from the step above.
            brandInfoBinding10.root.setVisibility(View.GONE);
          }
        }
      }

      // Each missing field is then hidden on its own. In the all-missing case this repeats the
      // hides above.
      String phoneNumber2 = market.getPhoneNumber();
      if ((phoneNumber2 == null ? "" : phoneNumber2).isEmpty()) {
        BrandInfoBinding brandInfoBinding11 = activity.binding;
        if (brandInfoBinding11 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        brandInfoBinding11.phoneText.setVisibility(View.GONE);
      }

      String secondPhoneNumber2 = market.getSecondPhoneNumber();
      if ((secondPhoneNumber2 == null ? "" : secondPhoneNumber2).isEmpty()) {
        BrandInfoBinding brandInfoBinding12 = activity.binding;
        if (brandInfoBinding12 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        brandInfoBinding12.secondPhoneText.setVisibility(View.GONE);
      }

      String email2 = market.getEmail();
      if ((email2 == null ? "" : email2).isEmpty()) {
        BrandInfoBinding brandInfoBinding13 = activity.binding;
        if (brandInfoBinding13 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        brandInfoBinding13.emailText.setVisibility(View.GONE);
      }

      // A null id leaves marketId as "", and that value goes both to the request and to the
      // callback.
      String id = market.getId();
      if (id != null) {
        marketId = id;
      }
      // Payment types load asynchronously through BrandPaymentTypesCallback, which gets this
      // activity and the same market id. The first argument is passed as null.
      ApiProvider.ApiHolder.getApi().fetchPaymentTypes(null, marketId, new BrandPaymentTypesCallback(activity, marketId));

      // The ratings come from the model as doubles and are narrowed to float, the type
      // RatingBar.setRating takes.
      double deliveryTimeRating = market.getDeliveryTimeRating();
      double itemsQualityRating = market.getItemsQualityRating();
      double itemsVarietyRating = market.getItemsVarietyRating();

      BrandInfoBinding brandInfoBinding14 = activity.binding;
      if (brandInfoBinding14 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // setIsIndicator(true) makes each bar display-only, so touching it cannot change the shown
      // rating.
      brandInfoBinding14.deliveryRating.setIsIndicator(true);

      BrandInfoBinding brandInfoBinding15 = activity.binding;
      if (brandInfoBinding15 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      brandInfoBinding15.qualityRating.setIsIndicator(true);

      BrandInfoBinding brandInfoBinding16 = activity.binding;
      if (brandInfoBinding16 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      brandInfoBinding16.varietyRating.setIsIndicator(true);

      BrandInfoBinding brandInfoBinding17 = activity.binding;
      if (brandInfoBinding17 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      brandInfoBinding17.deliveryRating.setRating((float) deliveryTimeRating);

      BrandInfoBinding brandInfoBinding18 = activity.binding;
      if (brandInfoBinding18 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      brandInfoBinding18.qualityRating.setRating((float) itemsQualityRating);

      BrandInfoBinding brandInfoBinding19 = activity.binding;
      if (brandInfoBinding19 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      brandInfoBinding19.varietyRating.setRating((float) itemsVarietyRating);

      BrandInfoBinding brandInfoBinding20 = activity.binding;
      if (brandInfoBinding20 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // The same float is formatted into R.string.stars as the content description, so
      // accessibility services read the value the bar shows.
      brandInfoBinding20.deliveryRating.setContentDescription(activity.getResources().getString(R.string.stars, Float.valueOf((float) deliveryTimeRating)));

      BrandInfoBinding brandInfoBinding21 = activity.binding;
      if (brandInfoBinding21 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      brandInfoBinding21.qualityRating.setContentDescription(activity.getResources().getString(R.string.stars, Float.valueOf((float) itemsQualityRating)));

      BrandInfoBinding brandInfoBinding22 = activity.binding;
      if (brandInfoBinding22 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      brandInfoBinding22.varietyRating.setContentDescription(activity.getResources().getString(R.string.stars, Float.valueOf((float) itemsVarietyRating)));
    } else {
      // This method dismisses the loading dialog held in EditTextWatchers.loadingDialog only on this failure path.
      Dialog loadingDialog = EditTextWatchers.loadingDialog;
      if (loadingDialog != null && loadingDialog.isShowing()) {
        Dialog loadingDialog2 = EditTextWatchers.loadingDialog;
        if (loadingDialog2 != null) {
          loadingDialog2.dismiss();
        }
      }

      BrandInfoActivity brandInfoActivity = activity;

      Intrinsics.checkNotNullParameter(brandInfoActivity, "context");

      // Only one toast is kept, in ToastHolder.currentToast. The previous one is cancelled and
      // replaced, so repeated failures do not queue up.
      Toast toast = ToastHolder.currentToast;
      if (toast != null) {
        toast.cancel();
      }

      ToastHolder.currentToast = null;
      // The toast text is fixed, and the received error string is not shown to the user.
      Toast makeText = Toast.makeText(brandInfoActivity, "Ocorreram erros ao carregar as informações do mercado", Toast.LENGTH_LONG);
      ToastHolder.currentToast = makeText;
      if (makeText != null) {
        makeText.show();
      }
    }
    return Unit.INSTANCE;
  }
}
