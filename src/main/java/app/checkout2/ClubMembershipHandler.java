package app.checkout2;

/**
 * Turns a string-and-flag result into a club membership answer.
 */
public final class ClubMembershipHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> callback;

    public ClubMembershipHandler(kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> function1) {
        super(2);
        this.callback = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "flag");
        // True only when the success flag is set and the text passes both C0 checks, one for
        // belongs_to_club and one for true.
        this.callback.invoke(booleanValue && kotlin.text.StringsKt.contains(str, "belongs_to_club", false) && kotlin.text.StringsKt.contains(str, "true", false) ? Boolean.TRUE : Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
