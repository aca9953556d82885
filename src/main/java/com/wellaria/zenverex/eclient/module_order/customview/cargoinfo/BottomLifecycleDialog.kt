/*
 * Shows a dialog pinned to the bottom of the screen at full width, with its height taken from an
 * overridable hook. It dismisses itself when a supplied Lifecycle reaches ON_DESTROY. The observer
 * is registered in onCreate, so that link exists only once the dialog has been created. As a
 * PriorityDialog it reports dismissal through a priority listener wired onto the ordinary dismiss
 * listener. onStart and onStop are passed to ArgusHookContractOwner.hookDialog with the event
 * name.
 */
package com.wellaria.zenverex.eclient.module_order.customview.cargoinfo

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner
import com.wp.apm.evilMethod.core.AppMethodBeat

import app.dialog4.PriorityDialog

open class BottomLifecycleDialog(context: Context?, theme: Int, private var mLife: Lifecycle?) :
    AppCompatDialog(context, theme), LifecycleObserver, PriorityDialog {

    private var mPriorityDismissListener: PriorityDialog.OnPriorityDismissListener? = null

    var mContext = context

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(4454934);
        super.onCreate(savedInstanceState)
        window?.let {
            it.setGravity(Gravity.BOTTOM) // 底部显示

            val layoutParams: WindowManager.LayoutParams = it.getAttributes()
            // 让底部显示的对话布局占满屏幕宽度
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            // Subclasses override getLayoutHeightParam, for example to return WRAP_CONTENT; the
            // default fills the height.
            layoutParams.height = getLayoutHeightParam()
            layoutParams.gravity = Gravity.BOTTOM
            it.attributes = layoutParams
        }
        // The observer is added only when a lifecycle was passed; with null, the dialog never
        // dismisses itself.
        mLife?.let {
            it.addObserver(this);
        }
        AppMethodBeat.o(4454934);
    }


    /**
     * Despite its name, this runs on the owner's ON_DESTROY event and closes the dialog along with
     * its owner.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifeCycleStopped() {
        AppMethodBeat.i(4789514);
        dismiss()
        AppMethodBeat.o(4789514);
    }

    override fun setOnPriorityDismissListener(lis: PriorityDialog.OnPriorityDismissListener?) {
        AppMethodBeat.i(1377161840);
        mPriorityDismissListener = lis

        // This replaces any dismiss listener set earlier. The lambda reads the field at dismiss
        // time, so passing null later silences the callback.
        setOnDismissListener { dialog ->
            AppMethodBeat.i(4508207);
            mPriorityDismissListener?.onDismiss()
            AppMethodBeat.o(4508207);
        }
        AppMethodBeat.o(1377161840);
    }


    open fun getLayoutHeightParam(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun onStart() {
        super.onStart()
        ArgusHookContractOwner.hookDialog(
            this,
            "onStart"
        )
    }


    override fun onStop() {
        super.onStop()

        ArgusHookContractOwner.hookDialog(
            this,
            "onStop"
        )
    }

}
