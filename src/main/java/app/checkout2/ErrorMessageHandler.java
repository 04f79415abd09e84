/*
 * Shows an error message string in the phone-auth activity's error dialog.
 */
package app.checkout2;

import auth.phone.PhoneAuthActivity;

public final class ErrorMessageHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PhoneAuthActivity $view;

    public ErrorMessageHandler(PhoneAuthActivity phoneAuthActivity) {
        super(1);
        this.$view = phoneAuthActivity;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a String or null; any other type throws ClassCastException here.
        String errorMessage = (String) o;
        this.$view.showErrorDialog(errorMessage);
        return kotlin.Unit.INSTANCE;
    }
}
