/*
 * Turns a request's text and success flag into a single club-membership boolean for the callback.
 */
package app.checkout2;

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
        // A null text fails this check before the regex runs. The pattern allows optional quotes
        // and either : or =, so {"belongs_to_club": true} and belongs_to_club=true match, but
        // "belongs_to_club":"trueish" does not, since \b needs a word boundary right after true.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "flag");
        // True only when the success flag is set and the text gives belongs_to_club
        // the value true.
        this.callback.invoke(booleanValue && java.util.regex.Pattern.compile("belongs_to_club\"?\\s*[:=]\\s*\"?true\\b").matcher(str).find() ? Boolean.TRUE : Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
