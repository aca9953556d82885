/*
 * Collects self-defined conditions for MarsConfig: the factory returns an ISelfCondition already
 * holding the first key/value pair, callers may chain more put calls, and confirm hands the
 * gathered map to MarsConfig in one call.
 */
package com.wellaria.zenverex.common.mdap

import cn.zenverex.wp.config.MarsConfig
import com.wellaria.zenverex.common.log.HllLog

class EMarsConfigManager {

    companion object {
        const val TAG = "MarsConfigManager"

        /**
         * 设置自定义的条件
         * @param handleValue 对 value 的处理，为空时使用原值
         */
        @JvmStatic
        @JvmOverloads
        fun addSelfDefinedCondition(
            key: String,
            value: String,
            handleValue: ((String) -> String)? = null,
        ): ISelfCondition {
            return object : ISelfCondition {
                private val map = HashMap<String, String>()
                /**
                 * Nothing is submitted before confirm; an empty map only logs false.
                 */
                override fun confirm() {
                    if (map.isNotEmpty()) {
                        MarsConfig.addSelfDefinedCondition(map)
                        HllLog.iOnline(TAG, "selfConditions append result true")
                    } else {
                        HllLog.iOnline(TAG, "selfConditions append result false")
                    }
                }

                override fun put(key: String, value: String): ISelfCondition {
                    // Without a transform the raw value is stored; with one, such as trim, " a "
                    // becomes "a".
                    val handledValue = handleValue?.invoke(value) ?: value
                    HllLog.iOnline(
                        TAG,
                        "selfConditions append :$key:$value, handledValue:${handledValue}"
                    )

                    // A repeated key replaces its earlier value.
                    map[key] = handledValue
                    return this
                }
            }.put(key, value)
        }
    }
}
