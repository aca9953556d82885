/*
 * FlowReportCallback that writes the finished FlowReportParams, through its toString, to the
 * offline debug log, tagged with the runtime simple class name.
 */
package app.flow;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.valrotix.OfflineLog;

public class FlowReportLogger implements FlowReportCallback {
    @Override
    public void done(FlowReportParams params) {
        AppMethodBeat.i(2140107700);
        OfflineLog.logDebug(getClass().getSimpleName(), "FlowReportParams  --> " + params);
        AppMethodBeat.o(2140107700);
    }
}
