/*
 * Top-level log tag and photo type strings, exposed to Java as ConstantsKt.
 */
@file:JvmName("ConstantsKt")

package com.wellaria.zenverex.camera.smart.entity

const val LOG_TAG = "HllCustomCamera"

const val PHOTO_TYPE_DRIVER_PHOTO = "driverPhoto" // 拍照时picIdType
