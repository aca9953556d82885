package com.wellaria.zenverex.im.bean.remotebean;

import androidx.annotation.Keep;

import com.wellaria.zenverex.im.net.ApiException;

/**
 * Envelope of every chat API answer: ret "0" is success, otherwise msg tells why.
 */
@Keep
public class BaseResponse {

    public static final String SUCCESS = "0";

    protected String ret;
    protected String msg;

    public String getRet() {
        return ret;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return SUCCESS.equals(ret);
    }

    public void check(BaseResponse baseResponse) throws Exception {
        check(baseResponse, false);
    }

    /**
     * Throws an ApiException with the answer's ret and msg unless it is a success.
     */
    public void check(BaseResponse baseResponse, boolean isCheckData) throws Exception {
        if (!isSuccess()) {
            throw new ApiException(msg, baseResponse);
        }
    }
}
