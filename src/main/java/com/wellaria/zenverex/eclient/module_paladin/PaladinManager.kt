/*
 * Sets up the Paladin SDK once per process, through a lazily created singleton. initPaladin
 * registers CommonModule and the network, navigator and tracking adapters, then calls
 * SdkInitializer.initialize. The config sets 8 threads, enables debug and offline packages, and
 * uses the shared IoThreadPool executor. Any exception during setup is logged, and the SDK stays
 * uninitialised.
 */
package com.wellaria.zenverex.eclient.module_paladin

import paladinsdk.SdkConfig
import paladinsdk.SdkInitializer

import android.content.Context

import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.threadpool.IoThreadPool
import com.wellaria.zenverex.eclient.module_paladin.adapter.NavigatorAdapter
import com.wellaria.zenverex.eclient.module_paladin.adapter.PaladinNetAdapter
import com.wellaria.zenverex.eclient.module_paladin.adapter.PaladinTrackAdapter
import com.wellaria.zenverex.eclient.module_paladin.module.CommonModule

import java.util.HashSet

class PaladinManager {
    fun initPaladin(context: Context) {
        HllLog.i(TAG, "PaladinManager init start")
        try {
            // The module set is handed to the SDK through setModules, so classes registered here
            // are the ones given to it.
            val modules: MutableSet<Class<*>?> = HashSet<Class<*>?>()
            modules.add(CommonModule::class.java)
            val config = SdkConfig.Builder()
                .setThreadCount(8)
                .setDebugEnabled(true)
                .setOfflineEnabled(true) //设置离线包
                .setModules(modules)
                .setNetAdapter(PaladinNetAdapter())
                .setNavigatorAdapter(NavigatorAdapter())
                .setTrackAdapter(PaladinTrackAdapter())
                .setExecutor(IoThreadPool.getInstance().threadPoolExecutor)
                .build()
            SdkInitializer.initialize(context, config)
        } catch (e: Exception) {
            // The error goes out under the tag "initPaladin:", not TAG.
            HllLog.e("initPaladin:", e.toString())
        }
    }

    companion object {
        private const val TAG = "PaladinManager"

        @Volatile
        private var instance: PaladinManager? = null

        /**
         * Double-checked locking: the lock is taken only while instance is null, and the second
         * check stops two racing threads from each creating one.
         */
        fun getInstance(): PaladinManager {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = PaladinManager()
                    }
                }
            }
            // instance is non-null at this point, because either the first check found it or the
            // locked block set it.
            return instance!!
        }
    }
}
