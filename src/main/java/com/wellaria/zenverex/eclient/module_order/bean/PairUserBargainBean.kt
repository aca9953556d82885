/*
 * Holds one driver's price offer for an order as fen amounts with and without tax. The bean is
 * Serializable, so it can be passed through Java serialization.
 */
package com.wellaria.zenverex.eclient.module_order.bean

import java.io.Serializable

/**
 * 描述:       配对 议价bean
 */
        data class PairUserBargainBean (
            val orderUuid: String,
            val driverFid: String,
            val driverOfferPriceFen: Long,
            val driverAddPriceTaxFen: Long,
            val driverAddPriceWithoutTaxFen: Long
        ): Serializable {
    companion object {
        /**
         * 来自报价
         */
        @JvmStatic
        fun fromQuotationStub(orderUuid: String?, bean: DriverQuotationBean): PairUserBargainBean {
            // A null order id and a null driver id both become empty strings. The fen amounts are
            // copied unchanged.
            return PairUserBargainBean(
                orderUuid ?: "",
                bean.driver_fid ?: "",
                bean.offer_price_fen,
                bean.driver_add_price_tax_fen,
                bean.driver_add_price_without_tax_fen
            )
        }
    }
}
