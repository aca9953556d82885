/*
 * Shows a bottom popup where the user types a phone number to add a driver, either as a favorite
 * (type 0) or as a mature-car driver (type 1). The three-argument constructor inflates the layout
 * and runs initView, which attaches a watcher that re-checks the number on every edit and a submit
 * handler that picks a request from mType and the button's current label. Both requests are built
 * on the io scheduler and handled on the main thread: they hide the loading dialog, then react to
 * the server's ret code with toasts, label changes or further popups. After a successful add,
 * notifyRnUpdate answers the React and Paladin callbacks; code 80020 opens the certification
 * prompt instead.
 */
package com.wellaria.zenverex.common.customview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.facebook.react.bridge.Callback
import com.lantatra.sdk.core.BridgeCallback
import com.google.gson.JsonParser
import com.wellaria.zenverex.common.R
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
import com.wellaria.zenverex.common.ui.popup.util.KeyboardUtils
import com.wellaria.zenverex.common.ui.popup.util.PopupUiUtils
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.utils.EGNetUtil
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.ESensorsDataUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.ESkipUtil

import gnet.android.http.RequestBody

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The popup is used only through the two wider constructors; the one-argument constructor leaves
 * every view field null.
 */
class AddDriverPop : BasePopupWindow {


    companion object {
        /**
         * The minimum length of the number after spaces are removed; the submit button is enabled
         * from this length up, so longer input also passes.
         */
        private const val PHONE_LEN = 11
    }
    /**
     * This may be null, and the loading dialog is shown and hidden only when it is set.
     */
    var mActivity: BaseActivity<*>? = null
    var mPhone: EditText? = null
    var mTips: TextView? = null
    var mDefine: TextView? = null
    /**
     * 0 adds a favorite driver and 1 adds a mature-car driver, as the KDoc below says; this value
     * picks the title, the tips, the request and the handling of the tips.
     */
    var mType = 0
    /**
     * This and mPaladinCallback are invoked only from notifyRnUpdate, so only after a successful
     * add.
     */
    var mRNCallback: Callback? = null
    var mPaladinCallback: BridgeCallback? = null
    /**
     * This only calls super: it sets no content view and does not run initView.
     */
    constructor(context: Context?) : super(context)

    /**
     *
     * @param type 0:添加收藏司机 1:添加熟车司机
     */
    constructor(
        activity: BaseActivity<*>?,
        type: Int,
        rnCallback: Callback?
    ) : this(activity) {
        mActivity = activity
        mType = type
        mRNCallback = rnCallback
        // The content view must be set before initView, because initView finds every child view in
        // it. mType must be assigned before initView as well, because initView reads it.
        setContentView(R.layout.pop_add_driver)
        setOutSideTouchable(false)
        setPopupGravity(Gravity.BOTTOM)
        setKeyboardAdaptive(true)
        initView()
    }

    /**
     * A Paladin page's add: its bridge callback is answered as the React page's callback is.
     */
    constructor(activity: BaseActivity<*>?, type: Int, paladinCallback: BridgeCallback?, rnCallback: Callback?) :
            this(activity, type, rnCallback) {
        // This is assigned after the delegated constructor has already run initView, which is fine
        // because the callback is read only when a request succeeds.
        mPaladinCallback = paladinCallback
    }

    /**
     * This posts the number to postRnApi with the fleet_add_favorite query, together with a fresh
     * random number and a sign built from that same number and random value.
     */
    private fun addDriver(mPhoneNo: String) {
        val map: HashMap<String, Any> = HashMap()
        val randomNum: String = ENeedAbandonedUtil.getRandomNum()
        val phone_no = mPhoneNo
        map["phone_no"] = phone_no
        map["randomNum"] = randomNum
        map[ApiContants.SIGN] = ENeedAbandonedUtil.getSignString(phone_no, randomNum)
        if (mActivity != null) {
            mActivity!!.showLoadingDialog()
        }
        EGNetUtil.bornGNetOrOKHttpObservableForPost(map, AppHttpUrl::class.java) { api: AppHttpUrl, body: RequestBody ->
            api.postRnApi(
                "?_m=fleet_add_favorite",
                body,
                map
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResult<Any?>> {
                override fun onSubscribe(d: Disposable) {

                }

                // On a network error the loading dialog is hidden and the exception text is
                // toasted, but the popup stays open so the user can retry.
                override fun onError(e: Throwable) {
                    if (mActivity != null) {
                        mActivity!!.hideLoadingDialog()
                    }
                    HllToast.showAlertToast(e.toString())
                }

                override fun onComplete() {}

                override fun onNext(httpResult: HttpResult<Any?>) {
                    if (mActivity != null) {
                        mActivity!!.hideLoadingDialog()
                    }
                    try {
                        when (httpResult.ret) {
                            0 -> {
                                httpResult.data?.let {
                                    // The data is turned into a string and parsed as a JSON
                                    // object. Status 1 means the driver is already a favorite, and
                                    // status 2 means success, which also notifies the pages; any
                                    // other status shows nothing.
                                    val status = JsonParser.parseString(it.toString())
                                        .asJsonObject["status"]
                                        .asInt
                                    when (status) {
                                        1 -> HllToast.showShortToast("此司机已收藏过")
                                        2 -> {
                                            HllToast.showSuccessToast("添加成功")
                                            notifyRnUpdate()
                                        }
                                    }
                                }
                                // With ret 0 the popup closes whatever the status was, even when
                                // data is null.
                                dismiss()
                            }
                            // This code opens the version-upgrade popup for the favorite feature
                            // and closes this popup.
                            600003 -> {
                                EPVersionUpgradePop(context, "收藏司机").showPopupWindow()
                                dismiss()
                            }
                            else -> HllToast.showAlertToast(httpResult.msg)
                        }
                    } catch (e: Exception) {
                        // Parse failures, such as data that is not an object or has no status, are
                        // only logged. The loading dialog is already hidden and the popup stays
                        // open.
                        HllLog.iOnline("AddDriverPop", "onError  $e")
                    }
                }

            })
    }

    /**
     * apiType 0 adds the driver as a mature-car driver and 1 sends an invitation. The request name
     * is chosen from it, and the phone is placed inside the shared public parameters, under
     * "data".
     */
    private fun addMatureCarDriver(phone: String, apiType: Int) {
        val map: HashMap<String, Any> = HashMap()
        // name 请求用哪一个接口 0:添加熟车 1:邀请加入
        map["name"] = if (apiType == 1) "invite.driver.partner" else "add.driver.partner"
        val requestPublicParas = GNetGlobalHttpHandlerImpl.getRequestPublicParas(context)
        requestPublicParas["phone_no"] = phone
        map["data"] = requestPublicParas
        if (mActivity != null) {
            mActivity!!.showLoadingDialog()
        }
        EGNetUtil.bornGNetOrOKHttpObservableForPost(map, AppHttpUrl::class.java) { api: AppHttpUrl, body: RequestBody ->
            api.eocServicesObjectApi(
                body
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResult<Any?>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    if (mActivity != null) {
                        mActivity!!.hideLoadingDialog()
                    }
                    HllToast.showAlertToast(e.toString())
                }

                override fun onComplete() {}
                // Unlike addDriver, this handler has no try/catch around its branches.
                override fun onNext(httpResult: HttpResult<Any?>) {
                    if (mActivity != null) {
                        mActivity!!.hideLoadingDialog()
                    }
                    when (httpResult.ret) {
                        // On success the toast text follows apiType. The popup is dismissed, the
                        // tips are cleared and the label goes back to "提交" before the pages are
                        // notified.
                        0 -> {
                            if (apiType == 0) {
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
                            notifyRnUpdate()
                        }
                        // The server message is shown and the button becomes "邀请加入", so the next
                        // tap calls this method with apiType 1. The next edit of the number resets
                        // the label through refreshPhoneTipsAndSubmitState.
                        70087 -> {
                            mTips?.text = httpResult.msg
                            mDefine?.text = "邀请加入"
                        }
                        // These codes show the server message in the tips and keep the plain
                        // submit label, so the user can correct the number and retry.
                        70085,80021, 80022 -> {
                            mTips?.text = httpResult.msg
                            mDefine?.text = "提交"

                        }
                        80020 -> {
                            //添加熟车需要企业认证通过后才可以添加
                            unverifiedPop()
                        }
                        else -> HllToast.showAlertToast(httpResult.msg)
                    }
                }
            })
    }

    fun initView() {
        (findViewById<View>(R.id.mTitle) as TextView).text =
            if (mType == 1) "添加熟车司机" else "添加收藏司机"
        mPhone = findViewById<View>(R.id.mPhone) as EditText?
        mTips = findViewById<View>(R.id.mTips) as TextView?
        mTips?.visibility = if (mType == 1) View.VISIBLE else View.GONE
        mDefine = findViewById<View>(R.id.mDefine) as TextView?
        findViewById<View>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        mPhone?.addTextChangedListener(phoneWatcher)
        mDefine?.setOnClickListener {
            // This is the field text with spaces removed, as for the length check.
            val mPhoneStr = mPhone?.text.toString().replace(" ", "")
            val textStr = mDefine?.text.toString()
            // The click is dispatched by the exact label text. A label that matches neither string
            // does nothing, and the submit label can be sent either to addDriver or to
            // addMatureCarDriver.
            if ("提交" == textStr) {
                if (mType == 1) {
                    addMatureCarDriver(mPhoneStr, 0)
                } else {
                    addDriver(mPhoneStr)
                }
            } else if ("邀请加入" == textStr) {
                addMatureCarDriver(mPhoneStr, 1)
            }
        }
        // The flag defaults to false when it is absent; when it is true, the submit button takes
        // the economic-version background.
        val isEco: Boolean = KVManager.getDefaultKV().get("is_app_economic_version", false)!!
        if (isEco) {
            mDefine?.setBackgroundResource(R.drawable.selector_economic_btn_new)
        }
        PopupUiUtils.requestFocus(mPhone)
        KeyboardUtils.open(mPhone, 100)
        // This is run once so that an empty field starts with the button disabled and the tips set
        // for mType.
        refreshPhoneTipsAndSubmitState()
    }

    //添加熟车需要企业认证通过后才可以添加
    fun unverifiedPop() {
        // With the role set, the prompt asks the user to certify and offers "去认证" and "取消";
        // without it, the prompt offers only "我知道了" and an empty negative label.
        val isRole = ESharedUtil.getRole()
        val str = if (isRole) "企业认证通过后才可添加熟车司机和下单，请先进行认证"
        else "企业认证通过后才可添加熟车司机和下单，请联系超管进行认证"
        // The same map is used for the exposure event and the click events; button_name is added
        // only after the exposure has been reported.
        var map: HashMap<String, String> = HashMap()   // 监控事件埋点
        map["user_role"] = ESharedUtil.getUserRole()
        map["pop_up_scene"] = "我的-添加司机"
        // The exposure is reported before the prompt is built and shown.
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_CERTIFICATE_POPUP_EXPO, map)
        PopButtonWindow.Builder(context)
            .tipsContent(str)
            .tipsGravity(Gravity.LEFT)
            .location(Gravity.CENTER)
            .positiveContent(
                if (isRole) "去认证" else "我知道了"
            )
            .negativeContent(
                if (isRole) "取消" else ""
            )
            .setCancelOnClickListener { popupWindow, _ ->
                popupWindow.dismiss()
                // 监控事件埋点
                map["button_name"] = "取消"
                // Cancel dismisses the prompt first and then reports the click.
                ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_CERTIFICATE_POPUP_CLICK, map)
            }
            .setSureOnClickListener { popupWindow, _ ->
            if (isRole) {
                // 企业认证
                ESkipUtil.navigation(
                    context,
                    1,
                    ENeedAbandonedUtil.H5UrlReplaceBaseParams(context, ESharedUtil.getMeta().h5_list.verify_detail)
                )
            } else {
                // 关闭弹窗
                popupWindow.dismiss()
            }
            // 监控事件埋点
            map["button_name"] = if (isRole) "去认证" else "我知道了"
            // In the role branch the prompt stays open after navigating to the verify_detail page;
            // both branches then report which button was pressed.
            ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_CERTIFICATE_POPUP_CLICK, map)
        }
            .build()
            .showPopupWindow()
    }

    /**
     * Either callback may be null and is then skipped. The React callback gets no arguments and
     * the Paladin one gets a null result.
     */
    private fun notifyRnUpdate() {
        mRNCallback?.invoke()
        mPaladinCallback?.onResult(null)
    }

    /**
     * Spaces are removed before measuring the number. For example, "138 0013 8000" becomes 11
     * digits, which enables the button.
     */
    private fun refreshPhoneTipsAndSubmitState() {
        val phone = mPhone?.text?.toString()?.replace(" ", "").orEmpty()
        val len = phone.length
        mDefine?.isEnabled = len >= PHONE_LEN
        // The label is reset on every call, which undoes an invite label set by code 70087.
        mDefine?.text = context.getString(R.string.submit)
        // This is true only for 11 or more characters not starting with "1". For example,
        // "23800138000" shows the red invalid tip, while the button stays enabled.
        val hasPrefix = phone.isNotEmpty() && !phone.startsWith("1") && len >= PHONE_LEN
        val colorRed = ContextCompat.getColor(context, R.color.color_F23041)
        val colorGray = ContextCompat.getColor(context, R.color.color_8990a3)
        // Type 1 always shows the tips, either red when the number is invalid or gray with the
        // mature-car text. Type 0 shows them only for an invalid number and otherwise hides and
        // clears them.
        if (mType == 1) {
            mTips?.visibility = View.VISIBLE
            when {
                hasPrefix -> {
                    mTips?.text = context.getString(R.string.add_driver_phone_invalid)
                    mTips?.setTextColor(colorRed)
                }
                else -> {
                    mTips?.text = context.getString(R.string.add_driver_mature_car_tips)
                    mTips?.setTextColor(colorGray)
                }
            }
        } else {
            if (hasPrefix) {
                mTips?.visibility = View.VISIBLE
                mTips?.text = context.getString(R.string.add_driver_phone_invalid)
                mTips?.setTextColor(colorRed)
            } else {
                mTips?.visibility = View.GONE
                mTips?.text = ""
            }
        }
    }

    /**
     * This property is initialized before the secondary constructor bodies run, so initView can
     * register it. Only afterTextChanged does any work.
     */
    private val phoneWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            refreshPhoneTipsAndSubmitState()
        }
    }
}
