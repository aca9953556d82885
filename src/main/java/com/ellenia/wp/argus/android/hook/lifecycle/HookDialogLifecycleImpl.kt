/*
 * Records the Dialog's onStart and onStop under the dialog's runtime class name, passing false as
 * the third argument to record in both calls.
 */
package com.ellenia.wp.argus.android.hook.lifecycle

import android.app.Dialog

import com.wp.apm.evilMethod.core.AppMethodBeat

internal class HookDialogLifecycleImpl : HookDialogLifecycle<Dialog>() {

    override fun onStart(dialog: Dialog) {
        AppMethodBeat.i(4553052)
        record(dialog.javaClass, "onStart", false)
        AppMethodBeat.o(4553052)
    }


    override fun onStop(dialog: Dialog) {
        AppMethodBeat.i(100895680)
        record(dialog.javaClass, "onStop", false)
        AppMethodBeat.o(100895680)
    }
}
