/*
 * Shows one JS bundle in a PLDPanel. onCreate reads the bundle and nav bar id from the arguments
 * built by newInstance, onViewCreated finds the panel and renders content loaded by getJSContent,
 * and render builds the panel's host once the panel has its size. When WebSocket support is on in
 * the SDK config, the fragment also registers as a receiver and re-renders on new script content
 * or on an update to its own file. Resume, pause and destroy are forwarded to the panel, and load
 * counts and layout timings go to TrackManager.
 */
package com.lantatra.sdk

import navbar.NavBarView
import paladin.Layouts
import paladin.PaladinSdk
import paladin.ViewIds

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.lantatra.sdk.adapter.track.TrackManager
import com.lantatra.sdk.core.PLDActivityLauncherManager
import com.lantatra.sdk.core.context.PLDJSBundle
import com.lantatra.sdk.core.context.UriType
import com.lantatra.sdk.ui.PLDPanel
import com.lantatra.sdk.utils.DensityUtils
import com.lantatra.sdk.utils.LogUtils
import com.lantatra.sdk.utils.FileUtils
import com.lantatra.sdk.ws.IMessageForWebSocket
import com.lantatra.sdk.ws.WebSocketManager
import com.lantatra.sdk.ws.bean.BundleListInfo
import com.lantatra.sdk.ws.bean.CrashReportInfo
import com.lantatra.sdk.ws.bean.FileUpdateInfo
import com.lantatra.sdk.ws.bean.JSInfo
import com.lantatra.sdk.ws.bean.OpenSchemeInfo
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.wp.apm.evilMethod.core.AppMethodBeat

open class PaladinPanelFragment : Fragment(), IMessageForWebSocket.IMessageReceiver {
    companion object {
        const val PARAM_PAGE_NAV = "PARAM_PAGE_NAV"
        const val PARAM_PAGE_NAV_ID = "PARAM_PAGE_NAV_ID"
        const val PARAM_PAGE_TITLE = "PARAM_PAGE_TITLE"

        /**
         * Packs the bundle and the nav bar view id into the arguments. The default of -1 means
         * render never attaches a nav bar to the host.
         */
        fun newInstance(page: PLDJSBundle, @IdRes id: Int = -1): PaladinPanelFragment {
            AppMethodBeat.i(888015721)
            val fragment = PaladinPanelFragment()
            val args = Bundle()
            args.putSerializable(PARAM_PAGE_NAV, page)
            args.putInt(PARAM_PAGE_NAV_ID, id)
            fragment.arguments = args
            AppMethodBeat.o(888015721)
            return fragment
        }
    }

    private lateinit var mJSBundle: PLDJSBundle
    /**
     * The bundle's params, handed to createHost in render.
     */
    private var mIntentData: Map<String, Any>? = null
    private lateinit var activityLauncherManager: PLDActivityLauncherManager

    private var paladinPanel: PLDPanel? = null
    @IdRes
    private var navId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(885582561)
        // The SDK is initialized with its current config before anything else, and the
        // first-meaningful-paint timer starts here. That timer stops only when a render succeeds.
        PaladinSdk.initialize(requireContext(), PaladinSdk.getConfig(), null)
        TrackManager.startReportEventName("paladin_fmp_time")
        super.onCreate(savedInstanceState)
        // Both values come from newInstance. requireArguments throws if the fragment was created
        // without arguments.
        mJSBundle = requireArguments().getSerializable(PARAM_PAGE_NAV) as PLDJSBundle
        navId = requireArguments().getInt(PARAM_PAGE_NAV_ID)
        mIntentData = mJSBundle.params
        activityLauncherManager = PLDActivityLauncherManager(this)
        addLoadCountTrack()
        AppMethodBeat.o(885582561)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AppMethodBeat.i(1652375821)
        val view: View = inflater.inflate(Layouts.paladin_fragment_panel, container, false)
        AppMethodBeat.o(1652375821)
        return view
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(2128194929)
        super.onViewCreated(view, savedInstanceState)
        if (PaladinSdk.getConfig().isWebSocketEnabled()) {
            WebSocketManager.addReceiver(this)
        }
        // On the first view creation, the panel is taken from the new layout and the bundle's
        // script is rendered. getJSContent returns an empty string for WebSocket URIs, so nothing
        // is drawn until msgAboutJS arrives.
        if (paladinPanel == null) {
            paladinPanel = view.findViewById(ViewIds.paladinPanel)
            render(getJSContent(mJSBundle.uri))
        } else {
            // 复用时
            val panel: PLDPanel = view.findViewById(ViewIds.paladinPanel)
            // When the view is rebuilt with a different panel instance, that panel's existing host
            // is re-attached if it has one; otherwise the bundle is rendered from scratch. The
            // same instance needs nothing.
            if (paladinPanel != panel) {
                paladinPanel = panel
                val host = paladinPanel?.pldHost
                if (paladinPanel != null && host != null) {
                    paladinPanel?.attachHost(host)
                } else {
                    render(getJSContent(mJSBundle.uri))
                }
            }
        }

        // Unregisters the panel as an observer of the activity's lifecycle. The fragment forwards
        // resume, pause and destroy to it itself in the callbacks below.
        if (context is LifecycleOwner) {
            (context as LifecycleOwner).lifecycle.removeObserver(paladinPanel!!)
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
        AppMethodBeat.o(2128194929)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        AppMethodBeat.i(50882534)
        super.onResume()
        paladinPanel?.onActivityResume()
        FragmentTrackHelper.trackFragmentResume(this)
        AppMethodBeat.o(50882534)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        AppMethodBeat.i(4494209)
        super.onPause()
        paladinPanel?.onActivityPause()
        FragmentTrackHelper.trackFragmentPause(this)
        AppMethodBeat.o(4494209)
    }

    override fun onDestroy() {
        AppMethodBeat.i(4481967)
        super.onDestroy()
        paladinPanel?.onActivityDestroy()
        // Removed unconditionally, whether or not onViewCreated added it.
        WebSocketManager.removeReceiver(this)
        AppMethodBeat.o(4481967)
    }

    private fun addLoadCountTrack() {
        AppMethodBeat.i(4457939)
        val params: MutableMap<String, String> = ArrayMap()
        params["jsName"] = mJSBundle.jsName
        // A bundle with no version is counted as "local".
        params["jsVersion"] = mJSBundle.jsVersion ?: "local"
        TrackManager.executorReportCounter("paladin_load_count", params)
        AppMethodBeat.o(4457939)
    }

    private fun isActive(): Boolean {
        AppMethodBeat.i(1030379020)
        // Returns true only while the fragment is attached, added and visible. render checks it
        // before calling requireActivity, which throws on a detached fragment.
        val result = activity != null && isAdded && isVisible && context != null
        AppMethodBeat.o(1030379020)
        return result
    }

    override fun msgAboutJS(info: JSInfo) {
        AppMethodBeat.i(4811930)
        LogUtils.d(PaladinActivity.TAG, "msgAboutJs, " + info.jsContent)
        // Old views are cleared first. If the new content is empty, render returns early and the
        // panel stays blank.
        paladinPanel?.removeAllViews()
        render(info.jsContent)
        AppMethodBeat.o(4811930)
    }

    override fun msgAboutBundleList(info: BundleListInfo) {
        AppMethodBeat.i(4431026)
        LogUtils.d(PaladinActivity.TAG, "msgAboutBundleList")
        AppMethodBeat.o(4431026)
    }

    override fun msgAboutCrashReport(info: CrashReportInfo) {
        AppMethodBeat.i(4453775)
        LogUtils.d(PaladinActivity.TAG, "msgAboutCrashReport")
        AppMethodBeat.o(4453775)
    }

    override fun msgAboutFileUpdate(info: FileUpdateInfo) {
        AppMethodBeat.i(4804781)
        LogUtils.d(PaladinActivity.TAG, "msgAboutFileUpdate")
        val name = info.data.fileName
        // Only an update to the file named like this bundle's jsName triggers a re-render. Other
        // files are just logged.
        if (name == mJSBundle.jsName) {
            paladinPanel?.removeAllViews()
            render(info.data.content)
        }
        AppMethodBeat.o(4804781)
    }

    override fun msgAboutOpenScheme(info: OpenSchemeInfo) {
        AppMethodBeat.i(4795528)
        LogUtils.d(PaladinActivity.TAG, "msgAboutOpenScheme")
        AppMethodBeat.o(4795528)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        AppMethodBeat.i(4786390)
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
        AppMethodBeat.o(4786390)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        AppMethodBeat.i(614849132)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
        AppMethodBeat.o(614849132)
    }

    private fun getJSContent(uri: String?): String {
        AppMethodBeat.i(912344012)
        val content = when (mJSBundle.getUriType()) {
            UriType.Assets -> DensityUtils.readAssetFile(uri?.substringAfter("assets:///") ?: "")
            UriType.File -> FileUtils.readFile(uri?.substringAfter("file:///") ?: "")
            UriType.WS -> {
                // the content is requested over the WebSocket and rendered in msgAboutJS
                val split = uri?.split("/")
                WebSocketManager.getJSContent(split?.get(2) ?: "")
                ""
            }
        }
        AppMethodBeat.o(912344012)
        return content
    }

    private fun render(jsContent: String) {
        AppMethodBeat.i(4765437)
        // Empty content renders nothing. The closing o call is repeated here so this exit matches
        // the i call above, just like the normal exit.
        if (jsContent.isEmpty()) {
            AppMethodBeat.o(4765437)
            return
        }

        // This timer restarts on every render. It ends, together with the first-paint timer, only
        // in onPageRenderSuccess.
        TrackManager.startReportEventName("paladin_layout_time")
        paladinPanel?.apply {
            // Posting defers the work to the panel's message queue, so width and height are
            // normally read after the pending layout pass rather than while still zero. Both are
            // converted from pixels to dp for createHost.
            post {
                val viewWidth = DensityUtils.px2dp(width)
                val viewHeight = DensityUtils.px2dp(height)
                createHost(viewWidth, viewHeight, mJSBundle , jsContent, mIntentData, activityLauncherManager)
                // The bar is looked up in the activity's decor view by the id from newInstance, so
                // it can sit outside this fragment's own view, as PaladinActivity's bar does.
                if (navId != -1 && isActive()) {
                    pldHost?.setNavBar(requireActivity().window.decorView.findViewById<NavBarView>(navId))
                }
                // A failed render leaves both timers running.
                dispatchLayout(object: PLDPanel.PageRenderListener{
                    override fun onPageRenderFailed(reason: String?) {
                    }

                    override fun onPageRenderSuccess() {
                        AppMethodBeat.i(65434789)
                        TrackManager.endReportEventName("paladin_layout_time")
                        TrackManager.endReportEventName("paladin_fmp_time")
                        AppMethodBeat.o(65434789)
                    }
                })
            }
        }
        AppMethodBeat.o(4765437)
    }
}
