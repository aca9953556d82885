/*
 * Supplies the price-drop popup to the app popup framework, which passes its data around as Any.
 * fetch emits a PriceDropNotice, either from the repository or, when the compile-time switch is
 * on, from a parsed inline JSON sample. shouldFetch and shouldShow gate the request and the
 * display, and createWindow builds a PriceDropPopWindow from the same notice. createWindow casts
 * the data without checking its type, so it relies on that data having passed shouldShow first.
 * The repository given to the constructor is shared between fetching and the window it creates.
 */
package com.wellaria.zenverex.eclient.main.apppopup.pricedrop

import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.eclient.main.apppopup.AppPopupContext
import com.wellaria.zenverex.eclient.main.apppopup.AppPopupId
import com.wellaria.zenverex.eclient.main.apppopup.AppPopupProvider
import com.wellaria.zenverex.eclient.main.apppopup.PopupTrigger

import io.reactivex.Observable

/**
 * 降价弹窗插件实现。
 */
class PriceDropPopupProvider(
    private val priority: Int,
    override val triggers: Set<PopupTrigger>,
    private val repository: PriceDropRepository = ApiPriceDropRepository
) : AppPopupProvider {

    override val id: AppPopupId
        get() = AppPopupId.PRICE_DROP

    /**
     * The priority comes from the constructor and ignores data, so every notice gets the same
     * rank, whatever it contains.
     */
    override fun getPriority(data: Any?): Int = priority

    /**
     * [USE_MOCK_FETCH] 为 true 时 [fetch] 返回本文件内联的示例 JSON，不依赖服务器下发；
     * 为 false 时走真接口。
     */
    override fun fetch(ctx: AppPopupContext): Observable<Any> {
        // When the switch is true, no request is made and the repository is never called for
        // fetching.
        if (USE_MOCK_FETCH) {
            // Observable.just emits the one parsed sample and then completes, which gives the same
            // shape as a single network response.
            return Observable.just<Any>(mockNotice())
        }
        // map widens each emitted notice to Any so the stream type matches the Observable<Any> the
        // interface requires.
        return repository.fetchNotice().map { it as Any }
    }

    /**
     * 拉取前置判断：Activity 已销毁则不拉取，避免无意义请求。
     */
    override fun shouldFetch(ctx: AppPopupContext): Boolean {
        // A context with no activity does not block fetching; only an activity that exists and is
        // finishing or destroyed stops it.
        val activity = ctx.activity ?: return true
        // For example, an activity with isFinishing true and isDestroyed false gives !(true ||
        // false) = false, so no fetch happens.
        return !(activity.isFinishing || activity.isDestroyed)
    }

    /**
     * 展示前置判断：数据不是降价通知则不弹。
     */
    override fun shouldShow(ctx: AppPopupContext, data: Any): Boolean {
        // Data of any other type gives false instead of throwing, so a foreign payload is skipped
        // quietly.
        val notice = data as? PriceDropNotice ?: return false
        // 没有可降价路线时不弹
        return notice.routes.isNotEmpty()
    }

    override fun createWindow(ctx: AppPopupContext, data: Any): BasePopupWindow {
        // This is a hard cast, so data that is not a PriceDropNotice throws ClassCastException
        // here; shouldShow is what keeps such data out.
        val notice = data as PriceDropNotice
        // Unlike shouldFetch, which lets a missing activity through, showing needs a real activity
        // and throws IllegalArgumentException without one.
        val activity = ctx.activity
            ?: throw IllegalArgumentException("activity is required to show PriceDropPopWindow")
        // The window gets the provider's own repository, so it talks to the same data source that
        // fetch used.
        return PriceDropPopWindow(activity, notice, repository)
    }

    /**
     * Builds the sample notice by the same route as real data: the JSON is parsed into
     * PriceDropListData and then converted with toNotice. The sample has three list entries, which
     * matches its total of 3, and each entry has two address points.
     */
    private fun mockNotice(): PriceDropNotice {
        // 示例 JSON：total=3，深圳市内三条降价路线。
        val mockJson = """
            {
              "total": 3,
              "config": {
                "title": "您看过的路线降价了",
                "query_limit_seconds": 1,
                "query_limit_times": 1,
                "max": 3,
                "fatigue_exceeded": false,
                "query_gray": true
              },
              "list": [
                {
                  "id": 6,
                  "order_vehicle_id": 1307,
                  "order_vehicle_name": "跑腿",
                  "standard_order_vehicle_id": 797,
                  "standard_order_vehicle_name": "跑腿",
                  "origin_amount_fen": 84943,
                  "curr_amount_fen": 6407,
                  "reduce_amount_fen": 11918,
                  "calculate_addr_info": [
                    {
                      "city_id": 1002,
                      "city_name": "深圳",
                      "district_name": "福田区",
                      "name": "平安金融中心",
                      "addr": "深圳市福田区福华三路卓越世纪中心1号楼",
                      "poi_id": "",
                      "lat_lon": { "lat": 22.53645, "lon": 114.057868 },
                      "lat_lon_gcj": { "lat": 22.5337323331121, "lon": 114.06298152840091 }
                    },
                    {
                      "city_id": 1002,
                      "city_name": "深圳",
                      "district_name": "罗湖区",
                      "name": "深圳东门步行街",
                      "addr": "深圳市罗湖区南湖街道东门中路",
                      "poi_id": "",
                      "lat_lon": { "lat": 22.534868, "lon": 114.11261 },
                      "lat_lon_gcj": { "lat": 22.532181801941537, "lon": 114.1177179603636 }
                    }
                  ]
                },
                {
                  "id": 8,
                  "order_vehicle_id": 1307,
                  "order_vehicle_name": "跑腿",
                  "standard_order_vehicle_id": 797,
                  "standard_order_vehicle_name": "跑腿",
                  "origin_amount_fen": 42098,
                  "curr_amount_fen": 31078,
                  "reduce_amount_fen": 11018,
                  "calculate_addr_info": [
                    {
                      "city_id": 1002,
                      "city_name": "深圳",
                      "district_name": "龙华区",
                      "name": "深圳北站",
                      "addr": "深圳市龙华区民治街道深圳北站",
                      "poi_id": "",
                      "lat_lon": { "lat": 22.65712, "lon": 114.03788 },
                      "lat_lon_gcj": { "lat": 22.654376302394763, "lon": 114.04297017171712 }
                    },
                    {
                      "city_id": 1002,
                      "city_name": "深圳",
                      "district_name": "福田区",
                      "name": "连城新天地",
                      "addr": "深圳市福田区福华路与民田路交汇处",
                      "poi_id": "",
                      "lat_lon": { "lat": 22.53951, "lon": 114.05598 },
                      "lat_lon_gcj": { "lat": 22.536789124086248, "lon": 114.06109144461577 }
                    }
                  ]
                },
                {
                  "id": 9,
                  "order_vehicle_id": 1307,
                  "order_vehicle_name": "跑腿",
                  "standard_order_vehicle_id": 797,
                  "standard_order_vehicle_name": "跑腿",
                  "origin_amount_fen": 42098,
                  "curr_amount_fen": 31078,
                  "reduce_amount_fen": 11018,
                  "calculate_addr_info": [
                    {
                      "city_id": 1002,
                      "city_name": "深圳",
                      "district_name": "龙华区",
                      "name": "深圳北站",
                      "addr": "深圳市龙华区民治街道深圳北站",
                      "poi_id": "",
                      "lat_lon": { "lat": 22.65712, "lon": 114.03788 },
                      "lat_lon_gcj": { "lat": 22.654376302394763, "lon": 114.04297017171712 }
                    },
                    {
                      "city_id": 1002,
                      "city_name": "深圳",
                      "district_name": "福田区",
                      "name": "连城新天地",
                      "addr": "深圳市福田区福华路与民田路交汇处",
                      "poi_id": "",
                      "lat_lon": { "lat": 22.53951, "lon": 114.05598 },
                      "lat_lon_gcj": { "lat": 22.536789124086248, "lon": 114.06109144461577 }
                    }
                  ]
                }
              ]
            }
        """.trimIndent()
        // EGsonUtil parses the sample into the list response type, and the snake_case keys must
        // match that type's field mapping.
        val data = EGsonUtil.fromJson(mockJson, PriceDropListData::class.java)
        // toNotice turns the list response into the notice type that shouldShow and createWindow
        // check and cast.
        return data.toNotice()
    }

    /**
     * The switch is a private compile-time constant, so changing between sample and live data
     * needs a rebuild and cannot be set from outside the class.
     */
    companion object {
        /**
         * 临时 Mock 开关：为 true 时 [fetch] 返回内联示例数据。
         */
        private const val USE_MOCK_FETCH: Boolean = false
    }
}
