/*
 * Function2 used by CardsActivity to save a card. It takes the card payload string and a
 * FragmentManager and returns Unit once the request is sent, without waiting for the reply.
 */
package app.callbacks2;

import androidx.fragment.app.FragmentManager;

import app.checkout2.PaymentAuthorization;
import app.checkout2.PayResponseHandler;
import app.network.auth.AppUtilsKt;

import com.caltanor.core.activities.CardsActivity;

public final class CardsLoadCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {



    public CardsLoadCallback(CardsActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value, Object second) {
        String cardData = (String) value;
        FragmentManager fragmentManager = (FragmentManager) second;
        // Both arguments must be non-null; the FragmentManager is checked but not otherwise used
        // here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardData, "it");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentManager, "$noName_1");
        PaymentAuthorization auth = PaymentAuthorization.INSTANCE;
        CardSaveResultAction resultAction = new CardSaveResultAction(this.activity);
        // Posts the card data with the current PaymentAuthorization token. The response goes to
        // PayResponseHandler, which holds a CardSaveResultAction bound to this activity.
        AppUtilsKt.postWithAuthToken("https://pay.example/api/v1/stone/cards", PaymentAuthorization.authToken, cardData)
                .responseString(new PayResponseHandler(resultAction));
        // Returns before the reply arrives, because responseString with a handler runs
        // asynchronously.
        return kotlin.Unit.INSTANCE;
    }

    public final CardsActivity activity;
}
