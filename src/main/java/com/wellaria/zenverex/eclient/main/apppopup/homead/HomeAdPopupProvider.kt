/*
 * Supplies the home-screen advertisement popup to the app popup framework by deciding whether to
 * request it, fetching it, filtering it and building its dialog. fetch posts a "popup.content"
 * request with the user, enterprise, city and daily launch count, maps the reply into a
 * HomePopupModel, and fills in its type and web_url from the jump URL. The model is emitted only
 * after Glide has loaded its image, and every failure along the way ends the stream empty instead
 * of with an error. shouldFetch and shouldShow both stop on a finishing or destroyed activity and
 * on a forced update. Clicks on type-400 popups are reported as "ads.click" and answered with a
 * toast.
 */
package com.wellaria.zenverex.eclient.main.apppopup.homead

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.google.gson.JsonObject
import com.wellaria.zenverex.common.R
import com.wellaria.zenverex.common.constant.AppHttpUrl
import com.wellaria.zenverex.common.core.gnet.GNetGlobalHttpHandlerImpl
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.utils.EGNetUtil
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.EUrlParseUtil
import com.wellaria.zenverex.eclient.main.apppopup.AppPopupContext
import com.wellaria.zenverex.eclient.main.apppopup.AppPopupId
import com.wellaria.zenverex.eclient.main.apppopup.AppPopupProvider
import com.wellaria.zenverex.eclient.main.apppopup.PopupTrigger
import com.wellaria.zenverex.eclient.main.mvp.model.entity.HomePopupModel
import com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity
import com.wellaria.zenverex.eclient.main.mvp.view.dialog.HomeAdsDialog
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import transition.ResourceTransition
import org.json.JSONException
import org.json.JSONObject
import java.net.URLDecoder

/**
 * Returns the priority given at construction for any data; the triggers are supplied by the
 * caller.
 */
class HomeAdPopupProvider(
    private val priority: Int,
    override val triggers: Set<PopupTrigger>
) : AppPopupProvider {

    override val id: AppPopupId
        get() = AppPopupId.HOME_AD

    override fun getPriority(data: Any?): Int = priority

    override fun shouldFetch(ctx: AppPopupContext): Boolean {
        val activity = ctx.activity
        // A null activity does not block fetching here, but fetch then returns an empty stream.
        if (activity != null && (activity.isFinishing || activity.isDestroyed)) return false
        if (isForceUpgrade(ctx)) return false
        // A city id of 0 means no city was resolved, so no request is made.
        return resolveCityId() != 0
    }

    override fun fetch(ctx: AppPopupContext): Observable<Any> {
        val activity = ctx.activity ?: return Observable.empty()
        val cityId = resolveCityId()
        if (cityId == 0) return Observable.empty()

        val params = HashMap<String, Any?>()
        params["name"] = "popup.content"
        val body = GNetGlobalHttpHandlerImpl.getRequestPublicParas(activity)
        body.put("business_type", 3081)
        body.put("user_id", KVManager.getDefaultKV().get("USER_ID", ""))
        body.put("ep_id", KVManager.getDefaultKV().get("ep_id", ""))
        body.put("city_id", cityId)
        // Falls back to 1 when the user store holds no count for the key.
        body.put("launch_count", KVManager.getUserKV().get("launch_count_natural_day", 1))
        params["data"] = body

        return EGNetUtil.bornGNetOrOKHttpObservableForPost(params, AppHttpUrl::class.java) { url, envelopedBody ->
            url.epllServicesApi(envelopedBody)
        }.flatMap { result ->
            val dataJson = result.data
            // A non-zero ret or missing data completes the stream empty, so the framework sees no
            // popup rather than an error.
            if (result.ret != 0 || dataJson == null) {
                return@flatMap Observable.empty<HomePopupModel>()
            }
            val model = EGsonUtil.getEmptyGson().fromJson(dataJson.asJsonObject, HomePopupModel::class.java)
                ?: return@flatMap Observable.empty<HomePopupModel>()

            // Mutates the model in place; the type it sets decides later in createWindow whether a
            // click is reported.
            parseJumpUrl(model)

            if (TextUtils.isEmpty(model.popup_image)) {
                return@flatMap Observable.empty<HomePopupModel>()
            }
            // The following steps run on the main thread, where preloadImage starts the Glide
            // load, and any error in the chain becomes an empty stream.
            Observable.just(model)
        }.observeOn(AndroidSchedulers.mainThread())
            .flatMap { model -> preloadImage(activity, model) }
            .onErrorResumeNext(Observable.empty<Any>())
    }

    override fun shouldShow(ctx: AppPopupContext, data: Any): Boolean {
        if (data !is HomePopupModel) return false
        val activity = ctx.activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) return false
        if (isForceUpgrade(ctx)) return false
        // Activity state and the force-update flag are checked again at show time, since they can
        // change after the fetch finished.
        return !TextUtils.isEmpty(data.popup_image)
    }

    override fun createWindow(ctx: AppPopupContext, data: Any): BasePopupWindow {
        // Both the cast and requireNotNull throw if data is not a HomePopupModel or the activity
        // is null, which are cases shouldShow rejects.
        val model = data as HomePopupModel
        val activity = requireNotNull(ctx.activity)
        return HomeAdsDialog(activity, model) {
            // Only popups whose resolved type is 400 report a click.
            if (model.type == 400) {
                adsClick(activity, model.getId())
            }
        }
            .setBackground(ColorDrawable(activity.resources.getColor(R.color.color_BF0f1229)))
            .setPopupGravity(Gravity.CENTER)
            .setPriority(BasePopupWindow.Priority.LOW)
            .setBackPressEnable(false)
    }

    private fun resolveCityId(): Int {
        return ESharedUtil.findCityIdByStr()
    }

    private fun isForceUpgrade(ctx: AppPopupContext): Boolean {
        val activity = ctx.activity
        return activity is HomeActivity && activity.forceUpdate
    }

    private fun parseJumpUrl(homePopupModel: HomePopupModel) {
        if (TextUtils.isEmpty(homePopupModel.jump_url)) return
        val map = EUrlParseUtil.getJumpUrlParams(homePopupModel.jump_url) ?: return
        // A missing "type" gives -1, and a non-numeric one throws, which inside fetch ends the
        // stream empty through onErrorResumeNext.
        val type = if (map["type"] != null) map["type"]!!.toInt() else -1
        // A jumpType of 400 wins over the URL value: jumpType 400 with type=5 gives 400, while
        // jumpType 0 with type=5 gives 5.
        homePopupModel.type = if (homePopupModel.jumpType == 400) homePopupModel.jumpType else type
        if (map.containsKey("content") && !TextUtils.isEmpty(map["content"])) {
            try {
                val json = JSONObject(map["content"]!!)
                // The "content" parameter must be a JSON object whose "url" is URL-decoded into
                // web_url; bad JSON or a missing "url" is only logged and leaves web_url
                // unchanged.
                homePopupModel.web_url = URLDecoder.decode(json.getString("url"))
            } catch (e: JSONException) {
                HllLog.eOnline("HomeAdPopupProvider", "parseJumpUrl:$e")
            }
        }
    }

    /**
     * Fire-and-forget report of a click, posted on the io scheduler with the same public
     * parameters as the fetch.
     */
    private fun adsClick(activity: Activity, adsId: Long) {
        val params = HashMap<String, Any?>()
        params["name"] = "ads.click"
        val data = GNetGlobalHttpHandlerImpl.getRequestPublicParas(activity)
        data.put("userId", KVManager.getDefaultKV().get("USER_ID", ""))
        data.put("epId", KVManager.getDefaultKV().get("ep_id", ""))
        data.put("id", adsId)
        params["data"] = data

        EGNetUtil.bornGNetOrOKHttpObservableForPost(params, AppHttpUrl::class.java) { url, body ->
            url.epllServicesApi(body)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    val json = result.data as JsonObject?
                    val tips = if (json != null && json.has("tips")) json.get("tips").asString else activity.getString(R.string.order_network_error)
                    // Shows the server's "tips" text, or the generic network error string when the
                    // reply has none; request failures are dropped without any message.
                    HllToast.showAlertToast(tips)
                },
                { /* ignore */ }
            )
    }

    /**
     * Emits the model once when the image is ready and completes without a value when loading
     * fails or the activity is gone, so this stream never signals an error.
     */
    private fun preloadImage(activity: Activity, model: HomePopupModel): Observable<Any> {
        return Observable.create(ObservableOnSubscribe<Any> { emitter ->
            if (activity.isFinishing || activity.isDestroyed) {
                emitter.onComplete()
                return@ObservableOnSubscribe
            }
            val target: SimpleTarget<Drawable> = object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: ResourceTransition<in Drawable>?) {
                    // The disposal check keeps a late Glide callback from emitting to a subscriber
                    // that has already gone away.
                    if (!emitter.isDisposed) {
                        emitter.onNext(model)
                        emitter.onComplete()
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (!emitter.isDisposed) {
                        emitter.onComplete()
                    }
                }
            }
            // Tied to the activity's lifecycle through Glide.with, and called on the main thread
            // because of the preceding observeOn.
            Glide.with(activity).load(model.popup_image).into(target)
        })
    }
}
