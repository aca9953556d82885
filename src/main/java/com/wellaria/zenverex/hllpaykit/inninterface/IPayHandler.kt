/*
 * Contract for starting a payment from an Activity with a pay token, reporting results through an
 * optional callback.
 */
package com.wellaria.zenverex.hllpaykit.inninterface

import android.app.Activity

interface IPayHandler {

    companion object {
        const val DEFAULT_REQUEST_CODE = 24849
    }

    fun gotoPay(
        activity: Activity,
        requestCode: Int = DEFAULT_REQUEST_CODE,
        payToken: String,
        callback: IPayCallback?
    )
}
