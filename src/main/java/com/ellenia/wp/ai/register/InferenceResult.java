/*
 * Immutable, serializable value holding the outcome of one registration inference: a validity
 * flag, four quality flags for large box, small box, blur and specular glare, and the detected
 * region. RegisterAiInstance builds it from the native result by copying each flag unchanged, and
 * callers read it only through the getters because no setters exist.
 */
package com.ellenia.wp.ai.register;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;

/**
 * 推断结果参数
 */
public class InferenceResult implements Serializable {

    /**
     * 图片是否合规
     */
    private boolean isValid;

    /**
     * 图片是否大框
     */
    private boolean isBig;

    /**
     * 图片是否小框
     */
    private boolean isSmall;

    /**
     * 图片是否模糊
     */
    private boolean isBlur;

    /**
     * 图片是否特殊反光
     */
    private boolean isSpecular;

    /**
     * 图片有效区域位置
     */
    private RegisterRect registerRect;

    /**
     * Arguments are stored as given with no checks, so registerRect is whatever the caller passes,
     * including null.
     */
    public InferenceResult(
            boolean isValid,
            boolean isBig,
            boolean isSmall,
            boolean isBlur,
            boolean isSpecular,
            RegisterRect registerRect) {
        this.isValid = isValid;
        this.isBig = isBig;
        this.isSmall = isSmall;
        this.isBlur = isBlur;
        this.isSpecular = isSpecular;
        this.registerRect = registerRect;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(4835244);
        // registerRect is appended through its own toString, or as "null" when absent.
        String s = "InferenceResult{"
                + "isValid=" + isValid
                + ", isBig=" + isBig
                + ", isSmall=" + isSmall
                + ", isBlur=" + isBlur
                + ", isSpecular=" + isSpecular + ", registerRect=" + registerRect
                + '}';
        AppMethodBeat.o(4835244);
        return s;
    }

    public RegisterRect getRegisterRect() {
        return registerRect;
    }

    public boolean isBig() {
        return isBig;
    }

    public boolean isBlur() {
        return isBlur;
    }

    public boolean isSmall() {
        return isSmall;
    }

    public boolean isSpecular() {
        return isSpecular;
    }

    public boolean isValid() {
        return isValid;
    }
}
