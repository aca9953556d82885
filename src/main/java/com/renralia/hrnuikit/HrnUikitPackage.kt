/*
 * Registers HrnUikitModule with React Native. getModule builds a new module only for a matching
 * name. The provider describes that one module as a lazily created TurboModule without constants.
 */
package com.renralia.hrnuikit

import com.facebook.react.module.model.ReactModuleInfoProvider

import com.facebook.react.BaseReactPackage

import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.module.model.ReactModuleInfo

class HrnUikitPackage : BaseReactPackage() {

    override fun getModule(name: String, reactContext: ReactApplicationContext): NativeModule? {
        return if (name == HrnUikitModule.NAME) {
            HrnUikitModule(reactContext)
        } else {
            // Any other name returns null, leaving that module to other packages.
            null
        }
    }

    override fun getReactModuleInfoProvider(): ReactModuleInfoProvider {
        // Each call of the provider builds a fresh map with exactly one entry.
        return ReactModuleInfoProvider {
            val map = HashMap<String, ReactModuleInfo>()
            map[HrnUikitModule.NAME] = ReactModuleInfo(
                HrnUikitModule.NAME,
                HrnUikitModule.NAME,
                false,  // canOverrideExistingModule
                false,  // needsEagerInit
                false,  // hasConstants
                false,  // isCxxModule
                true    // isTurboModule
            )
            map
        }
    }
}
