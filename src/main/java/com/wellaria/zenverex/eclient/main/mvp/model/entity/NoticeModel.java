package com.wellaria.zenverex.eclient.main.mvp.model.entity;

import java.io.Serializable;

/**
 * One notice of the old home tab's notice carousel. The presenter reads the jump type and the web
 * page's address out of jump_url into type and web_url.
 */
public class NoticeModel implements Serializable {
    private int ad_id;
    private String ad_name;
    private String banner_url;
    private String jump_url;
    private String web_url;
    private int type;

    public int getAd_id() {
        return ad_id;
    }

    public String getAd_name() {
        return ad_name;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
