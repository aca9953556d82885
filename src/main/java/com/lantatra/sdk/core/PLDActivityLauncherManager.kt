/*
 * Wraps a fragment's two result launchers, one that starts an activity and one that requests
 * several permissions, and passes each result to the callback stored by the latest request. Both
 * launchers are registered once, in init. The activity callback is cleared before it runs, and a
 * pending one is answered when a new start replaces it, so each stored callback gets at most one
 * result.
 */
package com.lantatra.sdk.core

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * 用于管理 activity 的回调
 */
class PLDActivityLauncherManager(fragment: Fragment) {
    private val mActivityResultLauncher: ActivityResultLauncher<Intent>
    private val mPermissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Callback of the pending activity start; null when nothing is waiting.
     */
    private var mActivityResultCallback: ActivityResultCallback<ActivityResult>? =
        null
    private var mPermissionResultCallback: ActivityResultCallback<Map<String, Boolean>>? =
        null

    fun requestPermissions(permissions: Array<String>, callback: ActivityResultCallback<Map<String, Boolean>>) {
        mPermissionLauncher.launch(permissions)
        mPermissionResultCallback = callback
    }

    fun startActivityForResult(intent: Intent?, callback: ActivityResultCallback<ActivityResult>) {
        // The replaced callback gets result code 0 (Activity.RESULT_CANCELED) with no data, so its
        // caller is not left waiting.
        if (mActivityResultCallback != null) {
            // 将之前的 callback 清除
            mActivityResultCallback!!.onActivityResult(ActivityResult(0, null))
        }
        mActivityResultCallback = callback
        mActivityResultLauncher.launch(intent)
    }

    /**
     * registerForActivityResult must be called before the fragment is created, so build this
     * manager early, such as in a fragment field.
     */
    init {
        // also nulls the field before the callback is invoked, so a stored callback cannot be
        // invoked twice.
        mActivityResultLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> mActivityResultCallback?.also { mActivityResultCallback = null }?.onActivityResult(result) }
        // Empty result maps are dropped, and the permission callback stays set until the next
        // request replaces it.
        mPermissionLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            if (!result.isEmpty()) {
                mPermissionResultCallback?.onActivityResult(result)
            }
        }
    }
}
