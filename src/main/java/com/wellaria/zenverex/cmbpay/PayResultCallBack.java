package com.wellaria.zenverex.cmbpay;

/**
 * The event HllCmbActivity posts on EventBus when a CMB payment answers: respCode and respMsg.
 */
public class PayResultCallBack {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
