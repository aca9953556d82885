/*
 * Converts a size from the unit each object represents into KB, MB or bytes, using a factor of
 * 1024 per step. Every result is a Float, so large values round to the 24-bit mantissa, and
 * anything above 16777216 may lose low digits. Int and Long overloads give the same results.
 * Callers choose the source unit by the object, e.g. SizeUnit.KB.toMB(x).
 */
package com.wp.dump.utils

sealed class SizeUnit {

    abstract fun toKB(value: Long): Float
    abstract fun toKB(value: Int): Float
    abstract fun toMB(value: Long): Float
    abstract fun toMB(value: Int): Float
    abstract fun toByte(value: Long): Float
    abstract fun toByte(value: Int): Float

    /**
     * Source unit is megabytes: multiplies by 1024 for KB and by 1024 twice for bytes.
     */
    object MB : SizeUnit() {

        override fun toKB(value: Long): Float {
            return value.toFloat().times(1024f)
        }

        override fun toKB(value: Int): Float {
            return value.toFloat().times(1024f)
        }

        override fun toMB(value: Long): Float {
            return value.toFloat()
        }

        override fun toMB(value: Int): Float {
            return value.toFloat()
        }

        override fun toByte(value: Long): Float {
            // Long.times(Float) already yields a Float, e.g. 3 → 3145728.0.
            return value.times(1024f).times(1024f)
        }

        override fun toByte(value: Int): Float {
            return value.times(1024f).times(1024f)
        }
    }

    /**
     * Source unit is kilobytes, e.g. toMB(512) = 0.5 and toByte(2) = 2048.0.
     */
    object KB : SizeUnit() {

        override fun toKB(value: Long): Float {
            return value.toFloat()
        }

        override fun toKB(value: Int): Float {
            return value.toFloat()
        }

        override fun toMB(value: Long): Float {
            return value.toFloat().div(1024f)
        }

        override fun toMB(value: Int): Float {
            return value.toFloat().div(1024f)
        }

        override fun toByte(value: Long): Float {
            return value.toFloat().times(1024f)
        }

        override fun toByte(value: Int): Float {
            return value.toFloat().times(1024f)
        }
    }

    /**
     * Source unit is bytes: divides by 1024 for KB and twice for MB, e.g. toMB(1048576) = 1.0.
     */
    object BYTE : SizeUnit() {

        override fun toKB(value: Long): Float {
            return value.div(1024f)
        }

        override fun toKB(value: Int): Float {
            return value.div(1024f)
        }

        override fun toMB(value: Long): Float {
            // Integer input is divided as a Float, so fractions survive, e.g. 1536 bytes →
            // 0.0014648438 MB.
            return value.div(1024f).div(1024f)
        }

        override fun toMB(value: Int): Float {
            return value.div(1024f).div(1024f)
        }

        override fun toByte(value: Long): Float {
            return value.toFloat()
        }

        override fun toByte(value: Int): Float {
            return value.toFloat()
        }
    }

}
