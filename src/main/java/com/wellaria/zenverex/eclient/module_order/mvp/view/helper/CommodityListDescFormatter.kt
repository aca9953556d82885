/*
 * Builds a commodity label as its title followed by its product code in parentheses, leaving
 * either part blank when missing.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.helper

import com.wellaria.zenverex.common.entity.PriceCalculateEntity

internal object CommodityListDescFormatter :
    Function1<PriceCalculateEntity.CommodityData, CharSequence> {
    override fun invoke(item: PriceCalculateEntity.CommodityData): CharSequence {
        return "${item.priceTextConfig?.commodityTitle.orEmpty()}" +
                "(${item.commodityInfo?.productCode.orEmpty()})"
    }
}
