/*
 * Same recording as the platform-fragment hook, but for androidx.fragment.app.Fragment. onCreate
 * and onDestroy call record with false as the third argument, and the other callbacks use its
 * default. onViewCreated also marks the root view as belonging to this fragment, which lets
 * HookView name the fragment as the host of clicks.
 */
package com.ellenia.wp.argus.android.hook.lifecycle

import android.view.View

import androidx.fragment.app.Fragment

import com.ellenia.wp.argus.android.R
import com.wp.apm.evilMethod.core.AppMethodBeat

internal class HookFragmentXLifecycleImpl : HookFragmentLifecycle<Fragment>() {
    override fun onCreate(fragment: Fragment) {
        AppMethodBeat.i(4366165)
        record(fragment.javaClass, "onCreate", false)
        AppMethodBeat.o(4366165)
    }


    override fun onCreateView(fragment: Fragment) {
        AppMethodBeat.i(4863413)
        record(fragment.javaClass, "onCreateView")
        AppMethodBeat.o(4863413)
    }

    /**
     * Tagging happens only after the record call, and only when Fragment.view is non-null.
     */
    override fun onViewCreated(fragment: Fragment) {
        AppMethodBeat.i(4832640)
        record(fragment.javaClass, "onViewCreated")
        val view: View? = fragment.view
        if (view != null) {
            // If any tag is already present, it is kept. Only a null tag is replaced with the
            // fragment's simple name, for example "HomeFragment".
            if (view.getTag(R.id.tag_view_belongs_host) == null) {
                view.setTag(R.id.tag_view_belongs_host, fragment.javaClass.simpleName)
            }
        }
        AppMethodBeat.o(4832640)
    }


    override fun onStart(fragment: Fragment) {
        AppMethodBeat.i(4542712)
        record(fragment.javaClass, "onStart")
        AppMethodBeat.o(4542712)
    }


    override fun onResume(fragment: Fragment) {
        AppMethodBeat.i(4828426)
        record(fragment.javaClass, "onResume")
        AppMethodBeat.o(4828426)
    }


    override fun onPause(fragment: Fragment) {
        AppMethodBeat.i(4450161)
        record(fragment.javaClass, "onPause")
        AppMethodBeat.o(4450161)
    }


    override fun onStop(fragment: Fragment) {
        AppMethodBeat.i(4579643)
        record(fragment.javaClass, "onStop")
        AppMethodBeat.o(4579643)
    }


    override fun onDestroyView(fragment: Fragment) {
        AppMethodBeat.i(4810772)
        record(fragment.javaClass, "onDestroyView")
        AppMethodBeat.o(4810772)
    }


    override fun onDestroy(fragment: Fragment) {
        AppMethodBeat.i(635168576)
        record(fragment.javaClass, "onDestroy", false)
        AppMethodBeat.o(635168576)
    }


    override fun onSaveInstanceState(fragment: Fragment) {
        AppMethodBeat.i(4614268)
        record(fragment.javaClass, "onSaveInstanceState")
        AppMethodBeat.o(4614268)
    }


    override fun onViewStateRestored(fragment: Fragment) {
        AppMethodBeat.i(4564077)
        record(fragment.javaClass, "onViewStateRestored")
        AppMethodBeat.o(4564077)
    }


    override fun onHiddenChanged(fragment: Fragment) {
        AppMethodBeat.i(4539202)
        record(fragment.javaClass, "onHiddenChanged")
        AppMethodBeat.o(4539202)
    }
}
