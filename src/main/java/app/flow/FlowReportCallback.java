package app.flow;

/**
 * Receives the collected timings and statuses of one flow.
 */
public interface FlowReportCallback {

    /**
     * @param params 参数
     */
    void done(FlowReportParams params);
}
