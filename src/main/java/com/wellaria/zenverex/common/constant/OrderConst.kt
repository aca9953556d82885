package com.wellaria.zenverex.common.constant

/** Product codes of the order's commodity (service category), as the server names them. */
private const val PRODUCT_CODE_BARGAIN = "ATTV_PRD_CATE_BARGAIN"
private const val PRODUCT_CODE_CARGO_PRICING = "ATTV_PRD_CATE_CARGO_PRICING"

/** A bid (bargain) product: the price is the driver's bid, so no coupon or gift card applies. */
fun isBid(productCode: String?): Boolean = PRODUCT_CODE_BARGAIN == productCode

/** Gift cards apply to every product but bids. */
fun isShowGiftCard(productCode: String?): Boolean = !isBid(productCode)

/** The LTL (less-than-truckload) carpool product, priced by cargo. */
fun isLtlCarpoolByProductCode(productCode: String?): Boolean = PRODUCT_CODE_CARGO_PRICING == productCode

/** The order was started from the RN carpool tab, which alone hands on a draft flow number. */
fun isRnCarpoolTabEntry(draftFlowNo: String?): Boolean = !draftFlowNo.isNullOrEmpty()

/** The LTL logistics (专线物流) product: its row opens the logistics H5 page and is never picked. */
fun isLtlLogisticsPricing(productCode: String?): Boolean = "ATTV_PRD_CATE_LTL_LOGISTICS" == productCode
