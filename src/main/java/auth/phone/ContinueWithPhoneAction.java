package auth.phone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after the name was saved: the activity goes on with the confirmed number.
 */
public final class ContinueWithPhoneAction extends Lambda<Unit> implements Function0<Unit> {
    public final PhoneAuthActivity activity;
    public final String phoneNumber;

    public ContinueWithPhoneAction(PhoneAuthActivity activity, String phoneNumber) {
        super(0);
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final Unit invoke() {
        activity.proceedWithPhone(phoneNumber);
        return Unit.INSTANCE;
    }
}
