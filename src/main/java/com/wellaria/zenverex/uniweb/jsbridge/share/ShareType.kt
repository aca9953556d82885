package com.wellaria.zenverex.uniweb.jsbridge.share

/**
 * 分享渠道类型
 */
object ShareType {
    /**
     * 微信朋友圈
     */
     const val SHARE_TYPE_WECHAT_MOMENTS = 1
    /**
     * 微信好友
     */
     const val SHARE_TYPE_WECHAT = 2
    /**
     * QQ分享
     */
     const val SHARE_TYPE_QQ = 3
    /**
     * QQ空间分享
     */
     const val SHARE_TYPE_QQZONE = 4
    /**
     * 短信分享
     */
     const val SHARE_TYPE_SMS = 5
 }
