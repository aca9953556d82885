/*
 * Carries one share request as plain fields with getters and setters and no logic of its own. It
 * holds the title and text, the link, the image as a URL or as bytes, the target apps' ids, the
 * mini program to open with its type, and the list of target type codes. Values are stored as
 * passed; the image byte array is kept by reference, so later changes to the caller's array show
 * through.
 */
package com.wellaria.zenverex.sharesdk;

import java.util.List;

/**
 * What to share: the text, link and image, the app ids of the share targets, the mini program to
 * open, and the target types to offer (type holds the codes ShareUtils.convertToShareChannel reads).
 */
public class Share {

    /** The targets a safe-tip decision is made for. */
    public enum ShareChannel {
        /**
         * The declared order fixes ordinal() and values(), so adding a constant in the middle
         * shifts both.
         */
        WECHAT, QQ, SMS, DD, QIYE_WECHAT, DEFAULT
    }

    /**
     * Integer codes, not ShareChannel values; this class never converts between them, and the list
     * is null until setType is called.
     */
    private List<Integer> type;
    /**
     * An int code with no checks, 0 until set.
     */
    private int shareContentType;
    private String title;
    private String text;
    private String link;
    private String imgUrl;
    private byte[] imageByteArray;
    private String wechatAppId;
    private String qqAppId;
    private String ddAppId;
    /**
     * The mini program fields and their accessors keep the underscore names, e.g.
     * getMiniprogram_id(), so callers must use these exact names.
     */
    private String miniprogram_id;
    private String miniprogram_path;
    private String miniprogram_webpage_url;
    /**
     * An int code, 0 until set; the class gives its values no meaning.
     */
    private int miniprogram_type;

    public List<Integer> getType() {
        return type;
    }

    public void setType(List<Integer> type) {
        this.type = type;
    }

    public int getShareContentType() {
        return shareContentType;
    }

    public void setShareContentType(int shareContentType) {
        this.shareContentType = shareContentType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public byte[] getImageByteArray() {
        return imageByteArray;
    }

    public void setImageByteArray(byte[] imageByteArray) {
        this.imageByteArray = imageByteArray;
    }

    public String getWechatAppId() {
        return wechatAppId;
    }

    public String getQqAppId() {
        return qqAppId;
    }

    public String getDdAppId() {
        return ddAppId;
    }

    public String getMiniprogram_id() {
        return miniprogram_id;
    }

    public void setMiniprogram_id(String miniprogram_id) {
        this.miniprogram_id = miniprogram_id;
    }

    public String getMiniprogram_path() {
        return miniprogram_path;
    }

    public void setMiniprogram_path(String miniprogram_path) {
        this.miniprogram_path = miniprogram_path;
    }

    public String getMiniprogram_webpage_url() {
        return miniprogram_webpage_url;
    }

    public void setMiniprogram_webpage_url(String miniprogram_webpage_url) {
        this.miniprogram_webpage_url = miniprogram_webpage_url;
    }

    public int getMiniprogram_type() {
        return miniprogram_type;
    }

    public void setMiniprogram_type(int miniprogram_type) {
        this.miniprogram_type = miniprogram_type;
    }
}
