/*
 * Log tag and overlay auto-removal delay shared by the weather manager.
 */
@file:JvmName("KMPWeatherManagerKt")

package com.bellelor.map.kmp.track.core.weather

const val TAG = "KMPWeatherManager"
/**
 * 1 × 10 × 1000 = 10,000 ms, which is 10 seconds.
 */
const val TIME_INTERVAL_MS = 1L * 10 * 1000
