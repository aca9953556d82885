/*
 * A routed web activity that reads an address and porterage origin data from its launch intent.
 * When an event tagged action_page_done_porterage is posted, it passes both to the page's
 * initPageData JavaScript function. initData must run before that event. Until then, both fields
 * hold empty strings. If the extras are missing, they stay empty and only an error is logged.
 */
package com.wellaria.zenverex.common.uniweb

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger
import org.simple.eventbus.Subscriber

@Route(path = "/common/uniweb/PorterageUniWebActivity")
class PorterageUniWebActivity : HllUniWebActivity() {

    private var porterageOriginData = ""
    private var mTitleCallback: String? = ""
    private var address: String? = ""

    override fun initData() {
        super.initData()
        if (intent.extras != null) {
            val bundle = intent.extras!!
            address = bundle.getString("intent_web_address")
            porterageOriginData = bundle.getString("intent_porterage_origin_data")?:""
        } else {
            WebLogger.e("x5 数据携带有误")
        }
    }

    /**
     * 页面初始化完毕执行js 方法
     */
    @Subscriber(tag = "action_page_done_porterage")
    fun jsInitPageData(callback:String?){
        // escape the address so it stays inside the single-quoted JS string literal
        val safeAddress = address?.replace("\\", "\\\\")?.replace("'", "\\'")
            ?.replace("\n", "\\n")?.replace("\r", "\\r")
        // The origin data becomes a JSON string literal through Gson, so abc becomes "abc". The
        // escaped address goes inside single quotes. If getString returned null, the call receives
        // the text 'null'.
        val javascript = "javascript:initPageData('$safeAddress',${EGsonUtil.getEmptyGson().toJson(porterageOriginData)})"
        mHllWeb.loadJavaScript(javascript)
        HllLog.i("HllUniWeb PorterageUniWebActivity","javascript:initPageData('$address',${EGsonUtil.getEmptyGson().toJson(porterageOriginData)})")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


}
