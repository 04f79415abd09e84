package app.api;

import com.caltanor.core.model.UserProfile;

public final class UserProfileResultHandler extends cf.i_2 implements bf.q {
    public final bf.p<UserProfile, String, re.k_2> $callback;
    /**
     * Passed only to UserProfileHandler. UserProfileErrorHandler receives the callback alone.
     */
    public final boolean $flag;

    public UserProfileResultHandler(boolean z, bf.p<? super UserProfile, ? super String, re.k_2> function2) {
        super(3);
        this.$flag = z;
        this.$callback = (bf.p<UserProfile, String, re.k_2>) function2;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        g3.b.k((c5.w_2) obj, "$noName_0");
        g3.b.k((c5.a0) obj2, "$noName_1");
        g3.b.k((j5.a) obj3, "result");
        u8.d.a0((j5.a) obj3, new UserProfileHandler(this.$flag, this.$callback));
        u8.d.I((j5.a) obj3, new UserProfileErrorHandler(this.$callback));
        return re.k_2.a;
    }
}
