package app.checkout2;

import app.api.ApiProvider;

import app.state.ProfileStore;

import auth.phone.PhoneAuthActivity;

import app.network.auth.AppUtilsKt;

public final class PhoneLoginHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PhoneAuthActivity $activity;

    public PhoneLoginHandler(PhoneAuthActivity phoneAuthActivity) {
        super(1);
        this.$activity = phoneAuthActivity;
    }

    @Override
    public final Object invoke(Object o) {
        String telephone = (String) o;
        // The login phone is saved with only formatting stripped. The value that replace returns
        // without "+55" is what the profile, the request and the saver all share.
        LoginSession.saveLoginPhone(AppUtilsKt.stripFormatting(telephone));
        String phone = kotlin.text.StringsKt.replace(AppUtilsKt.stripFormatting(telephone), "+55", "", false);
        ProfileStore.getInstance().phone = phone;
        ApiProvider.ApiHolder.getApi().loadUserProfile(phone, true, new CustomerProfileSaver(this.$activity, phone));
        return kotlin.Unit.INSTANCE;
    }
}
