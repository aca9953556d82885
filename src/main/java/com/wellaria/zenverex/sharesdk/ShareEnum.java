package com.wellaria.zenverex.sharesdk;

/**
 * The share targets and forms a user can pick.
 */
public enum ShareEnum {
    WECHAT, WECHAT_IMAGE, WECHATMONENT, WECHATMONENT_IMAGE, MINIPROGRAM,
    QQ, QQ_IMAGE, QZONE, QQZONE, QQZONE_IMAGE,
    SMS,
    DINGDING, DINGDING_IMAGE,
    QIYE_WECHAT, QIYE_WECHAT_IMAGE, QIYE_WECHAT_LINK, QIYE_WECHAT_MINIPROGRAM
}
