/*
 * Holds one notice text string, which is null until setNoticeText is called.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.model.bean;

public class ArrivalPayTextBean {
    private String noticeText;

    public String getNoticeText() {
        return noticeText;
    }

    public void setNoticeText(String noticeText) {
        this.noticeText = noticeText;
    }
}
