/*
 * Wraps PaladinPanelFragment without changing its behavior. A factory packs the page bundle and an
 * optional view id into the fragment arguments. Each lifecycle override runs the parent's method
 * and then passes this fragment and the method's name to ArgusHookContractOwner. Reading the
 * arguments and all state handling are left to the parent, since nothing here reads them back.
 */
package com.lantatra.playground

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner
import com.lantatra.sdk.PaladinPanelFragment
import com.lantatra.sdk.core.context.PLDJSBundle
import com.wp.apm.evilMethod.core.AppMethodBeat

class PaladinBoxFragment : PaladinPanelFragment() {

    companion object {
        /**
         * Stores page as a Serializable under PARAM_PAGE_NAV and id under PARAM_PAGE_NAV_ID. When
         * the caller gives no id, it defaults to View.NO_ID (-1). The result is typed as the
         * parent class, so callers see only the PaladinPanelFragment API.
         */
        fun newInstance(page: PLDJSBundle, @IdRes id: Int = View.NO_ID): PaladinPanelFragment {
            AppMethodBeat.i(4367404)
            val fragment = PaladinBoxFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("PARAM_PAGE_NAV", page)
                putInt("PARAM_PAGE_NAV_ID", id)
            }
            AppMethodBeat.o(4367404)
            return fragment
        }
    }

    /**
     * Every override in this class calls super first and hooks afterwards, so the report follows
     * the parent's work for that step. PaladinBoxWithNavFragment instead hooks before super in
     * several overrides.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        ArgusHookContractOwner.hookAndroidXFragment<PaladinBoxFragment>(this, "onCreate")
    }

    /**
     * The view comes entirely from the parent and is returned unchanged, including when it is
     * null.
     */
    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        val view = super.onCreateView(layoutInflater, viewGroup, bundle)
        ArgusHookContractOwner.hookAndroidXFragment<PaladinBoxFragment>(this, "onCreateView")
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        ArgusHookContractOwner.hookAndroidXFragment<PaladinBoxFragment>(this, "onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ArgusHookContractOwner.hookAndroidXFragment<PaladinBoxFragment>(this, "onDestroyView")
    }

    override fun onHiddenChanged(z: Boolean) {
        super.onHiddenChanged(z)
        ArgusHookContractOwner.hookAndroidXFragment<PaladinBoxFragment>(this, "onHiddenChanged")
    }

    override fun onPause() {
        super.onPause()
        ArgusHookContractOwner.hookAndroidXFragment<PaladinBoxFragment>(this, "onPause")
    }

    override fun onResume() {
        super.onResume()
        ArgusHookContractOwner.hookAndroidXFragment<PaladinBoxFragment>(this, "onResume")
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        ArgusHookContractOwner.hookAndroidXFragment<PaladinBoxFragment>(this, "onSaveInstanceState")
    }

    override fun onStart() {
        super.onStart()
        ArgusHookContractOwner.hookAndroidXFragment<PaladinBoxFragment>(this, "onStart")
    }

    override fun onStop() {
        super.onStop()
        ArgusHookContractOwner.hookAndroidXFragment<PaladinBoxFragment>(this, "onStop")
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        ArgusHookContractOwner.hookAndroidXFragment<PaladinBoxFragment>(this, "onViewCreated")
    }

    override fun onViewStateRestored(bundle: Bundle?) {
        super.onViewStateRestored(bundle)
        ArgusHookContractOwner.hookAndroidXFragment<PaladinBoxFragment>(this, "onViewStateRestored")
    }
}
