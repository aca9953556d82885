/*
 * Base for fragment hooks, generic over the fragment type so that platform and AndroidX fragments
 * share one recorder. It declares twelve lifecycle callbacks and files their records under the
 * page-component lifecycle tag.
 */
package com.ellenia.wp.argus.android.hook.lifecycle

import com.ellenia.wp.argus.android.online.auto.AutoEventTracking

internal abstract class HookFragmentLifecycle<F> : HookLifecycleRecorder<F>() {
    /**
     * Prefix match on the fully qualified class name. Any class in the Glide or androidx.lifecycle
     * packages is skipped for every lifecycle step, while all other classes are recorded.
     */
    override fun shouldRecord(clazz: Class<F>, lifecycleName: String): Boolean {
        return !clazz.name.startsWith("com.bumptech.glide") && !clazz.name.startsWith("androidx.lifecycle")
    }

    abstract fun onCreate(fragment: F)
    abstract fun onCreateView(fragment: F)
    abstract fun onViewCreated(fragment: F)
    abstract fun onStart(fragment: F)
    abstract fun onResume(fragment: F)
    abstract fun onPause(fragment: F)
    abstract fun onStop(fragment: F)
    abstract fun onDestroyView(fragment: F)
    abstract fun onDestroy(fragment: F)
    abstract fun onHiddenChanged(fragment: F)
    abstract fun onSaveInstanceState(fragment: F)
    abstract fun onViewStateRestored(fragment: F)

    override fun tag(): String {
        return AutoEventTracking.PAGE_COMPONENT_LIFECYCLE.tag()
    }
}
