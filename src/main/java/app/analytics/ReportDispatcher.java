/*
 * Hands analytics events to one process-wide ReportListener. setSink installs it and dispatch
 * forwards each flow id and parameter map to it; events sent while no sink is set are silently
 * dropped.
 */
package app.analytics;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;

/**
 * 统计上报分发者
 */
public class ReportDispatcher {

    public static ReportListener sink;

    /**
     * @param judgeId 流程标记
     * @param params  参数
     */
    public static void dispatch(String judgeId, HashMap<String, Object> params) {
        AppMethodBeat.i(4864092);
        // Reading the static field once into a local means the null check and the report call use
        // the same reference, even if setSink changes it in between.
        ReportListener listener = sink;
        if (listener == null) {
            AppMethodBeat.o(4864092);
            return;
        }
        listener.report(judgeId, params);
        AppMethodBeat.o(4864092);
    }

    public static void setSink(ReportListener sink) {
        ReportDispatcher.sink = sink;
    }
}
