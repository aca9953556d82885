/*
 * Adds a floating BallGroupLayout to an activity's window and removes it again. addPaintedEggshell
 * inflates the view into the decor view and returns it. That returned view is what
 * removePaintedEggshell expects later, and it is detached from whatever parent holds it. Tapping
 * the view opens the settings dialog.
 */
package com.ellenia.enhancements.webview.paintEdeggshell.controller

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.ellenia.enhancements.webview.R
import com.ellenia.enhancements.webview.log.EnhWebLog
import com.ellenia.enhancements.webview.paintEdeggshell.dialog.PaintedEggshellSettingDialog
import com.ellenia.enhancements.webview.paintEdeggshell.view.BallGroupLayout
import com.wp.apm.evilMethod.core.AppMethodBeat

object PaintedEggshellEntranceController {
    private const val TAG = "enh_PaintedEggshellEntrance"
    fun addPaintedEggshell(activity: Activity): ViewGroup {

        AppMethodBeat.i(1197127426)
        // The cast assumes the window's decor view is a FrameLayout; any other type throws
        // ClassCastException.
        val decorView = activity.window.decorView as FrameLayout
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_floating, decorView, false)
                as BallGroupLayout
        view.setOnClickListener(BallGroupLayout.OnClickListener {
            AppMethodBeat.i(4788397)
            // A plain Activity has no support fragment manager, so a tap there does nothing.
            if (activity is AppCompatActivity) {
                PaintedEggshellSettingDialog.showDialog(activity.supportFragmentManager)
            }
            AppMethodBeat.o(4788397)
        })

        decorView.addView(view)
        AppMethodBeat.o(1197127426)
        return view
    }

    fun removePaintedEggshell(eggView: View?) {
        AppMethodBeat.i(4453501)
        // A null view, any other view type, or one without a ViewGroup parent is ignored, so a
        // second call does nothing.
        if (eggView is BallGroupLayout) {
            if (eggView.parent is ViewGroup) {
                val viewParent = eggView.parent as ViewGroup
                viewParent.removeView(eggView)
                EnhWebLog.d(TAG, "removePaintedEggshell -> removes the control corresponding to the egg")
            }
        }
        AppMethodBeat.o(4453501)
    }
}
