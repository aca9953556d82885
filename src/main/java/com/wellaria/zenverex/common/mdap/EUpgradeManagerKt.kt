/*
 * Kotlin extensions for the upgrade types: one turns a size text into a number, and one copies a
 * map of conditions into an upgrade request.
 */
@file:JvmName("EUpgradeManagerKt")

package com.wellaria.zenverex.common.mdap

import cn.zenverex.wp.upgrademanager.AppVersionInfo
import cn.zenverex.wp.upgrademanager.UpgradeRequest

// 匹配数字的正则表达式
private val priceRegex by lazy { """(\d+)\.(\d+)|(\d+)""".toRegex() }

fun AppVersionInfo.getSizeInDouble(): Double {
    return if (size.isNullOrBlank()) {
        0.0
    } else {
        // The first match is taken, with the decimal form tried before the whole-number form;
        // "12.5MB" gives 12.5, "3MB" gives 3.0, and text with no digits gives 0.0.
        priceRegex.find(size!!)?.let { matchResult ->
            val value = matchResult.groupValues.first()
            value.toDouble()
        } ?: 0.0
    }
}

/**
 * A null map adds nothing, and each entry becomes one condition. The same builder is returned so
 * the call chain in requestUpgrade can go on.
 */
fun UpgradeRequest.Builder.wrapUpConditionOptionParams(conditionParams: MutableMap<String, String>?): UpgradeRequest.Builder {
    conditionParams?.apply {
        for (element in this) {
            addCondition(
                element.key,
                element.value
            )
        }
    }
    return this
}
