/*
 * Integer codes for whether an outbound privacy-number call was answered.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.bean;

/**
 * 隐私号外呼状态
 */
public interface PrivacyNumberDialStatus {

    int DIAL_NOT_CONNECTED = 0; // 未接听

    int DIAL_CONNECTED = 1;     // 已接听

}
