package com.wellaria.zenverex.eclient.main.mvp.model.entity;

import java.io.Serializable;

/**
 * A credit-limit change notice: its id (above 0 when there is a notice to show) and the limits
 * before and after, in fen.
 */
public class AmountChangeNoticeModel implements Serializable {
    private long noticeId;
    private long loanAmountBefore;
    private long loanAmountAfter;

    public long getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(long noticeId) {
        this.noticeId = noticeId;
    }

    public long getLoanAmountBefore() {
        return loanAmountBefore;
    }

    public void setLoanAmountBefore(long loanAmountBefore) {
        this.loanAmountBefore = loanAmountBefore;
    }

    public long getLoanAmountAfter() {
        return loanAmountAfter;
    }

    public void setLoanAmountAfter(long loanAmountAfter) {
        this.loanAmountAfter = loanAmountAfter;
    }
}
