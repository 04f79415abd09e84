package app.checkout2;

/**
 * Turns a string-and-flag result into a club membership answer.
 */
public final class ClubMembershipHandler extends cf.i_2 implements bf.p {
    public final bf.l_2<Boolean, re.k_2> callback;

    public ClubMembershipHandler(bf.l_2<? super Boolean, re.k_2> function1) {
        super(2);
        this.callback = (bf.l_2<Boolean, re.k_2>) function1;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        String str = (String) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        g3.b.k(str, "flag");
        // True only when the success flag is set and the text passes both C0 checks, one for
        // belongs_to_club and one for true.
        this.callback.f(booleanValue && if_.o_2.C0(str, "belongs_to_club") && if_.o_2.C0(str, "true") ? Boolean.TRUE : Boolean.FALSE);
        return re.k_2.a;
    }
}
