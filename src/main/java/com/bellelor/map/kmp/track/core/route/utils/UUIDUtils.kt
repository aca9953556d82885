/*
 * Builds an id from the current second plus six random numbers below 1000.
 */
package com.bellelor.map.kmp.track.core.route.utils

import com.bellelor.map.kmp.common.core.delagate.time.KMPTimeUtils
import kotlin.random.Random

class UUIDUtils {

    companion object {

        /**
         * 以当前秒级时间戳拼接六个1000以内的随机数生成ID
         * @return String
         */
        fun getUUID(): String {

            var uid = KMPTimeUtils.currentTimeSecond().toString()
            for (i in 0..5) {
                // Values are not padded, so 7 adds one digit and 999 adds three.
                uid += Random.nextInt(1000).toString()
            }
            return uid
        }
    }
}
