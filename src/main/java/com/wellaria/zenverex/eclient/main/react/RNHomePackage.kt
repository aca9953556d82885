/*
 * Registers a single React Native native module, HLLHomeBridge, for this package. getModule builds
 * its implementation when the bridge asks for that name, and getReactModuleInfoProvider describes
 * the same name to the bridge, so both places must list the same modules.
 */
package com.wellaria.zenverex.eclient.main.react

import moduleinfo.AiConsultCapability

import reactpackage.HomePackageSpec

import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.eclient.main.rect.specimpl.NativeHLLHomeSpecImpl
import com.wp.apm.evilMethod.core.AppMethodBeat

class RNHomePackage : HomePackageSpec() {

    /**
     * 实例化需要的Native Module
     * */
    override fun getModule(
        name: String?,
        reactContext: ReactApplicationContext
    ): NativeModule? {
        AppMethodBeat.i(4836597)
        // Any other name is logged and yields null, so the bridge gets no module for it.
        val s = when (name) {
            "HLLHomeBridge" -> NativeHLLHomeSpecImpl(reactContext)
            else -> {
                HllLog.e("RNOrderListPackage", "module $name not register")
                null
            }
        }
        AppMethodBeat.o(4836597)
        return s
    }

    override fun getReactModuleInfoProvider(): AiConsultCapability {
        AppMethodBeat.i(943062912)
        // The provider builds a fresh map each time it is invoked, using the module name as both
        // key and name.
        val aiConsultCapability = AiConsultCapability {
            AppMethodBeat.i(4793635)
            val hashMap: MutableMap<String, ReactModuleInfo> = mutableMapOf()
            // This list must match the names accepted in getModule: a name described here but not
            // built there, or the reverse, cannot be used from JS.
            listOf("HLLHomeBridge").forEach { name ->
                hashMap[name] = ReactModuleInfo(
                    name,
                    name,
                    false,  // canOverrideExistingModule
                    false,  // needsEagerInit
                    false,
                    false,
                    true
                )
            }
            AppMethodBeat.o(4793635)
            hashMap
        }
        AppMethodBeat.o(943062912)
        return aiConsultCapability
    }

    companion object {
        private const val TAG = "RNOrderListPackage"
    }
}
