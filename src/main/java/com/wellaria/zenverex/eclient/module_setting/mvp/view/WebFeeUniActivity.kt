/*
 * Shows a fee-explanation web page and lets the user switch its city from the toolbar title.
 * initData builds the start URL: it fills the {$city_id} placeholder with the id of the stored
 * order city and appends the stored order's vehicle_id. After each page load, setOnPageFinished
 * records the URL and titles the toolbar from its city_id and hash route. Tapping an enabled title
 * opens the city picker, whose result comes back through the event bus to selectCity. selectCity
 * swaps the city_id in the last loaded URL and reloads, so it relies on a page having finished
 * loading first.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.view

import router.RouteNavigator
import app.resource3.DrawableResIds
import app.resource3.StringResources

import android.os.Bundle
import android.webkit.WebView

import com.alibaba.android.arouter.facade.annotation.Route
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner
import com.wellaria.zenverex.common.entity.OpenCityItem
import com.wellaria.zenverex.common.entity.OrderForm
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.uniweb.HllUniWebActivity
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.wp.apm.evilMethod.core.AppMethodBeat

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

import org.simple.eventbus.Subscriber

@Route(path = "/mine/WebFeeUniActivity")
class WebFeeUniActivity : HllUniWebActivity() {
    private var city: String = ""
    /**
     * Stays empty until the first page finishes loading; selectCity needs it to hold a '?' and a
     * city_id parameter, or its split indexing throws.
     */
    private var pageFinishedUrl: String = ""

    /**
     * Rebuilds the URL from the part before the first '?' and the query segment right after it,
     * dropping any '&' segment that contains order_vehicle_id. Example:
     * "h?city_id=5&order_vehicle_id=3&vehicle_id=7#/carry" becomes
     * "h?city_id=5&vehicle_id=7#/carry". A segment without "#/" is followed by '&', so the result
     * can end in '&'.
     */
    private fun changeCityUrl(oldUrl: String): String {
        //去掉url参数中的order_vehicle_id
        AppMethodBeat.i(4563835);
        val paramBuilder = StringBuilder()
        val strs = oldUrl.split("\\?".toRegex()).toTypedArray()
        val url = strs[0]
        val params = strs[1]
        val list =
            params.split("&".toRegex()).toTypedArray()
        for (s in list) {
            // The vehicle_id parameter that initData appends does not contain this text, so it
            // survives.
            if (!s.contains("order_vehicle_id")) {
                if (s.contains("#/")) {
                    paramBuilder.append(s)
                } else {
                    paramBuilder.append("$s&")
                }
            }
        }

        val rslt = "$url?$paramBuilder"
        AppMethodBeat.o(4563835);
        return rslt
    }

    /**
     * Returns 0 when city_id is missing or not a number, and setTitle treats 0 as "no city". A
     * last segment such as "city_id=5#/carry" gives the value "5#/carry", which fails toInt and
     * also yields 0.
     */
    private fun getCityId(url: String): Int {
        AppMethodBeat.i(4812108);
        val paramMap = getParameters(url)
        return try {
            if (!EStringUtil.isEmpty(paramMap["city_id"])) {
                val cityId = paramMap["city_id"]!!.toInt()
                AppMethodBeat.o(4812108);
                cityId
            } else {
                AppMethodBeat.o(4812108);
                0
            }

        } catch (e: Exception) {
            AppMethodBeat.o(4812108);
            0
        }
    }

    /**
     * Decodes the whole URL first, then splits the query on '&' and each pair on '='. Only pairs
     * with exactly one '=' and a non-blank key are kept.
     */
    private fun getParameters(url: String): Map<String, String> {
        //解析url中的参数到map中
        AppMethodBeat.i(4807717);
        var url = url
        val param: MutableMap<String, String> =
            HashMap()

        if (url == null || url.trim { it <= ' ' } == "") {
            AppMethodBeat.o(4807717);
            return param
        }
        try {
            // If decoding fails, the error is logged and parsing goes on with the raw text.
            url = URLDecoder.decode(url, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            HllLog.e("getParameters", e.toString())
        }
        val urlParts =
            url.split("[?]".toRegex()).toTypedArray()
        // A URL with no '?' or with more than one '?' gives an empty map.
        if (urlParts.size == 2 && urlParts[1].trim { it <= ' ' } != "") {
            //分离url中的参数
            val keyValues =
                urlParts[1].split("&".toRegex()).toTypedArray()
            if (keyValues.isNotEmpty()) { //分离key和value
                for (i in keyValues.indices) {
                    if (keyValues[i] != null && keyValues[i].trim { it <= ' ' }.contains("=")) {
                        val keyValue =
                            keyValues[i].split("=".toRegex()).toTypedArray()
                        if (keyValue.size == 1) {
                            param[keyValue[0]] = ""
                        } else if (keyValue.size == 2) {
                            if (keyValue[0].trim { it <= ' ' } != "") {
                                param[keyValue[0]] = keyValue[1]
                            }
                        }
                    }
                }
            }
        }
        AppMethodBeat.o(4807717);
        return param
    }

    /**
     * Falls back to 1002 when there is no stored city list or no name matches. The loop does not
     * stop at the first match, so the last matching item wins. An empty city string matches every
     * name.
     */
    private fun getSelectCityCode(city: String): Int {
        AppMethodBeat.i(4377423);
        var cityId = 1002

        val list = ESharedUtil.getVanCityList()
        if (list != null) {
            for (item in list) {
                if (item.name.contains(city)) {
                    cityId = item.city_id;
                }
            }
        }
        AppMethodBeat.o(4377423);
        return cityId

    }

    /**
     * When the URL has no usable city_id, the title is left as it is. Carry routes get a
     * city-specific title that can be tapped; any other page shows the web page's title, or tv_fee
     * when that is empty, and cannot be tapped.
     */
    private fun setTitle(url: String, title: String?) {
        AppMethodBeat.i(1922600521);
        val cityId = getCityId(url);
        if (cityId == 0) {
            AppMethodBeat.o(1922600521);
            return
        }
        val str = ESharedUtil.findCityStr(cityId)
        if (url.contains("#/carry/cost-explain")) {
            setToolbarTitle(getString(StringResources.chargeintroduce_city, str))
            setTitleEnabled(true)
            AppMethodBeat.o(1922600521);
            return
        }
        if (url.endsWith("#/carry")) {
            setToolbarTitle(getString(StringResources.porteragestandar_city, str))
            setTitleEnabled(true)
            AppMethodBeat.o(1922600521);
            return
        }
        setToolbarTitle(if (EStringUtil.isEmpty(title)) resources.getString(StringResources.tv_fee) else title)
        setTitleEnabled(false)
        AppMethodBeat.o(1922600521);
    }

    /**
     * A disabled view does not deliver clicks, so this flag decides whether tapping the title
     * opens the city picker.
     */
    private fun setTitleEnabled(isEnabled: Boolean) {
        AppMethodBeat.i(4584092);
        mToolbarTitle?.isEnabled = isEnabled
        if (isEnabled) {
            val drawable = resources.getDrawable(DrawableResIds.ic_navbar_arrow_price)
            // setCompoundDrawables does not size the drawable itself, so its bounds must be set
            // first or the arrow is not drawn.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            mToolbarTitle?.setCompoundDrawables(null, null, drawable, null)
        } else {
            mToolbarTitle?.setCompoundDrawables(null, null, null, null)
        }
        AppMethodBeat.o(4584092);
    }

    private fun setToolBar() {
        AppMethodBeat.i(4749969);
        setToolbarTitle(getString(StringResources.tv_fee))
        setTitleEnabled(false)
        // The listener is always attached; setTitleEnabled alone decides whether it can fire.
        mToolbarTitle?.setOnClickListener { view ->
            ArgusHookContractOwner.hookViewOnClickLambda(view)
            AppMethodBeat.i(4490205);
            ge2SelectCity()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            AppMethodBeat.o(4490205);
        }
        AppMethodBeat.o(4749969);
    }

    fun ge2SelectCity() {
        AppMethodBeat.i(1890302698);
        val bundle = Bundle()
        // This action string matches the @Subscriber tag on selectCity, which is how the picked
        // city reaches this activity.
        bundle.putString("intent_event_bus_action", "event_selected_city_no_save")
        RouteNavigator.getInstance().build("/main/SelectCityActivity").with(bundle).navigation(this)
        AppMethodBeat.o(1890302698);
    }

    /**
     * The city is read first because both branches use it to fill the placeholder. vehicle_id is
     * appended before the debug environment choice, so that choice sees the full URL. Example:
     * "…?city_id={$city_id}" with a matched city 5 and vehicle 7 becomes
     * "…?city_id=5&vehicle_id=7".
     */
    override fun initData() {
        AppMethodBeat.i(4467269);
        city = ESharedUtil.getOrderCity()
        if (EStringUtil.isEmpty(mUrl)) {
            val baseUrl = ENeedAbandonedUtil.H5UrlReplaceBaseParams(this, ESharedUtil.getMeta().h5_list.cnuser_price)
            mUrl = baseUrl.replace("{\$city_id}", getSelectCityCode(city).toString())
        } else {
            if (!EStringUtil.isEmpty(mTitle)) setToolbarTitle(mTitle + city)
            mUrl = mUrl?.replace("{\$city_id}", getSelectCityCode(city).toString())
        }
        val order: OrderForm? = ESharedUtil.getOrderForm()
        if (order != null) {
            // A vehicle id of -1 adds no vehicle parameter.
            if (order.order_vehicle_id != -1) {
                if (mUrl != null && mUrl!!.contains("?")) {
                    mUrl += "&vehicle_id=" + order.order_vehicle_id
                } else {
                    mUrl += "?vehicle_id=" + order.order_vehicle_id
                }
            }
        }
        if (ENeedAbandonedUtil.isDebuggable(this)) {
            mUrl = ESkipUtil.debugChooseSubEnv(this, mUrl)
        }
        AppMethodBeat.o(4467269);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(4808036);
        super.onCreate(savedInstanceState)
        setToolBar()
        AppMethodBeat.o(4808036);
    }

    /**
     * Example: "h?city_id=5&vehicle_id=7#/carry" splits on "city_id=" into "h?" and
     * "5&vehicle_id=7#/carry". The tail starts at the first '&', giving
     * "h?city_id=9&vehicle_id=7#/carry". With no '&', the tail starts at '#'. With neither,
     * nothing after the old id is kept.
     */
    @Subscriber(tag = "event_selected_city_no_save")
    fun selectCity(openCityItem: OpenCityItem) {
        AppMethodBeat.i(4819149);
        var clearUrl = changeCityUrl(pageFinishedUrl)
        val urlArr = clearUrl.split("city_id=".toRegex()).toTypedArray()
        val head = urlArr[0]

        val i = urlArr[1].indexOf("&")
        var waitProcUrl = ""
        if (i < 0) {
            val j = urlArr[1].indexOf("#")
            if (j < 0) {
                waitProcUrl = head + "city_id=" + openCityItem.city_id
            } else {
                val tail = urlArr[1].substring(j)
                waitProcUrl = head + "city_id=" + openCityItem.city_id + tail
            }

        } else {
            val tail = urlArr[1].substring(i)
            waitProcUrl = head + "city_id=" + openCityItem.city_id + tail
        }

        // The title is reset to the plain fee title first. Carry routes then switch it to a
        // tappable title, using the picked city's name instead of a stored lookup.
        setToolbarTitle(resources.getString(StringResources.tv_fee))
        setTitleEnabled(false)
        if (waitProcUrl.contains("city_id=")) {
            if (pageFinishedUrl.contains("#/carry/cost-explain")) {
                setToolbarTitle(resources.getString(StringResources.chargeintroduce_city, openCityItem.name))
                setTitleEnabled(true)
            } else if (pageFinishedUrl.endsWith("#/carry")) {
                setToolbarTitle(resources.getString(StringResources.porteragestandar_city, openCityItem.name))
                setTitleEnabled(true)
            }
        }

        mHllWeb.go(waitProcUrl)
        AppMethodBeat.o(4819149);
    }

    /**
     * Runs after each page load, and stores the URL that selectCity later rewrites.
     */
    override fun setOnPageFinished(webView: WebView, url: String) {
        AppMethodBeat.i(4581740);
        pageFinishedUrl = url
        setTitle(url, webView.title)
        AppMethodBeat.o(4581740);
    }
}
