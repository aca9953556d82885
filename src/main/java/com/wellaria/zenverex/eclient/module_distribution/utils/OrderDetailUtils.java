/*
 * Keeps the activity and order detail of the distribution order screen behind a lazily created
 * singleton, and offers the calls, dialogs, cancel check, analytics event and H5 pages that screen
 * starts. setOrderContext has to run on the getInstance() object first, because
 * OrderPhoneCallManager sends network results back through getInstance(), not through the object
 * that made the request. A phone request goes requestPhoneCall, then fetchPhoneNumber, then
 * handleCallResult, which opens a confirm dialog, the customer service dialog or a virtual number
 * dialog. Several methods return early while activity or orderDetail is null.
 */
package com.wellaria.zenverex.eclient.module_distribution.utils;

import app.dialog.TwoButtonDialog2;

import app.resources2.StringResIds;

import app.dialog2.VirtualNumberDialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.entity.distribution.DistributionOrderDetail;
import com.wellaria.zenverex.common.entity.orderdetail.Refund;
import com.wellaria.zenverex.common.entity.orderdetail.Refunding;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.module_distribution.orderdetail.DistributionOrderDetailActivity;
import com.wellaria.zenverex.eclient.module_order.utils.PhoneManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.simple.eventbus.EventBus;

/**
 * 订单详情 上下文环境
 */
public class OrderDetailUtils {

    public String TAG = "OrderDetailUtils";
    public Activity activity;
    public OrderPhoneCallManager phoneCallManager;
    /**
     * Posted as the EventBus payload under the tag "fleetaddstatus" when the cancel check reports
     * success; it is static, so changing it affects every later post.
     */
    public static int fleetAddStatus = 3;

    /**
     * Replaces activity and order on every call, but the call manager is created only once, with
     * the activity from the first call, and keeps that Context afterwards.
     */
    public void setOrderContext(Activity act, DistributionOrderDetail detail){
        AppMethodBeat.i(4827806);
        activity = act;
        orderDetail = detail;
        if (phoneCallManager == null) {
            phoneCallManager = new OrderPhoneCallManager(act);
        }
        AppMethodBeat.o(4827806);
    }

    // 拨打电话
    public void dialPhone(String phoneNum) {
        AppMethodBeat.i(4321338);
        // Every exit path calls AppMethodBeat.o with the same id given to i, including this early
        // return, so the pair stays balanced.
        if(activity == null){
            AppMethodBeat.o(4321338);
            return;
        }
        PhoneManager.getInstance().dial(phoneNum);
        AppMethodBeat.o(4321338);
    }

    /**
     * 获取隐私电话号码
     */
    public void requestPhoneCall(String orderNumber, String userPhoneNum) {
        AppMethodBeat.i(4786698);
        // phoneCallManager is not checked on its own: setOrderContext creates it whenever it sets
        // activity, so an activity set there implies a manager.
        if(activity == null || orderDetail == null){
            AppMethodBeat.o(4786698);
            return;
        }
        //获取电话号码
        phoneCallManager.fetchPhoneNumber(orderNumber, userPhoneNum);
        AppMethodBeat.o(4786698);
    }


    /**
     * 获取电话号之后的响应
     *
     * @param phoneType
     * @param phoneNo
     * @param fromPhoneNumber
     */
    public void handleCallResult(int phoneType, String phoneNo, String fromPhoneNumber) {
        AppMethodBeat.i(4507766);
        // Type 1 is a number to dial after confirmation, 3 means no number is available and leads
        // to the customer service dialog, and every other value shows the virtual number dialog
        // with the caller's number and the returned one.
        switch (phoneType) {
            case 1:
                 //直接拨号
                showCallConfirmDialog(phoneNo);
                break;
            case 3:
                //预期内的无号码，跳转自助客服
                OrderDetailUtils.getInstance().showCustomerServiceDialog(activity, "", 1);
                break;
            default:
                final VirtualNumberDialog dialog =
                        VirtualNumberDialog.createSimple((Activity) activity,
                                fromPhoneNumber, phoneNo);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
                dialog.show();
                break;
        }
        AppMethodBeat.o(4507766);
    }

    /**
     * 取消订单
     * @param status 状态
     */
    public void cancelOrderDetail(int status){
        AppMethodBeat.i(4488392);
        if(activity == null || orderDetail == null){
            AppMethodBeat.o(4488392);
            return;
        }
        ((DistributionOrderDetailActivity)activity).showLoadingOverlay();
        // checkCancelStatus calls back on every response code and on network error, so the overlay
        // shown above is hidden in each of those cases. Only two keys lead to more work here;
        // cancelToH5Key and cancelFailKey stop once the overlay is hidden.
        phoneCallManager.checkCancelStatus(orderDetail, "",new OrderPhoneCallManager.CancelStatusCallback() {
            @Override
            public void onResult(String key) {
                AppMethodBeat.i(4809190);
                ((DistributionOrderDetailActivity)activity).hideLoadingDialog();
                if (phoneCallManager.showCancelDialogKey.equals(key)) {
                   //显示取消弹窗
                    onStatusChanged(0);
                }else if(phoneCallManager.showCancelDialogSuccessKey.equals(key)){
                    EventBus.getDefault().post(fleetAddStatus, "fleetaddstatus");
                }
                AppMethodBeat.o(4809190);
            }
        });
        AppMethodBeat.o(4488392);
    }

    public DistributionOrderDetail orderDetail;

    // 单例
    private static OrderDetailUtils instance;

    /**
     * Creates one shared instance on first use; synchronized so two threads calling at once cannot
     * each create one. The default constructor is still public, so objects made with new do not
     * share this state.
     */
    public synchronized static OrderDetailUtils getInstance() {
        AppMethodBeat.i(4595705);
        if (instance == null) {
            instance = new OrderDetailUtils();
        }
        AppMethodBeat.o(4595705);
        return instance;
    }

    /**
     * Sums getContain_tax_fen in int arithmetic: an empty list gives 0, a null list throws
     * NullPointerException, and a total past Integer.MAX_VALUE wraps to a negative number. Items
     * of 150 and 250 give 400.
     */
    public int getRefundingFen(List<Refunding> arrayList){
        AppMethodBeat.i(4578169);
        int price = 0;
        for (Refunding refunding: arrayList){
            price += refunding.getContain_tax_fen();
        }
        AppMethodBeat.o(4578169);
        return  price;
    }

    /**
     * Same summation as getRefundingFen, over Refund entries.
     */
    public int getRefundFen(List<Refund> arrayList){
        AppMethodBeat.i(4848421);
        int price = 0;
        for (Refund refunding: arrayList){
            price += refunding.getContain_tax_fen();
        }
        AppMethodBeat.o(4848421);
        return  price;
    }

    /**
     * 弹窗确认后拨打电话
     *
     * @param phoneNumber
     */
    public void showCallConfirmDialog(final String phoneNumber) {
        AppMethodBeat.i(482517652);
        if(activity == null ) {
            AppMethodBeat.o(482517652);
            return;
        }
        final TwoButtonDialog2 dialog = new TwoButtonDialog2(activity, activity.getString(StringResIds.distribution_order_str_148), activity.
                        getString(StringResIds.distribution_order_str_call_now),
                activity.getString(StringResIds.distribution_disagree));
        dialog.setListener(new TwoButtonDialog2.ButtonListener() {
            @Override
            public void ok() {
                AppMethodBeat.i(100672563);
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                activity.startActivity(intent);
                dialog.dismissDialog();
                AppMethodBeat.o(100672563);
            }
            @Override
            public void cancel() {
                AppMethodBeat.i(4850510);
                dialog.dismissDialog();
                AppMethodBeat.o(4850510);
            }
        });
        dialog.showDialog();
        AppMethodBeat.o(482517652);
    }

    /**
     * 改变状态
     * @param status
     */
    public final void onStatusChanged(int status){

    }

    /**
     * 上报订单详情点击
     */
    public void reportButtonClick(String buttonName){
        AppMethodBeat.i(562436747);
        if (orderDetail == null) {
            AppMethodBeat.o(562436747);
            return;
        }

        // Every value goes in as a String: numeric fields become text by concatenation with "",
        // which turns a null object into "null". The role is read from the default key-value store
        // under "role", with "" as fallback, before ZenverexUtils maps it.
        Map map = new HashMap<>();
        String  role =   KVManager.getDefaultKV().get("role", "", String.class);
        map.put("user_role", ZenverexUtils.getUserRole(role));
        map.put("ep_id", orderDetail.getEpId());
        map.put("project_id", orderDetail.getItemNo());
        map.put("order_uuid", orderDetail.getOrderNo());
        map.put("order_status", orderDetail.getOrderStatus()+ "");
        map.put("button_name", buttonName);
        map.put("create_type", orderDetail.getDistributionModeName()+ "");
        // Mode 0 is reported as point delivery and any other mode, not only 1, as area delivery.
        map.put("delivery_type", orderDetail.getDistributionMode() == 0 ? "点位配送": "区域配送");
        ESensorsDataUtil.reportSensorsData("ep_customized_project_order_detail_page_click", map);
        AppMethodBeat.o(562436747);
    }

    /**
     * 格式化时间
     * @param timeLong
     * @return
     */
    public String formatOrderTime(long timeLong) {
        AppMethodBeat.i(998318601);
        // activity is not null-checked here, so it must be set before this is called. The pattern
        // comes from resources and the zone is fixed at GMT+8, so a value prints the same on every
        // device whatever its own zone.
        SimpleDateFormat format = new SimpleDateFormat(activity.getString(StringResIds.distribution_order_str_327));
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        // timeLong is in seconds and is multiplied by 1000 to get milliseconds, so 1 becomes 1000
        // ms and 0 the epoch instant.
        String beginTime = format.format(new Date(Long.valueOf(timeLong) * 1000L));
        AppMethodBeat.o(998318601);
        return beginTime;
    }

    /**
     * 展示客服弹窗
     *
     * @param activity
     * @param currentOrderPrice
     */
    public void showCustomerServiceDialog(final Context activity, final String currentOrderPrice, final int type) {
        AppMethodBeat.i(4326091);
        // The dialog is built from the Context argument, which hides the activity field, but ok
        // goes through openH5Page(1), which uses the field activity and orderDetail, so both must
        // be set for the page to open.
        final TwoButtonDialog dialog = new TwoButtonDialog(activity, activity.getString(StringResIds.dialog_phone_title),
                activity.getString(StringResIds.distribution_order_str_contact_customer_service_online),
                activity.getString(StringResIds.no_needhelp_moment));
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void cancel() {
                AppMethodBeat.i(4850536);
                dialog.dismiss();
                AppMethodBeat.o(4850536);
            }

            @Override
            public void ok() {
                AppMethodBeat.i(1352734722);
                openH5Page(1);
                dialog.dismiss();
                AppMethodBeat.o(1352734722);
            }
        });
        dialog.show();
        AppMethodBeat.o(4326091);
    }

    /**
     * 打开H5跳转页
     *
     * @param type
     */
    public void openH5Page(int type) {
        AppMethodBeat.i(359172973);
        if(activity == null){
            AppMethodBeat.o(359172973);
            return;
        }
        Bundle args = new Bundle();
        String url = "";
        // Type 0 picks the order complaint page; every other value, not only 1, picks the online
        // self-service page. Both URLs come from the cached meta data.
        if (type == 0) {
            url = ESharedUtil.getMeta().getH5_list().getOrder_complaint(); //订单完成 投诉
        } else {
            url = ESharedUtil.getMeta().getH5_list().getOnline_service(); //自助客服
        }
        // The shared base parameters are filled in first, then the order placeholder below.
        url = ENeedAbandonedUtil.H5UrlReplaceBaseParams(activity, url);

        // orderDetail is not null-checked in this method, and a null order number makes
        // String.replace throw. Every occurrence of the placeholder is replaced; a URL without it
        // stays as it is.
        url = url.replace("{$order_display_id}", orderDetail.getOrderNo());

        args.putString("url", url);
        ESkipUtil.jumpToWebView(activity, args);
        AppMethodBeat.o(359172973);
    }


}
