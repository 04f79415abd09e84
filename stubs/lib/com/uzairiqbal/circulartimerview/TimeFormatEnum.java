// Stand-in for CircularTimerView (uzairiqbal, JitPack only), which the registries reachable here
// do not serve: the unit of a countdown's length.
package com.uzairiqbal.circulartimerview;

public enum TimeFormatEnum {
    MILLIS(1L),
    SECONDS(1000L),
    MINUTES(60_000L),
    HOUR(3_600_000L),
    DAY(86_400_000L);

    final long millis;

    TimeFormatEnum(long millis) {
        this.millis = millis;
    }
}
