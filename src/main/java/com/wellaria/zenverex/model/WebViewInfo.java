package com.wellaria.zenverex.model;

/**
 * The page that the old web screen opens: its title and address, handed on as JSON in the intent's
 * "webInfo" extra.
 */
public class WebViewInfo {

    private String title;
    private String link_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }
}
