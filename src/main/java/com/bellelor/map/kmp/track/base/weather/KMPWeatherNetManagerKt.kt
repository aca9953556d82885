/*
 * Top-level constants for this package: the log tag and the request path.
 */
package com.bellelor.map.kmp.track.base.weather

const val TAG: String = "KMPWeatherNetManager"

const val WEATHER_PATH = "/map-onlinetrack/map/bad/weather/query"
