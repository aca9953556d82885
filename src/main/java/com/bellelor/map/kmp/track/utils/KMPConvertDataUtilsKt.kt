/*
 * Holds MIN_DISTANCE, the near-arrival radius used in driver-location conversion.
 */
@file:JvmName("KMPConvertDataUtilsKt")

package com.bellelor.map.kmp.track.utils

val MIN_DISTANCE = 20
