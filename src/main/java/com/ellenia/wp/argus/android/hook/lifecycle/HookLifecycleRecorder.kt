/*
 * Records component lifecycle events as log lines, each holding a one-entry JSON object that maps
 * the component's simple class name to the lifecycle name. Subclasses supply the tag and may
 * filter events. record runs that filter first, then a simple-name check, then a stack check
 * against superclass calls, and only then logs.
 */
package com.ellenia.wp.argus.android.hook.lifecycle

import com.ellenia.wp.argus.android.Argus
import com.ellenia.wp.argus.android.hook.ArgusAutoTrack
import com.ellenia.wp.argus.android.logger.Level
import org.json.JSONException
import org.json.JSONObject

internal abstract class HookLifecycleRecorder<T> {

    /**
     * This runs only for classes annotated with ArgusAutoTrack whose checkDuplicateCall is set. It
     * returns true when a frame on this thread's stack has the same method name and belongs to a
     * strict supertype of currentClass. For example, if B extends A, record(B, "onCreate") returns
     * true while A.onCreate runs. In every other case it returns false.
     */
    fun <T> duplicateCallFromSubClass(
        currentClass: Class<T>,
        methodName: String
    ): Boolean {
        return (currentClass.declaredAnnotations.singleOrNull { annotation ->
            annotation is ArgusAutoTrack
        } as? ArgusAutoTrack)?.takeIf { annotation ->
            annotation.checkDuplicateCall
        }?.let {
            val stack = Thread.currentThread().stackTrace
            stack.takeIf { stackTraceElements -> stackTraceElements.isNotEmpty() }
                ?.any { element ->
                    methodName == element.methodName && try {
                        // Class.forName also initializes the frame's class. A class that can't be
                        // loaded counts as no match.
                        Class.forName(element.className).let { c ->
                            c != currentClass && c.isAssignableFrom(currentClass)
                        }
                    } catch (e: ClassNotFoundException) {
                        e.printStackTrace()
                        false
                    }
                }
        } ?: false
    }

    abstract fun tag(): String

    fun record(
        componentClass: Class<T>,
        lifecycleName: String,
        justOutputToOfflineLog: Boolean = true
    ) {
        if (!shouldRecord(componentClass, lifecycleName)) {
            return
        }
        // Anonymous classes have an empty simple name and would produce an empty JSON key, so they
        // are not logged.
        if (componentClass.simpleName.isEmpty()) {
            return
        }
        // The stack walk runs last, so the cheaper checks can skip it.
        if (duplicateCallFromSubClass(componentClass, lifecycleName)) {
            return
        }
        try {
            JSONObject()
                .put(componentClass.simpleName, lifecycleName)
                .toString()
                .let { msg ->
                    if (justOutputToOfflineLog) {
                        // Output goes to the offline logger unless the caller passes false. A null
                        // logger drops the message.
                        Argus.getOfflineLogger()?.log2Self(Level.INFO, tag(), msg)
                    } else {
                        Argus.getOnlineLogger()?.log2Self(Level.INFO, tag(), msg)
                    }
                }
        } catch (e: JSONException) {
            // the lifecycle record is skipped when the message can't be built
        }
    }

    /**
     * By default every event is accepted. Override this to filter by class or lifecycle name.
     */
    open fun shouldRecord(clazz: Class<T>, lifecycleName: String): Boolean {
        return true
    }
}
