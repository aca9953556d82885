/*
 * Holds a wallet summary: available balance and credit, paid and unpaid amounts, status values,
 * date and description texts, and two bill lists that each give only a total. All values have
 * getters only, so they can only come from reflective filling such as deserialization. Amounts are
 * long and named in fen. Dates stay as strings and are not parsed here.
 */
package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class WalletDetailNewModel implements Serializable {
    private long avlBalanceFen;
    private long avlCreditFen;
    private long balanceWarnFen;
    private String checkDate;
    private int isOpenNewCredit;
    private int isSetQuota;
    private String optionDesc;
    private int ownPeriodStatus;
    private long paidFen;
    private String repaymentDate;
    private int sharePeriodStatus;
    private int status;
    private int statusNew;
    private String subTitle;
    private int time_status;
    private long unpaidFen;
    /**
     * Either bill list is null when absent, so reading a total needs a null check on the list
     * first; a present list with no total reads 0.
     */
    private BillList waitConfirmBillList;
    private BillList waitPayBillList;

    public long getAvlBalanceFen() {
        return avlBalanceFen;
    }

    public long getAvlCreditFen() {
        return avlCreditFen;
    }

    public long getBalanceWarnFen() {
        return balanceWarnFen;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public int getIsOpenNewCredit() {
        return isOpenNewCredit;
    }

    public int getIsSetQuota() {
        return isSetQuota;
    }

    public String getOptionDesc() {
        return optionDesc;
    }

    public int getOwnPeriodStatus() {
        return ownPeriodStatus;
    }

    public long getPaidFen() {
        return paidFen;
    }

    public String getRepaymentDate() {
        return repaymentDate;
    }

    public int getSharePeriodStatus() {
        return sharePeriodStatus;
    }

    public int getStatus() {
        return status;
    }

    public int getStatusNew() {
        return statusNew;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getTime_status() {
        return time_status;
    }

    public long getUnpaidFen() {
        return unpaidFen;
    }

    public BillList getWaitConfirmBillList() {
        return waitConfirmBillList;
    }

    public BillList getWaitPayBillList() {
        return waitPayBillList;
    }

    /**
     * Carries only a count, not the bills themselves.
     */
    public static class BillList implements Serializable {
        private int total;
    
        public int getTotal() {
            return total;
        }
    }
}
