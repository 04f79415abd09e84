package app.checkout3;

import app.json.JsonEncoder;
import bf.Function3;
import cf.Lambda;
import re.Unit;

public final class ContactFieldsValidator extends Lambda implements Function3 {
    public static final ContactFieldsValidator INSTANCE = new ContactFieldsValidator();

    public ContactFieldsValidator() {
        super(3);
    }

    /**
     * Has no effect besides passing its three arguments to JsonEncoder.checkNotNullParameters. It
     * returns Unit.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        JsonEncoder.checkNotNullParameters((c5.w_2) o, "$noName_0", (c5.a0) o1, "$noName_1", (j5.a) o2, "$noName_2");
        return Unit.INSTANCE;
    }
}
