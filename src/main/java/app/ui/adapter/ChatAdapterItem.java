/*
 * Value pairing an optional date string with an optional ChatMessage in final fields, with
 * field-based equals, hashCode and toString, plus a display label that swaps today's date for a
 * fixed word.
 */
package app.ui.adapter;

import com.caltanor.core.chat.model.ChatMessage;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import app.helpers.ApiHelpers;

public final class ChatAdapterItem {

    public ChatAdapterItem() {
        // Mask 3 sets both bits, so this item has a null date and a null message.
        this(null, null, 3);
    }

    public final String date;
    public final ChatMessage message;

    // Bit 1 of defaultsMask replaces date with null, bit 2 replaces message with null
    public ChatAdapterItem(String date, ChatMessage message, int defaultsMask) {
        String dateValue = (defaultsMask & 1) != 0 ? null : date;
        ChatMessage messageValue = (defaultsMask & 2) != 0 ? null : message;
        this.date = dateValue;
        this.message = messageValue;
    }

    @Override
    public String toString() {
        return new StringBuilder("ChatAdapterItem(date=").append(date).append(", message=").append(message).append(')')
                .toString();
    }

    public String getDateLabel() {
        // Today's date goes through the same ApiHelpers.formatDate, so the fixed word is returned
        // only when date was stored in that format; a null date returns null.
        Date todaysDate = new Date();
        String strDate = ApiHelpers.formatDate(todaysDate);
        if (this.date != null && Intrinsics.areEqual(strDate, this.date)) {
            return "Hoje";
        }
        return this.date;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatAdapterItem)) {
            return false;
        }
        ChatAdapterItem other = (ChatAdapterItem) o;
        if (!Intrinsics.areEqual(date, other.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed as 31 times the date hash plus the message hash, with a null field counting as
        // 0.
        int result = (date == null ? 0 : date.hashCode()) * 31;
        return result + (message != null ? message.hashCode() : 0);
    }
}
