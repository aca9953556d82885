/*
 * Contract for a collection switch: a settable enabled flag plus a running query.
 */
package app.monitor.state;

/**
 *
 * description : 采集开关
 * </p>
 */
public interface TraceSwitch {

    boolean isEnabled();

    void setEnabled(boolean enabled);

    boolean isRunning();

}
