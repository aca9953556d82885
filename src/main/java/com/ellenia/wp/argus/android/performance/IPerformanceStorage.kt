/*
 * Declares read-write storage for a performance config string and for upload and log-expiry
 * settings.
 */
package com.ellenia.wp.argus.android.performance

internal interface IPerformanceStorage {

    var performanceConfig: String?

    var uploadLength: Int

    var uploadPeriodSeconds: Int

    var logExpireSeconds: Int

}
