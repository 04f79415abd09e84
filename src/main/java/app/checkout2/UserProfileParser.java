/*
 * Success handler for a user-profile request. It rewrites the "birth_date" field of the JSON reply
 * into day/month/year form and rebuilds the reply as a string. It then builds a UserProfile from
 * that string with UserProfile.Companion.fromJson and passes the profile to the callback.
 */
package app.checkout2;

import com.caltanor.core.model.UserProfile;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import app.helpers.ApiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class UserProfileParser extends Lambda implements Function1 {
    public final Function1<UserProfile, Unit> callback;

    public UserProfileParser(Function1<? super UserProfile, Unit> function1) {
        super(1);
        this.callback = (Function1<UserProfile, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String parse;
            FuelJson apiResponse = (FuelJson) obj;
            Intrinsics.checkNotNullParameter(apiResponse, "it");
            JSONObject responseJson = apiResponse.obj();
            // A null result is treated as no birth date.
            String birthDate = ApiHelpers.getString(responseJson, "birth_date");
            // The same pt/br locale is used for both reading and writing, so the two formats agree
            // on the calendar.
            String str2 = "pt";
            String str3 = "br";
            if (birthDate == null) {
                parse = null;
            } else {
                // Converts the birth date from yyyy-MM-dd to dd/MM/yyyy
                try {
                    Date date = new SimpleDateFormat("yyyy-MM-dd", new Locale(str2, str3)).parse(birthDate);
                    // A null date is treated like an unparseable one and becomes "".
                    if (date != null) {
                        parse = new SimpleDateFormat("dd/MM/yyyy", new Locale(str2, str3)).format(date);
                        Intrinsics.checkNotNullExpressionValue(parse, "fixerFormatter.format(it)");
                    } else {
                        parse = "";
                    }
                } catch (Exception unused) {
                    parse = "";
                }
            }
            // Writing null removes the key, so a missing birth date stays missing, while a bad one
            // is stored as "".
            responseJson.put("birth_date", parse);
            Function1<UserProfile, Unit> function1 = this.callback;
            UserProfile.Companion companion = UserProfile.Companion;
            // The modified object is serialized again because fromJson takes a string.
            String jSONObject = responseJson.toString();
            Intrinsics.checkNotNullExpressionValue(jSONObject, "json.toString()");
            function1.invoke(companion.fromJson(jSONObject));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Failures, including JSON errors from obj() or put, propagate unchanged, and the
            // callback is not called.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged, as Kotlin code does
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
