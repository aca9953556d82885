/*
 * Private singleton callable as a function that builds a new, empty int-keyed SparseArray for
 * BaseActivity callbacks on each invocation.
 */
package com.wellaria.zenverex.camera.smart.card.ui

import android.util.SparseArray

private object ActivityCallbacksFactory : () -> SparseArray<BaseActivity.OnActivityCallback> {

    private fun createArray(): SparseArray<BaseActivity.OnActivityCallback> {
        return SparseArray(1)
    }

    override fun invoke(): SparseArray<BaseActivity.OnActivityCallback> {
        return createArray()
    }
}
