/*
 * Turns each incoming push message into list or page refreshes, a system notification, a dialog or
 * navigation inside the app. processPushAction stores the context, action, notification-tap flag
 * and consignee flag on the shared instance, then branches on the action string. Most order
 * actions fetch the order detail over the network, and handleOrderDetailResult routes by order
 * status to one of three bundle-building methods; other actions only post EventBus events or open
 * a routed page. Each routing method either opens the order detail page after asking any open one
 * to close (push came from a tap), or posts the bundle as a refresh event for the page already
 * showing. The flags updateTimeReject and aDriverCancle carry state from processPushAction to the
 * later network callback and are reset once a page consumes them.
 */
package com.wellaria.zenverex.common.managers;

import router.RouteNavigator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.constant.AppHttpUrl;
import com.wellaria.zenverex.common.customview.NotificationPopup;
import com.wellaria.zenverex.common.entity.GetuiPush;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.Meta;
import com.wellaria.zenverex.common.entity.distribution.DistributionOrderDetail;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENotificationUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Random;

import org.simple.eventbus.EventBus;

/**
 * 处理推送消息的 action，刷新或跳转到对应页面
 */
public class EPushManager {

    /**
     * Tells the request-process page whether to apply driver-cancel handling. It starts true, is
     * set true again for a status-0 order reached by a driver_reject push, and goToRequestProcess
     * clears it after copying it into the bundle, so only the first such page after a reject sees
     * true.
     */
    private boolean aDriverCancle = true;//司机取消
    /**
     * Single shared instance whose fields hold per-push state across the asynchronous order-detail
     * request; a later processPushAction call made before a response returns replaces the action,
     * context and tap flag that the response handler then reads.
     */
    static EPushManager instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static EPushManager getInstance() {
        if (instance == null) {
            instance = new EPushManager();
        }
        return instance;
    }

    /**
     * Action of the push being handled; handleOrderDetailResult reads it after the network
     * response to detect driver_reject.
     */
    private String action;
    /**
     * Every routing method uses this to choose between opening a page and posting a refresh event.
     */
    private boolean isFromNotification;//是否点击通知栏进入的
    /**
     * Context from the latest processPushAction call, used for string resources, the add-tips
     * notification intent and dialog navigation.
     */
    private Context context;
    /**
     * Set together with updateTimeRejectType by the two update_use_cartime actions, and cleared by
     * whichever of the three page-building methods puts it into a bundle.
     */
    private boolean updateTimeReject;//是否需要显示修改用车时间的提示

    /**
     * 0 没有修改时间
     * 2 司机确认修改
     * 3 司机超时未确认
     */
    private int updateTimeRejectType = 0;
    /**
     * Set to the push content for add_tips when the order detail is tapped open or already in
     * view.
     */
    private String encorageTipsMsg;
    /**
     * True when the push's order dimension is 1; vanOrderDetail then opens the consignee detail
     * instead of fetching the order.
     */
    private boolean isConsignee;

    /**
     * 通过订单详情，判断订单的状态跳转不同的页面
     */
    private void handleOrderDetailResult(OrderDetailInfo orderDetailInfo, boolean fromAddTips) {
        // Posts the order uuid, or an empty string when it is missing, so listeners on this
        // cancel-order event always receive a non-null value before any routing.
        EventBus.getDefault().post(EStringUtil.isEmpty(orderDetailInfo.getOrderUuid()) ? "" : orderDetailInfo.getOrderUuid(), "event_finish_cancel_order");
        int orderStatus = orderDetailInfo.getOrderStatus();
        HllLog.iOnline("handleOrderDetailResult:" + orderStatus);
        // Status 0 goes to the request-process page; 1, 7, 15 and 16 to the in-progress page; 2 to
        // 5 and 8 to 13 to the history page. Any other status, for example 6 or 14, leads to no
        // navigation and no event beyond the one above.
        if (orderStatus == 0) {
            // Only a driver_reject push re-arms aDriverCancle, because goToRequestProcess clears
            // it after every use.
            if ("driver_reject".equals(action)) {
                aDriverCancle = true;
            }
            goToRequestProcess(orderDetailInfo, fromAddTips);
        } else if (orderStatus == 1 || orderStatus == 7
                || orderStatus == 15 || orderStatus == 16) {
            goToDriverLocation(orderDetailInfo);
        } else if (orderStatus == 2 || orderStatus == 3 || orderStatus == 4 || orderStatus == 5
                || orderStatus == 8 || orderStatus == 9
                || orderStatus == 10 || orderStatus == 11 || orderStatus == 12
                || orderStatus == 13) {
            // Only statuses 4 and 5 carry a tip; status 3, for example, passes an empty string,
            // which goToHistoryDetail then leaves out of the bundle.
            String showTips = "";
            if (orderStatus == 4) {
                showTips = context.getString(R.string.info_order_to_void);
            } else if (orderStatus == 5) {
                showTips = context.getString(R.string.info_order_terminated);
            }
            goToHistoryDetail(orderDetailInfo, showTips);
        }
    }

    /**
     * 进入订单详情-历史完结详情
     */
    public void goToHistoryDetail(OrderDetailInfo orderDetailInfo, String showTips) {

        //刷新列表
        EventBus.getDefault().post("", "list_fresh");
        EventBus.getDefault().post("", "action_updata_list");

        // For vehicle type 1 one fixed word in the tip is swapped for another; showTips must not
        // be null here, since replaceAll is called on it.
        if (orderDetailInfo.getVehicleType() == 1) {
            showTips = showTips.replaceAll("司机", "骑手");
        }

        Bundle bundle = new Bundle();
        // An empty tip is not put at all, so the receiving page sees the key as absent rather than
        // empty.
        if (!EStringUtil.isEmpty(showTips)) {
            bundle.putString("intent_show_tips", showTips);
        }
        bundle.putString("intent_order_uuid", orderDetailInfo.getOrderUuid());
        bundle.putInt("intent_order_status", orderDetailInfo.getOrderStatus());
        // The whole detail object travels in the bundle, so OrderDetailInfo has to stay
        // Serializable.
        bundle.putSerializable("intent_order_detail", orderDetailInfo);
        // The time-change tip is one-shot: copied into the bundle, then reset. Example: after
        // update_use_cartime_timeout the bundle gets true and type 3, and both fields go back to
        // false and 0 so the next push shows no tip.
        if (updateTimeReject) {
            bundle.putBoolean("intent_show_tips_for_time", true);
            bundle.putInt("intent_show_tips_updatetimerejecttype", updateTimeRejectType);
            updateTimeReject = false;
            updateTimeRejectType = 0;
        }
        Intent intent = new Intent();
        intent.putExtras(bundle);
        //判断是否是从通知栏过来的。来处理不同的显示逻辑
        if (isFromNotification) {
            // Asks any open order detail page to close before a fresh one is opened with this
            // bundle.
            EventBus.getDefault().post("", "orderdetail_close");
            ESkipUtil.jumpToOrderDetail(bundle, false);
        } else {
            // Not from a tap: the bundle is wrapped in an Intent and posted so an order detail
            // page already listening can reload in place.
            EventBus.getDefault().post(intent, "action_push_refresh_orderdetail");
        }
    }

    /**
     * 进入订单详情-下单、待服务界面
     */
    public void goToRequestProcess(OrderDetailInfo orderDetailInfo, boolean fromAddTips) {
        //刷新列表
        EventBus.getDefault().post("", "action_updata_list");
        Bundle bundle = new Bundle();
        // On add-tips paths no tip text and no time-change data are added, and the time-change
        // flags stay set for a later page to consume.
        if(!fromAddTips){
            HllLog.iOnline("goToRequestProcess:dateTimeReject:" + updateTimeReject);
            HllLog.iOnline("goToRequestProcess:aDriverCancle:" + aDriverCancle);
            if (updateTimeReject) {
                bundle.putBoolean("intent_show_tips_for_time", true);
                bundle.putInt("intent_show_tips_updatetimerejecttype", updateTimeRejectType);
                updateTimeReject = false;
                updateTimeRejectType = 0;
            }
            // The default tip from resources is added on every non-add-tips call, with the same
            // vehicle-type-1 word swap as in goToHistoryDetail.
            String str = context.getString(R.string.tips_A2B);

            if (orderDetailInfo.getVehicleType() == 1) {
                str = str.replaceAll("司机", "骑手");
            }
            bundle.putString("intent_show_tips", str);
        }
        bundle.putString("intent_order_uuid", orderDetailInfo.getOrderUuid());
        bundle.putInt("intent_order_status", orderDetailInfo.getOrderStatus());
        bundle.putSerializable("intent_order_detail", orderDetailInfo);
        // Copied and cleared whatever fromAddTips is; e.g. the first status-0 page after start
        // gets true because the field starts true, and later ones get false until another
        // driver_reject.
        bundle.putBoolean("intent_adrivercancle", aDriverCancle);
        aDriverCancle = false;
        Intent intent = new Intent();
        intent.putExtras(bundle);
        if (isFromNotification) {
            EventBus.getDefault().post("", "orderdetail_close");
            ESkipUtil.jumpToOrderDetail(bundle, false);
        } else {
            EventBus.getDefault().post(intent, "action_push_refresh_orderdetail");
        }
    }

    //订单进行中，刷新或跳转订单详情
    private void goToDriverLocation(OrderDetailInfo orderDetailInfo) {
        // Same flow as goToHistoryDetail but with no tip text; only the one-shot time-change data
        // may be added.
        EventBus.getDefault().post("", "list_fresh");
        EventBus.getDefault().post("", "action_updata_list");
        Bundle bundle = new Bundle();
        bundle.putString("intent_order_uuid", orderDetailInfo.getOrderUuid());
        bundle.putInt("intent_order_status", orderDetailInfo.getOrderStatus());
        bundle.putSerializable("intent_order_detail", orderDetailInfo);
        HllLog.iOnline("goToDriverLocation:updateTimeReject:" + updateTimeReject);
        if (updateTimeReject) {
            bundle.putBoolean("intent_show_tips_for_time", true);
            bundle.putInt("intent_show_tips_updatetimerejecttype", updateTimeRejectType);
            updateTimeReject = false;
            updateTimeRejectType = 0;
        }
        Intent intent = new Intent();
        intent.putExtras(bundle);
        if (isFromNotification) {
            EventBus.getDefault().post("", "orderdetail_close");
            ESkipUtil.jumpToOrderDetail(bundle, false);
        } else {
            EventBus.getDefault().post(intent, "action_push_refresh_orderdetail");
        }
    }


    /**
     * Entry point for each push. Fills the shared fields before branching so the network callbacks
     * and routing methods read this push's values; getData() must be non-null, as it is
     * dereferenced at once.
     */
    public void processPushAction(Context context, GetuiPush getuiPush, boolean isFromNotification) {
        this.context = context;
        action = getuiPush.getData().getAction();
        this.isFromNotification = isFromNotification;
        String orderUuid = getuiPush.getData().getUuid();
        String approvalOrderId = getuiPush.getData().getApprovalOrderId();
        // Order dimension 1 marks the user as consignee, which later bypasses the status-based
        // routing in vanOrderDetail.
        isConsignee = getuiPush.getData().getOrderDimension() == 1;

        Meta meta = ESharedUtil.getMeta();
        HllLog.iOnline("推送的action:" + action);
        HllLog.iOnline("推送的action_orderUuid:" + orderUuid);
        // Returns before any branch, so even actions that only post events are dropped when meta
        // or its API prefix is missing.
        if (meta == null || EStringUtil.isEmpty(meta.getApi_url_prefix())) {
            //取不到url，没办法进行网络请求
            return;
        }
        // The update_use_cartime branches fire only while no earlier time-change tip is pending
        // (type 0); otherwise the action matches no later branch and the push is ignored until a
        // page consumes the pending tip.
        if ("update_use_cartime_complete".equals(action) && updateTimeRejectType == 0) {
            HllLog.iOnline("进入了司机确认修改");
            updateTimeReject = true;
            updateTimeRejectType = 2;
            // Example: this sets type 2, fetches the detail, and the page chosen by status
            // receives intent_show_tips_for_time true with type 2.
            vanOrderDetail(orderUuid, 0, false);
        } else if ("update_use_cartime_timeout".equals(action) && updateTimeRejectType == 0) {
            //司机超时了
            HllLog.iOnline("进入了司机超时未确认");
            updateTimeReject = true;
            updateTimeRejectType = 3;
            vanOrderDetail(orderUuid, 0, false);
        } else if ("order_pickup".equals(action)) {
            vanOrderDetail(orderUuid, 0, false);
        } else if ("driver_reject".equals(action)) {
            vanOrderDetail(orderUuid, 0, false);
        } else if ("bme-ticket".equals(action)) {
            vanOrderDetail(orderUuid, 0, false);
        } else if ("order_to_void".equals(action)) {
            vanOrderDetail(orderUuid, 0, false);
        } else if ("order_terminated".equals(action)) {
            vanOrderDetail(orderUuid, 0, false);
        } else if ("order_complete".equals(action)) {
            vanOrderDetail(orderUuid, 0, false);
        } else if ("driver_load".equals(action)) {
            vanOrderDetail(orderUuid, 0, false);
        } else if ("send_bill".equals(action)) {
            //收到账单
            vanOrderDetail(orderUuid, 0, false);
        } else if ("add_tips".equals(action)) {
            // The default KV store holds under this key the uuid of the order detail currently
            // shown, or empty.
            String in_detail = KVManager.getDefaultKV().get("in_whitch_order_detail", "");
            // Compares the stored uuid with the push's getOrderUuid value; when tapped or
            // matching, the detail is refreshed with fromAddTips true, otherwise a system
            // notification is posted instead.
            if (isFromNotification || (!EStringUtil.isEmpty(in_detail) && in_detail.equals(getuiPush.getData().getOrderUuid()))) {
                //在订单详情界面
                encorageTipsMsg = getuiPush.getContent();
                vanOrderDetail(orderUuid, 0, true);
            } else {
                showNotificationForAddTips(getuiPush);
            }
        } else if ("order_risk_scene_change".equals(action)) {
            // fromAddTips true here keeps the default tip and the time-change data out of a
            // status-0 page.
            vanOrderDetail(orderUuid, 0, true);
        } else if ("inbox_new".equals(action)) {
            // 收件箱消息列表
            EventBus.getDefault().post("", "action_refresh_inbox_number");
        } else if ("notification".equals(action)) {
            // 弹窗消息
            if (!"额外补贴".equals(getuiPush.getTitle())) {
                // A notification whose title equals the fixed text compared above never reaches
                // this call; goToPushDialog also skips empty content.
                goToPushDialog(getuiPush);
            }
        } else if ("platform_subsidies".equals(action)) {
            //平台补贴，刷新订单详情
            EventBus.getDefault().post("", "action_order_detail_refresh");
        } else if ("driver_arrive_start_place".equals(action)) {
            //到达装货点
            vanOrderDetail(orderUuid, 0, false);
        } else if ("driver_arrive_end_place".equals(action)) {
            //司机到达收货点
            vanOrderDetail(orderUuid, 0, false);
        } else if ("driver_go_next_place".equals(action)) {
            //司机去下一个装货点
            vanOrderDetail(orderUuid, 0, false);
        } else if ("urban_order_status_change".equals(action)) {
            //同城配送订单状态变化
            vanDistributionOrderDetail(orderUuid, 0, false);
        } else if ("ACTION_CANCELFORVERIFYINFO".equals(action)) {
            //因实名认证信息取消订单
            vanOrderDetail(orderUuid, 0, false);
        } else if ("five_day_not_load_cancel".equals(action) || "ten_day_not_complete_cancel".equals(action)) {
            //长时间未装货或未完成自动取消
            vanOrderDetail(orderUuid, 0, false);
        } else if ("bargain_driver_quotation".equals(action)) {
            //讨价还价司机报价模式
            EventBus.getDefault().post("", "event_refresh_driver_quotation");
        } else if ("driver_offer_price_action".equals(action)) {
            //司机报价
            if (isFromNotification) {
                // Tapped offer-price pushes open the detail with fromAddTips true; otherwise only
                // the quotation refresh event is posted.
                vanOrderDetail(orderUuid, 0, true);
            } else {
                EventBus.getDefault().post("", "event_refresh_driver_quotation");
            }
        } else if ("approval_extra_bill_create".equals(action) || "approval_extra_bill_reject".equals(action)) {
            //审批订单：额外账单创建或驳回
            vanOrderDetail(orderUuid, 0, false);
            // This list update is posted at once, before the detail request above has returned.
            EventBus.getDefault().post("", "event_approve_order_list_update");
        } else if ("approval_place_order_pass".equals(action)) {
            //审批订单审核成功
            vanOrderDetail(orderUuid, 0, false);
            // These three events are posted straight away, not after the detail response.
            EventBus.getDefault().post("", "action_push_refresh_approvalorderdetail");
            EventBus.getDefault().post("", "event_approve_order_list_update");
            EventBus.getDefault().post("", "event_refresh_home_fragment");
        } else if ("approval_place_order_create".equals(action) || "approval_place_order_reject".equals(action) || "approval_place_order_cancel".equals(action)) {
            //审批订单创建、驳回或取消
            if (isFromNotification) {
                // Uses the approval order id from the push rather than the order uuid.
                jumpToApprovalDetail(approvalOrderId);
            } else {
                EventBus.getDefault().post("", "action_push_refresh_approvalorderdetail");
            }
            // These two events fire whether or not the push came from a tap.
            EventBus.getDefault().post("", "event_approve_order_list_update");
            EventBus.getDefault().post("", "event_refresh_home_fragment");
        } else if ("ep_driver_receipt".equals(action)) {
            //Ep下单模式, 司机接单推送
            vanOrderDetail(orderUuid, 0, false);
        } else if ("illegal_carry_passenger_order_cancel".equals(action)) {
            //违规载人下单取消
            if (isFromNotification) {
                vanOrderDetail(orderUuid, 0, false);
            } else {
                // When EActivityManager.preActivity(0) returns null, nothing at all happens for
                // this push.
                if (EActivityManager.preActivity(0) != null) {
                    // orderUuid must be non-null here, since equals is called on it; only a match
                    // with the shown detail's uuid refreshes in place.
                    if (isOrderDetailActivity() && orderUuid.equals(KVManager.getDefaultKV().get("in_whitch_order_detail", ""))) {
                        //当前就在该订单详情，刷新数据
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("intent_order_uuid", orderUuid);
                        intent.putExtras(bundle);
                        EventBus.getDefault().post("", "action_updata_list");
                        EventBus.getDefault().post(intent, "action_push_refresh_orderdetail");
                        HllLog.i("illegal_order_cancel", "订单详情页面刷新");
                    } else {
                        // Otherwise a popup with the push title and content is shown over that
                        // activity and the order list is refreshed.
                        new NotificationPopup(EActivityManager.preActivity(0), orderUuid, getuiPush.getTitle(), getuiPush.getContent()).showPopupWindow();
                        EventBus.getDefault().post("", "action_updata_list");
                        HllLog.i("illegal_order_cancel", "违规载人提示弹窗");
                    }
                }
            }
        } else if ("mmt_order_cancel".equals(action) || "mmt_order_refund".equals(action) || "mmt_order_complete".equals(action)) {
            //机票专用推送
            toAviationOrderDetail(orderUuid);
        }
    }

    /**
     * Fetches the order detail and hands it to handleOrderDetailResult on the main thread;
     * PM_CLIENT is sent as interest_id, and every caller here passes 0.
     */
    private void vanOrderDetail(String orderUuid, int PM_CLIENT, boolean fromAddTips) {
        HllLog.iOnline("要去刷新推送了啊");
        EventBus.getDefault().post("orderUuid", "action_push_refresh_order");
        EventBus.getDefault().post("", "action_uncomplete_order_num");

        //收货人，跳转到收货人订单详情页面
        if (isConsignee) {
            // Returns before the request, so consignee pushes never reach status-based routing and
            // never consume the time-change flags.
            toConsigneeOrderDetail(orderUuid);
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("order_uuid", orderUuid);
        params.put("interest_id", PM_CLIENT);
        // RxUtil.retry2 is composed in before threading; the request runs on the io scheduler and
        // results arrive on the main thread, where events are posted and pages started.
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(AppHttpUrl.class)
                .getOrderDetail(params)
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> orderDetailModel) {
                        // Only ret 0 is handled; any other code leaves the UI unchanged.
                        if (orderDetailModel.getRet() == 0) {
                            // Parses only the order_detail_info member of the data object.
                            OrderDetailInfo orderDetailInfo = EGsonUtil.getEmptyGson().fromJson(orderDetailModel.getData().getAsJsonObject("order_detail_info"), OrderDetailInfo.class);
                            handleOrderDetailResult(orderDetailInfo, fromAddTips);
                        }
                    }

                    // Once retry2 stops retrying, a failure ends here with no page change and no
                    // message.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * True when either of the two order detail page classes is on top, as reported by
     * EActivityManager.
     */
    private boolean isOrderDetailActivity() {
        return EActivityManager.isTopActivity("module_order.mvp.view.OrderDetailActivity") || EActivityManager.isTopActivity("module_order.mvp.view.ReactOrderDetailActivity");
    }

    /**
     * Same fetch flow as vanOrderDetail for same-city distribution orders, requested by uuid alone
     * and routed by handleDistributionOrderDetailResult.
     */
    private void vanDistributionOrderDetail(String orderUuid, int interestId, boolean fromAddTips) {
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(AppHttpUrl.class)
                .getDistributionOrderDetail(orderUuid)
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> orderDetailModel) {
                        if (orderDetailModel.getRet() == 0) {
                            // Unlike vanOrderDetail, the entire data object is parsed rather than
                            // a nested member.
                            DistributionOrderDetail orderDetail = EGsonUtil.getEmptyGson().fromJson(orderDetailModel.getData().getAsJsonObject(), DistributionOrderDetail.class);
                            handleDistributionOrderDetailResult(orderDetail, fromAddTips);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 在通知栏显示加小费推送
     */
    public void showNotificationForAddTips(GetuiPush getuiPush) {
        Class<?> cls = null;
        try {
            // HomeActivity is looked up by name; if it is not found the exception is printed and
            // cls stays null.
            cls = Class.forName("com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Intent mIntent = new Intent(context, cls);
        mIntent.putExtra("intent_push_data", getuiPush);
        // SINGLE_TOP with CLEAR_TOP reuses an existing HomeActivity and drops pages above it;
        // NEW_TASK is what Android requires when starting from a non-Activity context.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        int logoId = R.drawable.hll_logo;
        String title = getuiPush.getTitle();
        String content = getuiPush.getContent();
        getuiPush.getData().getAction();
        //----------------处理通知栏的唯一标识-------------------
        int notificationId = new Random().nextInt(1000) + 2000;
        if (!EStringUtil.isEmpty(getuiPush.getData().getOrderUuid())
                && getuiPush.getData().getOrderUuid().length() >= 6) {
            try {
                notificationId = Integer.parseInt(getuiPush.getData().getOrderUuid()
                        .substring(getuiPush.getData().getOrderUuid().length() - 6));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            HllLog.iOnline("showNotificationForAddTips:" + notificationId);
        }
        //title 和content 都为空拦截推送
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content)) {
            // The id is already chosen, but nothing is posted when both title and content are
            // empty.
            return;
        }
        //加个兜底策略，防止通知栏内存在 该 id 的唯一标识
        ENotificationUtil.clearForId(notificationId);
        ENotificationUtil.notificate(context, mIntent, notificationId, logoId, title, content, "", true, true, true);

    }

    /**
     * 进入弹窗推送
     */
    private void goToPushDialog(GetuiPush getuiPush) {
        // A null push or empty content opens nothing.
        if (getuiPush == null || EStringUtil.isEmpty(getuiPush.getContent())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("tip", getuiPush.getContent());
        // Routes with NEW_TASK and the stored context, so the dialog page can start when that
        // context is not an Activity.
        RouteNavigator.getInstance().build("/order/PushDialogActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .with(bundle)
                .navigation(context);
    }

    /**
     * 跳转到审批单详情页
     */
    private void jumpToApprovalDetail(String approvalOrderId) {
        Bundle bundle = new Bundle();
        bundle.putString("approval_order_id", approvalOrderId);
        // Navigates without a context and with SINGLE_TOP, so an approval page already on top is
        // reused.
        RouteNavigator.getInstance().build("/order/OrderApprovalActivity")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .with(bundle)
                .navigation();
    }

    /**
     * 跳转到机票订单详情
     */
    private void toAviationOrderDetail(String orderUuid) {
        // Marks the bundle as an aviation order at index 0 and leaves routing to toOrderDetail; no
        // detail request is made.
        Bundle bundle = new Bundle();
        bundle.putString("intent_order_uuid", orderUuid);
        bundle.putInt("intent_aviation_order_index", 0);
        bundle.putBoolean("intent_aviation_order", true);
        toOrderDetail(bundle);
    }

    /**
     * 跳转到收货人订单详情
     */
    private void toConsigneeOrderDetail(String orderUuid) {
        // Marks the bundle as a received order; like the aviation path, routing is left to
        // toOrderDetail without a network request.
        Bundle bundle = new Bundle();
        bundle.putString("intent_order_uuid", orderUuid);
        bundle.putBoolean("intent_received_order", true);
        toOrderDetail(bundle);
    }

    /**
     * 跳转到订单详情
     */
    private void toOrderDetail(Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        // From a tap, a new detail opens only when no order detail page is on top; if one is,
        // nothing is posted and it keeps its content. Otherwise the bundle is posted as a refresh.
        if (isFromNotification) {
            if (!isOrderDetailActivity()) {
                //不在订单详情，需要跳转到订单详情界面
                EventBus.getDefault().post("", "orderdetail_close");
                ESkipUtil.jumpToOrderDetail(bundle, false);
            }
        } else {
            // 只刷新当前订单
            EventBus.getDefault().post("", "action_updata_list");
            EventBus.getDefault().post(intent, "action_push_refresh_orderdetail");
        }
    }

    /**
     * 处理同城配送订单详情结果
     */
    private void handleDistributionOrderDetailResult(DistributionOrderDetail orderDetail, boolean fromAddTips) {

        // Not from a tap: the full detail object is posted, then a string map for the main page
        // holding the order number under order_uuid and the status as text, e.g. status 3 becomes
        // "3".
        if (!isFromNotification) {

            EventBus.getDefault().post(orderDetail, "action_distribution_order_status_change");

            //主界面更新订单状态
            HashMap<String, String> mHashMap = new HashMap<>();
            mHashMap.put("order_uuid", orderDetail.getOrderNo());
            mHashMap.put("orderStatus", orderDetail.getOrderStatus() + "");
            mHashMap.put("orderStatusName", orderDetail.getOrderStatusName());
            EventBus.getDefault().post(mHashMap, "event_update_distribution_order_status");

        } else {

            // From a tap, the distribution detail page opens with SINGLE_TOP, given only the
            // status and order number.
            Bundle bundle = new Bundle();
            bundle.putInt("intent_order_status", orderDetail.getOrderStatus());
            bundle.putString("intent_order_uuid", orderDetail.getOrderNo());
            RouteNavigator.getInstance().build("/distribution/DistributionOrderDetailActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .with(bundle)
                    .navigation();
        }
    }
}
