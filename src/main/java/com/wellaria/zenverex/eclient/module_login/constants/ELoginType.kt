package com.wellaria.zenverex.eclient.module_login.constants

/**
 * The ways to sign in that the login screens offer; value is what the bottom bar hands to
 * onLoginTypeSelected and what the result handlers report as their login type.
 */
enum class ELoginType(val value: Int) {
    ONEKEY(0),
    SMS(1),
    PASSWORD(2),
    WEIXIN(3)
}
