/*
 * Extension helpers for runtime permissions: one asks a context whether a single permission is
 * granted, and two read arrays of grant codes.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.utils

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.wp.apm.evilMethod.core.AppMethodBeat

fun Context.checkPermissionGranted(permission: String): Boolean {
    AppMethodBeat.i(4836262)
    val result = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    AppMethodBeat.o(4836262)
    return result
}

/**
 * Keeps only the PERMISSION_GRANTED codes, so the list holds identical values and only its size
 * carries meaning, e.g. [0, -1, 0] gives two entries.
 */
fun IntArray.filterGrantedPermissions(): List<Int> {
    AppMethodBeat.i(274351786)
    val list = ArrayList<Int>()
    this.forEach {
        if (it == PackageManager.PERMISSION_GRANTED) {
            list.add(it)
        }
    }
    AppMethodBeat.o(274351786)
    return list
}

fun IntArray.isPermissionGrantedAll(): Boolean {
    AppMethodBeat.i(1941385775)
    // An empty array counts as not all granted, so an empty result is never read as success.
    if (this.isEmpty()) {
        AppMethodBeat.o(1941385775)
        return false
    }
    this.forEach {
        if (it != PackageManager.PERMISSION_GRANTED) {
            AppMethodBeat.o(1941385775)
            return false
        }
    }
    AppMethodBeat.o(1941385775)
    return true
}
