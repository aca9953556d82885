/*
 * Handles the "cantact" web-page bridge action by choosing, from the bound order's appeal status,
 * one of three paths: opening the cost-appeal H5 page, showing a dialog that posts a
 * submit-to-service event and closes the web view, or showing a dialog that opens the phone
 * dialer. The companion factory captures one order for every handler it creates. The handler does
 * nothing and returns false when that order is null. The dialog callbacks and the URL builder read
 * the order with !!, relying on that earlier check.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.wellaria.zenverex.common.R
import com.wellaria.zenverex.common.customview.TwoButtonDialog
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner

import kotlin.jvm.JvmStatic

import org.json.JSONObject
import org.simple.eventbus.EventBus

/** 客服JsBridge */
class CantactJsBridge(private val webViewOwner: WebViewOwner, private val orderDetailInfo: OrderDetailInfo?) :JsBridgeHandler{

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        if(orderDetailInfo != null){
            val appealStatus = orderDetailInfo?.appealStatus
            HllLog.iOnline("webview","费用有疑问点击 appeal_status=$appealStatus")
            // Status 1 opens the appeal page, 2 shows the submit dialog, and 3 or 4 shows the
            // contact dialog; any other or null status shows nothing, yet the call still returns
            // true.
            when (appealStatus) {
                1 -> showAppealWebView()
                2 -> getCostQuestionSubmitCustomerServiceDialog()
                3,4 -> getCostQuestionContactCustomerServiceDialog()
            }
            return true
        }
        return false
    }

    override fun isMain(): Boolean {
        return super.isMain()
    }




    /**
     * 提交异议，联系客服
     * appeal_status=3或4时只能拨打电话
     */
    private fun getCostQuestionContactCustomerServiceDialog(){
        val twoButtonDialog =
            TwoButtonDialog(
                webViewOwner.context,
                webViewOwner.context.getString(R.string.contact_customer_service_tips),
                webViewOwner.context.getString(R.string.contact_customer_service),
                webViewOwner.context.getString(R.string.cancel)
            )
        twoButtonDialog.setDialogItemClickListener(object :
            TwoButtonDialog.DialogItemListener {
            override fun cancel() { //取消
                twoButtonDialog.dismiss()
            }

            override fun ok() { //确定
                // This runs only after handler found the order non-null, so the !! holds here.
                val serviceAddress = orderDetailInfo!!.servicePhoneNo
                HllLog.iOnline(
                    "webview",
                    "费用有疑问弹框点击联系客服按钮 orderDetailInfo.getServicePhoneNo()=$serviceAddress"
                )
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call; the user must confirm it.
                val intent = Intent(
                    Intent.ACTION_DIAL, Uri.parse(
                        "tel:" + orderDetailInfo.servicePhoneNo
                    )
                )
                webViewOwner.context.startActivity(intent)
                twoButtonDialog.dismiss()
            }
        })
        twoButtonDialog.show()

    }

    /**
     * 点击提交客服
     */
    private fun getCostQuestionSubmitCustomerServiceDialog(){
        val twoButtonDialog =
            TwoButtonDialog(
                webViewOwner.context,
                webViewOwner.context.getString(R.string.adjust_the_cost),
                webViewOwner.context.getString(R.string.submit_customer_service),
                webViewOwner.context.getString(R.string.cancel)
            )
        twoButtonDialog.setDialogItemClickListener(object :
            TwoButtonDialog.DialogItemListener {
            override fun cancel() {
                twoButtonDialog.dismiss()
            }

            override fun ok() {
                HllLog.iOnline("webview", "费用有疑问弹框上点击提交客服按钮")
                // Posts the order UUID on the default EventBus under the tag
                // "action_submit_service", so only subscribers registered with that tag receive
                // it.
                EventBus.getDefault().post(orderDetailInfo!!.orderUuid,"action_submit_service")
                twoButtonDialog.dismiss()
                // The dialog is dismissed first, then the current web view is closed, so the user
                // leaves the page once the event is sent.
                webViewOwner.closeCurrentWebView()
            }
        })

        twoButtonDialog.show()
    }

    /**
     * 跳转到费用有疑问h5页面
     */
    private fun showAppealWebView(){
        HllLog.iOnline("webview", "费用有疑问点击，跳转到费用有疑问h5界面")
        val bundle = Bundle()
        // The token is read from the default KV store under "TOKEN"; if it is absent, an empty
        // string is put into the bundle.
        bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""))
        bundle.putString("deviceid", ENeedAbandonedUtil.getDeviceId())
        // The bill_appeal_new template first has its base params filled, then each {$...}
        // placeholder is swapped for an order field; for example, cityId 5 turns {$city_id} into
        // "5".
        val appealUrl = ENeedAbandonedUtil.H5UrlReplaceBaseParams(
            webViewOwner.context,
            ESharedUtil.getMeta().h5_list.bill_appeal_new
        )
            .replace("{\$order_uuid}", orderDetailInfo!!.orderUuid)
            .replace(
                "{\$order_display_id}",
                orderDetailInfo!!.orderDisplayId
            )
            .replace("{\$city_id}", orderDetailInfo?.cityId.toString())
            .replace(
                "{\$is_one_price}",
                orderDetailInfo?.hitOnePrice.toString()
            )

        // vehicle_type is appended after "&", so it is added to whatever query string the filled
        // template already has.
        bundle.putString("url", appealUrl + "&vehicle_type=" + orderDetailInfo!!.vehicleType)
        ESkipUtil.jumpToWebView(webViewOwner.context, bundle)
    }

    /**
     * The factory registers under the name "cantact" and passes each new handler its owner plus
     * the captured order.
     */
    companion object {

        /**
         * 创建客服JsBridge工厂
         */
       @JvmStatic
        fun  factory(orderDetailInfo: OrderDetailInfo?): JsBridgeHandlerFactory<WebViewOwner> = createJsBridgeHandlerFactory("cantact") {
            CantactJsBridge(it,orderDetailInfo)
        }

    }



}
