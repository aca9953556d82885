/*
 * Writes single-line diagnostic entries for the voice message pipeline to the offline chat log.
 * The entries cover IM init and login, recording, message building and each send callback. Each
 * public method builds a stage=... line from helpers that describe the message, its file on disk,
 * its sound element and the environment: login state, SDK init, network and timings.
 * markImInitSuccess and markImLoginSuccess record elapsed-realtime stamps, which later lines
 * report as ago values. logSendBefore gives each file path a send sequence that later send logs
 * look up, so it must run first for a send to be matched up.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.voice;

import android.os.SystemClock;
import android.text.TextUtils;

import com.wellaria.zenverex.im.SdkInitHelper;
import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wellaria.zenverex.im.tuikit.TUIKit;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;
import com.wellaria.zenverex.im.utils.NetWorkUtils;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.tencent.imsdk.v2.V2TIMTextElem;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class VoiceMessageDiagnostics {
    private static final String PREFIX = "voice_send_diag";
    /**
     * Caps how many chained text elements collectNextTextElemSummary counts after a sound element.
     */
    private static final int MAX_NEXT_TEXT_COUNT = 8;
    /**
     * Set when this class is initialized, so processAliveMs measures from the first use of the
     * class, not from the real process start.
     */
    private static final long PROCESS_START_ELAPSED_MS = SystemClock.elapsedRealtime();

    /**
     * Source of send sequence numbers; the first path bound gets 1.
     */
    private static final AtomicInteger SEND_SEQUENCE = new AtomicInteger(0);

    /**
     * Maps a message's data path to its sequence, so a second send with the same data path logs
     * the same sendSeq.
     */
    private static final Map<String, Integer> SEND_SEQUENCE_BY_PATH = new ConcurrentHashMap<>();

    /**
     * Elapsed-realtime stamps of the last init and login success; -1 means not yet seen. Volatile,
     * so a stamp written on one thread is visible to logs on another.
     */
    private static volatile long imInitSuccessElapsedMs = -1L;
    private static volatile long imLoginSuccessElapsedMs = -1L;

    private VoiceMessageDiagnostics() {
    }

    public static void markImInitSuccess(int env, int appId, String packageName, boolean inited) {
        AppMethodBeat.i(4787558);
        // The stamp is set before printing, so this line's own imInitAgoMs reads close to 0.
        imInitSuccessElapsedMs = SystemClock.elapsedRealtime();
        print("stage=im_init_success"
                + ", env=" + env
                + ", appId=" + appId
                + ", packageName=" + sanitize(packageName)
                + ", sdkInited=" + inited
                + timingInfo());
        AppMethodBeat.o(4787558);
    }

    public static void markImLoginSuccess(AccountInfo accountInfo) {
        AppMethodBeat.i(4476765);
        imLoginSuccessElapsedMs = SystemClock.elapsedRealtime();
        print("stage=im_login_success"
                + ", accountId=" + (accountInfo == null ? "null" : sanitize(accountInfo.getAccountId()))
                + envInfo());
        AppMethodBeat.o(4476765);
    }

    public static void logBuildAudioStart(String path, int durationSeconds, boolean voiceAutoSwitch) {
        AppMethodBeat.i(4792954);
        print("stage=build_audio_start"
                + ", duration=" + durationSeconds
                + ", voiceAutoSwitch=" + voiceAutoSwitch
                + fileInfo(path)
                + envInfo());
        AppMethodBeat.o(4792954);
    }

    public static void logBuildAudioCreated(V2TIMMessage timMessage) {
        AppMethodBeat.i(4794270);
        print("stage=build_audio_created"
                + messageInfo(null, timMessage)
                + envInfo());
        AppMethodBeat.o(4794270);
    }

    public static void logRecordComplete(boolean success, boolean canceled, int durationSeconds, String filePath) {
        AppMethodBeat.i(1083556663);
        print("stage=record_complete"
                + ", success=" + success
                + ", canceled=" + canceled
                + ", duration=" + durationSeconds
                + fileInfo(filePath)
                + envInfo());
        AppMethodBeat.o(1083556663);
    }

    public static void logSendBefore(MessageInfo messageInfo, boolean resend) {
        AppMethodBeat.i(2082823727);
        // This is the only call that creates a sequence. The later send logs only look it up, and
        // they show -1 for a path that was never bound here.
        int sequence = bindSendSequence(messageInfo);
        print("stage=send_before"
                + ", sendSeq=" + sequence
                + ", retry=" + resend
                + messageInfo(messageInfo, messageInfo == null ? null : messageInfo.getTimMessage())
                + envInfo());
        AppMethodBeat.o(2082823727);
    }

    public static void logSendApiReturn(MessageInfo messageInfo, String sdkMessageId) {
        AppMethodBeat.i(288151604);
        print("stage=send_api_return"
                + ", sendSeq=" + getSendSequence(messageInfo)
                + ", sdkMsgId=" + sanitize(sdkMessageId)
                + messageInfo(messageInfo, messageInfo == null ? null : messageInfo.getTimMessage())
                + envInfo());
        AppMethodBeat.o(288151604);
    }

    public static void logSendProgress(MessageInfo messageInfo, int progress) {
        AppMethodBeat.i(4360808);
        print("stage=send_progress"
                + ", sendSeq=" + getSendSequence(messageInfo)
                + ", progress=" + progress
                + messageInfo(messageInfo, messageInfo == null ? null : messageInfo.getTimMessage())
                + envInfo());
        AppMethodBeat.o(4360808);
    }

    public static void logSendSuccess(MessageInfo messageInfo, V2TIMMessage timMessage) {
        AppMethodBeat.i(4598223);
        print("stage=send_success"
                + ", sendSeq=" + getSendSequence(messageInfo)
                + messageInfo(messageInfo, timMessage == null ? (messageInfo == null ? null : messageInfo.getTimMessage()) : timMessage)
                + envInfo());
        AppMethodBeat.o(4598223);
    }

    public static void logSendError(MessageInfo messageInfo, int errCode, String errMsg) {
        AppMethodBeat.i(4855664);
        print("stage=send_error"
                + ", sendSeq=" + getSendSequence(messageInfo)
                + ", code=" + errCode
                + ", desc=" + sanitize(errMsg)
                + messageInfo(messageInfo, messageInfo == null ? null : messageInfo.getTimMessage())
                + envInfo());
        AppMethodBeat.o(4855664);
    }

    /**
     * Builds the message part of a line: app-side fields when messageInfo is present, then SDK
     * message fields. When there is no SDK message it adds timMessage=null and nothing more.
     */
    private static String messageInfo(MessageInfo messageInfo, V2TIMMessage timMessage) {
        AppMethodBeat.i(4540470);
        StringBuilder builder = new StringBuilder();
        if (messageInfo != null) {
            builder.append(", msgId=").append(sanitize(messageInfo.getId()));
            builder.append(", msgStatus=").append(messageInfo.getStatus());
            builder.append(", voiceAutoState=").append(messageInfo.getVoiceAuto2TextInfo().getState());
            builder.append(fileInfo(messageInfo.getDataPath()));
        }
        if (timMessage == null) {
            builder.append(", timMessage=null");
            String result = builder.toString();
            AppMethodBeat.o(4540470);
            return result;
        }
        builder.append(", timMsgId=").append(sanitize(timMessage.getMsgID()));
        builder.append(", timStatus=").append(timMessage.getStatus());
        builder.append(", timElemType=").append(timMessage.getElemType());
        appendSoundInfo(builder, timMessage);
        String result = builder.toString();
        AppMethodBeat.o(4540470);
        return result;
    }

    /**
     * Any RuntimeException from the SDK getters becomes a soundInfoError field, so a broken
     * element cannot make the logging call fail.
     */
    private static void appendSoundInfo(StringBuilder builder, V2TIMMessage timMessage) {
        AppMethodBeat.i(4482531);
        try {
            V2TIMSoundElem soundElem = timMessage.getSoundElem();
            if (soundElem == null) {
                builder.append(", soundElem=null");
                AppMethodBeat.o(4482531);
                return;
            }
            builder.append(", soundPathName=").append(getFileName(soundElem.getPath()));
            builder.append(", soundDuration=").append(soundElem.getDuration());
            builder.append(", soundDataSize=").append(soundElem.getDataSize());
            builder.append(", soundUUID=").append(sanitize(soundElem.getUUID()));
            builder.append(collectNextTextElemSummary(soundElem));
        } catch (RuntimeException e) {
            builder.append(", soundInfoError=")
                    .append(sanitize(e.getClass().getSimpleName()))
                    .append(":")
                    .append(sanitize(e.getMessage()));
        }
        AppMethodBeat.o(4482531);
    }

    /**
     * Walks the element chain after the sound element and counts text elements, stopping once
     * eight are counted or the chain ends. Non-text elements are skipped and not counted; for
     * example sound, text, a non-text element, text gives nextTextCount=2. hasVoicePayload is set
     * when a text contains the quoted voice2Text marker that VoiceAuto2TextParser checks in sence.
     * hasOrderPayload is set when a text starts with uuid:.
     */
    private static String collectNextTextElemSummary(V2TIMElem elem) {
        AppMethodBeat.i(4358983);
        int textCount = 0;
        boolean hasVoicePayload = false;
        boolean hasOrderPayload = false;
        V2TIMElem next = elem == null ? null : elem.getNextElem();
        while (next != null && textCount < MAX_NEXT_TEXT_COUNT) {
            if (next instanceof V2TIMTextElem) {
                textCount++;
                String text = ((V2TIMTextElem) next).getText();
                if (!hasVoicePayload && text != null && text.contains("\"voice2Text\"")) {
                    hasVoicePayload = true;
                }
                if (!hasOrderPayload && text != null && text.startsWith("uuid:")) {
                    hasOrderPayload = true;
                }
            }
            next = next.getNextElem();
        }
        String result = ", nextTextCount=" + textCount
                + ", hasVoicePayload=" + hasVoicePayload
                + ", hasOrderPayload=" + hasOrderPayload;
        AppMethodBeat.o(4358983);
        return result;
    }

    /**
     * Reports the file's name, existence, readability, size and whether its parent directory
     * exists. fileLength is -1 when the file is absent, and an empty or null path gives only
     * fileName=empty.
     */
    private static String fileInfo(String path) {
        AppMethodBeat.i(4357718);
        if (TextUtils.isEmpty(path)) {
            AppMethodBeat.o(4357718);
            return ", fileName=empty";
        }
        File file = new File(path);
        String result = ", fileName=" + sanitize(file.getName())
                + ", fileExists=" + file.exists()
                + ", fileCanRead=" + file.canRead()
                + ", fileLength=" + (file.exists() ? file.length() : -1L)
                + ", fileParentExists=" + (file.getParentFile() != null && file.getParentFile().exists());
        AppMethodBeat.o(4357718);
        return result;
    }

    private static String getFileName(String path) {
        AppMethodBeat.i(4439796);
        if (TextUtils.isEmpty(path)) {
            AppMethodBeat.o(4439796);
            return "empty";
        }
        String fileName = sanitize(new File(path).getName());
        AppMethodBeat.o(4439796);
        return fileName;
    }

    /**
     * Collects the SDK login status and user, the SDK init flag and network state. Without an app
     * context, networkEnable is false and networkType reads context_null. The result ends with
     * timingInfo, so every line that calls it also carries the timing fields.
     */
    private static String envInfo() {
        AppMethodBeat.i(4749877);
        boolean networkEnable = TUIKit.getAppContext() != null && NetWorkUtils.IsNetWorkEnable(TUIKit.getAppContext());
        String networkType = TUIKit.getAppContext() == null ? "context_null" : NetWorkUtils.getCurrentNetworkType(TUIKit.getAppContext());
        String result = ", loginStatus=" + V2TIMManager.getInstance().getLoginStatus()
                + ", loginUser=" + sanitize(V2TIMManager.getInstance().getLoginUser())
                + ", sdkInited=" + SdkInitHelper.getInstance().isInited()
                + ", networkEnable=" + networkEnable
                + ", networkType=" + sanitize(networkType)
                + timingInfo();
        AppMethodBeat.o(4749877);
        return result;
    }

    private static String timingInfo() {
        AppMethodBeat.i(1790902626);
        // One clock read is shared by all three values, so they agree with each other within a
        // line.
        long now = SystemClock.elapsedRealtime();
        String result = ", processAliveMs=" + (now - PROCESS_START_ELAPSED_MS)
                + ", imInitAgoMs=" + elapsedAgo(now, imInitSuccessElapsedMs)
                + ", imLoginAgoMs=" + elapsedAgo(now, imLoginSuccessElapsedMs);
        AppMethodBeat.o(1790902626);
        return result;
    }

    /**
     * Returns -1 for a stage not yet marked, otherwise the time since its stamp; e.g. now 5000 and
     * stamp 3200 give 1800.
     */
    private static long elapsedAgo(long now, long timeElapsedMs) {
        if (timeElapsedMs < 0) {
            return -1L;
        }
        return now - timeElapsedMs;
    }

    /**
     * Looks up the path first and only increments the counter for a new path, so calling it twice
     * for one file returns the same number. For example the first file gets 1, the second file 2,
     * and the first file again gets 1. A null message or an empty data path gives -1 and nothing
     * is stored.
     */
    private static int bindSendSequence(MessageInfo messageInfo) {
        AppMethodBeat.i(4560254);
        if (messageInfo == null || TextUtils.isEmpty(messageInfo.getDataPath())) {
            AppMethodBeat.o(4560254);
            return -1;
        }
        Integer sequence = SEND_SEQUENCE_BY_PATH.get(messageInfo.getDataPath());
        if (sequence != null) {
            int intValue = sequence;
            AppMethodBeat.o(4560254);
            return intValue;
        }
        int next = SEND_SEQUENCE.incrementAndGet();
        SEND_SEQUENCE_BY_PATH.put(messageInfo.getDataPath(), next);
        AppMethodBeat.o(4560254);
        return next;
    }

    /**
     * Read-only counterpart of bindSendSequence; an unbound path or a missing message gives -1.
     */
    private static int getSendSequence(MessageInfo messageInfo) {
        AppMethodBeat.i(1569347302);
        if (messageInfo == null || TextUtils.isEmpty(messageInfo.getDataPath())) {
            AppMethodBeat.o(1569347302);
            return -1;
        }
        Integer sequence = SEND_SEQUENCE_BY_PATH.get(messageInfo.getDataPath());
        int result = sequence == null ? -1 : sequence;
        AppMethodBeat.o(1569347302);
        return result;
    }

    /**
     * Replaces line breaks with spaces so a value cannot split one entry across log lines; null
     * becomes the text null.
     */
    private static String sanitize(String value) {
        AppMethodBeat.i(4792464);
        if (value == null) {
            AppMethodBeat.o(4792464);
            return "null";
        }
        String result = value.replace('\n', ' ').replace('\r', ' ');
        AppMethodBeat.o(4792464);
        return result;
    }

    /**
     * Every entry is prefixed with voice_send_diag| so these lines can be filtered together in the
     * offline log.
     */
    private static void print(String message) {
        AppMethodBeat.i(1756910975);
        HllChatLogUtil.printLogOffline(PREFIX + "|" + message);
        AppMethodBeat.o(1756910975);
    }
}
