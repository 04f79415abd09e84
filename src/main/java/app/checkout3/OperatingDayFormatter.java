/*
 * Formats one OperatingDay as HTML: its bold display name, a blank line, then each operating time
 * rendered by OperatingTimeFormatter.
 */
package app.checkout3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.OperatingDay;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class OperatingDayFormatter extends Lambda implements Function1 {
    public final DismissibleDialog this$0;

    public OperatingDayFormatter(DismissibleDialog dismissibleDialog) {
        super(1);
        this.this$0 = dismissibleDialog;
    }

    @Override
    public final Object invoke(Object o) {
        OperatingDay it = (OperatingDay) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // A limit of -1 means no truncation, so every time is listed, one per line. The "..."
        // marker is never used.
        String times = CollectionsKt.joinToString(it.getOperatingTimes(), "<br>", "", "", -1, "...", OperatingTimeFormatter.INSTANCE);
        // Result shape: "<b>NAME</b><br><br>TIME1<br>TIME2", where NAME comes from the bold string
        // resource.
        return new StringBuilder("<b>").append(this.this$0.context.getString(caltanor.fgl.com.douglas.R.string.bold, it.getDisplayName())).append("</b><br><br>").append(times).toString();
    }
}
