package app.checkout2;

import com.caltanor.core.model.PixInfo;

/**
 * Turns a Pix info outcome into a success flag and an error text.
 */
public final class PixInfoHandler extends cf.i_2 implements bf.q {
    public final bf.p<Boolean, String, re.k_2> callback;

    public PixInfoHandler(bf.p<? super Boolean, ? super String, re.k_2> function2) {
        super(3);
        this.callback = (bf.p<Boolean, String, re.k_2>) function2;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        PixInfo pixInfo = (PixInfo) obj2;
        String str2 = (String) obj3;
        bf.p<Boolean, String, re.k_2> function2 = this.callback;
        // Success is true exactly when no error text came back; the string and the PixInfo are
        // ignored.
        Boolean valueOf = Boolean.valueOf(str2 == null);
        // The error text is passed through, null on success.
        function2.d(valueOf, str2);
        return re.k_2.a;
    }
}
