/*
 * Hosts a Paladin panel fragment built from a serialized bundle passed in the launching intent,
 * with an optional title bar, and serves as the EventBus target for actions the panel posts. Each
 * action arrives as a PaladinAction carrying a JSON params object and a BridgeCallback, which the
 * handlers use to show alerts, open an IM chat, show the add-driver popup, toggle loading, or
 * launch a location picker. Location picking is split across two calls: the handler stores the
 * callback in addressCallback and starts the picker with request code 93337, and onActivityResult
 * converts the returned Stop back into an ELocationModel and replies through that stored callback.
 * Subscriptions are registered in onStart and removed in onStop, so actions are handled only while
 * the activity is started.
 */
package com.wellaria.zenverex.eclient.module_paladin.view

import resources.LayoutIds
import resources.ViewIds

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.wellaria.zenverex.common.base.BaseActivity
import com.wellaria.zenverex.common.customview.AddDriverPop
import com.wellaria.zenverex.common.di.AppComponent
import com.wellaria.zenverex.common.entity.ELocationModel
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.module.im.EUserIMManager
import com.wellaria.zenverex.common.mvp.IPresenter
import com.wellaria.zenverex.common.ui.popup.EPVersionUpgradePop
import com.wellaria.zenverex.common.ui.popup.PopButtonWindow
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.common.utils.StatusBarUtil
import com.wellaria.zenverex.eclient.module_paladin.PaladinAction
import com.wellaria.zenverex.mb.uselectpoi.model.Stop
import com.lantatra.sdk.PaladinPanelFragment
import com.lantatra.sdk.core.BridgeCallback
import com.lantatra.sdk.core.context.PLDJSBundle

import org.json.JSONObject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

import router.RouteNavigator

@Route(path = "/paladin/PaladinActivity")
class PaladinBoxActivity<P : IPresenter?>() : BaseActivity<P>() {

    /**
     * Written by favoriteDriverPageChooseLocation and read in onActivityResult; only the callback
     * of the most recent choose-location request is kept.
     */
    lateinit var addressCallback: BridgeCallback

    override fun initView(savedInstanceState: Bundle?): Int {
        return LayoutIds.activity_paladin_box
    }

    /**
     * Left empty, so nothing is injected from the AppComponent.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        try {
            val navBundle = intent.getSerializableExtra("PARAM_PAGE_NAV")
            var bundle: PLDJSBundle? = null
            // Any extra that is missing or not a PLDJSBundle becomes null, which later closes the
            // activity instead of showing an empty container.
            bundle = if (navBundle is PLDJSBundle) {
                navBundle
            } else {
                null
            }
            val title: String? = intent.getStringExtra("PARAM_PAGE_TITLE")
            val paladinRoot = findViewById<ConstraintLayout>(ViewIds.paladinRoot)
            val ivPaladinBack = findViewById<ImageView>(ViewIds.ivPaladinBack)
            val tvPaladinTitle = findViewById<TextView>(ViewIds.tvPaladinTitle)
            // A title such as "Drivers" shows the back arrow and header; a null or empty title
            // hides both.
            val showTitle = !title.isNullOrEmpty() && title.isNotEmpty()
            if (showTitle) {
                ivPaladinBack.visibility = View.VISIBLE
                tvPaladinTitle.visibility = View.VISIBLE
                tvPaladinTitle.text = title
                // Pushes content below the status bar, which is made transparent at the end of
                // initData.
                paladinRoot.setPadding(
                    0,
                    ENeedAbandonedUtil.getStatusBarHeight(baseContext),
                    0,
                    0
                )
                ivPaladinBack.setOnClickListener {
                    finish()
                }
            } else {
                ivPaladinBack.visibility = View.GONE
                tvPaladinTitle.visibility = View.GONE
            }

            if (bundle != null) {
                // On recreation the FragmentManager restores the existing panel, so a new one is
                // added only when the container is empty, avoiding two stacked panels.
                if (supportFragmentManager.findFragmentById(ViewIds.paladinContainer) == null) {
                    supportFragmentManager
                        .beginTransaction()
                        .add(ViewIds.paladinContainer, PaladinPanelFragment.newInstance(bundle))
                        .commitAllowingStateLoss()
                }
            } else {
                finish()
            }
        } catch (e: Exception) {
            // Any exception while reading extras or building the view closes the page; the status
            // bar call below still runs.
            finish()
        }

        StatusBarUtil.transparencyBar(this)
    }


    /**
     * Copies the address fields and all three coordinate pairs (lat_lon, lat_lon_gcj,
     * lat_lon_baidu) into a Stop, so the picker receives the previously chosen address.
     */
    fun locationToStop(location: ELocationModel): Stop {
        val stopLocation = Stop()
        stopLocation.name = location.name
        stopLocation.address = location.addr
        stopLocation.city = location.city_name
        stopLocation.cityId = location.city_id
        stopLocation.region = location.district_name
        stopLocation.phone = location.contacts_phone_no
        stopLocation.location =
            com.wellaria.zenverex.mb.uselectpoi.model.Location(
                location.lat_lon.lat,
                location.lat_lon.lon
            )
        stopLocation.latLonGcj =
            com.wellaria.zenverex.mb.uselectpoi.model.Location(
                location.lat_lon_gcj.lat,
                location.lat_lon_gcj.lon
            )
        stopLocation.location_baidu =
            com.wellaria.zenverex.mb.uselectpoi.model.Location(
                location.lat_lon_baidu.lat,
                location.lat_lon_baidu.lon
            )
        return stopLocation
    }

    /**
     * Builds the model positionally, filling the fields a Stop does not carry with empty strings
     * and 0; city_id can therefore be 0 and is filled in by onActivityResult.
     */
    fun stopToLocation(stopLocation: Stop): ELocationModel {
        return ELocationModel(
            stopLocation.name,
            stopLocation.address,
            stopLocation.city,
            stopLocation.cityId,
            "",
            stopLocation.region,
            stopLocation.phone,
            "", 0, "", "",
            ELocationModel.ECoordinate(
                stopLocation.location.longitude,
                stopLocation.location.latitude
            ),
            ELocationModel.ECoordinate(
                stopLocation.latLonGcj.longitude,
                stopLocation.latLonGcj.latitude
            ),
            ELocationModel.ECoordinate(
                stopLocation.location_baidu.longitude,
                stopLocation.location_baidu.latitude
            )
        )
    }

    /**
     * 关闭页面
     */
    @Subscriber(tag = "event_finishcurrentactivity")
    fun closeCurrent(paladinAction: String?) {
        // The String payload is ignored; any event on this tag closes the page.
        HllLog.i(TAG, "关闭了当前页面：PaladinBoxActivity")
        finish()
    }

    @Subscriber(tag = "action_show_paladin_action_one_button_alert")
    fun showOneBtnAlert(paladinAction: PaladinAction) {
        val params: JSONObject = paladinAction.params
        val callback: BridgeCallback = paladinAction.callback
        // optString yields an empty string for a missing key, so an absent title or message shows
        // as blank text.
        val title: String = params.optString("title")
        val message: String = params.optString("message")
        val btnTitle: String = params.optString("btnTitle")
        PopButtonWindow.Builder(this)
            .title(title)
            .tipsContent(message)
            .positiveContent(btnTitle)
            .location(Gravity.CENTER)
            .setSureOnClickListener { window, view ->
                window.dismiss()
                // The reply identifies the pressed button by its title text rather than by an
                // index.
                callback.onResult(
                    JSONObject().put("clickTitle", btnTitle)
                )
            }.build()
            .showPopupWindow()
    }

    @Subscriber(tag = "action_show_paladin_action_two_button_alert")
    fun showTwoBtnAlert(paladinAction: PaladinAction) {
        val params: JSONObject = paladinAction.params
        val callback: BridgeCallback = paladinAction.callback
        val title: String = params.optString("title")
        val message: String = params.optString("message")
        val leftBtnTitle: String = params.optString("leftBtnTitle")
        val rightBtnTitle: String = params.optString("rightBtnTitle")
        // The left button maps to the negative/cancel slot and the right button to the
        // positive/sure slot; each replies with its own title.
        PopButtonWindow.Builder(this)
            .title(title)
            .tipsContent(message)
            .positiveContent(rightBtnTitle)
            .negativeContent(leftBtnTitle)
            .location(Gravity.CENTER)
            .setCancelOnClickListener { window, view ->
                window.dismiss()
                callback.onResult(
                    JSONObject().put("clickTitle", leftBtnTitle)
                )
            }
            .setSureOnClickListener { window, view ->
                window.dismiss()
                callback.onResult(
                    JSONObject().put("clickTitle", rightBtnTitle)
                )
            }.build()
            .showPopupWindow()
    }

    /**
     * 按 userID 打开 IM 会话
     * @param paladinAction
     */
    @Subscriber(tag = "action_show_paladin_action_open_chat")
    fun openChat(paladinAction: PaladinAction) {
        val params: JSONObject = paladinAction.params
        val callback: BridgeCallback = paladinAction.callback
        val userId = params.optString("userID")
        val userName = params.optString("userName")
        // The driver's id and name are stored before the chat is opened by IM id with an empty
        // extras map.
        ESharedUtil.setImDriver(userId, userName)
        EUserIMManager.openChatByImid(HashMap<String, Any>(), userId)
    }

    /**
     * paladin添加收藏司机
     * @param paladinAction
     */
    @Subscriber(tag = "action_show_paladin_action_add_driver_view")
    fun showAddDriverView(paladinAction: PaladinAction) {
        val params: JSONObject = paladinAction.params
        val callback: BridgeCallback = paladinAction.callback
        // optInt returns 0 when driverType is missing.
        val driverType = params.optInt("driverType")
        val addDriverPop = AddDriverPop(
            this,
            driverType,
            callback,
            null
        )
        // The stored "verify" value defaults to 0; for example verify 1 with driverType 1 shows
        // the unverified popup, while verify 3, or any verify value with driverType 2, shows the
        // normal add-driver popup.
        if ((KVManager.getDefaultKV().get(
                "verify",
                0
            ) as Number).toInt() != 3 && driverType == 1
        ) {
            addDriverPop.unverifiedPop()
        } else {
            addDriverPop.showPopupWindow()
        }
    }

    @Subscriber(tag = "action_show_paladin_action_choose_location")
    fun favoriteDriverPageChooseLocation(paladinAction: PaladinAction) {
        val params: JSONObject = paladinAction.params
        // Kept for onActivityResult, which replies after the picker activity returns.
        addressCallback = paladinAction.callback
        val bundle = Bundle()
        var index = -1

        val addrJson: String = params.optString("lastAddressJson")
        // When a previous address is supplied, it is parsed and passed as "STOP" so the picker
        // opens on it.
        if (!EStringUtil.isEmpty(addrJson)) {
            try {
                val model = EGsonUtil.getGson().fromJson(
                    addrJson,
                    ELocationModel::class.java
                )
                val stop: Stop = locationToStop(model)
                bundle.putString("STOP", EGsonUtil.getGson().toJson(stop))
            } catch (e: Exception) {
                // A malformed address is only logged; the picker still opens without a STOP entry.
                HllLog.e(TAG, e.toString())
            }
            // Set outside the try, so CHECK_POINT becomes 0 whenever lastAddressJson is non-empty,
            // even if parsing failed; otherwise it stays -1.
            index = 0
        }

        val isSelectAddressV3 = KVManager.getDefaultKV().get("is_gary_selection_address", false)
        // The non-null assertion throws if the KV store returns null for this key.
        bundle.putBoolean("select_address_v3", isSelectAddressV3!!)
        bundle.putBoolean("showCommonRoute", false)
        bundle.putBoolean("showAppendPopup", true)
        bundle.putInt("CHECK_POINT",index)
        bundle.putInt("business_type",0)
        bundle.putInt("FROM_PAGE",1)
        bundle.putBoolean("isShowResultAndShadeWhenEnter", false)
        bundle.putBoolean("isShowHistoryAndCommon", false);
        // Request code 93337 must match the check in onActivityResult, or the picked address is
        // never returned to the panel.
        RouteNavigator.instance().build("/eMapSelect/PickLocationSdkActivity").with(bundle)
            .navigation(this, 93337)
    }

    /**
     * 版本更新弹窗
     */
    @Subscriber(tag = "action_show_paladin_action_version_upgrade_pop")
    fun updateBrandVersion(needUpdate: String) {
        // The upgrade popup is shown whatever string the event carries.
        EPVersionUpgradePop(this, "收藏司机").showPopupWindow()
    }

    /**
     * 显示或隐藏 loading
     */
    @Subscriber(tag = "action_show_or_hide_loading_view")
    fun showLoadView(isShowLoading: Boolean) {
        // true shows the base class loading dialog, false hides it.
        if (isShowLoading) {
            showLoadingDialog()
        } else {
            hideLoadingDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 93337) {
            // Results that arrive after the activity is destroyed, or that were cancelled, are
            // dropped and no callback is sent.
            if (resultCode == Activity.RESULT_OK && !isDestroyed) {
                val data1 = data?.getStringExtra("mapStop")
                if (data1 != null) {
                    try {
                        // Uses the empty-Gson instance for both parsing the Stop and serializing
                        // the reply.
                        val stop = EGsonUtil.getEmptyGson().fromJson(
                            data1,
                            Stop::class.java
                        )
                        val location = stopToLocation(stop)
                        // A city id of 0 means the Stop carried none, so it is looked up from the
                        // city name string.
                        if (location.city_id == 0) {
                            location.city_id = ESharedUtil.findCityIdByStr(stop.city)
                        }
                        // The panel receives the address as a JSON string under
                        // "addressJsonString".
                        addressCallback.onResult(
                            JSONObject().put(
                                "addressJsonString",
                                EGsonUtil.getEmptyGson().toJson(location)
                            )
                        )
                    } catch (e: Exception) {
                        // Parse or conversion failures are only logged, and the panel receives no
                        // reply.
                        HllLog.e(TAG, e.toString())
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here pairs with unregistering in onStop, so events posted while the page is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
