/*
 * Shows a title bar above a Paladin page. newInstance puts the title and a PLDJSBundle into the
 * arguments, and onCreate copies them into mTitle and mJsBundle. onViewCreated then sets the bar's
 * title and posts a transaction that places a PaladinPanelFragment for the bundle into
 * paladinContainer. All overrides except setUserVisibleHint report to ArgusHookContractOwner.
 * Pause, resume, hidden changes, view creation and visibility hints are also passed to
 * FragmentTrackHelper. The arguments must be set before onCreate, as nothing else fills the two
 * fields.
 */
package com.lantatra.playground

import resources.LayoutIds
import resources.ViewIds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner
import com.lantatra.sdk.PaladinPanelFragment
import com.lantatra.sdk.core.context.PLDJSBundle
import com.lantatra.sdk.module.nav.PaladinNavBar
import com.lantatra.sdk.ui.model.nav.NavItemModel
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.wp.apm.evilMethod.core.AppMethodBeat

class PaladinBoxWithNavFragment : Fragment() {

    companion object {
        /**
         * Only the title key has a constant. The bundle key is the literal "PARAM_PAGE_NAV", the
         * same key PaladinBoxFragment.newInstance uses.
         */
        const val PARAM_PALADIN_TITLE = "PARAM_PALADIN_TITLE"

        @JvmStatic
        fun newInstance(title: String?, jsBundle: PLDJSBundle): PaladinBoxWithNavFragment {
            AppMethodBeat.i(4604024)
            val fragment = PaladinBoxWithNavFragment()
            val args = Bundle()
            args.putString(PARAM_PALADIN_TITLE, title)
            args.putSerializable("PARAM_PAGE_NAV", jsBundle)
            fragment.arguments = args
            AppMethodBeat.o(4604024)
            return fragment
        }
    }

    /**
     * Both fields are filled only in onCreate, and they stay null if the fragment has no
     * arguments.
     */
    private var mTitle: String? = null
    private var mJsBundle: PLDJSBundle? = null

    /**
     * Hooks before super, unlike the plain overrides further down. When arguments exist,
     * PARAM_PAGE_NAV must hold a PLDJSBundle, because the non-null cast throws if the value is
     * missing or of another type. Without arguments, no panel is added and the default title is
     * shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ArgusHookContractOwner.hookAndroidXFragment<PaladinBoxWithNavFragment>(this, "onCreate")
        AppMethodBeat.i(1669304590)
        super.onCreate(savedInstanceState)
        arguments?.apply {
            mTitle = getString(PARAM_PALADIN_TITLE)
            mJsBundle = getSerializable("PARAM_PAGE_NAV") as PLDJSBundle
        }
        AppMethodBeat.o(1669304590)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ArgusHookContractOwner.hookAndroidXFragment<PaladinBoxWithNavFragment>(this, "onCreateView")
        AppMethodBeat.i(1535497408)
        // attachToRoot is false because the fragment system attaches the returned view itself.
        // AppMethodBeat.o runs in also, after inflation and before the return.
        return inflater.inflate(
            LayoutIds.fragment_paladin_box_with_nav, container, false
        ).also { AppMethodBeat.o(1535497408) }
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ArgusHookContractOwner.hookAndroidXFragment<PaladinBoxWithNavFragment>(this, "onViewCreated")
        AppMethodBeat.i(4842051)
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<PaladinNavBar>(ViewIds.tlNavigation).apply {
            // The second setTitle argument is passed as null.
            setTitle(NavItemModel().apply { this.title = this@PaladinBoxWithNavFragment.mTitle ?: "Paladin" }, null)
        }

        // The panel goes through the activity's fragment manager, not childFragmentManager, so it
        // is not removed with this fragment; replace drops a panel left from an earlier view. Nothing
        // is added if the activity or content view is missing.
        mJsBundle?.let { jsBundle ->
            activity?.let { fragmentActivity ->
                // Add the panel once the activity's content view has been laid out.
                fragmentActivity.window?.decorView?.findViewById<FrameLayout>(android.R.id.content)
                    ?.post {
                        // Runs later on the main thread, possibly after this fragment's view is
                        // gone, and uses only the captured jsBundle and activity.
                        AppMethodBeat.i(4489245)
                        // commitAllowingStateLoss lets the replace go through even if the activity
                        // has already saved its state by the time the post runs. In that case the
                        // change may not be restored.
                        fragmentActivity.supportFragmentManager
                            .beginTransaction()
                            .replace(
                                ViewIds.paladinContainer, PaladinPanelFragment.newInstance(jsBundle)
                            )
                            .commitAllowingStateLoss()
                        AppMethodBeat.o(4489245)
                    }
            }
        }
        // Runs before the posted panel transaction does, so tracking sees the view without the
        // panel in place.
        FragmentTrackHelper.onFragmentViewCreated(
            this@PaladinBoxWithNavFragment,
            view,
            savedInstanceState
        )
        AppMethodBeat.o(4842051)
    }

    override fun onDestroy() {
        super.onDestroy()
        ArgusHookContractOwner.hookAndroidXFragment<PaladinBoxWithNavFragment>(this, "onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ArgusHookContractOwner.hookAndroidXFragment<PaladinBoxWithNavFragment>(this, "onDestroyView")
    }

    /**
     * onHiddenChanged, onPause and onResume follow the same order: hook, then super, then
     * FragmentTrackHelper with the new state.
     */
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        ArgusHookContractOwner.hookAndroidXFragment<PaladinBoxWithNavFragment>(this, "onHiddenChanged")
        AppMethodBeat.i(881825999)
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
        AppMethodBeat.o(881825999)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        ArgusHookContractOwner.hookAndroidXFragment<PaladinBoxWithNavFragment>(this, "onPause")
        AppMethodBeat.i(1533070381)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
        AppMethodBeat.o(1533070381)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        ArgusHookContractOwner.hookAndroidXFragment<PaladinBoxWithNavFragment>(this, "onResume")
        AppMethodBeat.i(4495935)
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
        AppMethodBeat.o(4495935)
    }

    /**
     * onSaveInstanceState, onStart, onStop and onViewStateRestored call super first, hook
     * afterwards and add no tracking.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        ArgusHookContractOwner.hookAndroidXFragment<PaladinBoxWithNavFragment>(this, "onSaveInstanceState")
    }

    override fun onStart() {
        super.onStart()
        ArgusHookContractOwner.hookAndroidXFragment<PaladinBoxWithNavFragment>(this, "onStart")
    }

    override fun onStop() {
        super.onStop()
        ArgusHookContractOwner.hookAndroidXFragment<PaladinBoxWithNavFragment>(this, "onStop")
    }

    override fun onViewStateRestored(bundle: Bundle?) {
        super.onViewStateRestored(bundle)
        ArgusHookContractOwner.hookAndroidXFragment<PaladinBoxWithNavFragment>(this, "onViewStateRestored")
    }

    /**
     * The only override here without an ArgusHookContractOwner call. It passes the hint to super
     * and then to FragmentTrackHelper.
     */
    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        AppMethodBeat.i(4830807)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
        AppMethodBeat.o(4830807)
    }
}
