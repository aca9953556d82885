/*
 * Keeps one receiver per distinct set of actions on the app's LocalBroadcastManager and sends each
 * delivery to whatever callback is stored for that receiver. Registering looks for a stored filter
 * with the same actions: with no match it creates and registers a new receiver, and with a match
 * it only swaps the callback. Unregistering finds the stored filter the same way, unregisters its
 * receiver and drops both map entries. The two maps form a chain from filter to receiver to
 * callback, and every return is preceded by an AppMethodBeat.o call with the same id as the
 * method's opening AppMethodBeat.i.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.wp.apm.evilMethod.core.AppMethodBeat

class LocalBroadcastReceiver {
    /**
     * Fetched from the application context on the first register or unregister call; contexts
     * passed in later calls are not used to fetch it again.
     */
    private var mLocalBroadCastManager: LocalBroadcastManager? = null
    /**
     * Keys are the filter objects first passed to register, and other methods reach them through
     * findRegisteredSameAction.
     */
    private var broadcastReceivers = HashMap<IntentFilter, BroadcastReceiver>()
    /**
     * Held apart from the receiver so a callback can be replaced without registering again, and
     * removing an entry here silences that receiver.
     */
    private var broadcastReceiverCallback = HashMap<BroadcastReceiver, (context: Context?, intent: Intent?) -> Unit>()

    /**
     * Returns the stored filter that has exactly the same actions in any order, or null; repeated
     * actions count, categories and data are not compared, and two filters without actions match.
     */
    private fun findRegisteredSameAction(intentFilter: IntentFilter): IntentFilter? {
        AppMethodBeat.i(984364936)
        // With nothing stored there is nothing to compare, so the action lists are not built at
        // all.
        if (broadcastReceivers.size <= 0) {
            AppMethodBeat.o(984364936)
            return null
        }
        val filterActions = ArrayList<String>()
        val actionIterator = intentFilter.actionsIterator()
        actionIterator?.forEach {
            filterActions.add(it.toString())
        }
        // Sorting makes order irrelevant, e.g. actions [B, A] and [A, B] both become [A, B] before
        // the element-wise comparison.
        filterActions.sort()
        // Register only adds a filter when no stored one matches, so at most one stored filter can
        // match here.
        broadcastReceivers.keys.forEach {
            val itFilterActions = ArrayList<String>()
            val itActionIterator = it.actionsIterator()
            itActionIterator?.forEach {
                itFilterActions.add(it.toString())
            }
            itFilterActions.sort()

            if (isSameList(filterActions, itFilterActions)) {
                AppMethodBeat.o(984364936)
                return it
            }
        }
        AppMethodBeat.o(984364936)
        return null
    }

    /**
     * Compares position by position, which gives an order-free match only because both callers
     * pass lists that are already sorted.
     */
    private fun isSameList(
        list1: ArrayList<String>,
        list2: ArrayList<String>,
    ): Boolean {
        AppMethodBeat.i(4567733)
        // Checking sizes first keeps list2[index] within range in the loop below.
        if (list1.size != list2.size) {
            AppMethodBeat.o(4567733)
            return false
        }

        list1.forEachIndexed { index, s ->
            if (list2[index] != s) {
                AppMethodBeat.o(4567733)
                return false
            }
        }
        AppMethodBeat.o(4567733)
        return true
    }


    /**
     * ❗️❗️❗️此工具类只供同一进程的广播发送，若需要进程间的可自行实现
     *
     * 注意：默认此 context 为 Application 级别的 context
     * callback 有回调的广播类型
     */
    fun registerLocalBroadcastReceiver(
        context: Context,
        intentFilter: IntentFilter,
        callback: (context: Context?, intent: Intent?) -> Unit,
    ) {
        AppMethodBeat.i(4806552)
        if (mLocalBroadCastManager == null) {
            mLocalBroadCastManager = LocalBroadcastManager.getInstance(
                context.applicationContext
            )
        }
        val registeredFilter = findRegisteredSameAction(intentFilter)
        if (registeredFilter == null) {
            val broadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    AppMethodBeat.i(4818689)
                    PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
                    // The callback is read at delivery time, so a later replacement takes effect
                    // at once, and a missing entry means nothing is called.
                    broadcastReceiverCallback[this]?.invoke(context, intent)
                    AppMethodBeat.o(4818689)
                }
            }
            mLocalBroadCastManager?.registerReceiver(broadcastReceiver, intentFilter)
            broadcastReceivers[intentFilter] = broadcastReceiver
            broadcastReceiverCallback[broadcastReceiver] = callback
        } else {
            // 有相同的 intentFilter
            broadcastReceivers[registeredFilter]?.let {
                // Finds the entry stored under a filter with the same actions; the receiver stays
                // registered and only its callback changes.
                broadcastReceiverCallback.remove(it)
            }
            // The receiver stays registered with the first filter, so categories or data in this
            // new filter have no effect on what it receives.
            broadcastReceivers[registeredFilter]?.apply {
                broadcastReceiverCallback[this] = callback
            }
        }
        AppMethodBeat.o(4806552)
    }

    /**
     * Any filter with the same actions removes the stored receiver, and a filter without a match
     * leaves everything unchanged.
     */
    fun unRegisterLocalBroadcastReceiver(context: Context, intentFilter: IntentFilter) {
        AppMethodBeat.i(4354202)
        if (mLocalBroadCastManager == null) {
            mLocalBroadCastManager = LocalBroadcastManager.getInstance(
                context.applicationContext
            )
        }
        findRegisteredSameAction(intentFilter)?.let { registeredFilter ->
            broadcastReceivers[registeredFilter]?.let {
                // The receiver is taken off the manager before its entries are dropped, while both
                // map keys are still at hand.
                mLocalBroadCastManager?.unregisterReceiver(it)
                broadcastReceivers.remove(registeredFilter)
                broadcastReceiverCallback.remove(it)
            }
        }
        AppMethodBeat.o(4354202)
    }
}
