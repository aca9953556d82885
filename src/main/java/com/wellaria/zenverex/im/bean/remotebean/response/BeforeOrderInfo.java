/*
 * Maps a pre-order quotation payload from JSON: a quotation type code, user and driver quotation
 * strings, an extension string, and two integer switches exposed as booleans. toString is meant
 * for logs and leaves out both switches.
 */
package com.wellaria.zenverex.im.bean.remotebean.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.wp.apm.evilMethod.core.AppMethodBeat;

@Keep
public class BeforeOrderInfo {

    /**
     * The JSON key is "quotation", not the field name, so the key must stay the same even if the
     * field is renamed.
     */
    @SerializedName("quotation")
    private int quotationType;
    @SerializedName("userQuotation")
    private String userQuotation;
    @SerializedName("driverQuotation")
    private String driverQuotation;
    @SerializedName("agreeWithSwitch")
    private int agreeWithSwitch;
    @SerializedName("counterOfferSwitch")
    private int counterOfferSwitch;
    @SerializedName("extParam")
    private String extParam;

    @Override
    public String toString() {
        AppMethodBeat.i(4500343);
        String str = "BeforeOrderInfo{" +
                "quotationType=" + quotationType +
                ", userQuotation='" + userQuotation + '\'' +
                ", driverQuotation='" + driverQuotation + '\'' +
                ", extParam='" + extParam + '\'' +
                '}';
        AppMethodBeat.o(4500343);
        return str;
    }

    /**
     * Only 1 counts as on. A 0, an absent key (field default 0) or any other number gives false.
     */
    public boolean getAgreeWithSwitch() {
        return agreeWithSwitch == 1;
    }

    /**
     * 是否支持还价
     */
    public boolean getCounterOfferSwitch() {
        // Same rule as getAgreeWithSwitch: the value must be exactly 1. Use
        // setCounterOfferSwitch(1) to make this true.
        return counterOfferSwitch == 1;
    }

    public String getDriverQuotation() {
        return driverQuotation;
    }

    public String getExtParam() {
        return extParam;
    }

    public int getQuotationType() {
        return quotationType;
    }

    public String getUserQuotation() {
        return userQuotation;
    }

    public void setAgreeWithSwitch(int agreeWithSwitch) {
        this.agreeWithSwitch = agreeWithSwitch;
    }

    public void setCounterOfferSwitch(int counterOfferSwitch) {
        this.counterOfferSwitch = counterOfferSwitch;
    }

    public void setDriverQuotation(String driverQuotation) {
        this.driverQuotation = driverQuotation;
    }

    public void setExtParam(String extParam) {
        this.extParam = extParam;
    }

    public void setQuotationType(int quotationType) {
        this.quotationType = quotationType;
    }

    public void setUserQuotation(String userQuotation) {
        this.userQuotation = userQuotation;
    }
}
