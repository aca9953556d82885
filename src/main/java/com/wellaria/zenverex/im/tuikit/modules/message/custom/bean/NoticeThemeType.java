/*
 * Integer codes for a custom message's theme: system notice, system tip or chat text.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.bean;

/**
 * 自定义消息 主题
 */
public interface NoticeThemeType {

    int SYSTEM_NOTICE = 0;

    int SYSTEM_TIP = 1;

    int CHAT_TEXT = 2;
}
