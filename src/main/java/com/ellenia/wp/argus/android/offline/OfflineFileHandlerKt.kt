/*
 * The offline upload poller waits 10 seconds, then repeats every 300 seconds, which is five
 * minutes.
 */
package com.ellenia.wp.argus.android.offline

const val OFFLINE_LOG_UPLOAD_INITIAL_DELAY_SECONDS = 10
const val OFFLINE_LOG_UPLOAD_PERIOD_SECONDS = 300
