/*
 * Receives push messages from two channels, MQTT and GETUI, parses their JSON with Gson, and
 * routes each message by its action string to system notifications, in-app popups, beeps, EventBus
 * events and analytics reports. parseAndDispatchMessage is the entry point. GETUI messages first
 * pass a set of actions handled in any app state, then split on whether the app is in the
 * foreground: background pushes get a notification, and foreground pushes go to processPushAction,
 * an optional beep and a popup. toUpdatePushToken uploads the push client id and reads the KV keys
 * that toUpdatePush writes on success, so the upload is skipped when nothing has changed within a
 * day.
 */
package com.wellaria.zenverex.common.utils.push;

import router.RouteNavigator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ellenia.wp.argus.android.Argus;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.api.data.RedPacketBean;
import com.wellaria.zenverex.common.constant.AppHttpUrl;
import com.wellaria.zenverex.common.core.RouteService;
import com.wellaria.zenverex.common.customview.NotificationPopup;
import com.wellaria.zenverex.common.customview.security.SecurityCenterHelper;
import com.wellaria.zenverex.common.entity.GetuiPush;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.Meta;
import com.wellaria.zenverex.common.entity.MqttMsgModel;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.managers.EActivityManager;
import com.wellaria.zenverex.common.managers.EMusicManager;
import com.wellaria.zenverex.common.managers.EPushManager;
import com.wellaria.zenverex.common.tinker.HllApplicationContext;
import com.wellaria.zenverex.common.track.EApiTrackService;
import com.wellaria.zenverex.common.ui.popup.RedPacketPopWindow;
import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EHandlerUtil;
import com.wellaria.zenverex.common.utils.ENotificationUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.OrderCommonAbiHelper;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.simple.eventbus.EventBus;

/**
 * Stateless singleton: all persistent values it reads or writes live in the default KV store, not
 * in fields.
 */
public class PushHelper {
    /**
     * volatile makes a fully constructed instance visible to other threads in the double-checked
     * locking below.
     */
    private static volatile PushHelper mInstance;

    private PushHelper() {

    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static PushHelper getInstance() {
        AppMethodBeat.i(4443976);
        if (mInstance == null) {
            synchronized (PushHelper.class) {
                if (mInstance == null)
                    mInstance = new PushHelper();
            }
        }
        AppMethodBeat.o(4443976);
        return mInstance;
    }


    /**
     * Wraps the cid in a JSON string under "args"; for cid "abc" the map holds args =
     * {"cid":"abc"}.
     */
    private HashMap<String, Object> getPushTokenParam(String cid) {
        AppMethodBeat.i(2089996939);
        HashMap<String, String> pmap = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();
        pmap.put("cid", cid);
        Gson gson = EGsonUtil.getEmptyGson();
        params.put("args", gson.toJson(pmap));
        AppMethodBeat.o(2089996939);
        return params;
    }

    /**
     * 解析个推推送过来的数据，并分发处理
     *
     * @param context
     * @param msgContent
     */
    private void parseGeTuiMsg(Context context, String msgContent) {
        AppMethodBeat.i(4564395);

        HllLog.iOnline("push", "推送过来的data=" + msgContent);
        GetuiPush getuiPush;
        // Malformed JSON is dropped here, before anything is stored or reported.
        try {
            getuiPush = EGsonUtil.getEmptyGson().fromJson(msgContent, GetuiPush.class);
        } catch (Exception e) {
            e.printStackTrace();
            AppMethodBeat.o(4564395);
            return;
        }

        // Every branch below reads the action from the data block, so a push without one is
        // ignored.
        if (getuiPush == null || getuiPush.getData() == null) {
            AppMethodBeat.o(4564395);
            return;
        }
        // Stores the raw message before any dispatch, replacing any previously stored one.
        KVManager.getDefaultKV().put("SP_PUSH_DATA", msgContent);

        Map<String, Object> map = new HashMap<>();
        String traceId = getuiPush.getTrace_id();
        // Falls back to the trace id inside pushTransData when the top-level one is empty. With
        // trace "t1" and stored client id "c9" the reported id is "t1c9"; a null trace id is
        // concatenated as the text "null".
        traceId = EStringUtil.isEmpty(traceId) ? getuiPush.getPushTransData() != null ? getuiPush.getPushTransData().getTraceId() : traceId : traceId;
        map.put("push_msg_id", traceId + KVManager.getDefaultKV().get("sp_clientid", ""));
        // The exposure event is sent for every push that parsed, including actions later dropped
        // in the background.
        ESensorsDataUtil.reportSensorsData("push_outer_expo", map);

        //首先判断action
        String action = getuiPush.getData().getAction();
        // These first three actions show a system notification whatever the app state and return
        // before the foreground check.
        if ("ep_notice_new".equals(action)) {
            EApiTrackService.uploadDataReport(context, getuiPush.getData().getActId(), 4, KVManager.getDefaultKV().get("GETUI_PUSHID", ""));
            showNotification(context, getuiPush);
            AppMethodBeat.o(4564395);
            return;
        } else if ("move_order_push_ep_app".equals(action)) {
            showNotification(context, getuiPush);
            AppMethodBeat.o(4564395);
            return;
        } else if ("driver_offer_price_action".equals(action)) {//司机议价推送
            showNotification(context, getuiPush);
            // The notification comes first; the in-app handling that follows returns early on its
            // own when the app is not in the foreground.
            dispatchDriverOfferPriceGeTuiPush(context, getuiPush);
            AppMethodBeat.o(4564395);
            return;
        } else if ("order_pickup".equals(action)) {
            // 在收到推送时，设备im如果未登录，尝试登录设备im
            RouteService service = (RouteService)
                    RouteNavigator.getInstance().build("/im/chatrouteservice").navigation();
            if (service != null) {
                HllLog.iOnline("im", "HllIntentService 收到推送 司机接单，需要设备im登录");
                service.set(new Integer[]{1});
            }
        }

        // Offline-log requests trigger the upload and end without any notification.
        if ("bfe_offline_log".equals(action)) {
            Argus.queryTaskThenUploadOfflineLog();
            AppMethodBeat.o(4564395);
            return;
        }

        //开始等待计时
        if ("start_waiting_time".equals(action)) {
            // Posts the order uuid under the same EventBus tag that the MQTT channel uses for this
            // event, then reports a click without showing a notification.
            EventBus.getDefault().post(getuiPush.getData().getOrderUuid(), "action_order_wait_fee_start");
            pushInnerClick(context, getuiPush);
            AppMethodBeat.o(4564395);
            return;
        }

        //暂停等待计时
        if ("pause_waiting_time".equals(action)) {
            EventBus.getDefault().post(getuiPush.getData().getOrderUuid(), "action_order_wait_fee_pause");
            pushInnerClick(context, getuiPush);
            AppMethodBeat.o(4564395);
            return;
        }

        //mmt航班下单监听推送
        if ("mmt_order_cancel".equals(action) || "mmt_order_refund".equals(action) || "mmt_order_complete".equals(action)) {
            showNotification(context, getuiPush);
            Bundle bundle = new Bundle();
            bundle.putString("intent_order_uuid", getuiPush.getData().getOrderUuid());
            bundle.putInt("intent_aviation_order_index", 0);
            bundle.putBoolean("intent_aviation_order", true);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            EventBus.getDefault().post(intent, "action_push_refresh_orderdetail"); //订单详情
            EventBus.getDefault().post("4", "action_updata_list");
            AppMethodBeat.o(4564395);
            return;
        }

        boolean isBack = !EAppUtil.isForeground();
        HllLog.iOnline("push", "是否是后端运行 isBack = " + isBack);

        // In the background, order_question_reply, order_show_box and bargain_driver_quotation are
        // dropped silently; inbox_new posts its refresh and still reaches showNotification.
        if (isBack) {
            if ("inbox_new".equals(action)) {//站内信刷新
                EventBus.getDefault().post("", "action_refresh_inbox_number");//站内信
            }

            if ("order_question_reply".equals(action)) {
                AppMethodBeat.o(4564395);
                return;
            }

            if ("order_show_box".equals(action)) {
                AppMethodBeat.o(4564395);
                return;
            }

            if ("bargain_driver_quotation".equals(action)) {
                AppMethodBeat.o(4564395);
                return;
            }

            showNotification(context, getuiPush);
        } else {
            // In the foreground the push is handled in-app instead of by a notification. The beep
            // setting defaults to true when the key is unset.
            EPushManager.getInstance().processPushAction(context, getuiPush, false);
            HllLog.iOnline("push", "判断声音提示是否打开，如果没打开，不播报语音 PUSH_NO_IS_ENOTIFY = " + KVManager.getDefaultKV().get("push_no_is_enotify", true));
            if (KVManager.getDefaultKV().get("push_no_is_enotify", true)) {
                playBeep(context, getuiPush);
            }

            pushInnerClick(context, getuiPush);
            // A popup is shown only for order_pickup whose content contains one of the two
            // resource strings; the order id is appended to an empty string to pass it as text.
            if ("order_pickup".equals(action) && !TextUtils.isEmpty(getuiPush.getContent())) {
                if (getuiPush.getContent().contains(context.getString(R.string.pickup_text_symbol))
                        || getuiPush.getContent().contains(context.getString(R.string.receive_code_symbol))) {
                    Activity activity = EActivityManager.preActivity(0);
                    new NotificationPopup(activity, getuiPush.getData().getOrderId() + "", getuiPush.getTitle(), getuiPush.getContent()).showPopupWindow();
                }
            }
        }

        AppMethodBeat.o(4564395);
    }

    /**
     * Empty messages and messages without an action are ignored. Any exception during parsing or
     * dispatch is caught and logged with its message, so nothing propagates to the caller.
     */
    private void parseMqttMsg(String mqttMsg) {
        AppMethodBeat.i(4608172);
        HllLog.iOnline("mqtt", "收到MQTT发过来的信息 content=" + mqttMsg);
        if (EStringUtil.isEmpty(mqttMsg)) {
            AppMethodBeat.o(4608172);
            return;
        }

        try {
            MqttMsgModel mqttMsgModel = EGsonUtil.getEmptyGson().fromJson(mqttMsg, MqttMsgModel.class);
            if (mqttMsgModel == null || EStringUtil.isEmpty(mqttMsgModel.getAction())) {
                AppMethodBeat.o(4608172);
                return;
            }
            // Actions are either named strings or the codes "1", "2" and "4"; anything else is
            // only logged as a warning.
            switch (mqttMsgModel.getAction()) {
                case "courier_driver_start_waiting_time":   //等待计费计时
                    EventBus.getDefault().post(mqttMsgModel.getOrder_uuid(), "action_order_wait_fee_start");
                    break;
                case "courier_driver_pause_waiting_time":
                    EventBus.getDefault().post(mqttMsgModel.getOrder_uuid(), "action_order_wait_fee_pause");
                    break;
                case "1":
                    SecurityCenterHelper.INSTANCE.getOverallPopup(EActivityManager.preActivity(0));   //安全中心弹窗消息
                    break;
                case "2"://订单刷新
                    EventBus.getDefault().post(mqttMsgModel.getOrder_id(), "action_order_detail_refresh");
                    break;
                case "4":
                    // Code "4" shows a popup and then posts an empty string to refresh the list.
                    new NotificationPopup(EActivityManager.preActivity(0),
                            mqttMsgModel.getOrder_id(), mqttMsgModel.getTitle(), mqttMsgModel.getContent()).showPopupWindow();
                    EventBus.getDefault().post("", "action_updata_list");
                    break;
                case "coupon_from_sky":
                    showRedPacketPopup(mqttMsgModel.data);
                    break;
                default:
                    HllLog.wOnline("mqtt", "未知的MQTT action: " + mqttMsgModel.getAction());
                    break;

            }
        } catch (Exception e) {
            HllLog.eOnline("mqtt", "解析Mqtt发送过来的数据时异常了 e=" + e.getMessage());
        }
        AppMethodBeat.o(4608172);
    }

    /**
     * 处理如果是新接单/配对等推送，播放提示音
     *
     * @param context
     * @param mGetuiPush
     */
    private void playBeep(final Context context, final GetuiPush mGetuiPush) {
        AppMethodBeat.i(4787825);
        String action = mGetuiPush.getData().getAction();
        // Only order_pickup and the three driver-reminder actions produce a sound; every other
        // action plays nothing. The sound files match the channel ids chosen in showNotification.
        if ("order_pickup".equals(action)) {
            // Playback is posted as a Runnable through EHandlerUtil rather than run inline.
            EHandlerUtil.post(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(4364615);
                    HllLog.iOnline("push", "司机接单，播放配对成功，拉货就找示例物流");
                    EMusicManager.getInstance().playBeep(context, "order_pickup.amr");
                    AppMethodBeat.o(4364615);
                }
            });
        } else if ("driver_reject".equals(action) || "order_to_void".equals(action) || "order_terminated".equals(action)) {
            EHandlerUtil.post(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(4364624);
                    HllLog.iOnline("push", "替换司机/订单取消/配对失败 在前台时需要播放\u5654\u5654\u5654\u5654");
                    EMusicManager.getInstance().playBeep(context, "driver_reminder.amr");
                    AppMethodBeat.o(4364624);
                }
            });
        }
        AppMethodBeat.o(4787825);
    }

    /**
     * Builds push_msg_id the same way as the exposure report in parseGeTuiMsg, so the exposure and
     * click events for one push carry the same id.
     */
    private void pushInnerClick(Context context, GetuiPush mGetuiPush) {
        AppMethodBeat.i(4474038);
        Map<String, Object> map = new HashMap<>();
        String traceId = mGetuiPush.getTrace_id();
        traceId = EStringUtil.isEmpty(traceId) ? mGetuiPush.getPushTransData() != null ? mGetuiPush.getPushTransData().getTraceId() : traceId : traceId;
        map.put("push_msg_id", traceId + KVManager.getDefaultKV().get("sp_clientid", ""));
        ESensorsDataUtil.reportSensorsData("push_inner_click", map);
        AppMethodBeat.o(4474038);
    }

    /**
     * Sends the message id to the red-packet callback endpoint. The observer does nothing with the
     * response or an error.
     */
    private void sensorRedPacket(String msgId) {
        AppMethodBeat.i(4784532);
        Map<String, String> params = new HashMap<>();
        params.put("msgId", msgId);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(
                params,
                AppHttpUrl.class,
                (appHttpUrl, body) -> appHttpUrl.redPacketCallback(body)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> value) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        AppMethodBeat.o(4784532);
    }

    /**
     * 通知栏
     *
     * @param context
     * @param getuiPush
     */
    private void showNotification(Context context, GetuiPush getuiPush) {
        AppMethodBeat.i(4848710);
        // The flag is set on every call, even when the empty title and content check below returns
        // without notifying.
        KVManager.getDefaultKV().put("SP_ONRESUME", true);

        Class mainActivity = null;
        try {
            mainActivity = Class.forName(HomeActivity.class.getName());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        // CLEAR_TOP with SINGLE_TOP lets an existing HomeActivity receive the push data instead of
        // stacking a new one, and NEW_TASK lets the intent launch from a context outside an
        // activity.
        Intent intent = new Intent(context, mainActivity);
        intent.putExtra("intent_push_data", getuiPush);
        intent.putExtra("intent_form_source", "HllIntentService");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);

        int iconId = R.drawable.hll_logo;
        String title = getuiPush.getTitle();
        String content = getuiPush.getContent();
        String action = getuiPush.getData().getAction();
        // Stays empty for every action other than the four listed below.
        String channelId = "";
        if ("order_pickup".equals(action)) {
            channelId = "order_pickup";
        } else if ("driver_reject".equals(action)
                || "order_to_void".equals(action)
                || "order_terminated".equals(action)) {
            channelId = "driver_reminder";
        }
        // nextInt(1000) yields 0 to 999, so the default id falls in 2000 to 2999; two unrelated
        // pushes can collide and replace each other.
        int notifyId = new Random().nextInt(1000) + 2000;
        // For add_tips and driver_offer_price_action, the id comes from the last six characters of
        // the order uuid when they form a number, so repeated pushes for the same order share one
        // id; otherwise the random id is kept. For example, a uuid ending in "004512" gives 4512.
        if ("add_tips".equals(action) && !EStringUtil.isEmpty(getuiPush.getData().getOrderUuid()) && getuiPush.getData().getOrderUuid().length() >= 6) {
            String uuidSuffix = getuiPush.getData().getOrderUuid().substring(getuiPush.getData().getOrderUuid().length() - 6);
            try {
                notifyId = Integer.parseInt(uuidSuffix);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Same derivation as the add_tips block above. The two conditions are mutually exclusive
        // because the action can equal only one of the strings.
        if ("driver_offer_price_action".equals(action) && !EStringUtil.isEmpty(getuiPush.getData().getOrderUuid()) && getuiPush.getData().getOrderUuid().length() >= 6) {
            String uuidSuffix = getuiPush.getData().getOrderUuid().substring(getuiPush.getData().getOrderUuid().length() - 6);
            try {
                notifyId = Integer.parseInt(uuidSuffix);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // A notification needs only one of title or content; it is skipped only when both are
        // empty.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content)) {
            AppMethodBeat.o(4848710);
            return;
        }
        ENotificationUtil.notificate(context, intent, notifyId, iconId, title, content, channelId, true, true, true);

        AppMethodBeat.o(4848710);
    }

    /**
     * 红包弹窗
     *
     * @param mRedPacketBean
     */
    private void showRedPacketPopup(RedPacketBean mRedPacketBean) {
        AppMethodBeat.i(4485519);
        // Red packets are ignored in the background or when absent. The callback is reported
        // before deciding how to display the packet.
        if (EAppUtil.isForeground() && mRedPacketBean != null) {
            sensorRedPacket(mRedPacketBean.getMqttMessageId());
            // On HomeActivity or OrderConfirmActivity the packet is handed to those screens
            // through EventBus; elsewhere a standalone window is shown with priority 40.
            if (!EActivityManager.isTopActivity("main.mvp.view.HomeActivity")
                    && !EActivityManager.isTopActivity("module_order.mvp.view.OrderConfirmActivity")) {
                RedPacketPopWindow redPacketPopWindow = new RedPacketPopWindow(HllApplicationContext.context, mRedPacketBean, false);
                redPacketPopWindow.setShowPriority(40).showPriorityPopupWindow();
            } else {
                EventBus.getDefault().post(mRedPacketBean, "action_red_packet");
            }
        }
        AppMethodBeat.o(4485519);
    }

    /**
     * The channel is compared by calling equals on it, so a null channel throws
     * NullPointerException, and a value other than the two constants does nothing.
     */
    public void parseAndDispatchMessage(Context context, String msgContent, @PushBusiness String channel) {
        AppMethodBeat.i(304157218);
        HllLog.iOnline("parseAndDispatchMessage:", "channel:" + channel + ", msgContent:" + msgContent);
        if (channel.equals(PushBusiness.MQTT)) {
            parseMqttMsg(msgContent);
        } else if (channel.equals(PushBusiness.GETUI)) {
            parseGeTuiMsg(context, msgContent);
        }
        AppMethodBeat.o(304157218);
    }

    /**
     * Uploads when any of these holds: no last-upload time, no cached cid, a different cid, more
     * than a day since the last success, or a user phone different from the one recorded at that
     * success. With the same cid and user, a call one hour after success skips the upload and a
     * call 25 hours after uploads.
     */
    public void toUpdatePushToken(final Context context, final String cid) {
        AppMethodBeat.i(4772790);
        String isPushTime = KVManager.getDefaultKV().get("isPushTime", "");
        String cache_cid = KVManager.getDefaultKV().get("sp_clientid", "");
        String spClientIdUser = KVManager.getDefaultKV().get("sp_clientid_user", "");

        if (EStringUtil.isEmpty(isPushTime)) {
            toUpdatePush(context, cid);
            AppMethodBeat.o(4772790);
            return;
        }

        if (EStringUtil.isEmpty(cache_cid)) {
            toUpdatePush(context, cid);
            AppMethodBeat.o(4772790);
            return;
        }

        if (!cid.equals(cache_cid)) {
            toUpdatePush(context, cid);
            AppMethodBeat.o(4772790);
            return;
        }

        // 1000 * 60 * 60 * 24 = 86,400,000 ms, which fits in an int.
        boolean b = System.currentTimeMillis() - Long.valueOf(isPushTime) > 1000 * 60 * 60 * 24;
        if (b) {
            toUpdatePush(context, cid);
            AppMethodBeat.o(4772790);
            return;
        }

        // Skipping requires a non-empty recorded user equal to the current "userTel"; a logged-out
        // empty value forces an upload.
        if ((!EStringUtil.isEmpty(spClientIdUser)) && spClientIdUser.equals(KVManager.getDefaultKV().get("userTel", ""))) {
            AppMethodBeat.o(4772790);
            return;
        } else {
            toUpdatePush(context, cid);
            AppMethodBeat.o(4772790);
        }
    }

    /**
     * Requires a stored login TOKEN. The last-upload time is cleared before the request, so a
     * failed or unfinished upload makes the next toUpdatePushToken call upload again.
     */
    private void toUpdatePush(final Context context, final String cid) {
        AppMethodBeat.i(4802926);
        /** token为空不更新 */
        if (TextUtils.isEmpty(KVManager.getDefaultKV().get("TOKEN", ""))) {
            AppMethodBeat.o(4802926);
            return;
        }

        KVManager.getDefaultKV().put("isPushTime", "");
        Meta meta = ESharedUtil.getMeta();
        // Returns without a request when meta or its api prefix is missing, but isPushTime has
        // already been cleared, so the next call will try again.
        if (meta == null || EStringUtil.isEmpty(meta.getApi_url_prefix())) {
            AppMethodBeat.o(4802926);
            return;
        }
        // Wrapped with RxUtil.retry2(), run on the io scheduler, with results delivered on the
        // main thread.
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(AppHttpUrl.class).vanPushCid(getPushTokenParam(cid))
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> value) {
                        AppMethodBeat.i(4847005);
                        // Only ret 0 counts as success; it stores the cid, the timestamp and the
                        // current user, which are the three values toUpdatePushToken compares.
                        if (value.getRet() == 0) {
                            HllLog.iOnline("push", "HllIntentService 上报个推cid成功 cid=" + cid);
                            KVManager.getDefaultKV().put("sp_clientid", cid);//接受cid
                            KVManager.getDefaultKV().put("isPushTime", String.valueOf(System.currentTimeMillis()));
                            KVManager.getDefaultKV().put("sp_clientid_user", KVManager.getDefaultKV().get("userTel", ""));
                        }
                        AppMethodBeat.o(4847005);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppMethodBeat.i(4562870);
                        // Clears the time again so that any failure forces an upload on the next
                        // check.
                        KVManager.getDefaultKV().put("isPushTime", "");
                        AppMethodBeat.o(4562870);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        AppMethodBeat.o(4802926);
    }

    /**
     * 司机议价推送
     *
     * @param notifyIntent
     */
    private void dispatchDriverOfferPriceGeTuiPush(Context notifyIntent, GetuiPush getuiPush) {
        // Runs after showNotification for the same push and adds in-app handling only in the
        // foreground.
        AppMethodBeat.i(103606998);
        if (!EAppUtil.isForeground()) {
            AppMethodBeat.o(103606998);
            return;
        }
        String orderUuid = getuiPush.getData().getUuid();
        EPushManager.getInstance().processPushAction(notifyIntent, getuiPush, false);

        if (KVManager.getDefaultKV().get("push_no_is_enotify", true)) {
            playBeep(notifyIntent, getuiPush);
        }

        pushInnerClick(notifyIntent, getuiPush);

        boolean showOrderDetail = false;
        // Order detail is refreshed only when
        // OrderCommonAbiHelper.isShowTopOrderDetailActivityByOrderUuid returns true for this uuid;
        // the same flag is passed to the popup.
        if (OrderCommonAbiHelper.isShowTopOrderDetailActivityByOrderUuid(orderUuid)) {
            showOrderDetail = true;
        }

        if (showOrderDetail && !TextUtils.isEmpty(orderUuid)) {
            Bundle bundle = new Bundle();
            bundle.putString("intent_order_uuid", orderUuid);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            EventBus.getDefault().post(intent, "action_push_refresh_orderdetail");
        }
        Activity activity = EActivityManager.preActivity(0);
        // The popup needs a current activity, a non-empty uuid and, below, both a non-empty title
        // and content.
        if (activity == null || TextUtils.isEmpty(orderUuid)) {
            AppMethodBeat.o(103606998);
            return;
        }

        String title = getuiPush.getTitle();
        String content = getuiPush.getContent();
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
            NotificationPopup mNotificationPopup =
                    new NotificationPopup(
                            activity,
                            orderUuid,
                            title,
                            content,
                            showOrderDetail);
            mNotificationPopup.showPopupWindow();
        }
        AppMethodBeat.o(103606998);
    }

    /**
     * Source-retention annotation: it marks the channel parameter for the reader, but nothing
     * checks the value at runtime. Its two constants are the only values parseAndDispatchMessage
     * acts on.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PushBusiness {
        String MQTT = "mqtt";
        String GETUI = "getui";
    }
}
