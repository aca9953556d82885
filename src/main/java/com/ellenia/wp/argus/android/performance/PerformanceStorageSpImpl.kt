/*
 * Persists upload settings and a raw config string in a preference store named argus.performance,
 * using the inherited ArgusSharedPreferences accessors. Each getter reads its key with the
 * matching default from PerformanceStorageKt, so an unset upload period, upload length or expiry
 * yields 30, 200 or 604800, and an unset config yields null. Setters write the given value
 * straight through under the same key. PerformanceStorage.registerImpl creates the instance that
 * the rest of the module reads.
 */
package com.ellenia.wp.argus.android.performance

import android.content.Context
import com.ellenia.wp.argus.common.ArgusSharedPreferences
import com.wp.apm.evilMethod.core.AppMethodBeat

/**
 * 使用Sp存储实现的Performance 配置缓存
 */
internal class PerformanceStorageSpImpl(
    context: Context
) : ArgusSharedPreferences(context, "argus.performance"), IPerformanceStorage {

    override var uploadPeriodSeconds: Int
        get() {
            AppMethodBeat.i(4516884)
            val int =  getInt(
                KEY_PERFORMANCE_UPLOAD_PERIOD_SECONDS,
                PERFORMANCE_DEFAULT_UPLOAD_PERIOD_SECONDS
            )
            AppMethodBeat.o(4516884)
            return int
        }
        set(value) {
           AppMethodBeat.i(4499930)
            putInt(KEY_PERFORMANCE_UPLOAD_PERIOD_SECONDS, value)
          AppMethodBeat.o(4499930)
        }

    /**
     * Caps the number of records per upload; the default is 200.
     */
    override var uploadLength: Int
        get() {
            AppMethodBeat.i(37728176)
            val int = getInt(KEY_PERFORMANCE_UPLOAD_LENGTH, PERFORMANCE_DEFAULT_UPLOAD_NUMBERS)
            AppMethodBeat.o(37728176)
            return int
        }
        set(value) {
            AppMethodBeat.i(4515349)
            putInt(KEY_PERFORMANCE_UPLOAD_LENGTH, value)
            AppMethodBeat.o(4515349)
        }

    /**
     * Expiry is in seconds; the default of 604800 is seven days.
     */
    override var logExpireSeconds: Int
        get() {
            AppMethodBeat.i(4457912)
            val int = getInt(KEY_PERFORMANCE_LOG_EXPIRE_SECONDS, PERFORMANCE_DEFAULT_LOG_EXPIRE_SECONDS)
            AppMethodBeat.o(4457912)
            return int
        }
        set(value) {
            AppMethodBeat.i(4803917)
            putInt(KEY_PERFORMANCE_LOG_EXPIRE_SECONDS, value)
            AppMethodBeat.o(4803917)
        }

    /**
     * Kept as an unparsed string. A null passed to the setter is forwarded to putString unchanged.
     */
    override var performanceConfig: String?
        get() {
            AppMethodBeat.i(4837559)
            val string = getString(KEY_PERFORMANCE_CONFIG, null)
            AppMethodBeat.o(4837559)
            return string
        }
        set(value) {
            AppMethodBeat.i(435166056)
            putString(KEY_PERFORMANCE_CONFIG, value)
            AppMethodBeat.o(435166056)
        }
}
