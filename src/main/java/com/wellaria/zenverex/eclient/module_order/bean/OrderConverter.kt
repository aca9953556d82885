/*
 * Maps one order model of type T to an OrderListUiBean.
 */
package com.wellaria.zenverex.eclient.module_order.bean

interface OrderConverter<T> {
    fun convertToUiBean(origin: T): OrderListUiBean
}
