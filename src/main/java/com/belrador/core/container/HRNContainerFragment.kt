/*
 * A Fragment that builds an HRNContainerView from its arguments bundle and forwards resume, pause
 * and view teardown to it. newInstance writes the module name and optional props into the
 * arguments, and onCreateView reads them back, creates the view and keeps the module name for
 * toString. Each lifecycle callback is reported to ArgusHookContractOwner, and several are also
 * reported to FragmentTrackHelper. containerView is lateinit, so getSharedData and the forwarding
 * callbacks need onCreateView to have run first.
 */
package com.belrador.core.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner
import com.belrador.core.util.HRNLogger
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * HRN 容器 Fragment
 * 管理 HRNContainerView 的生命周期
 */
open class HRNContainerFragment : Fragment() {

    /**
     * HRNContainerView 实例
     */
    lateinit var containerView: HRNContainerView
    
    /**
     * 模块名称
     */
    var moduleName: String = ""

    /**
     * 获取共享的数据
     * 
     * @param key 数据 key
     * @return 存储的数据，如果不存在则返回 null
     */
    fun getSharedData(key: String): Any? {
        // Reading containerView in this log line throws UninitializedPropertyAccessException if it
        // is called before onCreateView.
        HRNLogger.debug(TAG, "$this getSharedData, containerView:$containerView")
        return containerView.getSharedData(key)
    }

    companion object {
        private const val TAG = "HRNContainerFragment"
        
        /**
         * 创建 Fragment 实例
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(moduleName: String, initialProps: Bundle? = null): HRNContainerFragment {
            // @JvmOverloads gives Java callers a one-argument overload in which initialProps is
            // null.
            return HRNContainerFragment().apply {
                arguments = Bundle().apply {
                    putString("module_name", moduleName)
                    // When initialProps is null, the "initial_props" key is left out, so
                    // onCreateView reads null for it.
                    if (initialProps != null) {
                        putBundle("initial_props", initialProps)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Here the hook runs after super, while most other callbacks call it before super.
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreateView")
        // If the arguments or the key are missing, the module name falls back to an empty string.
        val moduleName = arguments?.getString("module_name") ?: ""
        val initialProps = arguments?.getBundle("initial_props")
        // newInstance never writes this key, so getBoolean returns false unless a caller builds
        // the arguments some other way.
        val disableHostLifecycleEvents = arguments?.getBoolean("disable_host_lifecycle_events") ?: false
        
        // 创建 HRNContainerView
        containerView = HRNContainerView.createContainerWithModuleName(
            requireContext(),
            moduleName,
            initialProps,
            disableHostLifecycleEvents
        )
        
        // Log lines written before this assignment print the empty default module name through
        // toString.
        this.moduleName = moduleName
        
        HRNLogger.debug(TAG, "$this onCreateView")
        
        // The container is the fragment's root view, so onViewCreated receives this same object as
        // its view.
        return containerView
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        HRNLogger.debug(TAG, "$this onViewCreated")
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewStateRestored")
        super.onViewStateRestored(savedInstanceState)
        HRNLogger.debug(TAG, "$this onViewStateRestored, savedInstanceState:$savedInstanceState")
    }

    override fun onStart() {
        super.onStart()
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStart")
    }

    @SensorsDataInstrumented
    override fun onResume() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onResume")
        super.onResume()
        HRNLogger.debug(TAG, "$this onResume")
        // The container resumes after the fragment's own super.onResume.
        containerView.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onPause")
        super.onPause()
        HRNLogger.debug(TAG, "$this onPause")
        containerView.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onStop() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStop")
        super.onStop()
        HRNLogger.debug(TAG, "$this onStop")
    }

    override fun onDestroyView() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroyView")
        super.onDestroyView()
        HRNLogger.debug(TAG, "$this onDestroyView")
        // The container is torn down with the view rather than in onDestroy, so each recreated
        // view gets a fresh container from onCreateView.
        containerView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onSaveInstanceState")
        super.onSaveInstanceState(outState)
        HRNLogger.debug(TAG, "$this onSaveInstanceState, outState:$outState")
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onHiddenChanged")
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Unlike the other callbacks, this one reports only to tracking and never calls the Argus
        // hook.
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun toString(): String {
        // Every HRNLogger line in this class interpolates this, so module name appears in all of
        // them.
        return "${super.toString()}, moduleName:${moduleName}"
    }

    override fun onDestroy() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroy")
        super.onDestroy()
        HRNLogger.debug(TAG, "$this onDestroy")
    }
}
