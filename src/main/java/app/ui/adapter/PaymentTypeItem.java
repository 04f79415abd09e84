/*
 * Pairs a PaymentType with a display title as a value object. equals, hashCode and toString all
 * derive from these two fields, so items with equal fields count as the same entry in sets and
 * maps.
 */
package app.ui.adapter;

import com.caltanor.core.model.PaymentType;

public final class PaymentTypeItem {
    public final PaymentType paymentType;
    public final String title;

    @Override
    public final String toString() {
        StringBuilder builder = text.TextBuilder.start("PaymentTypeItem(paymentType=");
        builder.append(this.paymentType);
        builder.append(", title=");
        builder.append((Object) this.title);
        builder.append(')');
        return builder.toString();
    }

    public PaymentTypeItem(PaymentType paymentType, String title) {
        this.paymentType = paymentType;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentTypeItem)) {
            return false;
        }
        PaymentTypeItem paymentTypeItem = (PaymentTypeItem) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.paymentType, paymentTypeItem.paymentType) && kotlin.jvm.internal.Intrinsics.areEqual(this.title, paymentTypeItem.title);
    }

    @Override
    public final int hashCode() {
        PaymentType paymentType = this.paymentType;
        // Null fields hash to 0. A null payment type with a title hashing to h gives 0 * 31 + h =
        // h.
        int hashCode = (paymentType == null ? 0 : paymentType.hashCode()) * 31;
        String title = this.title;
        return hashCode + (title == null ? 0 : title.hashCode());
    }
}
