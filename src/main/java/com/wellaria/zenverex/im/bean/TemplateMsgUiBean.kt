package com.wellaria.zenverex.im.bean

/**
 * Groups templates by category under one entry title; empty until assigned.
 */
class TemplateMsgUiBean {

    // 入口标题
    var title = ""
    // 模板列表
    var templateMsgUiList: Map<TemplateMsgCategoryUiBean, List<TemplateMsgItemUiBean>> = emptyMap()
}
