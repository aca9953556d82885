/*
 * Holds an immutable record of status codes plus two nullable text values, compared and copied by
 * value.
 */
package com.wellaria.zenverex.common.entity

/**
 * Each Int defaults to 0, but both String fields lack defaults, so every construction must pass
 * them, even as null.
 */
data class EpAuthInfo(val epVerifyStatus: Int = 0,
                      val personalPayAgreeStatus: Int = 0,
                      val personalPayAgreePicPath: String?,
                      val personalPayAgreeDesc: String?,
                      val licensePicStatus: Int = 0,
                      val epType: Int = 0,
                      val transactionFrequency: Int = 0,
                      val verify: Int = 0,
)
