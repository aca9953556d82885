package com.wellaria.zenverex.common.mdap

/**
 * 自定义条件
 * 调用顺序 put[key,value] -> confirm()
 */
interface ISelfCondition {
    /**
     *确认自定义条件
     */
    fun confirm()

    /**
     * 未调用confirm不生效
     * 调用confirm生效，且只调用一次
     */
    fun put(key: String, value: String): ISelfCondition
}
