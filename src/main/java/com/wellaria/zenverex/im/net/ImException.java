/*
 * Unchecked exception for IM requests that holds a string error code and an error model, which
 * defaults to tag when not given. Static factories build fresh instances with fixed or
 * caller-supplied codes. getNotConnectException and getNotInitImException each hand out one lazily
 * created instance. getIntErrorCode reads the string code back as a number.
 */
package com.wellaria.zenverex.im.net;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * im reuqest exception
 */
public class ImException extends RuntimeException {

    public static final String tag = "tx_im";
    private String errorCode;
    private String errorModel;
    /**
     * Cached instances: once one is created, every caller receives the same object, with the stack
     * trace recorded when it was first built.
     */
    private static ImException notInitImException;
    private static ImException notConnectException;
    public ImException(String msg, String code, String platform) {
        super(msg);
        this.errorCode = code;
        this.errorModel = platform;
    }

    private static ImException getImException(String msg, String code, String platform) {
        AppMethodBeat.i(242035395);
        ImException imException = new ImException(msg, code, platform);
        AppMethodBeat.o(242035395);
        return imException;
    }

    public static ImException getImIllegalException(String msg) {
        AppMethodBeat.i(4482128);
        // Uses the fixed code "-105" and the model tag, through the two-string factory.
        ImException imException = getImException(msg, "-105");
        AppMethodBeat.o(4482128);
        return imException;
    }

    public static ImException getImNPE(String msg) {
        AppMethodBeat.i(4481998);
        // Uses the fixed code "-104" and is otherwise built like getImIllegalException.
        ImException imException = getImException(msg, "-104");
        AppMethodBeat.o(4481998);
        return imException;
    }

    /**
     * get notconnect exp
     * @return
     */
    public static ImException getNotConnectException(){
        AppMethodBeat.i(4498845);
        // Created on the first call only. Later calls return the same object, with code "-5000"
        // and model tag.
        if(notConnectException==null){
            notConnectException = new ImException("请检查您的网络","-5000",tag);
        }
        ImException imException = notConnectException;
        AppMethodBeat.o(4498845);
        return imException;
    }

    /**
     * 初始化异常
     * @return
     */
    public static ImException getNotInitImException(){
        AppMethodBeat.i(1854517320);
        // Uses the same lazy caching as getNotConnectException, with code "-10000".
        if(notInitImException==null){
            notInitImException = new ImException("IM系统初始化失败，请关闭APP进程再重新打开","-10000",tag);
        }
        ImException imException = notInitImException;
        AppMethodBeat.o(1854517320);
        return imException;
    }

    public int getIntErrorCode() {
        AppMethodBeat.i(1529889);
        // Fallback returned when errorCode is null or not an integer, because Integer.parseInt
        // throws in both cases. For example, "12a" gives -100 and "-5000" gives -5000.
        int code = -100;
        try{
            code = Integer.parseInt(errorCode);
        }catch (Exception e){
            e.printStackTrace();
        }
        AppMethodBeat.o(1529889);
        return code;
    }

    /**
     * get exception
     * @param msg
     * @param code
     * @param model
     * @return
     */
    public static ImException getImException(String msg, int code,String model) {
        AppMethodBeat.i(4469078);
        // String.valueOf keeps the numeric code as text, so code 7 is stored as "7".
        ImException imException = new ImException(msg, String.valueOf(code),model);
        AppMethodBeat.o(4469078);
        return imException;
    }

    /**
     * get exception
     * @param msg
     * @param code
     * @return
     */
    public static ImException getImException(String msg, String code) {
        AppMethodBeat.i(4500128);
        ImException imException = getImException(msg, code,"tx_im");
        AppMethodBeat.o(4500128);
        return imException;
    }

    public ImException(String msg, String code){
        // Uses the same default model as tag, so two-argument constructors and factories agree.
        this(msg,code,"tx_im");
    }

    /**
     * get exception
     * @param msg
     * @param code
     * @return
     */
    public static ImException getImException(String msg, int code) {
        AppMethodBeat.i(4455846);
        ImException imException = getImException(msg, String.valueOf(code),"tx_im");
        AppMethodBeat.o(4455846);
        return imException;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorModel() {
        return errorModel;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorModel(String errorModel) {
        this.errorModel = errorModel;
    }
}
