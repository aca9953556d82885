/*
 * Builds the network calls behind the privacy screen: two post requests through the eucServicesApi
 * endpoint of AppHttpUrl and one call on the AccountApi service. Each returns an Observable that
 * subscribes on the io scheduler, delivers on the Android main thread and is wrapped with
 * RxUtil.retry2, so callers only subscribe and handle the HttpResult. The AppMethodBeat exit
 * markers run in also as soon as the chain is assembled, not when a response arrives.
 */
package com.wellaria.zenverex.eclient.module_setting.mvvm.model

import api.AccountApi

import android.app.Application

import com.google.gson.JsonObject
import com.wellaria.zenverex.common.constant.AppHttpUrl
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl
import com.wellaria.zenverex.common.entity.HttpResult
import com.wellaria.zenverex.common.mvvm.model.BaseModel
import com.wellaria.zenverex.common.utils.EGNetUtil
import com.wellaria.zenverex.common.utils.RxUtil
import com.wp.apm.evilMethod.core.AppMethodBeat

import gnet.android.http.RequestBody

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class PrivacyModel(application: Application?) : BaseModel(application) {

    fun phoneNoticeAgreement(): Observable<HttpResult<JsonObject>> {
        AppMethodBeat.i(4600804)
        val map = HashMap<String,Any>()
        // The request names its operation in the name field and carries the public request
        // parameters under data.
        map["name"] = "ep.user.phone.notice.agreement"
        val params: HashMap<String, Any> = GNetGlobalHttpHandlerImpl.getRequestPublicParas(mApplication)
        map.put("data",params)
        return EGNetUtil.bornGNetOrOKHttpObservableForPost(
            map, AppHttpUrl::
            class.java
        ) { appHttpUrl: AppHttpUrl, body: RequestBody? ->
            appHttpUrl.eucServicesApi(
                body
            )
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtil.retry2()).also {
                AppMethodBeat.o(4600804)
            }
    }

    /**
     * Unlike phoneNoticeAgreement, the caller must build the whole body, including name and data,
     * and the map is posted as given.
     */
    fun phoneNoticeAgreementEdit(
        hashMap: HashMap<String, Any>
                                ): Observable<HttpResult<JsonObject>> {
        AppMethodBeat.i(4538915)
        return EGNetUtil.bornGNetOrOKHttpObservableForPost(
            hashMap, AppHttpUrl::
            class.java
        ) { appHttpUrl: AppHttpUrl, body: RequestBody? ->
            appHttpUrl.eucServicesApi(
                body
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtil.retry2()).also {
                AppMethodBeat.o(4538915)
            }
    }

    fun setPrivacySwitch()
            : Observable<HttpResult<JsonObject>> {
        AppMethodBeat.i(4603162)
        // No body is built here, and the request comes entirely from the receiptSignStatistics
        // member of the AccountApi service.
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(
            AccountApi::
            class.java
        ).receiptSignStatistics
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtil.retry2()).also {
                AppMethodBeat.o(4603162)
            }
    }
}
