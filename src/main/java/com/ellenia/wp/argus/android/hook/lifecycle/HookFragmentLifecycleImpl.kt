/*
 * Records each android.app.Fragment lifecycle callback under the fragment's runtime class.
 * onCreate and onDestroy pass false as the third argument to record, and the other callbacks leave
 * it at its default. onViewCreated also tags the fragment's root view with the fragment's simple
 * name under R.id.tag_view_belongs_host. HookView reads that tag to attribute clicks inside the
 * view to this fragment.
 */
package com.ellenia.wp.argus.android.hook.lifecycle

import android.app.Fragment
import android.view.View

import com.ellenia.wp.argus.android.R
import com.wp.apm.evilMethod.core.AppMethodBeat

internal class HookFragmentLifecycleImpl : HookFragmentLifecycle<Fragment>() {
    override fun onCreate(fragment: Fragment) {
        AppMethodBeat.i(4491752)
        record(fragment.javaClass, "onCreate", false)
        AppMethodBeat.o(4491752)
    }

    override fun onCreateView(fragment: Fragment) {
        AppMethodBeat.i(4470286)
        record(fragment.javaClass, "onCreateView")
        AppMethodBeat.o(4470286)
    }

    override fun onStart(fragment: Fragment) {
        AppMethodBeat.i(4560256)
        record(fragment.javaClass, "onStart")
        AppMethodBeat.o(4560256)
    }


    override fun onResume(fragment: Fragment) {
        AppMethodBeat.i(4494433)
        record(fragment.javaClass, "onResume")
        AppMethodBeat.o(4494433)
    }


    override fun onPause(fragment: Fragment) {
        AppMethodBeat.i(737690860)
        record(fragment.javaClass, "onPause")
        AppMethodBeat.o(737690860)
    }


    override fun onStop(fragment: Fragment) {
        AppMethodBeat.i(4338479)
        record(fragment.javaClass, "onStop")
        AppMethodBeat.o(4338479)
    }


    override fun onDestroyView(fragment: Fragment) {
        AppMethodBeat.i(4844323)
        record(fragment.javaClass, "onDestroyView")
        AppMethodBeat.o(4844323)
    }


    override fun onDestroy(fragment: Fragment) {
        AppMethodBeat.i(4357761)
        record(fragment.javaClass, "onDestroy", false)
        AppMethodBeat.o(4357761)
    }


    override fun onSaveInstanceState(fragment: Fragment) {
        AppMethodBeat.i(4549122)
        record(fragment.javaClass, "onSaveInstanceState")
        AppMethodBeat.o(4549122)
    }


    override fun onViewStateRestored(fragment: Fragment) {
        AppMethodBeat.i(1956718448)
        record(fragment.javaClass, "onViewStateRestored")
        AppMethodBeat.o(1956718448)
    }

    /**
     * The record is made first and the view is tagged after it.
     */
    override fun onViewCreated(fragment: Fragment) {
        AppMethodBeat.i(4795570)
        record(fragment.javaClass, "onViewCreated")
        // fragment.view is null when onCreateView returned no view. In that case nothing is
        // tagged, and clicks fall back to the nearest tagged ancestor or to the Activity name.
        val view: View? = fragment.view
        if (view != null) {
            // An existing tag is never overwritten, so the first host name stored on this view
            // stays. Example: a view already tagged "OuterFragment" keeps that value.
            if (view.getTag(R.id.tag_view_belongs_host) == null) {
                view.setTag(R.id.tag_view_belongs_host, fragment.javaClass.simpleName)
            }
        }
        AppMethodBeat.o(4795570)
    }


    override fun onHiddenChanged(fragment: Fragment) {
        AppMethodBeat.i(2057655115)
        record(fragment.javaClass, "onHiddenChanged")
        AppMethodBeat.o(2057655115)
    }
}
