package app.api;

import app.helpers.ApiHelpers;

import com.caltanor.core.enums.AntifraudStatus;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;
import com.github.kittinunf.fuel.json.FuelJson;

/**
 * Reports an order's anti-fraud status and status text. On this path the third callback argument
 * is always null.
 */
public final class AntifraudStatusParser extends Lambda implements Function1 {
    public final Function3<AntifraudStatus, String, String, Unit> callback;

    public AntifraudStatusParser(Function3<? super AntifraudStatus, ? super String, ? super String, Unit> function3) {
        super(1);
        this.callback = (Function3<AntifraudStatus, String, String, Unit>) function3;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            FuelJson it = (FuelJson) value;
            Intrinsics.checkNotNullParameter(it, "it");
            JSONObject orderJSON = it.obj().getJSONObject("order");
            Intrinsics.checkNotNullExpressionValue(orderJSON, "orderJSON");
            String antifraudStatusString = ApiHelpers.getString(orderJSON, "anti_fraud_status");
            // unit stays null only when anti_fraud_status is absent, and that case triggers the
            // all-null call below. An unknown status makes the same all-null call.
            Unit unit = null;
            if (antifraudStatusString != null) {
                Function3<AntifraudStatus, String, String, Unit> function3 = this.callback;
                // Upper-cased in the pt-BR locale to match enum constant names, so "abc" becomes
                // "ABC". An unknown name makes valueOf throw, and the callback gets all nulls.
                String upperCase = antifraudStatusString.toUpperCase(new Locale("pt", "BR"));
                // Falls back to "" when the order has no "status", so the text is never null on
                // this branch.
                String statusText = "";
                Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase(locale)");
                AntifraudStatus antifraudStatus;
                try {
                    antifraudStatus = AntifraudStatus.valueOf(upperCase);
                } catch (IllegalArgumentException unknown) {
                    this.callback.invoke(null, null, null);
                    return Unit.INSTANCE;
                }
                String orderStatus = ApiHelpers.getString(orderJSON, "status");
                if (orderStatus != null) {
                    statusText = orderStatus;
                }
                function3.invoke(antifraudStatus, statusText, null);
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                this.callback.invoke(null, null, null);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions unchanged, since invoke declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
