package com.wellaria.zenverex.im.bean

/**
 * One template entry whose click action is optional and may be null.
 */
class TemplateMsgItemUiBean {

    // 模板消息名称
    var title = ""
    // 是否推荐
    var isRecommend = false
    // 回调
    var onClickItem: (() -> Unit)? = null
}
