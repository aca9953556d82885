/*
 * Registers a single native module, "HLLLoginBridge", with React Native.
 * getReactModuleInfoProvider advertises that name to the runtime, and getModule builds
 * NativeHLLLoginSpecImpl when the runtime asks for it. The two name lists must stay in step: a
 * name in only one of them is either never advertised or never created.
 */
package com.wellaria.zenverex.eclient.module_login.react

import com.facebook.react.module.model.ReactModuleInfoProvider
import com.facebook.react.BaseReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.eclient.module_login.react.specimpl.NativeHLLLoginSpecImpl
import com.wp.apm.evilMethod.core.AppMethodBeat

/**
 * 登录相关 React Native Package
 */
class RNLoginPackage : BaseReactPackage() {

    companion object {
        private const val TAG = "RNLoginPackage"

        init {
            AppMethodBeat.i(1037362596)
            AppMethodBeat.o(1037362596)
        }
    }

    override fun getModule(name: String?, reactContext: ReactApplicationContext): NativeModule? {
        AppMethodBeat.i(4805459)
        val result = when (name) {
            "HLLLoginBridge" ->  NativeHLLLoginSpecImpl(reactContext)
            else -> {
                // Any other name is logged and answered with null, so asking for an unknown module
                // yields nothing instead of throwing.
                HllLog.e(TAG, "module $name not register")
                null
            }
        }
        AppMethodBeat.o(4805459)
        return result
    }

    override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
        AppMethodBeat.i(4464887)
        val result = ReactModuleInfoProvider {
            AppMethodBeat.i(4475562)
            val moduleNames = listOf(
                "HLLLoginBridge"
            )
            // The name is passed as both module name and class name; the last flag set to true
            // marks it as a TurboModule, matching the generated spec that NativeHLLLoginSpecImpl
            // extends.
            val moduleInfos = moduleNames.associate { name ->
                name to ReactModuleInfo(
                    name,
                    name,
                    false,
                    false,
                    false,
                    false,
                    true
                )
            }
            AppMethodBeat.o(4475562)
            moduleInfos
        }
        AppMethodBeat.o(4464887)
        return result
    }
}
