package com.wellaria.zenverex.common.entity.orderdetail;

import java.io.Serializable;

/**
 * An order task's tip: its text, its award type and whether the task has ended (endFlag 0: still
 * running, so the tip shows).
 */
public class TaskTips implements Serializable {
    private int endFlag;
    private String awardType;
    private String tips;

    public int getEndFlag() {
        return endFlag;
    }

    public void setEndFlag(int endFlag) {
        this.endFlag = endFlag;
    }

    public String getAwardType() {
        return awardType;
    }

    public void setAwardType(String awardType) {
        this.awardType = awardType;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
