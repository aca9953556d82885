package cn.zenverex.wp.argus.android.performance.performanceconfig.bean

import java.io.Serializable

/**
 * None of these fields has a default, so every argument must be given, though null is accepted.
 */
data class MonitorAppBean(
    var id: Int?,// id
    var appName: String?,// 应用名称
    var appClassify: String?,// 应用分类
    var androidAppCode: String?,// Android监测APPID
    var androidSampleRate: Int?,// android样本率
    var iosAppCode: String?,// IOS监测APPID
    var iosSampleRate: String?,// IOS样本率
    var isDeleted: Int?,// 是否删除
    var updatedAt: String?,// 记录数据修改时间
    var createdAt: String?,// 记录数据创建时间
) : Serializable
