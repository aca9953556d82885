/*
 * Describes a finance application's state: status strings, the next time a new application is
 * allowed, a share-tip code, a step count and a repeat-apply flag. All values are read-only
 * through getters.
 */
package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class FinanceStatusModel implements Serializable {
    private String lendingStatus;
    private String nextEnableApplyTime;
    private String shareTipsCode;
    private String status;
    /**
     * This is an int that defaults to 0 when absent.
     */
    private int stepNumBeforeAuditing;
    /**
     * This defaults to false when absent.
     */
    private boolean enableRepeatApply;

    public String getLendingStatus() {
        return lendingStatus;
    }

    public String getNextEnableApplyTime() {
        return nextEnableApplyTime;
    }

    public String getShareTipsCode() {
        return shareTipsCode;
    }

    public String getStatus() {
        return status;
    }

    public int getStepNumBeforeAuditing() {
        return stepNumBeforeAuditing;
    }

    public boolean isEnableRepeatApply() {
        return enableRepeatApply;
    }
}
