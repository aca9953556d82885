/*
 * Fixed integer codes, one per app variant. The values are not contiguous, since no constant takes
 * 2 or 3, so callers should compare against these constants rather than assume a dense range.
 */
package com.bellelor.map.kmp.common.core.model

object KMPAppSource {

    /**
     * 用户版
     */
    const val HLL_USER: Int = 1
    /**
     * 司机版
     */
    const val HLL_DRIVER: Int = 4
    /**
     * 企业版
     */
    const val HLL_COMPANY: Int = 5

    /**
     * 专车司机版
     */
    const val HLL_SPECIAL_DRIVER: Int = 6

    /**
     * 搬运工版
     */
    const val HLL_PORTER: Int = 7

    /**
     * 国际用户版
     */
    const val HLL_INTERNATIONAL_USER: Int = 8

    /**
     * 国际司机版
     */
    const val HLL_INTERNATIONAL_DRIVER: Int = 9

    /**
     * 住家搬家版 用户版
     */
    const val HLL_USER_HOUSE: Int = 10

    /**
     * 企业专车司机版
     */
    const val HLL_COMPANY_SPECIAL_DRIVER: Int = 11
}
