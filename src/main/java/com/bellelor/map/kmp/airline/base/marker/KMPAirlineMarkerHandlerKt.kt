/*
 * Defines the shared log tag used by the airline marker handler.
 */
@file:JvmName("KMPAirlineMarkerHandlerKt")

package com.bellelor.map.kmp.airline.base.marker

const val TAG = "KMPAirlineMarkerHandler"
