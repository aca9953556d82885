/*
 * Turns the time delegate's second-based values into second or millisecond timestamps and parses
 * date strings the same way. Each call reads KMP.options?.timeDelegate afresh and yields 0 when
 * options or the delegate is null.
 */
package com.bellelor.map.kmp.common.core.delagate.time

import com.bellelor.map.kmp.common.core.KMP
import com.wp.apm.evilMethod.core.AppMethodBeat

/**
 * 时间工具，委托给 KMPTimeDelegate
 */
class KMPTimeUtils {
    companion object {

        //毫秒值的时间戳
        fun currentTimeMillis(): Long {
            AppMethodBeat.i(4588434)
            // Int seconds times 1000L gives a Long, so 1,700,000,000 s becomes 1,700,000,000,000
            // ms without Int overflow.
            val millis = (KMP.options?.timeDelegate?.localSecondTime() ?: 0) * 1000L
            AppMethodBeat.o(4588434)
            return millis
        }

        //秒级时间戳
        fun currentTimeSecond(): Int {
            AppMethodBeat.i(4588437)
            val millis = KMP.options?.timeDelegate?.localSecondTime() ?: 0
            AppMethodBeat.o(4588437)
            return millis
        }

        //字符串转毫秒
        fun string2Millis(dateString: String): Long {
            AppMethodBeat.i(4572100)
            // Empty input returns 0 without reaching the delegate, and AppMethodBeat.o still runs
            // before this early return so the i and o calls stay paired.
            if (dateString.isEmpty()) {
                AppMethodBeat.o(4572100)
                return 0
            }
            val millis = (KMP.options?.timeDelegate?.string2Second(dateString) ?: 0) * 1000L
            AppMethodBeat.o(4572100)
            return millis
        }

        //字符串转秒
        fun stringToSecond(dateString: String): Int {
            AppMethodBeat.i(4493739)
            if (dateString.isEmpty()) {
                AppMethodBeat.o(4493739)
                return 0
            }
            val second = KMP.options?.timeDelegate?.string2Second(dateString) ?: 0
            AppMethodBeat.o(4493739)
            return second
        }
    }
}
