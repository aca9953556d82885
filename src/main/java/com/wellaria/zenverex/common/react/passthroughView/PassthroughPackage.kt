/*
 * Registers the passthrough touch container with React Native: it contributes no native modules
 * and exactly one view manager, and each method brackets its work with AppMethodBeat.i and
 * AppMethodBeat.o using the same number.
 */
package com.wellaria.zenverex.common.react.passthroughView

import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.wp.apm.evilMethod.core.AppMethodBeat
import app.react.resources.ReactPackage

class PassthroughPackage : ReactPackage {

    override fun createNativeModules(context: ReactApplicationContext): List<NativeModule> =
        AppMethodBeat.i(4798603).run { emptyList<NativeModule>() }.also { AppMethodBeat.o(4798603) }

    override fun createViewManagers(context: ReactApplicationContext): List<ViewManager<*, *>> =
        AppMethodBeat.i(4610806).run { listOf<ViewManager<*, *>>(PassthroughViewManager()) }
            .also { AppMethodBeat.o(4610806) }
}
