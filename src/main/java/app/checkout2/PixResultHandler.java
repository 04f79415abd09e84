/*
 * Turns a three-value result into a boolean success flag and the error text, ignoring the first
 * two values when building the result.
 */
package app.checkout2;

import com.caltanor.core.model.PixInfo;

public final class PixResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2<Boolean, String, kotlin.Unit> callback;

    public PixResultHandler(kotlin.jvm.functions.Function2<? super Boolean, ? super String, kotlin.Unit> function2) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function2<Boolean, String, kotlin.Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        PixInfo pixInfo = (PixInfo) obj2;
        String str2 = (String) obj3;
        kotlin.jvm.functions.Function2<Boolean, String, kotlin.Unit> function2 = this.callback;
        // The flag and the text always agree: the flag is true only when the forwarded text is
        // null, as in (a, info, null) → (true, null).
        Boolean valueOf = Boolean.valueOf(str2 == null);
        function2.invoke(valueOf, str2);
        return kotlin.Unit.INSTANCE;
    }
}
