/*
 * Serializable wrapper around a nullable list of binding items.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.model.entity

import java.io.Serializable

data class AccountBindList(
    val list: List<AccountBindItem>?
) : Serializable
