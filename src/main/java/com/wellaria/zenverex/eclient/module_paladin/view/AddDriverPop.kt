/*
 * Shows a bottom popup where the user enters a phone number and submits it either as a favourite
 * driver or, when built with type 1, as a regular driver of the company. Typing runs phoneWatcher,
 * which enables the button only for a plausible number and resets the tips line and button label.
 * A click reads the button label to choose the request: 提交 calls addDriver or
 * addMatureCarDriver(phone, 0), while 邀请加入, set only after a 70087 reply, calls
 * addMatureCarDriver(phone, 1). Both requests show the activity's loading dialog, run on the io
 * scheduler and handle replies on the main thread, where a successful reply may notify mCallback
 * and closes the popup.
 */
package com.wellaria.zenverex.eclient.module_paladin.view

import OO00OO.OO0O_2
import OO00OO.OOO0_2

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.google.gson.JsonParser
import com.wellaria.zenverex.common.base.BaseActivity
import com.wellaria.zenverex.common.constant.ApiContants
import com.wellaria.zenverex.common.constant.AppHttpUrl
import com.wellaria.zenverex.common.constant.SensorsDataAction
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl
import com.wellaria.zenverex.common.entity.HttpResult
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.ui.popup.EPVersionUpgradePop
import com.wellaria.zenverex.common.ui.popup.PopButtonWindow
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.utils.EGNetUtil
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.ESensorsDataUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.lantatra.sdk.core.OOOO_2

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class AddDriverPop : BasePopupWindow {

    /**
     * Host activity for the loading dialog and the public request parameters; both requests
     * force-unwrap it, so the popup has to be built through the three-argument constructor.
     */
    var mActivity: BaseActivity<*>? = null
    var mPhone: EditText? = null
    var mTips: TextView? = null
    var mDefine: TextView? = null
    /**
     * A value of 1 selects the regular-driver flow, which sets its own title, shows the tips line
     * and sends through addMatureCarDriver; any other value uses the favourite flow through
     * addDriver.
     */
    var mType = 0
    /**
     * May be null; the requests call OOoO(null) on it after a successful add or invite.
     */
    var mCallback: OOOO_2? = null
    private val phoneWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
        }

        override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
        // The button is enabled only for exactly 11 characters starting with 1; for example, 1
        // followed by ten digits enables it, while 10 characters or a leading 2 disables it.
        override fun afterTextChanged(v: Editable) {
            val phoneNumber = mPhone?.text.toString()
            val isPhoneNumberValid = !TextUtils.isEmpty(phoneNumber) && phoneNumber.startsWith("1") && phoneNumber.length == 11
            mDefine!!.isEnabled = isPhoneNumberValid
            if (mTips != null) {
                mTips!!.text = ""
            }
            // Editing the number after a 70087 reply turns the label back from 邀请加入 to 提交, so a
            // new number goes through a normal submit before any invite.
            if (mDefine != null) {
                mDefine!!.text = "提交"
            }
        }
    }

    /**
     * Arguments are stored before initView because initView reads mType to choose the title and
     * the tips visibility; the popup sits at the bottom, ignores outside touches and moves with
     * the keyboard.
     */
    constructor(activity: BaseActivity<*>?, type: Int, callback: OOOO_2?) : this(activity) {
        mActivity = activity
        mType = type
        mCallback = callback
        setContentView(OO0O_2.pop_add_driver)
        setOutSideTouchable(false)
        setPopupGravity(Gravity.BOTTOM)
        setKeyboardAdaptive(true)
        initView()
    }


    constructor(context: Context?) : super(context) {}

    /**
     * Posts the number to the favourite endpoint together with a random number and a signature
     * built from the phone and that random number.
     */
    private fun addDriver(phoneNum: String) {
        val map = HashMap<String, Any>()
        val randomNum = ENeedAbandonedUtil.getRandomNum()
        map["phone_no"] = phoneNum
        map["randomNum"] = randomNum
        map[ApiContants.SIGN] = ENeedAbandonedUtil.getSignString(phoneNum, randomNum)
        mActivity!!.showLoadingDialog()

        EGNetUtil.bornGNetOrOKHttpObservableForPost<HttpResult<Any>?>(map, AppHttpUrl::class.java, { api, requestBody -> api.postPaladin("?_m=fleet_add_favorite", requestBody, map) })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResult<Any>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(response: HttpResult<Any>) {
                    if (mActivity != null) mActivity!!.hideLoadingDialog()
                    try {
                        // Only ret 0 and 600003 close this popup; any other code shows the server
                        // message and leaves it open for another try.
                        when (response.ret) {
                            0 -> {
                                if (response.data != null) {
                                    // data is turned back into text and parsed as a JSON object;
                                    // data that is not an object, or lacks status, throws, and the
                                    // catch below only logs it, so the popup then stays open.
                                    val jsonObject = JsonParser.parseString(response.data.toString()).asJsonObject
                                    val status = jsonObject["status"].asInt
                                    // Only statuses 1 and 2 show a toast, and only 2 notifies the
                                    // callback; any other status is silent, but the popup still
                                    // closes.
                                    when (status) {
                                        1 -> {
                                            //已添加过
                                            HllToast.showShortToast("此司机已收藏过")
                                        }
                                        2 -> {
                                            //添加收藏成功、刷新页面

                                            HllToast.showSuccessToast("添加成功")
                                            if (mCallback != null) mCallback!!.OOoO(null)
                                        }
                                        else -> {}
                                    }
                                }

                                // Reached for every ret 0, including when data is null and no
                                // toast appears.
                                dismiss()
                            }
                            // The upgrade popup opens on the same context before this one closes.
                            600003 -> {
                                //未开通企业版
                                EPVersionUpgradePop(context, "收藏司机").showPopupWindow()
                                dismiss()
                            }
                            else -> HllToast.showAlertToast(response.msg)
                        }
                    } catch (e: Exception) {
                        HllLog.iOnline("AddDriverPop", "onError  $e")
                    }
                }

                // Transport or parsing failures hide the loading dialog and show the throwable's
                // text; the popup stays open.
                override fun onError(e: Throwable) {
                    if (mActivity != null) mActivity!!.hideLoadingDialog()
                    HllToast.showAlertToast(e.toString())
                }

                override fun onComplete() {}
            })
    }

    /**
     * 添加司机
     * type 0 添加、1 邀请
     */
    private fun addMatureCarDriver(phone: String, type: Int) {
        // Type 1 sends the invite action and any other type the add action; the phone is placed
        // inside the shared public parameters, which travel under data.
        val map = HashMap<String, Any>()
        if (type == 1) {
            map["name"] = "invite.driver.partner"
        } else {
            map["name"] = "add.driver.partner"
        }
        val data = GNetGlobalHttpHandlerImpl.getRequestPublicParas(mActivity)
        data["phone_no"] = phone
        map["data"] = data
        mActivity!!.showLoadingDialog()
        EGNetUtil.bornGNetOrOKHttpObservableForPost<HttpResult<Any>?>(map, AppHttpUrl::class.java, { api, requestBody -> api.eocServicesObjectApi(requestBody) })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResult<Any>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(response: HttpResult<Any>) {
                    if (mActivity != null) mActivity!!.hideLoadingDialog()
                    // On success the tips line and label are reset so a reopened popup starts from
                    // a normal submit.
                    if (response.ret == 0) {
                        if (mCallback != null) mCallback!!.OOoO(null)
                        if (type == 0) {
                            HllToast.showShortToast("添加成功")
                        } else {
                            HllToast.showShortToast("邀请成功")
                        }
                        dismiss()
                        if (mTips != null) {
                            mTips!!.text = ""
                        }
                        if (mDefine != null) {
                            mDefine!!.text = "提交"
                        }
                    } else if (response.ret == 70087) {
                        //未注册状态，立即邀请加入
                        if (mTips != null) {
                            // The server message goes into the tips line and the relabelled button
                            // makes the next click send the invite with type 1.
                            mTips!!.text = response.msg
                        }
                        if (mDefine != null) {
                            mDefine!!.text = "邀请加入"
                        }
                    } else if (response.ret == 70085 || response.ret == 80021 || response.ret == 80022) {
                        // These three codes show the server message but keep the 提交 label, so no
                        // invite is offered.
                        if (mTips != null) {
                            mTips!!.text = response.msg
                        }
                        if (mDefine != null) {
                            mDefine!!.text = "提交"
                        }
                    } else if (response.ret == 80020) {
                        //企业未认证，弹出认证提示
                        unverifiedPop()
                    } else {
                        // Any other code only shows an alert; the popup and its label stay as they
                        // were.
                        HllToast.showAlertToast(response.msg)
                    }
                }

                override fun onError(t: Throwable) {
                    if (mActivity != null) mActivity!!.hideLoadingDialog()
                    HllToast.showAlertToast(t.toString())
                }

                override fun onComplete() {}
            })
    }

    /**
     * Has to run after setContentView, since every view here is looked up from the popup's
     * content.
     */
    fun initView() {
        val mTitle = findViewById<TextView>(OOO0_2.mTitle)
        mTitle.text = if (mType == 1) "添加熟车司机" else "添加收藏司机"
        mPhone = findViewById(OOO0_2.mPhone)
        mTips = findViewById(OOO0_2.mTips)
        if (mTips != null) {
            // Only the regular-driver flow writes to the tips line, so it is hidden in the
            // favourite flow.
            mTips!!.visibility = if (mType == 1) View.VISIBLE else View.GONE
        }
        mDefine = findViewById(OOO0_2.mDefine)
        findViewById<View>(OOO0_2.ivClose).setOnClickListener { dismiss() }
        if (mPhone != null) {
            mPhone!!.addTextChangedListener(phoneWatcher)
        }
        if (mDefine != null) {
            // The action comes from the current label text rather than from a stored state, so the
            // label set by the watcher or by a reply decides what the next click sends.
            mDefine!!.setOnClickListener {
                val phone = mPhone?.text.toString()
                val msg = mDefine?.text.toString()
                if ("提交" == msg) {
                    //界定是收藏或者熟车司机
                    if (mType == 1) addMatureCarDriver(phone, 0) else addDriver(phone)
                } else if ("邀请加入" == msg) {
                    addMatureCarDriver(phone, 1)
                }
            }
        }
        //判断经济版
        val ep = KVManager.getDefaultKV()["is_app_economic_version", false] as Boolean
        // The flag defaults to false, so the default button background stays unless the
        // economic-version key is stored as true.
        if (ep) {
            if (mDefine != null) {
                mDefine!!.setBackgroundResource(OO00OO.OOOO_2.selector_economic_btn_new)
            }
        }
    }

    /**
     * 企业未认证提示
     */
    fun unverifiedPop() {
        // A true role selects the wording and buttons that lead to verification; otherwise the
        // message asks to contact the administrator and the negative label is empty.
        val isTeam = ESharedUtil.getRole()
        val content: String = if (isTeam) {
            "企业认证通过后才可添加熟车司机和下单，请先进行认证"
        } else {
            "企业认证通过后才可添加熟车司机和下单，请联系超管进行认证"
        }
        val param = HashMap<String, Any>()
        val userRoleType = ESharedUtil.getUserRole()
        param["user_role"] = userRoleType
        param["pop_up_scene"] = "我的-添加司机"
        // The same param map is reused by both click handlers, which add button_name before
        // reporting the click event.
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_CERTIFICATE_POPUP_EXPO, param)

        PopButtonWindow.Builder(context).tipsContent(content).tipsGravity(Gravity.LEFT).location(Gravity.CENTER)
            .positiveContent(if (isTeam) "去认证" else "我知道了")
            .negativeContent(if (isTeam) "取消" else "")
            .setCancelOnClickListener { popupWindow, view ->
                popupWindow.dismiss()
                param["button_name"] = "取消"
                ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_CERTIFICATE_POPUP_CLICK, param)
            }
            .setSureOnClickListener { popupWindow, view ->
                if (isTeam) {
                    // Opens the verification detail page with the base parameters filled in; in
                    // this branch the prompt popup is not dismissed.
                    ESkipUtil.navigation(context, 1, ENeedAbandonedUtil.H5UrlReplaceBaseParams(context,
                        ESharedUtil.getMeta().h5_list.verify_detail))
                } else {
                    popupWindow.dismiss()
                }
                param["button_name"] = if (isTeam) "去认证" else "我知道了"
                ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_CERTIFICATE_POPUP_CLICK, param)
            }.build().showPopupWindow()
    }
}
