package com.wellaria.zenverex.lannovo.config;

/**
 * Why a verification ended without a result; the code goes to the caller as "error_code".
 */
public enum LannoVoErrorCode {
    HLLLannoVoFailed(-1),
    HLLLannoVoCancel(-2),
    HLLLannoVoParamsError(-3),
    HLLLannoVoUnAvailable(-4),
    HLLLannoVoRunning(-5),
    HLLLannoVoCameraDenied(-6);

    private final int errorCode;

    LannoVoErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
