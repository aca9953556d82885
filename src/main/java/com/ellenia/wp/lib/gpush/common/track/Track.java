/*
 * Reports gpush lifecycle and messaging events (message arrival, send success and failure,
 * subscribe and unsubscribe failures, init, config failures, connect failures and losses, and
 * close) as sampled tracking events. Each public method asks RandomUtil.hitOrMiss whether this
 * call is sampled, passing the value GPushCommonManager holds for that event's sample key and a
 * fixed second argument, then builds a JSONObject of its fields and hands it to uploadTrack.
 * uploadTrack drops the event when a required input is missing, tags it with the channel name and
 * passes it to GPushCommonManager.track. All methods are static and keep no state between calls.
 */
package com.ellenia.wp.lib.gpush.common.track;

import android.content.Context;
import android.text.TextUtils;

import com.ellenia.wp.lib.gpush.common.GPushCommonManager;
import com.ellenia.wp.lib.gpush.common.log.LogLevel;
import com.ellenia.wp.lib.gpush.common.utils.RandomUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import org.json.JSONObject;

public class Track {

    /**
     * gpush_receive
     * @param timesSender2App Sender发送+app接收的时间
     * @param timesSender2Server Sender发送+server接收的时间
     * @param timesServer2App server发送+app接收的时间
     * @param isAerialTrusted 纠错策略
     * @param timeInterval 计算时间异常的间隔
     * @param timesServer2AppSubGap 相较于gap的server发送+app接收时间间隔，不小于5000时总是上报
     * @param timesServer2AppSubGapLocal 相较于本地时间计算的间隔
     */
    public static void onMessageArrived(final Context context,
                                        String channelName,
                                        String clientId,
                                        String traceSuffix,
                                        String bizTag,
                                        String uniqueId,
                                        String messageId,
                                        int resendType,
                                        long timesSender2App,
                                        long timesSender2Server,
                                        long timesServer2App,
                                        boolean isAerialTrusted,
                                        long timeInterval,
                                        long gapOfNtpTimeFromLocal2Server,
                                        long gapOfTimeFromLocal2Server,
                                        long timesServer2AppSubGap,
                                        long timesSender2AppSubGap,
                                        long timesServer2AppSubGapLocal,
                                        long timesSender2AppSubGapLocal) {
        AppMethodBeat.i(1024832412);
        // The sample key is specific to this event; 0.2f is the second argument here and for send
        // success, while the failure, init, config, connect and close events pass 1f.
        boolean isHitTrack = RandomUtil.hitOrMiss(GPushCommonManager.getInstance().getSampleValue("sample_gpush_receive"), 0.2f);
        // Slow deliveries bypass sampling: a gap of 5000 or more is reported even when the sample
        // misses, so 5000 is always sent while 4999 depends on the sample.
        boolean exceeds05 = timesServer2AppSubGap >= 5000;
        if(isHitTrack || exceeds05) {
            JSONObject data = new JSONObject();
            try {
                // clientId is stored exactly as given here, unlike the other events, which replace
                // an empty id with unknow.
                data.put("clientId",clientId);
                data.put("messageId", messageId);
                data.put("uniqueId", uniqueId);
                data.put("bizTag",bizTag);
                data.put("resendType",resendType);
                // Joins message id and suffix with a bar, e.g. messageId m1 and traceSuffix a give
                // m1|a.
                data.put("traceKey",messageId+"|"+traceSuffix);
                data.put("timesSender2App",timesSender2App);
                data.put("timesSender2Server",timesSender2Server);
                data.put("timesServer2App",timesServer2App);
                // Stored as 1 or 0 rather than as a JSON boolean.
                data.put("isAerialTrusted",isAerialTrusted ? 1:0);//纠错策略比较结果
                data.put("timeInterval",timeInterval);//计算时间异常的间隔
                data.put("timesServer2AppSubGap",timesServer2AppSubGap);
                data.put("timesSender2AppSubGap",timesSender2AppSubGap);
                data.put("timesServer2AppSubGapLocal",timesServer2AppSubGapLocal);//相较于本地时间的时间间隔
                data.put("timesSender2AppSubGapLocal",timesSender2AppSubGapLocal);
                data.put("gapOfNtpTimeFromLocal2Server",gapOfNtpTimeFromLocal2Server);
                data.put("gapOfTimeFromLocal2Server",gapOfTimeFromLocal2Server);
            }catch (Exception e){
                // A failed put only prints the trace; the event is still uploaded with whatever
                // fields were added before the failure.
                e.printStackTrace();
            }
            // uploadTrack adds the gpushChannel field and can still drop the event if context or
            // channelName is missing.
            uploadTrack(context,channelName,"gpush_receive",data);
        }
        // Written on every call, sampled or not, and records both reasons an event may have been
        // reported.
        GPushCommonManager.getInstance().logInDebug(channelName, LogLevel.middle, null, "Track.sample_gpush_receive,channelName=" + channelName + ",isHitTrack="+isHitTrack+",isExceed5s="+exceeds05);
        AppMethodBeat.o(1024832412);
    }

    /**
     * gpush 发送成功日志采集
     */
    public static void sendMessageSuccess(final Context context,
                                          String channelName,
                                          String bizTag,
                                          String messageId,
                                          String clientId){
        AppMethodBeat.i(1336091698);
        // Sampled with the send success key and 0.2f as the second argument; there is no size or
        // latency override as in onMessageArrived.
        boolean isHitTrack = RandomUtil.hitOrMiss(GPushCommonManager.getInstance().getSampleValue("sample_gpush_send_success"), 0.2f);
        if (isHitTrack) {
            JSONObject data = new JSONObject();
            try {
                // A null or empty clientId is sent as the literal unknow, so the field is never
                // blank.
                data.put("clientId", TextUtils.isEmpty(clientId) ? "unknow" : clientId);
                data.put("messageId", messageId);
                data.put("bizTag", bizTag);
            }catch (Exception e){
                e.printStackTrace();
            }
            uploadTrack(context, channelName, "gpush_send_success", data);
            // Unlike the other methods, the debug line is written only when the event was sampled.
            GPushCommonManager.getInstance().logInDebug(channelName, LogLevel.middle, null, "Track.sample_gpush_send_success,channelName=" + channelName + ",isHitTrack="+isHitTrack);
        }
        AppMethodBeat.o(1336091698);
    }

    /**
     * gpush 发送失败日志采集
     * @param errorMsg //失败原因
     */
    public static void sendMessageFailed(final Context context,
                                         String channelName,
                                         String bizTag,
                                         String messageId,
                                         String errorMsg,
                                         String clientId){
        AppMethodBeat.i(4610328);
        // Send failures use their own key and pass 1f as the second argument.
        boolean isHitTrack = RandomUtil.hitOrMiss(GPushCommonManager.getInstance().getSampleValue("sample_gpush_send_fail"), 1.0f);
        if (isHitTrack) {
            JSONObject data = new JSONObject();
            try {
                data.put("clientId", TextUtils.isEmpty(clientId) ? "unknow" : clientId);
                data.put("messageId", messageId);
                data.put("bizTag", bizTag);
                // errorMsg is put as passed; with org.json, a null value leaves the key out of the
                // event instead of storing a null.
                data.put("errorMsg", errorMsg);
            }catch (Exception e){
                e.printStackTrace();
            }
            uploadTrack(context, channelName, "gpush_send_fail", data);
        }
        // Written whether or not the event was sampled, so misses are visible in debug logs.
        GPushCommonManager.getInstance().logInDebug(channelName, LogLevel.middle, null, "Track.sample_gpush_send_fail,channelName=" + channelName + ",isHitTrack="+isHitTrack);
        AppMethodBeat.o(4610328);
    }

    /**
     * gpush subscribe 订阅失败日志采集
     * @param errorMsg //失败原因
     */
    public static void subscribeFailed(final Context context,
                                       String channelName,
                                       String errorMsg,
                                       String clientId,
                                       String bizTag){
        AppMethodBeat.i(4607129);
        // Subscribe failures have their own sample key, so their rate can be set apart from
        // unsubscribe failures.
        boolean isHitTrack = RandomUtil.hitOrMiss(GPushCommonManager.getInstance().getSampleValue("sample_gpush_subscribe_fail"), 1f);
        if (isHitTrack) {
            JSONObject data = new JSONObject();
            try {
                data.put("clientId", TextUtils.isEmpty(clientId) ? "unknow" : clientId);
                // bizTag identifies which business subscription failed; it is stored as given,
                // even when empty.
                data.put("bizTag", bizTag);
                data.put("errorMsg", errorMsg);
            }catch (Exception e){
                e.printStackTrace();
            }
            uploadTrack(context, channelName, "gpush_subscribe_fail", data);
        }
        GPushCommonManager.getInstance().logInDebug(channelName, LogLevel.middle, null, "Track.sample_gpush_subscribe_fail,channelName=" + channelName + ",isHitTrack="+isHitTrack);
        AppMethodBeat.o(4607129);
    }

    /**
     * gpush unsubscribe 取消订阅失败日志采集
     * @param errorMsg //失败原因
     */
    public static void unsubscribeFailed(final Context context,
                                         String channelName,
                                         String errorMsg,
                                         String clientId,
                                         String bizTag){
        AppMethodBeat.i(4800373);
        // Same pattern as subscribeFailed, with a separate sample key and event name.
        boolean isHitTrack = RandomUtil.hitOrMiss(GPushCommonManager.getInstance().getSampleValue("sample_gpush_unsubscribe_fail"), 1f);
        if (isHitTrack) {
            JSONObject data = new JSONObject();
            try {
                data.put("clientId", TextUtils.isEmpty(clientId) ? "unknow" : clientId);
                data.put("bizTag", bizTag);
                data.put("errorMsg", errorMsg);
            }catch (Exception e){
                e.printStackTrace();
            }
            uploadTrack(context, channelName, "gpush_unsubscribe_fail", data);
        }
        GPushCommonManager.getInstance().logInDebug(channelName, LogLevel.middle, null, "Track.sample_gpush_unsubscribe_fail,channelName=" + channelName + ",isHitTrack="+isHitTrack);
        AppMethodBeat.o(4800373);
    }

    /**
     * gpush init 初始化指令采集
     */
    public static void initGpush(final Context context,
                                   String channelName,
                                   String clientId)
    {
        AppMethodBeat.i(4816526);
        // The init event carries only the client id and, after uploadTrack, the channel name.
        boolean isHitTrack = RandomUtil.hitOrMiss(GPushCommonManager.getInstance().getSampleValue("sample_gpush_init"), 1f);
        if (isHitTrack) {
            JSONObject data = new JSONObject();
            try {
                data.put("clientId", TextUtils.isEmpty(clientId) ? "unknow" : clientId);
            }catch (Exception e){
                e.printStackTrace();
            }
            uploadTrack(context,channelName,"gpush_init",data);
        }
        GPushCommonManager.getInstance().logInDebug(channelName, LogLevel.middle, null, "Track.sample_gpush_init,channelName=" + channelName + ",isHitTrack="+isHitTrack);
        AppMethodBeat.o(4816526);
    }

    /**
     * gpush config请求错误采集
     * @param errorMsg // config请求失败原因
     */
    public static void configFailed(final Context context,
                                    String channelName,
                                    String errorMsg,
                                    String clientId)
    {
        AppMethodBeat.i(1681073);
        // Config failures carry the client id and the error text only.
        boolean isHitTrack = RandomUtil.hitOrMiss(GPushCommonManager.getInstance().getSampleValue("sample_gpush_config_fail"), 1f);
        if (isHitTrack) {
            JSONObject data = new JSONObject();
            try {
                data.put("clientId", TextUtils.isEmpty(clientId) ? "unknow" : clientId);
                data.put("errorMsg", errorMsg);
            }catch (Exception e){
                e.printStackTrace();
            }
            uploadTrack(context,channelName,"gpush_config_fail",data);
        }
        GPushCommonManager.getInstance().logInDebug(channelName, LogLevel.middle, null, "Track.sample_gpush_config_fail,channelName=" + channelName + ",isHitTrack="+isHitTrack);
        AppMethodBeat.o(1681073);
    }

    /**
     * gpush connect_failure 链接失败采集
     * @param errorCode // 错误码
     * @param errorMsg // 错误描述
     */
    public static void connectFailure(final Context context,
                                      String channelName,
                                      int errorCode,
                                      String errorMsg,
                                      String clientId)
    {
        AppMethodBeat.i(4344362);
        // Connect failures have their own sample key, separate from connection losses below.
        boolean isHitTrack = RandomUtil.hitOrMiss(GPushCommonManager.getInstance().getSampleValue("sample_gpush_connect_fail"), 1f);
        if (isHitTrack) {
            JSONObject data = new JSONObject();
            try {
                data.put("clientId", TextUtils.isEmpty(clientId) ? "unknow" : clientId);
                // errorCode is stored as a JSON number, not text.
                data.put("errorCode",errorCode);
                data.put("errorMsg",errorMsg);
            }catch (Exception e){
                e.printStackTrace();
            }
            uploadTrack(context,channelName,"gpush_connect_fail",data);
        }
        GPushCommonManager.getInstance().logInDebug(channelName, LogLevel.middle, null, "Track.sample_gpush_connect_fail,channelName=" + channelName + ",isHitTrack="+isHitTrack);
        AppMethodBeat.o(4344362);
    }

    /**
     * gpush connect_lost 链接断开采集
     * @param errorCode //错误码
     * @param errorMsg //错误描述
     */
    public static void connectionLost(final Context context,
                                      String channelName,
                                      int errorCode,
                                      String errorMsg,
                                      String lostType,
                                      String clientId)
    {
        AppMethodBeat.i(4782333);
        // Connection losses are sampled by their own key, so losses and connect failures can be
        // rated apart.
        boolean isHitTrack = RandomUtil.hitOrMiss(GPushCommonManager.getInstance().getSampleValue("sample_gpush_connect_lost"), 1f);
        if (isHitTrack) {
            JSONObject data = new JSONObject();
            try {
                data.put("clientId", TextUtils.isEmpty(clientId) ? "unknow" : clientId);
                data.put("errorCode",errorCode);
                data.put("errorMsg",errorMsg);
                // lostType is stored as given alongside the error code and text.
                data.put("lostType",lostType);
            }catch (Exception e){
                e.printStackTrace();
            }
            uploadTrack(context,channelName,"gpush_connect_lost",data);
        }
        GPushCommonManager.getInstance().logInDebug(channelName, LogLevel.middle, null, "Track.sample_gpush_connect_lost,channelName=" + channelName + ",isHitTrack="+isHitTrack);
        AppMethodBeat.o(4782333);
    }

    /**
     * gpush close 断开采集
     */
    public static void closeGpush(final Context context,
                                  String channelName,
                                  String clientId,
                                  String closeType)
    {
        AppMethodBeat.i(4579243);
        // Close events carry the client id and closeType.
        boolean isHitTrack = RandomUtil.hitOrMiss(GPushCommonManager.getInstance().getSampleValue("sample_gpush_close"), 1f);
        if (isHitTrack) {
            JSONObject data = new JSONObject();
            try {
                data.put("clientId", TextUtils.isEmpty(clientId) ? "unknow" : clientId);
                data.put("closeType",closeType);
            }catch (Exception e){
                e.printStackTrace();
            }
            uploadTrack(context,channelName,"gpush_close",data);
        }
        GPushCommonManager.getInstance().logInDebug(channelName, LogLevel.middle, null, "Track.sample_gpush_close,channelName=" + channelName + ",isHitTrack="+isHitTrack);
        AppMethodBeat.o(4579243);
    }

    /**
     * Shared last step for every event: validates inputs, adds the channel name and forwards to
     * GPushCommonManager.
     */
    private static void uploadTrack(final Context context,String channelName,String eventName, JSONObject data) {
        AppMethodBeat.i(4440642);
        // Events missing a context, channel name, event name or data are dropped without logging;
        // TextUtils.isEmpty treats null and an empty string alike.
        if(context == null || TextUtils.isEmpty(channelName) || data == null || TextUtils.isEmpty(eventName)) {
            AppMethodBeat.o(4440642);
            return;
        }
        //add statistic info
        try{
            // Each uploaded event records the channel it came from; a failed put is only printed
            // and the event is still sent.
            data.put("gpushChannel",channelName);
        }catch (Exception e){
            e.printStackTrace();
        }
        // channelName is passed both as its own argument and inside data under gpushChannel.
        GPushCommonManager.getInstance().track(channelName, eventName, data);
        AppMethodBeat.o(4440642);
    }
}
