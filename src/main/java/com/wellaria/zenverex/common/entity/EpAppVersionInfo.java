/*
 * Describes the account's version status: current and selected mode values, display and clearing
 * flags, expiry values, and three lists of equities. Every EpEquity carries only an equityCode.
 * Everything is read-only through getters.
 */
package com.wellaria.zenverex.common.entity;

import java.io.Serializable;
import java.util.List;

/** Written for the build from its callers: the fields and accessors they use. */
public class EpAppVersionInfo implements Serializable {
    private String cardText;
    private int current_version;
    private int customer_type;
    /**
     * epEquityList, epEquityApplyList and epEquityApprovedList are independent lists of the same
     * type. Each may be null when absent.
     */
    private List<EpEquity> epEquityList;
    private int ep_version_is_display;
    /**
     * expire_time and expireText are separate strings. Nothing here derives one from the other.
     */
    private String expire_time;
    private int isClearRequire;
    /**
     * mode_type and selectModeType are separate ints. Each defaults to 0 when absent.
     */
    private int mode_type;
    private int openClearAccount;
    private int selectModeType;
    private List<EpEquity> epEquityApplyList;
    private List<EpEquity> epEquityApprovedList;
    private String expireText;

    public String getCardText() {
        return cardText;
    }

    public int getCurrent_version() {
        return current_version;
    }

    public int getCustomer_type() {
        return customer_type;
    }

    public List<EpEquity> getEpEquityList() {
        return epEquityList;
    }

    public int getEp_version_is_display() {
        return ep_version_is_display;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public int getIsClearRequire() {
        return isClearRequire;
    }

    public int getMode_type() {
        return mode_type;
    }

    public int getOpenClearAccount() {
        return openClearAccount;
    }

    public int getSelectModeType() {
        return selectModeType;
    }

    public List<EpEquity> getEpEquityApplyList() {
        return epEquityApplyList;
    }

    public List<EpEquity> getEpEquityApprovedList() {
        return epEquityApprovedList;
    }

    public String getExpireText() {
        return expireText;
    }

    /**
     * Holds only a code string. Callers tell equities apart by that code.
     */
    public static class EpEquity implements Serializable {
        private String equityCode;
    
        public String getEquityCode() {
            return equityCode;
        }
    }
}
