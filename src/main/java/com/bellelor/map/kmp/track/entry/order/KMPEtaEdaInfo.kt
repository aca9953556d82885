/*
 * Holds one ETA/EDA result: a result code, route distance in meters and a min/max travel time in
 * seconds, whose getters return 60 whenever the stored value is zero or negative, so unset times
 * read as one minute.
 */
package com.bellelor.map.kmp.track.entry.order

/**
 * <p>
 * eta、eda 信息
 */
class KMPEtaEdaInfo {
    var ret: Int = -1
    /**
     * 路径距离 单位米
     */
    var distance: Int = 0
    var maxTime = 0 //eta 最大时间 单位秒
        get() {
            // 底层设置默认兜底时间是60秒
            return if (field <= 0) {
                60
            } else {
                field
            }
        }

    var minTime = 0 //eta 最小时间 单位秒
        get() {
            // 底层设置默认兜底时间是60秒
            return if (field <= 0) {
                60
            } else {
                field
            }
        }

    override fun toString(): String {
        val sb = StringBuilder("KMPEtaEdaInfo(")
        sb.append("ret=").append(ret)
        sb.append(", distance=").append(distance)
        // Goes through the getters, so a stored 0 is printed as 60.
        sb.append(", maxTime=").append(maxTime)
        sb.append(", minTime=").append(minTime)
        sb.append(")")
        return sb.toString()
    }


}
