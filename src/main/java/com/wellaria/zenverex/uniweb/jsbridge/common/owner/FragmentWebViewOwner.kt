/*
 * Routes owner calls through a Fragment. Context and lifecycle are the fragment's, while closing
 * and orientation act on its activity and do nothing once it is detached. Launches start from the
 * fragment, so its onActivityResult must forward results to dispatchActivityResult.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.owner

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

/**
 * The owner of a page shown in a fragment; results come back through the fragment.
 */
open class FragmentWebViewOwner(private val fragment: Fragment) : BaseWebViewOwner() {

    /**
     * requireContext throws when the fragment is not attached.
     */
    override fun getContext(): Context = fragment.requireContext()

    override fun getActivity(): Activity? = fragment.activity

    override fun getHostFragment(): Fragment? = fragment

    override fun getLifecycle(): Lifecycle = fragment.lifecycle

    override fun closeCurrentWebView() {
        fragment.activity?.finish()
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        fragment.activity?.requestedOrientation = requestedOrientation
    }

    override fun launch(intent: Intent, requestCode: Int) {
        fragment.startActivityForResult(intent, requestCode)
    }
}
