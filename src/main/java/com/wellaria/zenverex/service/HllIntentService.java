/*
 * Handles callbacks from the push SDK's intent service. Each transmitted message is acknowledged,
 * and its payload is decoded and parsed as JSON into GetuiPush. parse then routes it by action and
 * by whether the app is in the background: it shows a notification, posts EventBus events, or
 * hands the message to the app's own PushManager and plays a sound. A new client id is saved and
 * sent to the backend. The "isPushOK" preference holds "cid_time" and limits these uploads to a
 * changed cid or one a day old. Command results are only logged.
 */
package com.wellaria.zenverex.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.api.EApiDataReportUtils;
import com.wellaria.zenverex.eclient.HomeActivity;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.model.GetuiPush;
import com.wellaria.zenverex.model.Meta;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.MusicManager;
import com.wellaria.zenverex.utils.NotificationUtil;
import com.wellaria.zenverex.utils.SharedUtil;
import com.wellaria.zenverex.utils.china.GetuiPusher;
import com.wellaria.zenverex.utils.extral.FileUtils;
import com.wellaria.zenverex.utils.extral.StringUtils;

import java.util.HashMap;
import java.util.Random;

import rx.functions.Action1;

public class HllIntentService extends GTIntentService {
    private static int cnt;
    private static final String TAG = "HllIntentService";

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(TAG, "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveMessageData(Context context,
                                     GTTransmitMessage msg) {
        msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        msg.getPkgName();
        msg.getClientId();

        // 第三方回执调用接口
        PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);

        if (payload == null) {
            Log.e(TAG, "receiver payload = null");
        } else {
            // Uses the platform default charset, which is UTF-8 on Android.
            String data = new String(payload);
            Log.d(TAG, "推送过来的data=" + data);
            parse(data);
        }
        Log.d(TAG, "----------------------------------------------------------------------------------------------");
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
        // Null or empty ids are neither saved nor uploaded.
        if(!StringUtils.isEmpty(clientid)){
            ApiUtils.savePushID(this,clientid);
            toUpdatePushToken(clientid);
        }
    }

    /**
     * 保存cid
     */
    private void setLastKnownClientId(String clientId) {
        SharedUtil.saveString(this,"sp_clientid",clientId);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        int action = cmdMessage.getAction();

        // The cast relies on the SDK sending a SetTagCmdMessage or FeedbackCmdMessage for these
        // action values. Any other action is ignored.
        if (action == 10009) {
            setTagResult((SetTagCmdMessage) cmdMessage);
        } else if ((action == 10006)) {
            feedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

    }
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    private void setTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();

        // The default text stays in place for any code the switch does not list.
        String text = "\u8bbe\u7f6e\u6807\u7b7e\u5931\u8d25, \u672a\u77e5\u5f02\u5e38";
        // code must be a decimal integer string, or Integer.valueOf throws before anything is
        // logged.
        switch (Integer.valueOf(code)) {

            case 0:
                text = "\u8bbe\u7f6e\u6807\u7b7e\u6210\u529f";
                break;

            case 20001:
                text = "\u8bbe\u7f6e\u6807\u7b7e\u5931\u8d25, tag\u6570\u91cf\u8fc7\u5927, \u6700\u5927\u4e0d\u80fd\u8d85\u8fc7200\u4e2a";
                break;

            case 20002:
                text = "\u8bbe\u7f6e\u6807\u7b7e\u5931\u8d25, \u9891\u7387\u8fc7\u5feb, \u4e24\u6b21\u95f4\u9694\u5e94\u5927\u4e8e1s\u4e14\u4e00\u5929\u53ea\u80fd\u6210\u529f\u8c03\u7528\u4e00\u6b21";
                break;

            case 20003:
                text = "\u8bbe\u7f6e\u6807\u7b7e\u5931\u8d25, \u6807\u7b7e\u91cd\u590d";
                break;

            case 20004:
                text = "\u8bbe\u7f6e\u6807\u7b7e\u5931\u8d25, \u670d\u52a1\u672a\u521d\u59cb\u5316\u6210\u529f";
                break;

            case 20005:
                text = "\u8bbe\u7f6e\u6807\u7b7e\u5931\u8d25, \u672a\u77e5\u5f02\u5e38";
                break;

            case 20006:
                text = "\u8bbe\u7f6e\u6807\u7b7e\u5931\u8d25, tag \u4e3a\u7a7a";
                break;

            case 20008:
                text = "\u8fd8\u672a\u767b\u9646\u6210\u529f";
                break;
            case 20009:
                text = "\u8be5\u5e94\u7528\u5df2\u7ecf\u5728\u9ed1\u540d\u5355\u4e2d,\u8bf7\u8054\u7cfb\u552e\u540e\u652f\u6301!";
                break;
            case 20010:
                text = "\u5df2\u5b58 tag \u8d85\u8fc7\u9650\u5236";
                break;
            default:
                break;
        }

        // The result is only logged; nothing is stored or acted on.
        Log.d(TAG, "settag result sn = " + sn + ", code = " + code + ", text = " + text);
    }

    private void feedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        String appid = feedbackCmdMsg.getAppid();
        String taskid = feedbackCmdMsg.getTaskId();
        String actionid = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();

        Log.d(TAG, "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = " + result
                + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }

    private void sendMessage(String data, int what) {
    }
    private void parse(String data){
        // The raw payload is written before parsing, so payloads that fail to parse are still
        // recorded.
        FileUtils.saveLog("PushMsg:" + data, true, "PushAction.txt");
        Gson gson = new Gson();
        GetuiPush getuiPush = null;
        // Malformed JSON makes Gson throw; the stack trace is printed and the message is dropped.
        try {
            getuiPush = gson.fromJson(data,GetuiPush.class);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }


        // Gson returns null for empty input. Both that case and a missing data block end here,
        // before the payload is saved.
        if(getuiPush == null || getuiPush.getData() == null){
            return;
        }
        // Stores the raw JSON only once it has parsed with a data block.
        SharedUtil.saveString(HllIntentService.this, "SP_PUSH_DATA", data);
        String action = getuiPush.getData().getAction();
        boolean isonBack = false;
        // Platform notices are reported with act_id, type 4 and the stored push id. They are
        // always shown as a notification, in the foreground or the background.
        if("ep_notice_new".equals(action)){//首页平台公告
            EApiDataReportUtils.uploadDataReport(getuiPush.getData().getAct_id(), 4, ApiUtils.getPushID(this));
            showNotification(getuiPush);
        }else {
            // The rest of parse depends on this background check from GetuiPusher.
            isonBack = GetuiPusher.getInstance().isApplicationBroughtToBackground(getApplicationContext());
            if (isonBack) {
                if ("inbox_new".equals(action)){//新消息
                    EventBusUtils.post("action_home_new_inbox");
                }

                // In the background, these two actions produce no notification. Every other action
                // closes the order detail screen and shows a notification. inbox_new first also
                // posts the home inbox event.
                if("order_question_reply".equals(action) || "order_show_box".equals(action))//问题反馈回复推送
                {
                }else{
                    EventBusUtils.post(new HashMapEvent("orderdetail_close"));
                    showNotification(getuiPush);
                }

            } else {
                // This is the app's own PushManager, fully qualified because the SDK's PushManager
                // is imported. The beep plays unless the "push_no_is_enotify" preference is false;
                // the default is true.
                com.wellaria.zenverex.utils.china.PushManager.getInstance().processPushAction(HllIntentService.this, getuiPush, false);
                if (SharedUtil.getBooleanValue(this,"push_no_is_enotify",true))
                    playBeep(getuiPush);
            }
        }
    }

    /**
     * 在状态栏显示Notification
     */
    private void showNotification(GetuiPush getuiPush){
        SharedUtil.saveBoolean(this, "SP_ONRESUME",true);
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("pushData", getuiPush);
        // NEW_TASK is needed to start an activity from a service. CLEAR_TOP with SINGLE_TOP reuses
        // a running HomeActivity, which then gets the push data through onNewIntent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        int drawable = R.drawable.hll_logo;
        String title = getuiPush.getTitle();
        String content = getuiPush.getContent();
        String action = getuiPush.getData().getAction();
        String voiceName = "";
        // Uses the same action-to-sound mapping as playBeep. Any other action gets an empty voice
        // name.
        if ("order_pickup".equals(action)) {
            voiceName = "order_pickup";
        }else if ("driver_reject".equals(action)
                || "order_to_void".equals(action)
                || "order_terminated".equals(action)){
            voiceName = "driver_reminder";
        }else {
            voiceName = "";
        }

        // Random ids in 2000–2999 let separate notifications stand side by side, unless two of
        // them draw the same id.
        int id = new Random().nextInt(1000) + 2000;

        // Title and content must be non-null, since isEmpty is called on both. The notification is
        // posted if either one has text.
        if(!title.isEmpty() || !content.isEmpty()){
            NotificationUtil.notificate(HllIntentService.this, intent, id, drawable,
                    title, content, voiceName, true, true, true);
        }

    }



    private void playBeep(GetuiPush getuiPush){
        String action = getuiPush.getData().getAction();
        // Playback is posted to the main looper whatever thread calls this. Actions outside the
        // two groups play nothing.
        Handler mHandler = new Handler(getMainLooper());
        if ("order_pickup".equals(action)) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    MusicManager.getInstance().playBeep("order_pickup.amr");
                }
            });
        }else if ("driver_reject".equals(action)
                || "order_to_void".equals(action)
                || "order_terminated".equals(action)){
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    MusicManager.getInstance().playBeep("driver_reminder.amr");
                }
            });
        }
    }

    /**
     * For cid "abc" the result is {args="{\"cid\":\"abc\"}"}, so the args value is itself a JSON
     * string.
     */
    public HashMap<String, Object> getPushTokenParam(String cid) {
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> realParams = new HashMap<>();
        params.put("cid", cid);
        realParams.put("args", new Gson().toJson(params));
        return realParams;
    }

    public void toUpdatePushToken(String cid) {
        String pushid_ok = SharedUtil.getStringValue(this, "isPushOK", "");
        String cid_old = SharedUtil.getStringValue(this, "sp_clientid", "");

        // isPushOK holds "<cid>_<upload time>"; upload again if the cid changed or a day has passed
        if(StringUtils.isEmpty(pushid_ok)){
            toUpdatePush(cid);
        }else {
            // A cid that contains "_" splits into more than two parts. That cid is uploaded again
            // on every call.
            String[] temp = pushid_ok.split("_");
            if(temp == null || temp.length != 2){
                toUpdatePush(cid);
            }else{

            // sp_clientid is written only after a successful upload, so a cid that never uploaded
            // successfully differs from it and is sent again.
            if (!cid.equals(cid_old)){
                toUpdatePush(cid);
            }else{
                // 1 × 24 × 60 × 60000 = 86,400,000 ms, which is 24 hours. The part after "_" must
                // parse as a long, or Long.valueOf throws.
                boolean time_boolean = (System.currentTimeMillis() - Long.valueOf(temp[1]).longValue() > 1 * 24 * 60 * 60000);
                if(time_boolean){
                    toUpdatePush(cid);
                }
            }

            }

        }
    }

    public void toUpdatePush(final String cid) {
        // Without a login token nothing is sent, and isPushOK keeps its old value.
        if (TextUtils.isEmpty(ApiUtils.getToken(this))) {
            return;
        }
        // isPushOK is cleared before the request. An upload that fails, returns a non-success code
        // or never finishes then forces a retry on the next client id.
        SharedUtil.saveString(this, "isPushOK", "");
        Meta meta = ApiUtils.getMeta(this);
        // Missing meta or a missing API prefix returns here with isPushOK already cleared.
        if (meta == null || StringUtils.isEmpty(meta.getApi_url_prefix())) {
            return;
        }
        APIService.attachErrorHandler(APIService.getInstance(true).vanPushCid(getPushTokenParam(cid)))
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        // Only a success code stores the cid and the "cid_now" marker. Any other
                        // code leaves isPushOK empty.
                        if (ApiUtils.isSuccessCode(jsonObject)) {
                            setLastKnownClientId(cid);

                            SharedUtil.saveString(HllIntentService.this, "isPushOK", cid+"_"+System.currentTimeMillis());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On an error the marker is cleared again, so the next client id callback
                        // uploads again.
                        SharedUtil.saveString(HllIntentService.this, "isPushOK", "");
                    }
                });
    }





    @Override
    public void onDestroy() {
        super.onDestroy();
        // Logs only; the service keeps no state that needs releasing.
        Log.d("cgf","onDestroy -----112--");
    }
}
