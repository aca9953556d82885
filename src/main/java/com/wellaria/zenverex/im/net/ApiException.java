/*
 * Exception carrying a BaseResponse and a string error code. The code comes either from the
 * response's ret value or from the caller, and getErrorCode turns it into a numeric string when
 * asked.
 */
package com.wellaria.zenverex.im.net;

import com.wellaria.zenverex.im.bean.remotebean.BaseResponse;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ApiException extends Exception {

    private BaseResponse response;
    private String errorCode;

    /**
     * Falls back from the stored code to the response's ret, then to "-100". A code that
     * Integer.parseInt rejects becomes "-99", and the result is stored, so a ret of "abc" yields
     * "-99" on this and every later call.
     */
    public String getErrorCode() {
        AppMethodBeat.i(4492174);
        if (null == this.errorCode) {
            if (null != response)
                errorCode = response.getRet();
        }
        if(null == errorCode){
            errorCode="-100";
        }
        try{
            Integer.parseInt(errorCode);
        }catch (Exception e){
            e.printStackTrace();
            errorCode = "-99";
        }
        String str = this.errorCode;
        AppMethodBeat.o(4492174);
        return str;
    }

    public ApiException(String detailMessage, BaseResponse response) {
        super(detailMessage);
        AppMethodBeat.i(1321315274);
        this.response = response;
        errorCode = response.getRet();
        AppMethodBeat.o(1321315274);
    }

    public ApiException(String detailMessage, BaseResponse response, String errorCode) {
        super(detailMessage);
        this.response = response;
        this.errorCode = errorCode;
    }

    public BaseResponse getResponse() {
        return response;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
