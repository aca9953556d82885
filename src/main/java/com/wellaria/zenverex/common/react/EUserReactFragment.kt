/*
 * Hosts a React Native screen inside a fragment and tells its JavaScript side when the page is
 * shown or hidden. newInstance stores the component name, launch options and fabric flag in the
 * fragment arguments. The host comes from the activity's application through getReactNativeHost.
 * onCreate registers rnInstEventListener on the host's manager and onDestroy removes it.
 * onParentHiddenChanged runs onResume or onPause and then emits "onPageResume" or "onPagePause" to
 * JavaScript, waiting for a context if none exists yet. The lifecycle overrides pass their own
 * name to ArgusHookContractOwner.hookAndroidXFragment.
 */
package com.wellaria.zenverex.common.react

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner
import com.facebook.react.O00OO_2
import com.facebook.react.O0OO0_2
import com.facebook.react.O0OOO_2
import com.facebook.react.OO00O_2
import com.facebook.react.ReactFragment
import com.facebook.react.bridge.ReactContext
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.wp.apm.evilMethod.core.AppMethodBeat

/**
 * <p>
 * RN Fragment
 *
 */
class EUserReactFragment : ReactFragment() {

    companion object {
        const val TAG = "EUserReactFragment"

        /**
         * Builds the fragment with its arguments under the keys "arg_component_name",
         * "arg_launch_options" and "arg_fabric_enabled". A null launchOptions is stored as a null
         * bundle, and fabricEnabled is false unless the caller passes true.
         */
        @JvmStatic
        fun newInstance(
            componentName: String,
            launchOptions: Bundle? = null,
            fabricEnabled: Boolean = false
        ): EUserReactFragment {
            // Each AppMethodBeat.i here is matched by an AppMethodBeat.o with the same number
            // before every return or throw, so any new exit path must close its bracket too.
            AppMethodBeat.i(4617066)
            val fragment = EUserReactFragment()
            val args = Bundle()
            args.putString("arg_component_name", componentName)
            args.putBundle("arg_launch_options", launchOptions)
            args.putBoolean("arg_fabric_enabled", fabricEnabled)
            fragment.arguments = args
            AppMethodBeat.o(4617066)
            return fragment
        }
    }

    /**
     * Resolved on first access through getReactNativeHost and then cached for the fragment's life.
     * If it is first read while no activity is attached, the initializer throws and nothing is
     * cached.
     */
    private val mReactInstanceManagerLazy = lazy {
        AppMethodBeat.i(4598257)
        AppMethodBeat.i(4758413)
        val manager: O0OO0_2? = reactNativeHost?.reactInstanceManager
        AppMethodBeat.o(4758413)
        AppMethodBeat.o(4598257)
        manager
    }

    private val mReactInstanceManager by mReactInstanceManagerLazy

    private var rnContext: ReactContext? = null

    /**
     * Kept lazy so that onCreate registers the same listener instance that onDestroy later hands
     * to OOoOO.
     */
    private val rnInstEventListenerLazy = lazy {
        AppMethodBeat.i(4499668)
        AppMethodBeat.i(4873863)
        val anInterface = O0OOO_2 { reactContext ->
            AppMethodBeat.i(218359704)
            this@EUserReactFragment.rnContext = reactContext
            AppMethodBeat.o(218359704)
        }
        AppMethodBeat.o(4873863)
        AppMethodBeat.o(4499668)
        anInterface
    }

    private val rnInstEventListener by rnInstEventListenerLazy

    /**
     * Returns whatever oOoo() gives on the cached manager, or null when the manager is null.
     */
    val reactContext: ReactContext? get() {
        AppMethodBeat.i(4831058)
        if ((mReactInstanceManager != null)) {
            val result: ReactContext? = mReactInstanceManager?.oOoo()
            AppMethodBeat.o(4831058)
            return result
        }
        AppMethodBeat.o(4831058)
        return null
    }

    override fun getReactNativeHost(): O00OO_2 {
        AppMethodBeat.i(854905469)
        Log.i(TAG, "EUserReactFragment getReactNativeHost")
        val application = this.activity?.application
        // A fragment that is not attached has no activity, so this throws NullPointerException
        // after closing its AppMethodBeat bracket.
        if (application == null) {
            val e = NullPointerException("null cannot be cast to non-null type com.facebook.react.ReactApplication")
            AppMethodBeat.o(854905469)
            throw e
        }
        // If the application does not implement OO00O_2, this throws ClassCastException.
        val reactApplication = application as OO00O_2
        val host = reactApplication.OOOO()
        AppMethodBeat.o(854905469)
        return host
    }

    /**
     * Emits eventName to JavaScript at once when oOoo() already returns a context. Otherwise it
     * registers a one-shot listener that emits when a context arrives. Each call made while there
     * is no context adds its own listener, so a hide followed by a show both deliver their events
     * later.
     */
    private fun reloadReactNativeView(eventName: String) {
        AppMethodBeat.i(4494310)
        val reactInstanceManager: O0OO0_2 = reactNativeHost.reactInstanceManager
        val reactContext = reactInstanceManager.oOoo()
        if (reactContext == null) {
            // Wait for the context, send the event once, then unregister
            val listener = object : O0OOO_2 {
                override fun onReactContextInitialized(context: ReactContext) {
                    AppMethodBeat.i(4460754)
                    sendResumeEvent(context, eventName)
                    // Removing the listener right after the first send keeps the event from being
                    // emitted again on a later context.
                    reactInstanceManager.OOoOO(this)
                    AppMethodBeat.o(4460754)
                }
            }
            reactInstanceManager.O0Oo(listener)
        } else {
            sendResumeEvent(reactContext, eventName)
        }
        AppMethodBeat.o(4494310)
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreate")
        AppMethodBeat.i(4482732)
        // Added on every onCreate and removed in onDestroy. Each call to the listener overwrites
        // rnContext with the latest context.
        reactNativeHost.reactInstanceManager.O0Oo(rnInstEventListener)
        super.onCreate(savedInstanceState)
        Log.i(TAG, "EUserReactFragment onCreate")
        AppMethodBeat.o(4482732)
    }

    private fun sendResumeEvent(context: ReactContext, eventName: String) {
        AppMethodBeat.i(847754869)
        // Emits with a null payload, so JavaScript listeners get the event name and no data.
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).emit(eventName, null)
        AppMethodBeat.o(847754869)
    }

    @SuppressLint("LogNotTimber")
    override fun onPause() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onPause")
        AppMethodBeat.i(1125539570)
        super.onPause()
        Log.d(TAG, "onPause: ")
        AppMethodBeat.o(1125539570)
    }

    /**
     * Calls onResume or onPause directly, which reruns the super lifecycle code and the hook
     * outside normal dispatch. For example, hidden = true runs onPause and then emits
     * "onPagePause".
     */
    fun onParentHiddenChanged(hidden: Boolean) {
        AppMethodBeat.i(1071404401)
        if (!hidden) {
            onResume()
            reloadReactNativeView("onPageResume")
        } else {
            onPause()
            reloadReactNativeView("onPagePause")
        }
        AppMethodBeat.o(1071404401)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        AppMethodBeat.i(4844293)
        // Only forwards to the superclass inside the AppMethodBeat bracket.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        AppMethodBeat.o(4844293)
    }

    @SuppressLint("LogNotTimber")
    override fun onResume() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onResume")
        AppMethodBeat.i(4501377)
        super.onResume()
        Log.d(TAG, "onResume: ")
        AppMethodBeat.o(4501377)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The superclass view is returned unchanged and may be null, and the hook runs after it is
        // created.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreateView")
        return view
    }

    override fun onDestroy() {
        // The listener is removed before super.onDestroy, pairing it with the registration made in
        // onCreate.
        reactNativeHost.reactInstanceManager.OOoOO(rnInstEventListener)
        super.onDestroy()
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroyView")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        ArgusHookContractOwner.hookAndroidXFragment(this, "onHiddenChanged")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        ArgusHookContractOwner.hookAndroidXFragment(this, "onSaveInstanceState")
    }

    override fun onStart() {
        super.onStart()
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStart")
    }

    override fun onStop() {
        super.onStop()
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStop")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewCreated")
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewStateRestored")
    }
}
