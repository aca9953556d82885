/*
 * Exposes PassthroughView to React Native under the name "PassthroughView", creating a new view
 * for every instance and handing prop handling to the generated delegate bound to this manager.
 */
package com.wellaria.zenverex.common.react.passthroughView

import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.wp.apm.evilMethod.core.AppMethodBeat
import viewmanagers.PassthroughViewManagerDelegate

class PassthroughViewManager : SimpleViewManager<PassthroughView>() {
    override fun getName(): String = "PassthroughView"

    override fun createViewInstance(context: ThemedReactContext): PassthroughView {
        return AppMethodBeat.i(832482710).run { PassthroughView(context) }
            .also { AppMethodBeat.o(832482710) }
    }

    override fun getDelegate(): PassthroughViewManagerDelegate<PassthroughView, PassthroughViewManager> =
        AppMethodBeat.i(4822234).run { PassthroughViewManagerDelegate(this@PassthroughViewManager) }
            .also { AppMethodBeat.o(4822234) }
}
