package com.wellaria.zenverex.eclient.main.mvp.model.entity;

import java.io.Serializable;

/**
 * One start job's record in AlphaStarter: its name, whether it ran on the UI thread, and when it
 * started and how long its init took, in ms.
 */
public class HllAlphaStartTaskInfo implements Serializable {
    private String taskName;
    private boolean isUIThread;
    private long taskStartMs;
    private long taskCostMs;

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setUIThread(boolean UIThread) {
        isUIThread = UIThread;
    }

    public void setTaskStartMs(long taskStartMs) {
        this.taskStartMs = taskStartMs;
    }

    public long getTaskCostMs() {
        return taskCostMs;
    }

    public void setTaskCostMs(long taskCostMs) {
        this.taskCostMs = taskCostMs;
    }
}
