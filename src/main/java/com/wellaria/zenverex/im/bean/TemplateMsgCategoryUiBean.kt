package com.wellaria.zenverex.im.bean

/**
 * Label text and icon string for one template-message category.
 */
class TemplateMsgCategoryUiBean {

    var text = ""
    var icon = ""
}
