/*
 * Fuel response handler that starts the club-membership check for a client. It forwards the raw
 * Response, the client id and onResult to BelongsToClubChecker on success, or to
 * FailureFlagHandler2 on failure. A JSONException raised while doing so is logged and turned into
 * a false result.
 */
package app.checkout2;

import android.util.Log;

import org.json.JSONException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

public final class ClubMembershipCheck extends Lambda implements Function3 {
    public final Function1<Boolean, Unit> onResult;
    public final String clientId;

    public ClubMembershipCheck(Function1<? super Boolean, Unit> function1, String str) {
        super(3);
        this.onResult = (Function1<Boolean, Unit>) function1;
        this.clientId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Intrinsics.checkNotNullParameter((Request) obj, "$noName_0");
        Intrinsics.checkNotNullParameter((Response) obj2, "response");
        Result apiResult = (Result) obj3;
        Intrinsics.checkNotNullParameter(apiResult, "result");
        try {
            // Lets the compiler accept the JSONException handler below
            if (false) {
                throw (JSONException) null;
            }
            // Both handlers are registered, but a Result carries either a value or an error, so
            // only one of the two runs. The Response is passed on so its Authorization header can
            // be reused.
            ResultKt.success(apiResult, new BelongsToClubChecker((Response) obj2, this.clientId, this.onResult));
            ResultKt.failure(apiResult, new FailureFlagHandler2(this.onResult));
        } catch (JSONException e) {
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            // The "JsonError" log tag is followed by the message, or by "" when the exception has
            // none, because Log.e needs a non-null message.
            Log.e("JsonError", message);
            // Callers still get an answer when parsing fails, so a waiting flow is not left
            // hanging.
            this.onResult.invoke(Boolean.valueOf(false));
        }
        return Unit.INSTANCE;
    }
}
