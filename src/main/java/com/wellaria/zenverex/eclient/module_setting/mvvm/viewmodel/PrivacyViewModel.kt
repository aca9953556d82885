/*
 * Sends and fetches the user's phone-notice agreement through PrivacyModel for the privacy
 * settings screen. Each request shows the loading view, subscribes to the model's stream and hides
 * the loading view on success or on error. The subscription is then handed to the model's
 * addSubscribe. Only the query parses its response and passes the result to observers, through
 * phoneNoticeAmBeanSingleLiveEvent.
 */
package com.wellaria.zenverex.eclient.module_setting.mvvm.viewmodel

import android.app.Application

import com.google.gson.JsonObject
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl
import com.wellaria.zenverex.common.entity.HttpResult
import com.wellaria.zenverex.common.entity.PhoneNoticeAmBean
import com.wellaria.zenverex.common.event.SingleLiveEvent
import com.wellaria.zenverex.common.mvvm.viewmodel.BaseViewModel
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.eclient.module_setting.mvvm.model.PrivacyModel
import com.wp.apm.evilMethod.core.AppMethodBeat

import io.reactivex.functions.Consumer

class PrivacyViewModel(application: Application, model: PrivacyModel?) : BaseViewModel<PrivacyModel>(application, model) {
    val applications: Application
    /**
     * Posted only by getPhoneNoticeAmBeanSingleLiveEvent2, and only when ret is 0 and data is
     * non-null. The edit call never posts to it.
     */
    val phoneNoticeAmBeanSingleLiveEvent: SingleLiveEvent<PhoneNoticeAmBean>

    /**
     * 个保法修改
     */
    fun phoneAgreementEdit(phone_notice_agreement_status: Int) {
        AppMethodBeat.i(2105236401)
        postShowInitLoadViewEvent(true)
        val nameMap = HashMap<String, Any>()
        nameMap["name"] = "ep.user.phone.notice.agreement.edit"
        // The payload starts from the shared public request parameters, and the two agreement
        // fields are added on top. The source value is always 2 here.
        val headMap: MutableMap<String, Any?> = GNetGlobalHttpHandlerImpl.getRequestPublicParas(applications)
        headMap["phone_notice_agreement_source"] = 2
        headMap["phone_notice_agreement_status"] = phone_notice_agreement_status
        // Resulting body: {"name": "ep.user.phone.notice.agreement.edit", "data": {public params,
        // source, status}}.
        nameMap["data"] = headMap
        // The edit response is ignored. Both branches only hide the loading view, so callers get
        // no success or failure signal.
        val disposable = mModel.phoneNoticeAgreementEdit(nameMap)
                .subscribe({ jsonObjectHttpResult ->
                    AppMethodBeat.i(4597312)
                    postShowInitLoadViewEvent(false)
                    AppMethodBeat.o(4597312)
                }, {
                    AppMethodBeat.i(359804425)
                    postShowInitLoadViewEvent(false)
                    AppMethodBeat.o(359804425)
                })
        mModel.addSubscribe(disposable)
        AppMethodBeat.o(2105236401)
    }

    init {
        AppMethodBeat.i(4506753)
        this.applications = application
        phoneNoticeAmBeanSingleLiveEvent = SingleLiveEvent()
        AppMethodBeat.o(4506753)
    }

    /**
     * 个保法查询
     */
    fun getPhoneNoticeAmBeanSingleLiveEvent2() {
        AppMethodBeat.i(420468764)
        postShowInitLoadViewEvent(true)
        val disposable = mModel.phoneNoticeAgreement()
                .subscribe(Consumer<HttpResult<JsonObject>> { httpResult ->
                    AppMethodBeat.i(1492938401)
                    postShowInitLoadViewEvent(false)
                    // If ret is not 0 or data is null, the loading view is hidden but nothing is
                    // posted, so observers receive no update.
                    if (httpResult.ret == 0) {
                        if (httpResult.data != null) {
                            val mJsonObject = httpResult.data.asJsonObject
                            // Gson maps the JSON object's fields onto PhoneNoticeAmBean.
                            val phoneNoticeAmBeanMode = EGsonUtil.getEmptyGson().fromJson(mJsonObject, PhoneNoticeAmBean::class.java)
                            phoneNoticeAmBeanSingleLiveEvent.postValue(phoneNoticeAmBeanMode)
                        }
                    }
                    AppMethodBeat.o(1492938401)
                }) { throwable ->
                    AppMethodBeat.i(4496288)
                    // An error only hides the loading view. The throwable is not reported.
                    postShowInitLoadViewEvent(false)
                    AppMethodBeat.o(4496288)
                }
        mModel.addSubscribe(disposable)
        AppMethodBeat.o(420468764)
    }


}
