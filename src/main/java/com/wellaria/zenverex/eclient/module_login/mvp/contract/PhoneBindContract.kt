/*
 * Defines the view and model sides of the phone bind flow. Model calls return
 * Observable<JsonObject> for the bind query and the bind SMS code, and the View receives errors, a
 * bind status and the code-sent signal.
 */
package com.wellaria.zenverex.eclient.module_login.mvp.contract

import com.google.gson.JsonObject
import com.wellaria.zenverex.common.mvp.IModel
import com.wellaria.zenverex.common.mvp.IView

import io.reactivex.Observable

/**
 * ***************************
 *
 * @FileName 手机号绑定微信 接口类
 *
 ****************************
 */
interface PhoneBindContract {

    interface View : IView {
        /**
         * 展示错误消息
         */
        fun showRequestError(retCode: Int, msg: String)

        /**
         * isBind takes a WxBindStatus value, and PhoneBindActivity acts only on those two.
         */
        fun bindStatusResult(isBind: Int)

        fun onSmsWxCodeSuccess()
    }

    interface Model : IModel {

        fun thirdBindQuery(phoneNo: String): Observable<JsonObject>

        fun getWxBindSmsCode(phoneNo: String, smsCodeFromType: Int): Observable<JsonObject>
    }
}
