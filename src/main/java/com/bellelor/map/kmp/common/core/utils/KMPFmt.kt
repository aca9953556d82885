/*
 * Formats a Double without scientific notation by printing the truncated integer part and a
 * separately rounded fraction, carrying into the integer part when rounding reaches 1.
 */
package com.bellelor.map.kmp.common.core.utils

import kotlin.math.abs
import kotlin.math.pow

/**
 * 数字格式化：整数部分转为 Long 输出；小数部分最多保留 precision 位（默认 6 位）并去掉末尾的 0，避免 toString 走科学计数法。
 */
class KMPFmt {
    companion object {
        operator fun invoke(d: Double, precision: Int = 6): String {
            if (d > Long.MAX_VALUE.toDouble() || d < Long.MIN_VALUE.toDouble() || d.isNaN()) {
                return d.toString()
            }
            val negative = d < 0
            val absDouble = abs(d)
            val base = absDouble.toLong().toString()
            // Non-positive precision truncates instead of rounding, so 2.9 prints as 2.
            if (precision <= 0) {
                return if (negative) "-$base" else base
            }
            // 小数部分先加 1 再放大，保留前导 0，最后去掉首位的 1
            var decimal = ((absDouble - absDouble.toLong() + 1) * 10.0.pow(precision) + 0.5).toLong()
            // 小数部分舍入到 1 时进位到整数部分
            val scale = 10.0.pow(precision).toLong()
            // Example with precision 6: 0.9999999 gives decimal 2000000, so it becomes 1000000 and
            // the integer part 1; 1.25 gives 1250000 and no carry.
            val intStr = if (decimal >= 2 * scale) { decimal -= scale; (absDouble.toLong() + 1).toString() } else base
            while (decimal % 10L == 0L) {
                decimal /= 10L
            }
            // Drops the leading 1; an all-zero fraction leaves an empty string.
            val decimalStr = decimal.toString().substring(1)
            val sign = if (negative) "-" else ""
            return if (decimalStr.isNotEmpty()) "$sign$intStr.$decimalStr" else "$sign$intStr"
        }

        operator fun invoke(f: Float, precision: Int): String = invoke(f.toDouble(), precision)
    }
}
