/*
 * Plain holder for one wallet query result. ret is the code returned by the query call itself,
 * while the name, type, card count and error fields are filled from the query callback. Any field
 * a given path does not set keeps its Java default, 0 or null.
 */
package com.wellaria.zenverex.upppay;

public class PayInfo {
    public int ret;
    public String SEName;
    public String seType;
    public String errorCode;
    public String errorDesc;
    public int cardNumbers;

    public int getRet() {
        return ret;
    }

    public String getSEName() {
        return SEName;
    }

    public String getSeType() {
        return seType;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public int getCardNumbers() {
        return cardNumbers;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setSEName(String SEName) {
        this.SEName = SEName;
    }

    public void setSeType(String seType) {
        this.seType = seType;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public void setCardNumbers(int cardNumbers) {
        this.cardNumbers = cardNumbers;
    }
}
