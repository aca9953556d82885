package com.wellaria.zenverex.mb.naviIssueReport;

/**
 * One kind of navigation issue that the report offers: its text and its icons for day and night.
 */
public class NaviIssueReportItemBean {

    private String content;
    private String iconUrl;
    private String nigIconUrl;

    public String getContent() {
        return content;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getNigIconUrl() {
        return nigIconUrl;
    }
}
