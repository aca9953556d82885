/*
 * Holds serializable APM settings: global switches, report thresholds, OSS host and startup delay,
 * plus one nested settings object per monitor, each created with its defaults. Switch fields are
 * Int flags, and isSwitchOpen treats only 1 as on, while auto-trace options are Booleans.
 * autoTraceDelayedMs turns the seconds in initDelay into milliseconds. Each toString concatenates
 * its fields, and the outer one embeds every nested section's toString. Inside this class, Thread
 * names the nested settings class rather than java.lang.Thread.
 */
package com.wp.apmCommon.config

import com.wp.apmCommon.utils.TmUtil
import java.io.Serializable

/**
 * 性能监控配置类
 */

open class ApmMonitorConfig : Serializable {

    /**
     * app的版本号，如: 7.18.0
     */
    var appVersion: String = "1.0.0"

    /**
     * 手机的物理评分
     */
    var deviceLevel: Int = 20

    /**
     * 上报的定时阈值（ms）与条数阈值
     */
    var reportTimerThreshold = 30000
    /**
     * Defaults to 200 entries; the timer threshold above, 30000 ms, is 30 s.
     */
    var reportCountThreshold = 200

    /**
     * apm总开关，0 关闭，1 打开， 默认关闭
     */
    var apmSwitch: Int = 0

    /**
     * oss 开关
     */
    var ossSwitch: Int = 0

    /**
     * oss host 地址
     */
    var ossUrl: String = String(TmUtil.ossHost)

    /**
     * app 启动后延迟开始自动 trace 的时间，单位秒
     */
    var initDelay: Int = 60

    /** initDelay 换算成的毫秒数，未配置时为 60s */
    val autoTraceDelayedMs: Int
        get() = if (initDelay > 0) {
            // Seconds to milliseconds, e.g. initDelay 5 yields 5000.
            initDelay * 1000
        } else {
            // Zero or negative initDelay falls back to 60000 ms, the same as the default of 60 s.
            1000 * 60
        }

    /** apm 总开关是否打开 */
    val isSwitchOpen: Boolean
        get() = apmSwitch == 1

    /**
     * fps 与卡顿帧配置
     */
    var trace: Trace = Trace()

    /**
     * 耗时函数检测配置
     */
    var evilMethod: EvilMethod = EvilMethod()

    /**
     * 内存监控配置
     */
    var memory: Memory = Memory()

    /**
     * cpu 监控配置
     */
    var cpu: Cpu = Cpu()

    /**
     * 线程监控配置
     */
    var thread: Thread = Thread()

    /**
     * 流量监控配置
     */
    var traffic: Traffic = Traffic()

    /**
     * 内存 dump 配置
     */
    var memoryDump: MemoryDump = MemoryDump()

    /**
     * Nested sections print through their own toString, so changing their format changes this
     * output too.
     */
    override fun toString(): String {
        return "ApmMonitorConfig{" +
                "appVersion=" + appVersion +
                "deviceLevel=" + deviceLevel +
                ", apmSwitch=" + apmSwitch +
                ", reportTimerThreshold=" + reportTimerThreshold +
                ", reportCountThreshold=" + reportCountThreshold +
                ", ossSwitch=" + ossSwitch +
                ", ossUrl=" + ossUrl +
                ", initDelay=" + initDelay +
                ", cpu=" + cpu?.toString() +
                ", memory=" + memory?.toString() +
                ", trace=" + trace?.toString() +
                ", thread=" + thread?.toString() +
                ", evilMethod=" + evilMethod?.toString() +
                ", traffic=" + traffic?.toString() +
                ", memoryDump=" + memoryDump?.toString() +
                '}'
    }

    /**
     * Frame-rate and freeze-frame settings in ms; with defaults, one 60000 ms group spans about 81
     * samples taken every 736 ms.
     */
    class Trace : Serializable {
        /**
         * 自动trace开关，0 关闭，1 打开
         */
        var traceSwitch: Int = 0

        /**
         * fps 自动 trace 开关，默认打开
         */
        var fpsAutoTrace: Boolean = true

        /**
         * fpsSampleTime 采样间隔， 1s = 1000ms
         */
        var fpsSampleTimeInterval: Int = 736

        /**
         * freezeFrameThreadSwitch 开关，0 关闭，1 打开， 默认打开
         */
        var freezeFrameThreadSwitch: Int = 1

        /**
         * freezeDumpTimeInterval 采样间隔， 1s =1000ms，  卡顿帧栈信息，间隔多少ms 采集一次
         */
        var freezeDumpTimeInterval: Int = 10000

        /**
         * fpsGroupTimeInterval 采样间隔,组的维度，1s = 1000ms，  统计群组的时间
         */
        var fpsGroupTimeInterval: Int = 60000

        /**
         * Prints all six fields in declaration order.
         */
        override fun toString(): String {
            return "traceSwitch:" + traceSwitch + ", fpsAutoTrace:" + fpsAutoTrace + ", fpsSampleTimeInterval:" + fpsSampleTimeInterval +
                    "freezeFrameThreadSwitch:" + freezeFrameThreadSwitch + "freezeDumpTimeInterval:" + freezeDumpTimeInterval +
                    "fpsGroupTimeInterval:" + fpsGroupTimeInterval
        }
    }

    /**
     * Slow-method detection is off by default (evilMethodSwitch 0), with threshold 1000 and auto
     * trace on.
     */
    class EvilMethod : Serializable {
        /**
         * evilMethod 是否启用，配置打开才会采集evilMethod
         */
        var evilMethodSwitch: Int = 0

        /**
         * evilMethod 阈值
         */
        var evilMethodThreshold: Int = 1000

        /**
         * evilMethod 自动trace开关
         */
        var evilMethodAutoTrace: Boolean = true

        override fun toString(): String {
            return "evilMethodSwitch:" + evilMethodSwitch + ", evilMethodThreshold:" + evilMethodThreshold + ", evilMethodAutoTrace:" + evilMethodAutoTrace
        }
    }


    /**
     * Memory sampling is bounded between 60000 ms (1 min) and 1800000 ms (30 min); the usage
     * threshold defaults to 0.8.
     */
    class Memory : Serializable {
        /**
         * 内存监控开关， 0:关闭， 1:打开
         */
        var memorySwitch: Int = 0

        /**
         * 内存监控自动 监控，默认开启
         */
        var memoryAutoTrace: Boolean = true

        /**
         * 内存监控最小时间间隔 ms
         */
        var memoryTraceMinInterval: Int = 1000 * 60

        /**
         * 内存监控最大时间间隔 ms
         */
        var memoryTraceMaxInterval: Int = 1000 * 60 * 30

        /**
         * 内存使用比例阈值
         */
        var memoryThreshold: Float = 0.8f

        override fun toString(): String {
            // Prints every Memory field, with the threshold shown as a Float such as 0.8.
            return "memorySwitch:" + memorySwitch + ", memoryAutoTrace:" + memoryAutoTrace + ", memoryTraceMinInterval:" + memoryTraceMinInterval +
                    "memoryTraceMaxInterval:" + memoryTraceMaxInterval + "memoryThreshold:" + memoryThreshold
        }
    }

    /**
     * CPU defaults: switch 0, sample points at least 60000 ms apart, device-wide threshold 0.8 and
     * per-process threshold 0.2.
     */
    class Cpu : Serializable {
        /**
         * cpu 监控总开关，默认关闭
         */
        var cpuSwitch: Int = 0

        /**
         * cpu 自动 trace 开关，默认开启
         */
        var cpuAutoTrace: Boolean = true

        /**
         * cpu 布点最小时间间隔 ms
         */
        var cpuTraceInterval: Int = 1000 * 60

        /**
         * 全局cpu使用阈值
         */
        var cupDeviceThreshold: Float = 0.8f

        /**
         * 单进程cpu阈值
         */
        var cupProcessThreshold: Float = 0.2f

        override fun toString(): String {
            return "cpuSwitch:" + cpuSwitch + ", cpuAutoTrace:" + cpuAutoTrace + ", cpuTraceInterval:" + cpuTraceInterval +
                    "cupDeviceThreshold:" + cupDeviceThreshold + "cupProcessThreshold:" + cupProcessThreshold
        }
    }


    /**
     * threadSwitch defaults off while cyleNiaSwitch defaults on; threadInterval is 60000 ms.
     */
    class Thread : Serializable {
        /**
         * 线程总开关， 默认关；
         */
        var threadSwitch: Int = 0

        /**
         * 线程数量阈值， 默认 300 个
         */
        var threadThreshold: Int = 300

        /**
         * 线程检测开关，0 关闭，1 打开， 默认开启
         */
        var cyleNiaSwitch: Int = 1

        /**
         * 线程布点最小时间间隔 ms
         */
        var threadInterval: Int = 1000 * 60

        /**
         * 线程自动 trace 开关，默认开启
         */
        var threadAutoTrace: Boolean = true

        /**
         * Lists threadThreshold before threadSwitch, unlike the order in which the fields are
         * declared.
         */
        override fun toString(): String {
            return "threadThreshold:" + threadThreshold + ", threadSwitch:" + threadSwitch + ", cyleNiaSwitch:" + cyleNiaSwitch +
                    "threadInterval:" + threadInterval + "threadAutoTrace:" + threadAutoTrace
        }
    }

    /**
     * Traffic defaults: off, seven days of retained data, reporting every 300000 ms (5 min), auto
     * trace on.
     */
    class Traffic : Serializable {
        /**
         * 流量监控总开关，默认关闭
         */
        var trafficSwitch: Int = 0

        /**
         * 流量自动 trace 开关，默认开启
         */
        var trafficAutoTrace: Boolean = true

        /**
         * 流量回溯数据保存天数
         */
        var trafficValidDays: Int = 7

        /**
         * 流量上报间隔 ms
         */
        var trafficInterval: Int = 1000 * 60 * 5

        /**
         * The output ends with a trailing space after trafficInterval.
         */
        override fun toString(): String {
            return "trafficSwitch:" + trafficSwitch + ", trafficAutoTrace:" + trafficAutoTrace + ", trafficValidDays:" + trafficValidDays + ", trafficInterval:" + trafficInterval + " "
        }
    }

    /**
     * Memory dump settings: dumping is on by default (dumpSwitch 1), while dumpMax starts at 0.
     */
    class MemoryDump : Serializable {
        var dumpMax: Int = 0
        var dumpSwitch: Int = 1
        /**
         * 200 * 1024 * 1024 = 209715200, which is 200 MiB if counted in bytes and fits in an Int.
         */
        var aClientAnalysisSize: Int = 200 * 1024 * 1024 // A 端分析的 hprof 大小
        /**
         * 200 * 1024 = 204800, which is 1/1024 of aClientAnalysisSize.
         */
        var bigSizeThreshold: Int = 200 * 1024 // 大内存指定的阈值
        /**
         * Prints bigSizeThreshold under the label bigThresholdSize, so logs must be searched for
         * that label.
         */
        override fun toString(): String {
            return "dumpSwitch:" + dumpSwitch + ", dumpMax:" + dumpMax + ", aClientAnalysisSize:" + aClientAnalysisSize + ", bigThresholdSize:" + bigSizeThreshold
        }
    }


}
