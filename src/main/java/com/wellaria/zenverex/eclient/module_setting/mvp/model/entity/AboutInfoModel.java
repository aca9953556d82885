package com.wellaria.zenverex.eclient.module_setting.mvp.model.entity;

/**
 * The "about" page's data (?_m=about&_a=info): its text and the company's phone, e-mail and web
 * address.
 */
public class AboutInfoModel {
    private String text;
    private String tel;
    private String email;
    private String web_url;

    public String getText() {
        return text;
    }

    public String getTel() {
        return tel;
    }

    public String getEmail() {
        return email;
    }

    public String getWeb_url() {
        return web_url;
    }
}
