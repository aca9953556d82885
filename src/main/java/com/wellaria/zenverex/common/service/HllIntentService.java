/*
 * Receives callbacks from the push SDK and turns client-id updates and pass-through messages into
 * app actions. A new client id is saved, and toUpdatePushToken sends it to the server through
 * toUpdatePush when it finds no successful report on record, a changed id, a report more than a
 * day old, or a changed user. A successful report stores its id, time and user in shared
 * preferences, and the next check reads them. Pass-through payloads are acknowledged, turned from
 * JSON into GetuiPush, and dispatched by action in parse. Some actions post EventBus events or
 * start a log upload; the rest depend on foreground state, going to EPushManager with an optional
 * sound in the foreground, or to a system notification that opens the home activity in the
 * background. Exposure and in-app click analytics events both carry a message id built from the
 * trace id plus the stored client id.
 */
package com.wellaria.zenverex.common.service;

import router.RouteNavigator;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.ellenia.wp.argus.android.Argus;
import com.google.gson.JsonObject;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.core.RouteService;
import com.wellaria.zenverex.common.entity.GetuiPush;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.Meta;
import com.wellaria.zenverex.common.utils.StringUtils;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.DataHelper;
import com.wellaria.zenverex.common.constant.AppHttpUrl;
import com.wellaria.zenverex.common.managers.EMusicManager;
import com.wellaria.zenverex.common.managers.EPushManager;
import com.wellaria.zenverex.common.track.EApiTrackService;
import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENotificationUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Random;

import org.simple.eventbus.EventBus;

/**
 * 继承 GTIntentService 接受来自个推的消息。
 * onReceiveMessageData 处理透传消息；onReceiveClientId 接收 cid ；onReceiveOnlineState cid 离线上线通知；
 * onReceiveCommandResult 各种事件处理回执； onNotificationMessageArrived 通知到达；
 * onNotificationMessageClicked 通知点击。
 */

public class HllIntentService extends GTIntentService {


    public static final String TAG = "HllIntentService";
    public static int cnt = 0;

    public HllIntentService() {
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    /**
     * 点击通知栏回调
     */

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gTNotificationMessage) {
        // AppMethodBeat.i and a matching AppMethodBeat.o with the same numeric id bracket each
        // traced method here, and every early return in this class is preceded by its o call so
        // each pair stays balanced.
        AppMethodBeat.i(4531845, "com.wellaria.zenverex.common.service.HllIntentService.onNotificationMessageClicked");
        // The click is only forwarded to the Sensors analytics push tracker; no screen is opened
        // from this callback.
        PushAutoTrackHelper.onGeTuiNotificationClicked(gTNotificationMessage);
        AppMethodBeat.o(4531845,
                "com.wellaria.zenverex.common.service.HllIntentService.onNotificationMessageClicked (Landroid.content.Context;Lcom.igexin.sdk.message.GTNotificationMessage;)V");
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gTNotificationMessage) {
    }


    /**
     * 接收 cid
     */

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        AppMethodBeat.i(4761530, "com.wellaria.zenverex.common.service.HllIntentService.onReceiveClientId");
        // Empty ids are ignored. Otherwise the id is stored under GETUI_PUSHID, which parse later
        // reads for the notice data report, before toUpdatePushToken decides whether the server
        // needs it.
        if (!StringUtils.isEmpty(clientid)) {
            //保存个推cid
            DataHelper.setStringSF(this,"GETUI_PUSHID",clientid);
            toUpdatePushToken(clientid);
        }
        AppMethodBeat.o(4761530,
                "com.wellaria.zenverex.common.service.HllIntentService.onReceiveClientId (Landroid.content.Context;Ljava.lang.String;)V");
    }


    /**
     * cid 离线上线通知
     */

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }


    /**
     * 各种事件处理回执：10009 设置标签结果，10006 第三方反馈结果
     */

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        AppMethodBeat.i(1068949130, "com.wellaria.zenverex.common.service.HllIntentService.onReceiveCommandResult");
        // Any action code other than the two below gets no handling. Each cast depends on the SDK
        // sending the message subclass that matches its code.
        int action = cmdMessage.getAction();

        if (action == 10009) {
            setTagResult((SetTagCmdMessage) cmdMessage);
        } else if (action == 10006) {
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        }
        AppMethodBeat.o(1068949130,
                "com.wellaria.zenverex.common.service.HllIntentService.onReceiveCommandResult (Landroid.content.Context;Lcom.igexin.sdk.message.GTCmdMessage;)V");
    }


    /**
     * 处理透传消息
     */

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        AppMethodBeat.i(4539851, "com.wellaria.zenverex.common.service.HllIntentService.onReceiveMessageData");
        // The analytics hook sees the message before the acknowledgement and parsing below.
        PushAutoTrackHelper.onGeTuiReceiveMessageData(msg);
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // The acknowledgement with action id 90001 is sent before the payload is checked, so a
        // message with a null payload is still acknowledged.
        PushManager.getInstance().sendFeedbackMessage(context,taskid,messageid,90001);
        if (payload != null) {
            // The bytes are decoded with the platform default charset, which is UTF-8 on Android,
            // before logging and parsing.
            String data = new String(payload);
            HllLog.iOnline("push","推送过来的data=" + data);
            parse(data);
        }
        AppMethodBeat.o(4539851,
                "com.wellaria.zenverex.common.service.HllIntentService.onReceiveMessageData (Landroid.content.Context;Lcom.igexin.sdk.message.GTTransmitMessage;)V");
    }

    /**
     * cid更新接口
     */
    public void toUpdatePush(String cid) {
        // Sends the client id to the server. It returns silently when no login token is stored,
        // and later when Meta has no API prefix.
        AppMethodBeat.i(4549157, "com.wellaria.zenverex.common.service.HllIntentService.toUpdatePush");
        //没有token时不上报
        if (TextUtils.isEmpty(DataHelper.getStringSF(this, "TOKEN"))) {
            AppMethodBeat.o(4549157,
                    "com.wellaria.zenverex.common.service.HllIntentService.toUpdatePush (Ljava.lang.String;)V");
            return;
        }
        // isPushTime is cleared before the request. A failed or never-answered report, or the
        // missing-prefix return just below, then leaves it empty, and the next toUpdatePushToken
        // call retries at once.
        DataHelper.setStringSF(this, "isPushTime", "");
        //获取服务器地址
        Meta meta = ESharedUtil.getMeta();
        if (meta == null || StringUtils.isEmpty(meta.getApi_url_prefix())) {
            AppMethodBeat.o(4549157,
                    "com.wellaria.zenverex.common.service.HllIntentService.toUpdatePush (Ljava.lang.String;)V");
            return;
        }

        // The body comes from getPushTokenParam and the call is composed with RxUtil.retry2. The
        // request runs on the IO scheduler and its result is handled on the main thread.
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(AppHttpUrl.class)
                .vanPushCid(getPushTokenParam(cid))
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppMethodBeat.i(4579300, "com.wellaria.zenverex.common.service.HllIntentService$3.onError");
                        // The time is cleared again on failure, so the next client-id callback
                        // reports again.
                        DataHelper.setStringSF(HllIntentService.this, "isPushTime", "");
                        AppMethodBeat.o(4579300,
                                "com.wellaria.zenverex.common.service.HllIntentService$3.onError (Ljava.lang.Throwable;)V");
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> result) {
                        AppMethodBeat.i(4568529, "com.wellaria.zenverex.common.service.HllIntentService$3.onNext");
                        // Only ret 0 counts as success. Any other ret leaves isPushTime empty from
                        // the earlier clear, so the next check reports again.
                        if (result.getRet() == 0) {
                            HllLog.iOnline("push","HllIntentService 上报个推cid成功 cid=" + cid);
                            // The id, the success time in epoch milliseconds and the current
                            // userTel recorded here are exactly what toUpdatePushToken compares to
                            // skip repeat reports.
                            DataHelper.setStringSF(HllIntentService.this, "sp_clientid", cid);
                            DataHelper.setStringSF(HllIntentService.this, "isPushTime", System.currentTimeMillis() + "");
                            DataHelper.setStringSF(HllIntentService.this, "sp_clientid_user", DataHelper.getStringSF(HllIntentService.this, "userTel", ""));
                        }
                        AppMethodBeat.o(4568529,
                                "com.wellaria.zenverex.common.service.HllIntentService$3.onNext (Lcom.wellaria.zenverex.common.entity.HttpResult;)V");
                    }
                });
        AppMethodBeat.o(4549157,
                "com.wellaria.zenverex.common.service.HllIntentService.toUpdatePush (Ljava.lang.String;)V");
    }

    public void toUpdatePushToken(String cid) {
        // Checks in order: no success time, no stored id, a different id, a report older than
        // 86,400,000 ms, then a missing or changed user. Any one of these calls toUpdatePush, and
        // only a full match skips it.
        AppMethodBeat.i(4468111, "com.wellaria.zenverex.common.service.HllIntentService.toUpdatePushToken");
        String isPushTime = DataHelper.getStringSF(this, "isPushTime", "");
        String spClientid = DataHelper.getStringSF(this, "sp_clientid", "");
        String spClientid_user = DataHelper.getStringSF(this, "sp_clientid_user", "");
        if (StringUtils.isEmpty(isPushTime)) {
            toUpdatePush(cid);
            AppMethodBeat.o(4468111,
                    "com.wellaria.zenverex.common.service.HllIntentService.toUpdatePushToken (Ljava.lang.String;)V");
            return;
        }
        if (StringUtils.isEmpty(spClientid)) {
            toUpdatePush(cid);
            AppMethodBeat.o(4468111,
                    "com.wellaria.zenverex.common.service.HllIntentService.toUpdatePushToken (Ljava.lang.String;)V");
            return;
        }
        // cid is non-empty when reached from onReceiveClientId, which filters empty ids before
        // calling here.
        if (!cid.equals(spClientid)) {
            toUpdatePush(cid);
            AppMethodBeat.o(4468111,
                    "com.wellaria.zenverex.common.service.HllIntentService.toUpdatePushToken (Ljava.lang.String;)V");
            return;
        }
        // 24 * 3600 * 1000 is 86,400,000 and fits in an int. A report stored at time T is repeated
        // once the clock passes T + 86,400,000. In this class isPushTime is only written as an
        // empty string or a currentTimeMillis value, and the empty case returned above.
        if (System.currentTimeMillis() - Long.valueOf(isPushTime) > 24 * 3600 * 1000) {
            toUpdatePush(cid);
            AppMethodBeat.o(4468111,
                    "com.wellaria.zenverex.common.service.HllIntentService.toUpdatePushToken (Ljava.lang.String;)V");
            return;
        }
        // The report is skipped only when a user was recorded with the last success and still
        // equals userTel. An empty recorded user falls through to the final report.
        if (!StringUtils.isEmpty(spClientid_user) && spClientid_user.equals(DataHelper.getStringSF(this, "userTel", ""))) {
            AppMethodBeat.o(4468111,
                    "com.wellaria.zenverex.common.service.HllIntentService.toUpdatePushToken (Ljava.lang.String;)V");
            return;
        }
        toUpdatePush(cid);
        AppMethodBeat.o(4468111,
                "com.wellaria.zenverex.common.service.HllIntentService.toUpdatePushToken (Ljava.lang.String;)V");
    }


    private HashMap<String, Object> getPushTokenParam(String cid) {
        // Builds a body whose single key "args" holds the cid map already serialized to a JSON
        // string, so the server receives a string value such as {"cid":"abc"}, not a nested
        // object.
        AppMethodBeat.i(4587756, "com.wellaria.zenverex.common.service.HllIntentService.getPushTokenParam");
        HashMap<String, String> params = new HashMap<String, String>();
        HashMap<String, Object> map = new HashMap<String, Object>();
        params.put("cid", cid);
        map.put("args", EGsonUtil.getEmptyGson().toJson(params));
        AppMethodBeat.o(4587756,
                "com.wellaria.zenverex.common.service.HllIntentService.getPushTokenParam (Ljava.lang.String;)Ljava.util.HashMap;");
        return map;
    }


    private void sendMessage(String data, int what) {
    }


    private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
        AppMethodBeat.i(587914151, "com.wellaria.zenverex.common.service.HllIntentService.setTagResult");
        String sn = setTagCmdMsg.getSn();
        // Integer.valueOf throws NumberFormatException if the SDK's code string is not an integer,
        // and that exception would leave onReceiveCommandResult.
        int code = Integer.valueOf(setTagCmdMsg.getCode());
        AppMethodBeat.o(587914151,
                "com.wellaria.zenverex.common.service.HllIntentService.setTagResult (Lcom.igexin.sdk.message.SetTagCmdMessage;)V");
    }


    private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        AppMethodBeat.i(4779171, "com.wellaria.zenverex.common.service.HllIntentService.feedbackResult");
        String appid = feedbackCmdMsg.getAppid();
        String taskid = feedbackCmdMsg.getTaskId();
        String actionid = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();
        AppMethodBeat.o(4779171,
                "com.wellaria.zenverex.common.service.HllIntentService.feedbackResult (Lcom.igexin.sdk.message.FeedbackCmdMessage;)V");
    }


    /**
     * 解析个推透传消息，按消息动作分发处理
     */

    private void parse(String data) {
        // The order of checks matters. Notices and log requests return before the foreground
        // check. order_pickup starts IM login and then continues. Wait-fee actions return after
        // posting. Every other action splits on foreground state.
        AppMethodBeat.i(4528299, "com.wellaria.zenverex.common.service.HllIntentService.parse");
        GetuiPush getuiPush;
        try {
            // json格式的字符串转回GetuiPush对象
            getuiPush = EGsonUtil.getEmptyGson().fromJson(data, GetuiPush.class);
        } catch (Exception e) {
            // Malformed JSON is printed and the message dropped, with nothing stored or reported.
            e.printStackTrace();
            AppMethodBeat.o(4528299, "com.wellaria.zenverex.common.service.HllIntentService.parse (Ljava.lang.String;)V");
            return;
        }

        // A message without a data section is dropped before anything is stored or reported.
        if (getuiPush == null || getuiPush.getData() == null) {
            AppMethodBeat.o(4528299, "com.wellaria.zenverex.common.service.HllIntentService.parse (Ljava.lang.String;)V");
            return;
        }

        // The raw JSON is stored only after it parsed and carried data, so SP_PUSH_DATA only ever
        // receives such payloads.
        DataHelper.setStringSF(this, "SP_PUSH_DATA", data);

        HashMap map = new HashMap();
        // The id prefers trace_id, falls back to the transport data's trace id, then has the
        // stored sp_clientid appended; trace id "t1" with client id "c9" gives "t1c9". If both ids
        // are null, string concatenation starts the result with the text "null".
        String push_msg_id = getuiPush.getTrace_id();
        if (StringUtils.isEmpty(push_msg_id) && getuiPush.getPushTransData() != null) {
            push_msg_id = getuiPush.getPushTransData().getTraceId();
        }
        push_msg_id = push_msg_id + DataHelper.getStringSF(this, "sp_clientid", "");
        map.put("push_msg_id", push_msg_id);
        ESensorsDataUtil.reportSensorsData("push_outer_expo", map);

        String act = getuiPush.getData().getAction();
        // Notices are reported with the stored GETUI_PUSHID and the fixed value 4, then shown as a
        // system notification whatever the foreground state.
        if ("ep_notice_new".equals(act)) {
            //公告通知
            EApiTrackService.uploadDataReport(this, getuiPush.getData().getAct_id(), 4, DataHelper.getStringSF(this, "GETUI_PUSHID", ""));
            showNotification(getuiPush);
            AppMethodBeat.o(4528299, "com.wellaria.zenverex.common.service.HllIntentService.parse (Ljava.lang.String;)V");
            return;
        } else if ("order_pickup".equals(act)) {
            //这边判断司机接单了，需要设备登录im
            RouteService service = (RouteService) RouteNavigator.getInstance().build("/im/chatrouteservice").navigation();
            if (service != null) {
                HllLog.iOnline("im", "HllIntentService 收到推送 司机接单，需要设备im登录");
                service.set(new Integer[]{1});
            }
        }

        // Offline-log requests only start the Argus upload, with no notification and no click
        // event.
        if ("bfe_offline_log".equals(act)) {
            Argus.queryTaskThenUploadOfflineLog();
            AppMethodBeat.o(4528299, "com.wellaria.zenverex.common.service.HllIntentService.parse (Ljava.lang.String;)V");
            return;
        }

        if ("start_waiting_time".equals(act)) {
            //开启等待计费
            EventBus.getDefault().post(getuiPush.getData().getOrder_uuid(), "action_order_wait_fee_start");
            pushInnerClick(getuiPush);
            AppMethodBeat.o(4528299, "com.wellaria.zenverex.common.service.HllIntentService.parse (Ljava.lang.String;)V");
            return;
        } else if ("pause_waiting_time".equals(act)) {
            //暂停等待计费
            EventBus.getDefault().post(getuiPush.getData().getOrder_uuid(), "action_order_wait_fee_pause");
            pushInnerClick(getuiPush);
            AppMethodBeat.o(4528299, "com.wellaria.zenverex.common.service.HllIntentService.parse (Ljava.lang.String;)V");
            return;
        }
        // In the background, messages end as notifications, except question replies and show-box
        // messages, which are dropped. inbox_new first refreshes the inbox count.
        boolean isBack = !EAppUtil.isForeground();
        HllLog.iOnline("push", "是否是后端运行 isBack = " + isBack);
        if (isBack) {
            if ("inbox_new".equals(act)) {
                EventBus.getDefault().post("", "action_refresh_inbox_number");
            }

            if ("order_question_reply".equals(act)) {
                AppMethodBeat.o(4528299, "com.wellaria.zenverex.common.service.HllIntentService.parse (Ljava.lang.String;)V");
                return;
            }

            if ("order_show_box".equals(act)) {
                AppMethodBeat.o(4528299, "com.wellaria.zenverex.common.service.HllIntentService.parse (Ljava.lang.String;)V");
                return;
            }
        } else {
            //判断消息类型 是否播报 声音消息
            EPushManager.getInstance().processPushAction(this, getuiPush, false);
            HllLog.iOnline("push", "判断声音提示是否打开，如果没打开，不播报语音 PUSH_NO_IS_ENOTIFY = " + DataHelper.getBooleanSF(this, "push_no_is_enotify", true));
            if (DataHelper.getBooleanSF(this, "push_no_is_enotify", true)){
                playBeep(getuiPush);
            }

            pushInnerClick(getuiPush);
            AppMethodBeat.o(4528299, "com.wellaria.zenverex.common.service.HllIntentService.parse (Ljava.lang.String;)V");
            return;
        }

        // Reached only in the background, for actions not dropped above.
        showNotification(getuiPush);
        AppMethodBeat.o(4528299, "com.wellaria.zenverex.common.service.HllIntentService.parse (Ljava.lang.String;)V");
    }


    /**
     * 推送-播放语音
     */
    private void playBeep(GetuiPush message) {
        AppMethodBeat.i(1452294253, "com.wellaria.zenverex.common.service.HllIntentService.playBeep");
        String step = message.getData().getAction();
        // Playback is posted to a Handler on the main looper, so sounds start on the main thread
        // whatever thread calls this.
        Handler mHandler = new Handler(getMainLooper());
        // Only order_pickup and the three reminder actions below produce a sound. Any other action
        // posts nothing.
        if ("order_pickup".equals(step)) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(4626384, "com.wellaria.zenverex.common.service.HllIntentService$1.run");
                    HllLog.iOnline("push", "司机接单，播放配对成功，拉货就找示例货运");
                    EMusicManager.getInstance().playBeep(HllIntentService.this, "order_pickup.amr");
                    AppMethodBeat.o(4626384, "com.wellaria.zenverex.common.service.HllIntentService$1.run ()V");
                }
            });
        } else if ("driver_reject".equals(step) || "order_to_void".equals(step) || "order_terminated".equals(step)) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(1270292068, "com.wellaria.zenverex.common.service.HllIntentService$2.run");
                    HllLog.iOnline("push", "替换司机/订单取消/配对失败 在前台时需要播放\u5654\u5654\u5654\u5654");
                    EMusicManager.getInstance().playBeep(HllIntentService.this, "driver_reminder.amr");
                    AppMethodBeat.o(1270292068, "com.wellaria.zenverex.common.service.HllIntentService$2.run ()V");
                }
            });
        }
        AppMethodBeat.o(1452294253,
                "com.wellaria.zenverex.common.service.HllIntentService.playBeep (Lcom.wellaria.zenverex.common.entity.GetuiPush;)V");
    }

    /**
     *  上报推送应用内点击埋点
     */

    private void pushInnerClick(GetuiPush message) {
        AppMethodBeat.i(4589870, "com.wellaria.zenverex.common.service.HllIntentService.pushInnerClick");
        // push_msg_id is built exactly as for the exposure event in parse, so the exposure and
        // click events for one message share an id.
        HashMap map = new HashMap();
        String push_msg_id = message.getTrace_id();
        if (StringUtils.isEmpty(push_msg_id) && message.getPushTransData() != null) {
            push_msg_id = message.getPushTransData().getTraceId();
        }
        push_msg_id = push_msg_id + DataHelper.getStringSF(this, "sp_clientid", "");
        map.put("push_msg_id", push_msg_id);
        ESensorsDataUtil.reportSensorsData("push_inner_click", map);
        AppMethodBeat.o(4589870,
                "com.wellaria.zenverex.common.service.HllIntentService.pushInnerClick (Lcom.wellaria.zenverex.common.entity.GetuiPush;)V");
    }

    private void showNotification(GetuiPush message) {
        AppMethodBeat.i(4837447, "com.wellaria.zenverex.common.service.HllIntentService.showNotification");
        // SP_ONRESUME is set first, so it is true even when the method later returns without
        // notifying.
        DataHelper.setBooleanSF(this, "SP_ONRESUME", true);
        Class homeClass = null;
        // The home activity is resolved by name at run time rather than as a compile-time class
        // reference.
        try {
            //通过反射加载宿主首页
            homeClass = Class.forName("com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(this, homeClass);
        intent.putExtra("intent_push_data", message);
        intent.putExtra("intent_form_source", "HllIntentService");
        // SINGLE_TOP with CLEAR_TOP reuses a home activity already in the task and delivers the
        // intent to it. NEW_TASK is required to start an activity from a service context.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int icon = R.drawable.hll_logo;
        String contentTitle = message.getTitle();
        String ticker = message.getContent();
        String action = message.getData().getAction();
        String sound = "";
        // The sound names match the .amr files that playBeep uses for the same actions, and every
        // other action passes an empty sound.
        if ("order_pickup".equals(action)) {
            sound = "order_pickup";
        } else if ("driver_reject".equals(action) || "order_to_void".equals(action) || "order_terminated".equals(action)) {
            sound = "driver_reminder";
        }
        // Random ids fall in 2000 to 2999, so unrelated notifications usually get separate slots;
        // nextInt returning 417 gives id 2417.
        int noticeId = new Random().nextInt(1000) + 2000;
        // For add_tips with an order uuid of at least six characters, the id comes from the uuid's
        // last six characters when they form a number; otherwise the random id is kept. Repeated
        // tips for one order then replace a single notification; a uuid ending in "004721" gives
        // id 4721.
        if ("add_tips".equals(action) && !StringUtils.isEmpty(message.getData().getOrder_uuid()) && message.getData().getOrder_uuid().length() >= 6) {
            String order_uuid = message.getData().getOrder_uuid();
            try {
                noticeId = Integer.parseInt(order_uuid.substring(order_uuid.length() - 6));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // With neither a title nor content nothing is posted, though SP_ONRESUME is already set.
        if (TextUtils.isEmpty(contentTitle) && TextUtils.isEmpty(ticker)){
            AppMethodBeat.o(4837447,
                    "com.wellaria.zenverex.common.service.HllIntentService.showNotification (Lcom.wellaria.zenverex.common.entity.GetuiPush;)V");
            return;
        }
        // The notification uses the id chosen above, together with the title, content, sound and
        // the launch intent built earlier.
        ENotificationUtil.notificate(this, intent, noticeId, icon,
                contentTitle, ticker, sound, true, true, true);
        AppMethodBeat.o(4837447,
                "com.wellaria.zenverex.common.service.HllIntentService.showNotification (Lcom.wellaria.zenverex.common.entity.GetuiPush;)V");
    }


    /**
     * 退出
     */
    @Override
    public void onDestroy() {
        AppMethodBeat.i(4325676, "com.wellaria.zenverex.common.service.HllIntentService.onDestroy");
        super.onDestroy();
        AppMethodBeat.o(4325676, "com.wellaria.zenverex.common.service.HllIntentService.onDestroy ()V");
    }


}
