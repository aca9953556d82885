/*
 * Carries one order attempt's tracking flags and comma-joined error codes, which
 * PerfectOrderHelper persists as JSON.
 */
package com.wellaria.zenverex.common.orderreport;

import androidx.annotation.Keep;

@Keep
public class PerfectOrderBean {
    public boolean isOrderProcessError = false;
    public boolean isSubmitOrderSuccess = false;
    public boolean isSubmitOrderError = false;
    public String errorCodeList = "";
}
