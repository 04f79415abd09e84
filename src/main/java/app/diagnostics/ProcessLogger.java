/*
 * On class load, formats the process UID and PID into a bracketed string; the constructor only
 * reads the given context's package name and keeps no state.
 */
package app.diagnostics;

import android.content.Context;
import android.os.Process;

public final class ProcessLogger {
    static {
        // Builds a description of the current process; the result is not used.
        int uid = Process.myUid();
        int pid = Process.myPid();
        StringBuilder sb = new StringBuilder(39);
        sb.append("UID: [");
        sb.append(uid);
        sb.append("]  PID: [");
        sb.append(pid);
        sb.append("] ");
        String valueOf = String.valueOf(sb.toString());
        if ("SplitInstallInfoProvider".length() != 0) {
            valueOf.concat("SplitInstallInfoProvider");
        }
    }

    public ProcessLogger(Context context) {
        // A null context throws NullPointerException here.
        context.getPackageName();
    }
}
