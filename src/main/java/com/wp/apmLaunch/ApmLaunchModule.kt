/*
 * Provides a single shared entry point that forwards every launch-tracking call to an
 * ILaunchService. The service comes from LaunchServiceProxy when the instance is built. If that
 * reference is null, every call does nothing. Callers use init to store the config and start the
 * service before history is reported.
 */
package com.wp.apmLaunch

import android.content.Context
import com.wp.apmLaunch.config.LaunchConfig
import kotlin.jvm.JvmStatic

class ApmLaunchModule private constructor() {

    private var launch: ILaunchService? = null
    private var config: LaunchConfig? = null

    companion object {

        @JvmStatic
        val instance: ApmLaunchModule by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ApmLaunchModule()
        }
    }

    init {
       // The service is fetched only here, and every later call reuses this reference.
       launch = LaunchServiceProxy.getInstance()
    }

    private fun reportHistoryEvent() {
        launch?.reportHistoryEvent()
    }

    fun clickAdDetail() {
        launch?.clickAdDetail()
    }
    fun clickSkipAd() {
        launch?.clickSkipAd()
    }
    fun endLaunchEvent(type: String) {
        launch?.endLaunchEvent(type)
    }
    fun filterIllegalEvent(duration: Long) {
        launch?.filterIllegalEvent(duration)
    }

    fun init(application: Context?, config: LaunchConfig?) {
        // If either argument is null, init returns before anything is stored, initialized or
        // reported.
        if (application == null) {
            return
        }
        if (config == null) {
            return
        }
        this.config = config

        launch?.init(application, config)

        // History is reported only after the service's init call has been made.
        reportHistoryEvent()
    }

    fun interrupt(){
        launch?.interrupt()
    }

    fun startLaunchEvent(type: String){
        launch?.startLaunchEvent(type)
    }

    fun submitFullyTime(){
        launch?.submitFullyTime()
    }

    fun submitStartTime(){
        launch?.submitStartTime()
    }

}
