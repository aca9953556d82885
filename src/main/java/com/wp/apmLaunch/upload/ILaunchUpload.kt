/*
 * Contract for uploading one launch trace or a list of them, where either may be null.
 */
package com.wp.apmLaunch.upload

import com.wp.apmLaunch.data.LaunchTraceInfo

interface ILaunchUpload {
    fun upload(cpuTraceInfo: LaunchTraceInfo?)
    fun upload(list: List<LaunchTraceInfo>?)

}
