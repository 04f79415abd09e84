/*
 * Shortens stack traces longer than 1024 frames. It tries each supplied trimmer in turn until one
 * yields 1024 or fewer, and falls back to FallbackStackTrimmer when none does.
 */
package app.trace;

import util.FallbackStackTrimmer;

public final class ChainedStackTraceTrimmer implements StackTraceTrimmer {

    public final StackTraceTrimmer[] trimmers;
    public final FallbackStackTrimmer fallbackTrimmer;

    public ChainedStackTraceTrimmer(StackTraceTrimmer... trimmers) {
        this.trimmers = trimmers;
        this.fallbackTrimmer = new FallbackStackTrimmer();
    }

    // Traces of up to 1024 frames are left untouched; each trimmer works on the original trace.
    @Override
    public final StackTraceElement[] trim(StackTraceElement[] stackTraceElements) {
        if (stackTraceElements.length <= 1024) {
            return stackTraceElements;
        }

        StackTraceElement[] result = stackTraceElements;
        for (StackTraceTrimmer trimmer : trimmers) {
            // Stops at the first trimmer whose result fits. Example: for 3000 frames, if the first
            // gives 1500 and the second 800, the third never runs.
            if (result.length <= 1024) {
                break;
            }

            result = trimmer.trim(stackTraceElements);
        }

        if (result.length > 1024) {
            // The fallback works on the last trimmer's output, or on the untouched trace when no
            // trimmers were given.
            result = fallbackTrimmer.trim(result);
        }

        return result;
    }
}
