/*
 * Supplies a React Native package with exactly one native module: getModule builds
 * NativeHrnCoreModuleSpecImpl only for the name "HrnCore" and returns null for any other name, and
 * the info provider describes that same single name, so both must change together.
 */
package com.belrador.core

import app.react.resources.OrderConfirm2ndModelContract
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo
import reactmodule.AiConsultCapability

class HRNInternalPackage : OrderConfirm2ndModelContract() {

    override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? {
        return when (name) {
            "HrnCore" -> NativeHrnCoreModuleSpecImpl(reactContext)
            else -> null
        }
    }

    override fun getReactModuleInfoProvider(): AiConsultCapability {
        return AiConsultCapability {
            // The module name is also given as the class name in its ReactModuleInfo.
            listOf("HrnCore").associateWith { name ->
                ReactModuleInfo(
                    name,
                    name,
                    false,
                    false,
                    true,
                    false,
                    true
                )
            }
        }
    }

    companion object {
        private const val TAG = "HRNInternalPackage"
    }

}
