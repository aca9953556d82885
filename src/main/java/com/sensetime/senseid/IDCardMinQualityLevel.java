package com.sensetime.senseid;

import androidx.annotation.Keep;

/**
 * 证件最低质量图像接收等级
 */
@Keep
public @interface IDCardMinQualityLevel {
    /**
     * 高
     */
    String IDCARD_HIGH = "HIGH";

    /**
     * 普通
     */
    String IDCARD_NORMAL = "NORMAL";

    /**
     * 低
     */
    String IDCARD_LOW = "LOW";

    /**
     * 极低
     */
    String IDCARD_EXTREMELY_LOW = "EXTREMELY_LOW";

}
