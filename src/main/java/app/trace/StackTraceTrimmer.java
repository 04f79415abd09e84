/*
 * Contract for shortening an array of stack frames and returning the result.
 */
package app.trace;

public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stackTraceElements);
}
