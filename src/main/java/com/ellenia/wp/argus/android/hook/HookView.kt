/*
 * Turns each click on a view into a JSON user-behavior record and passes it to the online logger.
 * onClick is the entry point: it gathers the view's resource entry name, its text if it is a
 * TextView, a host name and the view's class name, and then record builds the JSON string. The
 * host name is first read from the nearest tag stored under R.id.tag_view_belongs_host, which the
 * fragment hooks set. If there is no such tag, it comes from the Activity found by unwrapping the
 * view's context. Each method pairs AppMethodBeat.i and AppMethodBeat.o with the same number
 * before each normal return.
 */
package com.ellenia.wp.argus.android.hook

import android.app.Activity
import android.content.ContextWrapper
import android.content.res.Resources
import android.view.View
import android.widget.TextView

import com.ellenia.wp.argus.android.Argus
import com.ellenia.wp.argus.android.R
import com.ellenia.wp.argus.android.logger.Level
import com.ellenia.wp.argus.android.online.auto.AutoEventTracking
import com.ellenia.wp.argus.common.InternalLog
import com.wp.apm.evilMethod.core.AppMethodBeat

import org.json.JSONException
import org.json.JSONObject

object HookView {

    private const val TAG = "HookView"


    /**
     * Yields the id's resource entry name, or "View.NO_ID" if the view has no id. If the id has no
     * resource entry, it yields the exception's message instead, or "No error message" if that
     * message is null.
     */
    private fun getViewId(v: View): String {
        AppMethodBeat.i(4828748)
        val id =
            if (v.id != View.NO_ID) try {
                v.resources.getResourceEntryName(v.id)
            } catch (e: Resources.NotFoundException) {
                e.message ?: "No error message"
            } else "View.NO_ID"
        AppMethodBeat.o(4828748)
        return id
    }

    @JvmStatic
    @ArgusHookContract
    fun onClick(v: View?) {
        AppMethodBeat.i(1801686824)
        if (v == null) {
            InternalLog.e(TAG, "hook view == null")
            AppMethodBeat.o(1801686824)
            return
        }
        val id = getViewId(v)
        // Only TextView and its subclasses give text. For other views the value is null, and
        // JSONObject.put with a null value drops the "text" key from the record.
        val text = if (v is TextView) v.text?.toString() else null
        val hostName = getHostName(v)
        val actionClass = v.javaClass.name
        record(id, text, hostName, actionClass)
        AppMethodBeat.o(1801686824)
    }

    /**
     * A non-empty fragment name wins. An empty or null one falls back to the Activity's simple
     * name, and the result is null if neither is found.
     */
    private fun getHostName(v: View): String? {
        AppMethodBeat.i(4597023)
        val hostName = tryGetFragmentName(v)
        var result = if (hostName.isNullOrEmpty()) {
            tryGetActivityName(v)
        } else {
            hostName
        }
        AppMethodBeat.o(4597023)
        return result
    }

    /**
     * activityName holds whatever getHostName returned, which may be a fragment name. Example
     * output:
     * {"id":"ok","text":"OK","host":"MainActivity","event":"click","view":"android.widget.Button"}.
     * If Argus.onlineLogger is null, the record is dropped without any log.
     */
    private fun record(id: String, text: String?, activityName: String?, actionView: String) {
        AppMethodBeat.i(1012707196)
        try {
            val record = JSONObject()
                .put("id", id)
                .put("text", text)
                .put("host", activityName)
                .put("event", "click")
                .put("view", actionView)
                .toString()
            val onlineLogger = Argus.onlineLogger
            onlineLogger?.log2Self(Level.INFO, AutoEventTracking.USER_BEHAVIOR.tag(), record)
        } catch (e: JSONException) {
            InternalLog.e(TAG, "fail to record click", e)
        }
        AppMethodBeat.o(1012707196)
    }

    /**
     * Follows baseContext links through ContextWrapper layers, such as ContextThemeWrapper, until
     * it reaches an Activity. It returns null when the chain ends at a context that is not a
     * ContextWrapper.
     */
    private fun tryGetActivityName(v: View): String? {
        AppMethodBeat.i(4518495)
        var context = v.context
        while (context is ContextWrapper) {
            if (context is Activity) {
                val name = context.javaClass.simpleName
                AppMethodBeat.o(4518495)
                return name
            }
            context = context.baseContext
        }
        AppMethodBeat.o(4518495)
        return null
    }

    /**
     * Starts at the view itself and climbs parents, so the nearest tagged ancestor wins; for
     * nested fragments, the inner fragment's name is used. Non-String and empty tags are skipped.
     * The loop ends when the parent is not a View, such as at the root.
     */
    private fun tryGetFragmentName(view: View): String? {
        AppMethodBeat.i(490559943)
        var p = view
        while (true) {
            val any = p.getTag(R.id.tag_view_belongs_host)
            if (any is String) {
                if (any.isNotEmpty()) {
                    AppMethodBeat.o(490559943)
                    return any
                }
            }

            val pp = p.parent
            if (pp !is View) {
                AppMethodBeat.o(490559943)
                return null
            }
            p = pp
        }
    }

}
