/*
 * Bind status values that PhoneBindActivity.bindStatusResult branches on.
 */
package com.wellaria.zenverex.eclient.module_login.constants

object WxBindStatus{
    const val STATUS_UNBIND = 0
    const val STATUS_BIND = 1
}
