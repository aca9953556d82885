package com.lantatra.sdk.ui.model.animation

/**
 * Equality and hash cover all five fields. AnimationModel keeps these in a HashSet, so identical
 * entries collapse into one, and fields must not change once an entry is in the set.
 */
data class AnimationInfo(
    /**
     * > 0 时，下面所有值有意义
     */
    var property: Int = 0,
    /**
     * 终点值
     */
    var toValue: String = "",
    /**
     * 动画时长
     */
    var duration: Long = 0,
    /**
     * 动画延迟
     */
    var delay: Long = 0,
    /**
     * 动画插值路径
     * linear 线性
     * ease-in 加速曲线 TimeInterpolator accelerate_interpolator
     * ease-out 减速曲线 decelerate_interpolator
     * ease-in-oui 加速减速曲线 accelerate_decelerate_interpolator
     */
    var timingFunction: Int = 0
) {
    override fun toString(): String {
        return "AnimationInfo{" +
                "property=" + property +
                ", toValue=" + toValue +
                ", duration=" + duration +
                ", delay=" + delay +
                ", timingFunction='" + timingFunction + '\'' +
                '}'
    }
}
