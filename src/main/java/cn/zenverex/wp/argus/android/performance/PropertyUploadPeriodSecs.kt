package cn.zenverex.wp.argus.android.performance

/**
 * Description: The frequency(In Sec) to upload performance data.
 **/
data class PropertyUploadPeriodSecs(val value: Int) : Property()
