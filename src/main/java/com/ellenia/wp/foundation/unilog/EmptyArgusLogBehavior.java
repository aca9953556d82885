/*
 * A fallback IArgusLogBehavior2 that reports nothing. Each of its four methods only writes an info
 * line, naming the method that ran, to Foundation.getLog().offlineI under the UniLog tag.
 * WPFUniLog returns a new instance whenever no delegate is set.
 */
package com.ellenia.wp.foundation.unilog;

import com.ellenia.wp.foundation.Foundation;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class EmptyArgusLogBehavior implements IArgusLogBehavior2 {
    static final String TAG = "UniLog";

    @Override
    public void offline() {
        AppMethodBeat.i(4628895);
        Foundation.getLog().offlineI(TAG, "EmptyArgusLogBehavior.offline() executed");
        AppMethodBeat.o(4628895);
    }

    @Override
    public void online() {
        AppMethodBeat.i(4502884);
        Foundation.getLog().offlineI(TAG, "EmptyArgusLogBehavior.online() executed");
        AppMethodBeat.o(4502884);
    }

    @Override
    public void offline(String flag, String message, UniLogLevel level) {
        AppMethodBeat.i(4778432);
        Foundation.getLog().offlineI(TAG, "EmptyArgusLogBehavior.offline(3) executed,logTag=" + flag + ",logMessage=" + message);
        AppMethodBeat.o(4778432);
    }

    @Override
    public void online(String flag, String message, UniLogLevel level) {
        AppMethodBeat.i(1031032720);
        Foundation.getLog().offlineI(TAG, "EmptyArgusLogBehavior.online(3) executed,logTag=" + flag + ",logMessage=" + message);
        AppMethodBeat.o(1031032720);

    }
}
