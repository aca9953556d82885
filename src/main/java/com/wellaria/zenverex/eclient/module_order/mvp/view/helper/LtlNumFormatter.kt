/*
 * Turns a nullable amount into text, blank unless above zero.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.helper

internal object LtlNumFormatter : Function1<Double?, String> {
    override fun invoke(value: Double?): String {
        return value?.takeIf { it > 0 }?.toString().orEmpty()
    }
}
