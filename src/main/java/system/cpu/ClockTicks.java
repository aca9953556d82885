/*
 * Returns the kernel clock-tick rate from sysconf(_SC_CLK_TCK), and returns 100 instead when
 * sysconf reports a non-positive value.
 */
package system.cpu;

import android.system.Os;
import android.system.OsConstants;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ClockTicks {
    public static long getClockTicks() {
        AppMethodBeat.i(4772465);
        long ticks = Os.sysconf(OsConstants._SC_CLK_TCK);
        if (ticks <= 0L) {
            ticks = 100L;
        }
        AppMethodBeat.o(4772465);
        return ticks;
    }
}
