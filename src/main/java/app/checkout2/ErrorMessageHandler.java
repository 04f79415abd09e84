package app.checkout2;

import auth.phone.PhoneAuthActivity;

public final class ErrorMessageHandler extends cf.i_2 implements bf.l_2 {
    public final PhoneAuthActivity $view;

    public ErrorMessageHandler(PhoneAuthActivity phoneAuthActivity) {
        super(1);
        this.$view = phoneAuthActivity;
    }

    /**
     * The message is shown as it arrives, without any null check here.
     */
    @Override
    public final Object f(Object o) {
        String errorMessage = (String) o;
        this.$view.showErrorDialog(errorMessage);
        return re.k_2.a;
    }
}
