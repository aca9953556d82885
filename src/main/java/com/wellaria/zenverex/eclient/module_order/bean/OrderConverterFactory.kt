/*
 * Returns the registered converter for an order model class; a class with no entry looks up null,
 * and casting that to the non-null return type throws.
 */
package com.wellaria.zenverex.eclient.module_order.bean

import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderListModel

object OrderConverterFactory {
    fun <T> getConverter(clazz: Class<T>): OrderConverter<T> {
        @Suppress("UNCHECKED_CAST")
        return converters[clazz] as OrderConverter<T>
    }

    /**
     * One converter instance per model class, shared by every caller; keys match exact classes
     * only, so subclasses find nothing.
     */
    private val converters: Map<Class<*>, OrderConverter<*>> = mapOf(
        OrderListModel.Order::class.java to OrderTypeCommonConverter(),
        OrderListModel.SameCityOrder::class.java to OrderTypeSameCityConverter(),
        OrderListModel.CustomizedOrder::class.java to OrderTypeCustomizedConverter(),
        OrderListModel.MatureOrder::class.java to OrderTypeEpTransportConverter(),
        OrderListModel.AviationOrder::class.java to OrderTypeAviationConverter()
    )
}
