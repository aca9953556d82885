/*
 * Defines the string keys under which performance log extras are stored: name, description, value,
 * label map, metric type, extra, launch, network and page data. The JvmName annotation fixes the
 * generated class name as PerformanceLogMessageKt for Java callers.
 */
@file:JvmName("PerformanceLogMessageKt")

package com.ellenia.wp.argus.android.performance

const val LOG_EXTRA_KEY_NAME    =   "argus.log.performance.extra.key.NAME"

const val LOG_EXTRA_KEY_DESC    =   "argus.log.performance.extra.key.DESC"

const val LOG_EXTRA_KEY_VALUE   =   "argus.log.performance.extra.key.VALUE"

const val LOG_EXTRA_KEY_LABELMAP =  "argus.log.performance.extra.key.LABELMAP"

const val LOG_EXTRA_KEY_METRICTYPE = "argus.log.performance.extra.key.METRICTYPE"

const val LOG_EXTRA_KEY_EXTRA   =   "argus.log.performance.extra.key.EXTRA"

const val LOG_EXTRA_KEY_LAUNCH  =   "argus.log.performance.extra.key.LAUNCH"

const val LOG_EXTRA_KEY_NETWORK =   "argus.log.performance.extra.key.NETWORK"

const val LOG_EXTRA_KEY_PAGE    =   "argus.log.performance.extra.key.PAGE"

const val FAKE_TAG = "tag"
