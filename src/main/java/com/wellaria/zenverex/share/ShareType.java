package com.wellaria.zenverex.share;

/**
 * Description : 分享类型
 */
public class ShareType {

    /**
     * 朋友圈
     */
    public static int SHARE_TYPE_WECHAT_MOMENTS = 1;
    /**
     * 微信好友
     */
    public static int SHARE_TYPE_WECHAT = 2;

    /**
     * QQ
     */
    public static int SHARE_TYPE_QQ = 3;

    /**
     * QQ空间
     */
    public static int SHARE_TYPE_QQZONE = 4;

    /**
     * 短信
     */
    public static int SHARE_TYPE_SMS = 5;
}
