/*
 * Tracks live activities through application lifecycle callbacks and keeps a map from each
 * activity given a painted-eggshell entrance view to that view, with both sides held through
 * SoftReference. addPaintedEggshellView asks PaintedEggshellEntranceController for the view and
 * records the pair. removePaintedEggshellView and removeAllPaintedEggshellView hand stored views
 * back to the controller and drop their entries. registerActivityLifecycleCallbacks must run
 * before getTopActivity can return anything, and destroying an activity removes it from the list
 * along with its view.
 */
package com.ellenia.enhancements.webview.paintEdeggshell.helper

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import com.ellenia.enhancements.webview.log.EnhWebLog
import com.ellenia.enhancements.webview.paintEdeggshell.controller.PaintedEggshellEntranceController
import com.ellenia.enhancements.webview.paintEdeggshell.manager.EnhWebPaintedEggshellManager
import com.wp.apm.evilMethod.core.AppMethodBeat
import java.lang.ref.SoftReference

object ActivityHelper {
    private const val TAG = "EnhWeb_ActivityHelper"
    /**
     * Every key is a new SoftReference, and SoftReference compares by identity, so lookups scan
     * the keys and compare get() with the activity instead of indexing the map.
     */
    var sViewMap: MutableMap<SoftReference<Activity>, SoftReference<View>> = HashMap()
    /**
     * Activities in creation order, filled only once the lifecycle callbacks are registered; the
     * last element is the most recently created one still alive.
     */
    val sActivity: MutableList<Activity> = ArrayList()

    fun addPaintedEggshellView(activity: Context?) {
        // Nothing happens unless the manager's switch is on and the context is an Activity. A
        // second call for the same activity adds another entry, so openPaintedEggshell checks
        // isContainsActivity first.
        if (EnhWebPaintedEggshellManager.instance.isOpenPaintedEggshell() && activity is Activity) {
            val context = activity as Activity
            val floatWindow: View = PaintedEggshellEntranceController.addPaintedEggshell(context)
            sViewMap[SoftReference(context)] = SoftReference(floatWindow)
            EnhWebLog.d(TAG, "addPaintedEggshellView -> " + context.javaClass.simpleName + " add eggs")
        }
    }

    fun getTopActivity(): Activity? {
        var activity: Activity? = null
        // An empty list gives null; the result is the newest created activity, not necessarily the
        // resumed one.
        if (sActivity.size > 0) {
            activity = sActivity[sActivity.size - 1]
        }
        return activity
    }

    fun isContainsActivity(activity: Context?): Boolean {
        var contain = false
        if (!sViewMap.isEmpty()) {
            for (softReference in sViewMap.keys) {
                // A null context matches any key whose activity has already been collected.
                if (softReference.get() == activity) {
                    contain = true
                    break
                }
            }
        }
        return contain
    }

    fun registerActivityLifecycleCallbacks(appContext: Context?) {
        // Only an Application can register the callbacks; any other context leaves sActivity
        // empty.
        if (appContext is Application) {
            appContext.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    // Each callback body sits between AppMethodBeat.i and AppMethodBeat.o calls
                    // carrying the same number.
                    AppMethodBeat.i(482583470)
                    sActivity.add(activity)
                    AppMethodBeat.o(482583470)
                }

                override fun onActivityStarted(activity: Activity) {
                    AppMethodBeat.i(4797623)
                    AppMethodBeat.o(4797623)
                }

                override fun onActivityResumed(activity: Activity) {
                    AppMethodBeat.i(4802628)
                    AppMethodBeat.o(4802628)
                }

                override fun onActivityPaused(activity: Activity) {
                    AppMethodBeat.i(1439016742)
                    AppMethodBeat.o(1439016742)
                }

                override fun onActivityStopped(activity: Activity) {
                    AppMethodBeat.i(4793232)
                    AppMethodBeat.o(4793232)
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                    AppMethodBeat.i(4487580)
                    AppMethodBeat.o(4487580)
                }

                override fun onActivityDestroyed(activity: Activity) {
                    AppMethodBeat.i(4809000)
                    sActivity.remove(activity)
                    // The view is removed only while the manager's switch is on.
                    removePaintedEggshellView(activity)
                    AppMethodBeat.o(4809000)
                }
            })
        }
    }

    fun removeAllPaintedEggshellView() {
        if (!sViewMap.isEmpty()) {
            for (softReference in sViewMap.keys) {
                // Entries whose activity was collected are skipped without asking the controller
                // to remove their view; the clear below drops them anyway.
                if (softReference.get() != null) {
                    PaintedEggshellEntranceController.removePaintedEggshell(sViewMap[softReference]?.get())
                    EnhWebLog.d(TAG, "addPaintedEggshellView -> " + sViewMap[softReference]
                            ?.get()?.javaClass?.simpleName + " remove eggs")
                }
            }
            // Clearing after the loop avoids modifying the HashMap while iterating its keys, which
            // would throw ConcurrentModificationException.
            sViewMap.clear()
        }
    }

    /**
     * 页面销毁的时候，彩蛋也移除
     */
    fun removePaintedEggshellView(activity: Context?) {
        // Exceptions are logged and swallowed, so a failure here does not escape
        // onActivityDestroyed.
        try {
            if (EnhWebPaintedEggshellManager.instance.isOpenPaintedEggshell() && activity is Activity && !sViewMap.isEmpty()) {
                for (softReference in sViewMap.keys) {
                    if (softReference!!.get() == activity) {
                        PaintedEggshellEntranceController.removePaintedEggshell(sViewMap[softReference]?.get())
                        // Removing inside the loop is followed at once by break, so the iterator
                        // is never advanced after the map changes.
                        sViewMap.remove(softReference)
                        // Also resets the manager's current page business name to an empty string.
                        EnhWebPaintedEggshellManager.instance.setBisName("")
                        EnhWebLog.d(TAG, "addPaintedEggshellView -> " + activity.javaClass.simpleName + " remove eggs")
                        break
                    }
                }
            }
        } catch (throwable: Exception) {
            throwable.printStackTrace()
            EnhWebLog.e(TAG, throwable)
        }
    }
}
