package com.wellaria.zenverex.eclient.main.mvp.model.entity;

import java.io.Serializable;

/**
 * The home screen's popup ad: its image, the server's jump_url (parsed into type and web_url) and
 * the jump type, where 400 means a click is reported back with the ad's id.
 */
public class HomePopupModel implements Serializable {
    private long id;
    private String popup_image;
    private String jump_url;
    private int jumpType;
    private int type;
    private String web_url;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPopup_image() {
        return popup_image;
    }

    public void setPopup_image(String popup_image) {
        this.popup_image = popup_image;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
}
