package com.wellaria.zenverex.eclient.main.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The recharge offer of the old home tab: its lines (page_content), shown one by one, and where a
 * tap on them goes (jump_url, read by the presenter into type and web_url).
 */
public class RechargeADModel implements Serializable {
    private int promote_id;
    private String[] page_content;
    private String jump_url;
    private String web_url;
    private int type;
    private ArrayList<String> content_list;

    public int getPromote_id() {
        return promote_id;
    }

    public String[] getPage_content() {
        return page_content;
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

    public ArrayList<String> getContent_list() {
        return content_list;
    }

    public void setContent_list(ArrayList<String> content_list) {
        this.content_list = content_list;
    }
}
