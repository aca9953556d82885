package com.wellaria.zenverex.im.bean;

/**
 * A phone call from a chat: the user's own number and the number to call, which is a privacy
 * (virtual) number unless the call way is 1, a direct call.
 */
public class SecurityPhoneWrap {
    public static final int CALL_PHONE_WAY_DIRECT = 1;

    private final String myPhone;
    private final String toCallPhone;
    private int callPhoneWay;

    public SecurityPhoneWrap(String myPhone, String toCallPhone) {
        this.myPhone = myPhone;
        this.toCallPhone = toCallPhone;
    }

    public String getMyPhone() {
        return myPhone;
    }

    public String getToCallPhone() {
        return toCallPhone;
    }

    public void setCallPhoneWay(int callPhoneWay) {
        this.callPhoneWay = callPhoneWay;
    }

    public boolean isCallDirect() {
        return callPhoneWay == CALL_PHONE_WAY_DIRECT;
    }
}
