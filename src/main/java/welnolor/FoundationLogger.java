/*
 * Adapts ILogger to Foundation.getLog(), where the boolean overloads choose the online or offline
 * variant of each level. The overloads without the flag fix that choice: d and e log offline, and
 * i logs online.
 */
package welnolor;

import com.ellenia.wp.foundation.Foundation;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class FoundationLogger implements ILogger {
    @Override
    public void d(String tag, String msg) {
        AppMethodBeat.i(4342399);
        d(false, tag, msg);
        AppMethodBeat.o(4342399);
    }

    @Override
    public void e(String tag, String msg, Throwable throwable) {
        AppMethodBeat.i(4808477);
        e(false, tag, msg, throwable);
        AppMethodBeat.o(4808477);
    }

    @Override
    public void i(String tag, String msg) {
        AppMethodBeat.i(4470974);
        i(true, tag, msg);
        AppMethodBeat.o(4470974);
    }

    @Override
    public void d(boolean online, String tag, String msg) {
        AppMethodBeat.i(4476016);
        if (online) {
            Foundation.getLog().onlineD(tag, msg);
        } else {
            Foundation.getLog().offlineD(tag, msg);
        }
        AppMethodBeat.o(4476016);
    }

    /**
     * Foundation's stack-trace methods take the throwable before the message, so the argument
     * order is swapped here.
     */
    @Override
    public void e(boolean online, String tag, String msg, Throwable throwable) {
        AppMethodBeat.i(4793553);
        if (online) {
            Foundation.getLog().printOnlineErrStackTrace(tag, throwable, msg);
        } else {
            Foundation.getLog().printOfflineErrStackTrace(tag, throwable, msg);
        }
        AppMethodBeat.o(4793553);
    }

    @Override
    public void i(boolean online, String tag, String msg) {
        AppMethodBeat.i(1667659735);
        if (online) {
            Foundation.getLog().onlineI(tag, msg);
        } else {
            Foundation.getLog().offlineI(tag, msg);
        }
        AppMethodBeat.o(1667659735);
    }
}
