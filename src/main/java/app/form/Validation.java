package app.form;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** Helpers for error handlers. */
public final class Validation {
    private Validation() {
    }

    /** True when {@code errors} is empty; both arguments must be non-null (their names are for the message). */
    public static boolean isValid(Object view, String viewName, List<?> errors, String errorsName) {
        Intrinsics.checkNotNullParameter(view, viewName);
        Intrinsics.checkNotNullParameter(errors, errorsName);
        return errors.isEmpty();
    }
}
