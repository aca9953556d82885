/*
 * Mutable record of one named flow, holding three independent timers A, B and C plus an extra
 * value and an overall success flag. Each timer's begin call stores the start time, and its finish
 * call subtracts that start from the current time. A and B also record a status code there: 0 for
 * success, -1 for failure, and 1 until finished. C takes its status and message separately through
 * setResultC. Nothing enforces call order or thread confinement, so callers must begin a timer
 * before finishing it.
 */
package app.flow;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class FlowReportParams {

    public long extraValue;
    /**
     * 耗时统计A
     * 0 成功 -1 失败 1 初始值
     */
    public int statusA = 1;
    public String messageA;
    public long startA;
    public long durationA;
    public String flowName;
    /**
     * 耗时统计B
     */
    public String stageName;
    public int statusB = 1;
    public long startB;
    public long durationB;
    /**
     * 耗时统计C
     */
    public int statusC;
    public String messageC;
    public long startC;
    public long durationC;
    public boolean success;

    public FlowReportParams(String flowName) {
        this.flowName = flowName;
    }

    public void finishA(boolean ss, String msg) {
        AppMethodBeat.i(4831137);
        // Example: beginA at 1000 ms and finishA(true, msg) at 1250 ms give durationA 250 and
        // statusA 0. Finishing without beginA measures from a start of 0, so durationA equals the
        // current epoch milliseconds.
        this.durationA = System.currentTimeMillis() - startA;
        this.statusA = ss ? 0 : -1;
        this.messageA = msg;
        AppMethodBeat.o(4831137);
    }

    public void beginA() {
        AppMethodBeat.i(2022345030);
        this.startA = System.currentTimeMillis();
        AppMethodBeat.o(2022345030);
    }

    /**
     * The stage name is only recorded at finish, so a stage that is never finished leaves
     * stageName null.
     */
    public void finishB(boolean ss, String stageName) {
        AppMethodBeat.i(4481174);
        this.durationB = System.currentTimeMillis() - startB;
        this.statusB = ss ? 0 : -1;
        this.stageName = stageName;
        AppMethodBeat.o(4481174);
    }

    public void beginB() {
        AppMethodBeat.i(4500641);
        this.startB = System.currentTimeMillis();
        AppMethodBeat.o(4500641);
    }

    /**
     * Sets the outcome without touching timing. statusC has no 1 initial value like A and B, so it
     * reads 0 until this is called.
     */
    public void setResultC(boolean ss, String msg) {
        this.statusC = ss ? 0 : -1;
        this.messageC = msg;
    }

    /**
     * Records only the elapsed time. Status and message must come from setResultC, in any order
     * relative to this.
     */
    public void finishC() {
        AppMethodBeat.i(480978285);
        this.durationC = System.currentTimeMillis() - startC;
        AppMethodBeat.o(480978285);
    }

    public void beginC() {
        AppMethodBeat.i(50597556);
        this.startC = System.currentTimeMillis();
        AppMethodBeat.o(50597556);
    }

    public void setExtraValue(long value) {
        this.extraValue = value;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /// getter

    public long getDurationC() {
        return durationC;
    }

    public String getMessageC() {
        return messageC;
    }

    public int getStatusC() {
        return statusC;
    }

    public String getFlowName() {
        return flowName;
    }

    public long getDurationB() {
        return durationB;
    }

    public String getStageName() {
        return stageName;
    }

    public int getStatusB() {
        return statusB;
    }

    public long getDurationA() {
        return durationA;
    }

    public String getMessageA() {
        return messageA;
    }

    public int getStatusA() {
        return statusA;
    }

    public boolean isSuccess() {
        return success;
    }

    public long getExtraValue() {
        return extraValue;
    }
}
