/*
 * Carries one registration check result: isValid, isBig, isSmall, isBlur and isSpecular flags plus
 * the matching box as an AiRect. Unlike CarResult, every field has a setter, so whoever builds the
 * result fills it field by field.
 */
package com.ellenia.wp.ai.core.model;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * detection results
 */
public class RegisterResult {
    private boolean isValid;
    private boolean isBig;
    private boolean isSmall;
    private boolean isBlur;
    private boolean isSpecular;
    private AiRect registerRect;

    /**
     * registerRect starts as an empty AiRect, so the getter returns non-null until setRegisterRect
     * replaces it. That setter stores any reference it is given, including null.
     */
    public RegisterResult() {
        AppMethodBeat.i(1675104);
        registerRect=new AiRect();
        AppMethodBeat.o(1675104);
    }

    @Override
    public String toString() {
        AppMethodBeat.i(1463529045);
        String string = "RegisterResult{" + "isValid=" + isValid + ", isBig=" + isBig + ", isSmall=" + isSmall + ", isBlur=" + isBlur + ", isSpecular=" + isSpecular + ", registerRect=" + registerRect + '}';
        AppMethodBeat.o(1463529045);
        return string;
    }

    public AiRect getRegisterRect() {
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

    public void setBig(boolean big) {
        isBig = big;
    }

    public void setBlur(boolean blur) {
        isBlur = blur;
    }

    public void setRegisterRect(AiRect registerRect) {
        this.registerRect = registerRect;
    }

    public void setSmall(boolean small) {
        isSmall = small;
    }

    public void setSpecular(boolean specular) {
        isSpecular = specular;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }
}
