/*
 * Base for dialog hooks: declares onStart and onStop and files their records under the
 * page-component lifecycle tag.
 */
package com.ellenia.wp.argus.android.hook.lifecycle

import com.ellenia.wp.argus.android.online.auto.AutoEventTracking

internal abstract class HookDialogLifecycle<D> : HookLifecycleRecorder<D>() {
    abstract fun onStart(dialog: D)
    abstract fun onStop(dialog: D)

    override fun tag(): String {
        return AutoEventTracking.PAGE_COMPONENT_LIFECYCLE.tag()
    }
}
