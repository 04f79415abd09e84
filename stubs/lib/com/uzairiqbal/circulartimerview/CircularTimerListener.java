// Stand-in for CircularTimerView (uzairiqbal, JitPack only), which the registries reachable here
// do not serve: the callbacks of a running countdown.
package com.uzairiqbal.circulartimerview;

public interface CircularTimerListener {
    /** Called on every tick; the returned text is shown in the circle. */
    String updateDataOnTick(long remainingTimeInMs);

    void onTimerFinished();
}
