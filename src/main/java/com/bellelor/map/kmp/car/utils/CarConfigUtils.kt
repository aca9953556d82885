/*
 * Decides how many moving cars to show. It reads a JSON control string through KMPControlUtils and
 * decodes it into a KMPMoveCarControl; when that control is enabled, it picks a random count
 * between its minimum and maximum. Only getConfigCarNum is public. The private helpers check both
 * bounds against the limits in KMPCarConfigUtils.kt and fall back to the default bounds when
 * either check fails. A decode failure, a disabled control or any thrown exception gives 0.
 */
package com.bellelor.map.kmp.car.utils

import com.bellelor.map.kmp.car.core.KMPMoveCarControl
import com.bellelor.map.kmp.common.core.delagate.control.KMPControlUtils
import com.bellelor.map.kmp.common.core.delagate.log.KMPLogUtils
import com.bellelor.map.kmp.common.core.utils.KMPJsonUtils
import kotlin.random.Random
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class CarConfigUtils {
    companion object {
        private fun isEnable(config: KMPMoveCarControl): Boolean {
            return config.enable
        }

        private fun getMinCount(config: KMPMoveCarControl): Int {
            return if (isValid(config)) config.min_count else MIN_DEFAULT_COUNT
        }

        private fun getMaxCount(config: KMPMoveCarControl): Int {
            return if (isValid(config)) config.max_count else MAX_DEFAULT_COUNT
        }

        /**
         * Both bounds must lie within MIN_COUNT_LIMIT..MAX_COUNT_LIMIT and be in order. If either
         * check fails, getMinCount and getMaxCount both switch to the defaults together, so
         * min_count 0 with max_count 3 becomes 2 to 4.
         */
        private fun isValid(config: KMPMoveCarControl): Boolean {
            return isMinValid(config) && isMaxValid(config)
        }

        private fun isMaxValid(config: KMPMoveCarControl): Boolean {
            return config.max_count <= MAX_COUNT_LIMIT && config.max_count >= MIN_COUNT_LIMIT && config.max_count >= config.min_count
        }

        private fun isMinValid(config: KMPMoveCarControl): Boolean {
            return config.min_count <= MAX_COUNT_LIMIT && config.min_count >= MIN_COUNT_LIMIT && config.max_count >= config.min_count
        }

        fun getConfigCarNum() : Int {
            try {
                val configStr = KMPControlUtils.objectForKey("map_sdk_biz_move_car_config", "")
                var config: KMPMoveCarControl? = KMPMoveCarControl()
                // A null or empty string skips decoding and keeps the default-constructed control.
                if (!configStr.isNullOrEmpty() && configStr.isNotEmpty()) {
                    // A config that fails to parse is treated as missing
                    config = try {
                        val json: Json = KMPJsonUtils.json
                        json.decodeFromString(
                            json.serializersModule.serializer(typeOf<KMPMoveCarControl?>()),
                            configStr
                        ) as KMPMoveCarControl?
                    } catch (e: Exception) {
                        KMPLogUtils.offlineLog(KMPJsonUtils.TAG, "json decodeFromString Parsing exceptions" + e.message)
                        null
                    }
                }

                KMPLogUtils.offlineLog("KMPCarManager", "config=$config")

                if (config != null) {
                    if(isEnable(config)){
                        val minCount = getMinCount(config)
                        val maxCount = getMaxCount(config)

                        KMPLogUtils.offlineLog("KMPCarManager", "minCount=$minCount")
                        KMPLogUtils.offlineLog("KMPCarManager", "maxCount=$maxCount")

                        // Reversed or non-positive bounds give 0 instead of reaching
                        // Random.nextInt, which would throw on a bound of zero or less.
                        if(minCount > maxCount || minCount  <= 0 || maxCount <= 0){
                            return 0
                        }

                        if(minCount == maxCount){
                            return minCount
                        }

                        // nextInt(n) returns 0..n-1, so the count covers min..max inclusive; with
                        // 2 and 4, nextInt(3) gives 0..2 and the result is 2, 3 or 4.
                        val nextNumber = Random.nextInt(maxCount-minCount+1)+minCount

                        return nextNumber
                    } else {
                        return 0
                    }
                } else {
                    return 0
                }
            } catch (ex: Exception){
                // Any exception outside the decode step is logged, and control falls through to
                // return 0.
                KMPLogUtils.offlineLog("KMPCarManager", "config exception =${ex.message}")
            }
            return 0
        }
    }
}
