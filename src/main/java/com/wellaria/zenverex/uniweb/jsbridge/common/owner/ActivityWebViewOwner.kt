/*
 * Maps each owner call onto the hosting FragmentActivity. The activity is the context and the
 * lifecycle, closing the page finishes it, and launches start from it. Its onActivityResult must
 * therefore pass results to dispatchActivityResult.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.owner

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

/**
 * The owner of a page shown directly in an activity.
 */
open class ActivityWebViewOwner(private val hostActivity: FragmentActivity) : BaseWebViewOwner() {

    override fun getContext(): Context = hostActivity

    override fun getActivity(): Activity? = hostActivity

    /**
     * No fragment hosts the page here, so this is null.
     */
    override fun getHostFragment(): Fragment? = null

    override fun getLifecycle(): Lifecycle = hostActivity.lifecycle

    override fun closeCurrentWebView() {
        hostActivity.finish()
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        hostActivity.requestedOrientation = requestedOrientation
    }

    override fun launch(intent: Intent, requestCode: Int) {
        hostActivity.startActivityForResult(intent, requestCode)
    }
}
