package com.ellenia.wp.argus.android.performance

import androidx.collection.ArrayMap

/**
 * 指标数据日志上报
 */
interface PerformanceMetricItemMessage {
    /**
     * Summary指标上报
     *
     * @param name      name
     * @param value     value
     * @param labelMap  labelMap
     * @param extra     extra
     */
    fun summary(
        name : String ,
        value: Float  ,
        labelMap: MutableMap<String, String>? = ArrayMap(),
        extra :String ?= ""

    )

    /**
     * Page指标上报
     *
     * @param page
     */
    fun page(
        page :Page
    )

    /**
     * launch指标上报
     *
     * @param launch
     */
    fun launch (
        launch: Launch
    )

    /**
     * network指标上报
     *
     * @param network
     */
    fun network (
        network: Network
    )

    /**
     * Counter指标上报
     *
     * @param name
     * @param value
     * @param labelMap
     * @param extra
     */
    fun counter (
        name : String ,
        value: Float  ,
        labelMap: MutableMap<String, String>? = ArrayMap(),
        extra :String ?= ""

    )

    /**
     * BizCode指标上报
     *
     * @param name
     * @param code
     * @param host
     * @param path
     * @param extra
     */
    fun bizCode(
        name: String,
        code: String,
        host: String,
        path: String,
        extra: String ? = ""
    )

}

/**
 * launch表
 * Table : launch
 * @param launchTime                  开始时间
 * @param startGid                    启动时的GID
 * @param endGid                      启动结束时的GID, 非幂等
 * @param duration                    冷启动 / 热启动的持续时长
 * @param status                      1 冷启动，2 热启动
 * @param full                        首页是否被创建
 * @param startActivity               启动的第一个Activity
 * @param processName                 进程名
 * @param rclp                        冷启动—— cold_full; 热启动—— hot_full
 * @param rapt                        rapt
 * @param start                       启动开始 （死进程-进入到attachBaseContext; 活进程-进入到onResume的埋点时间
 * @param gcomp                       应用初始化完成
 * @param rctr                        onCreate
 * @param rstr                        onStart
 * @param rresume                     onResume
 * @param rdfr                        首屏绘制结束
 * @param ui_end                      Launch 结束
 * @param rreo                        RequestsEndOpt
 * @param type                        LaunchScene.Type
 * @param subTypeId                   二级分类 1 push 2 jkq 3其他
 */
data class Launch(
    val launchTime    : String,
    val startGid      : String,
    val endGid        : String,
    val duration      : Long,
    val status        : Int,
    val full          : String,
    val startActivity : String,
    val processName   : String,
    val rclp          : Int,
    val rapt          : Int,
    val start         : Int,
    val gcomp         : Int,
    val rctr          : Int,
    val rstr          : Int,
    val rresume       : Int,
    val rdfr          : Int,
    val ui_end        : Int,
    val rreo          : Int,
    val type          : Int,
    val subTypeId     : Int
)

/**
 * network表
 * Table:Network
 * @param name              被监控项的name或者method
 * @param code              code
 * @param value             value
 * @param requestSizeByte   发包字节
 * @param responseSizeByte  收包字节
 * @param url               url or target
 * @param success           是否成功
 * @param extra             extra
 */
data class Network(
    val name     :String ,
    val code     :String,
    val value     :Float,
    val requestSizeByte: Int ,
    val responseSizeByte:Int,
    val url      :String ,
    val success  :Boolean,
    val extra    :String ,
    val errorMsg :String
)

/**
 * page表
 * @param appId     appID
 * @param p         页面name
 * @param ppre      前一个页面
 * @param preP      前前一个页面
 * @param start     开始时间
 * @param pcost     页面花费
 * @param extra     额外信息
 * @param pstay     页面停留时间
 * @param clkt      点击次数
 * @param ccnt      组件数量
 * @param status    1成功
 */
data class Page(
    val appId: String,
    val p: String,
    val ppre: String,
    val preP: String,
    val start: String,
    val pcost: String,
    val extra: String,
    val pstay:String,
    val clkt : Int ,
    val ccnt : Int,
    val fps  : Float  ,
    val status: Int
)
