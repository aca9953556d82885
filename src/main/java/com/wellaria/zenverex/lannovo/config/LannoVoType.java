package com.wellaria.zenverex.lannovo.config;

/**
 * The kinds of verification the kit runs, one per component name that LannoVoKitStatus registers
 * (captcha, sms_up, face, quick_face, st_face) and the byte face check.
 */
public enum LannoVoType {
    HLLLannoVoTypeCaptcha,
    HLLLannoVoTypeSMS,
    HLLLannoVoTypeFace,
    HLLLannoVoTypeQuickFace,
    HLLLannoVoTypeSenseTime,
    HLLLannoVoTypeByteFace,
    /** The type of LannoVoNonePresenter: no verification runs. */
    HLLLannoVoTypeNone
}
