/*
 * Counts abnormal-event reports per exception id for the current day, applies per-id and overall
 * daily caps taken from a server config, and merges repeated reports of one id into batched JSON
 * uploads. One lazily created instance loads today's counts from an MMKV store in its constructor
 * and clears the store when the saved date differs. Until requestConfig has stored a config, the
 * limit, lookup and batching methods fall back to disabled, zero caps, -1 or a null batch.
 * change2BatchMessage keeps recent items per id in a bounded in-memory list plus indexed MMKV
 * slots. syncRadarItemsFromMem2Local periodically moves memory items into those slots, and
 * checkAndClearInvalidRadarItems drops slots older than a week and renumbers the rest.
 */
package com.ellenia.wp.lib.unilog;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import com.ellenia.wp.aerial.Aerial;
import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.foundation.exception.FoundationException;
import com.ellenia.wp.foundation.log.WPFLogLevel;
import com.ellenia.wp.foundation.storage.WPFMMKV;
import com.ellenia.wp.lib.unilog.beans.ConfigResult;
import com.ellenia.wp.lib.unilog.beans.RadarBatch;
import com.ellenia.wp.lib.unilog.beans.RadarItem;
import com.ellenia.wp.lib.unilog.beans.RadarItemTemp;
import com.ellenia.wp.lib.unilog.beans.ResponseResult;
import com.ellenia.wp.lib.unilog.network.RequestHeaderInterceptor;
import com.ellenia.wp.lib.unilog.network.RetryInterceptor;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Several threads touch the shared maps: the periodic sync runs on a handler thread, the cleanup
 * on an IO pool thread and the config reply on an OkHttp callback thread, so the maps are
 * concurrent ones.
 */
public class RadarHelper {

    private static final String TAG = "UniLog";

    /**
     * Day key in yyyyMMdd form, set only in the constructor and compared there with the stored
     * date.
     */
    private String todayDate;
    /**
     * Becomes true once a requestConfig call finishes, whether it failed or succeeded; stays false
     * when the host is empty.
     */
    private boolean hasInit;

    //是否支持sdk本地数据合并，true=本地进行数据合并上报
    public static final boolean useSdkConverge = true;

    /**
     * MMKV store named radar_config holding the saved date, per-id daily counts
     * (exception_id_<id>), held batch items (exceptionList<id>_<slot>) and their per-id counts
     * (exceptionCount_<id>).
     */
    private WPFMMKV wpfmmkv;

    /**
     * Keys are the full MMKV key exception_id_<id>, so the constructor loads stored entries
     * unchanged and incrementCount writes back under the same key.
     */
    private ConcurrentHashMap<String, AtomicInteger> radarCountMap = new ConcurrentHashMap<>();//记录每个异常id上报-不能超logmax
    /**
     * Cached result of the last calculateTotalForTotal call, clamped at zero.
     */
    private long lastTotalCount;//总数上报-不能超max

    /**
     * Null until requestConfig parses a response carrying data; every limit and lookup method
     * checks it for null first.
     */
    private ConfigResult configResult;
    //MMKV存储key
    private static final String configName = "radar_config";
    private static final String keyDate = "date";
    private static final String keyExceptionIdPre = "exception_id_";

    /**
     * Milliseconds, here 300000, used both as the first delay and as the repeat delay of the sync
     * loop.
     */
    private static final int syncLoopTimes = 5 * 60 * 1000;//每5分钟向本地同步一次内存数据

    /**
     * Prefix of held item keys; the full key is this prefix, the id, an underscore and a slot
     * index, e.g. exceptionList42_3.
     */
    private static final String keyExceptionListPre = "exceptionList";
    /**
     * Joined with an underscore and the id, e.g. exceptionCount_42, to count how many items of
     * that id sit in MMKV.
     */
    private static final String keyExceptionListCount = "exceptionCount";

    /**
     * Built on the first requestConfig call and reused by later calls.
     */
    private OkHttpClient okHttpClient;//网络请求client
    private static final String okName = "radar";//OkHttpClientName

    //存储内存中的数据
    private ConcurrentHashMap<String, MaxSizeLinkedList<RadarItem>> radarItemMemCacheMap = new ConcurrentHashMap<>();
    /**
     * Per id as a decimal string, the number of pending items in memory and MMKV together, which
     * also serves as the slot index for the next held item; seeded from exceptionCount_<id> in
     * change2BatchMessage.
     */
    private ConcurrentHashMap<String, AtomicInteger> radarTotalMemCacheMap = new ConcurrentHashMap<>();

    //保留一周时间数据
    private static final int periodOfValidity = 24 * 60 * 60 * 1000 * 7;

    private static final String packageName = "packageName";
    private static final String abnormalTime = "abnormalTime";
    private static final String runStatus = "runStatus";
    private static final String sdkVersion = "sdkVersion";
    private static final String appRevision = "appRevision";
    private static final String appVersion = "appVersion";

    private static final String abnormalList = "abnormalList";
    private static final String abnormalId = "abnormalId";
    private static final String clientAbnormalId = "clientAbnormalId";

    /**
     * Separates the id from the slot index in item keys; checkAndClearInvalidRadarItems splits on
     * it to read the index back, which works because the prefix has no underscore.
     */
    private static final String splitChar = "_";

    /**
     * Inclusive upper bound on description length used by isValidExceptionDesc.
     */
    private static final int maxDesLength = 1000;

    private RadarHelper() {

        // Local clock as a fallback in case Aerial.nowDate throws.
        Date date = new Date();
        try {
            date = Aerial.nowDate();
        } catch (Throwable ignore) {
        }
        todayDate = Foundation.getWPFDate().dateToStr(date, "yyyyMMdd");
        wpfmmkv = Foundation.mmkvWithID(configName, true);
        // Null on first run, which never equals todayDate and so takes the clearing branch.
        String oldDate = wpfmmkv.decode(String.class, keyDate, null);
        boolean isSameDay = todayDate.equals(oldDate);
        StringBuilder countInfo = new StringBuilder();
        if (isSameDay) {
            List<String> allKeys = wpfmmkv.allKeys();
            for (String key : allKeys) {
                // Only per-id count keys are loaded; the date key and held item keys live in the
                // same store.
                if (!TextUtils.isEmpty(key) && key.startsWith(keyExceptionIdPre)) {
                    Integer count = wpfmmkv.decode(Integer.class, key, 0);
                    radarCountMap.put(key, new AtomicInteger(count));
                    countInfo.append(key).append("=").append(count).append(",");
                }
            }
            // Fills lastTotalCount from the loaded counts so obtainLastTotalCountQuickly is right
            // before any new report.
            calculateTotalForTotal();
            countInfo.append("totalCount=").append(lastTotalCount);
        } else {
            // A different day: the store is cleared before today's date is saved, and
            // lastTotalCount keeps its default of zero.
            wpfmmkv.clear();
            wpfmmkv.encode(String.class, keyDate, todayDate);
            countInfo.append("no datas,").append("totalCount=").append(lastTotalCount);
        }
        Foundation.getLog().onlineI(TAG, "RadarHelper() todayDate=" + todayDate + ",oldDate=" + oldDate
                + ",isSameDay=" + isSameDay + ",countInfo=" + countInfo.toString());
    }

    /**
     * Holder idiom: the instance, and with it the constructor's MMKV reads, is created on the
     * first getInstance call, and class initialisation makes that happen once across threads.
     */
    public static class SingletonHolder {
        private static final RadarHelper instance = new RadarHelper();

        private SingletonHolder() {
        }
    }

    public static RadarHelper getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 判断当前时间戳是否超出指定的时间段
     *
     * @param currentTimeMillis:当前的时间戳，单位为毫秒
     * @param targetTimeMillis:待确定是否过期的时间戳，单位为毫秒
     * @param validPeriodMillis:有效的时间周期，单位为毫秒
     */
    private boolean isOutOfDate(long currentTimeMillis, long targetTimeMillis, long validPeriodMillis) {
        // The absolute difference makes future timestamps count as well, and reaching the period
        // exactly already counts as out of date, e.g. a period of 60000 and a difference of 60000
        // give true.
        long diff = Math.abs(currentTimeMillis - targetTimeMillis);
        return diff >= validPeriodMillis;
    }

    public String getTodayDate() {
        return todayDate;
    }

    public boolean isHasInit() {
        return hasInit;
    }

    //用于app初始化时，获取初始化（配置）
    public void requestConfig(String urlHost, InitCallback callback) {
        // An empty host returns at once without calling the callback, so hasInit stays false.
        if (TextUtils.isEmpty(urlHost)) {
            Foundation.getLog().offlineI(TAG, "requestConfig() urlHost=" + urlHost);
            return;
        }
        // POST with an empty JSON object body; the app id comes from the shared request headers
        // and is sent as an empty string when absent.
        String url = urlHost + "/radar/init";
        Map<String, String> commonHeaders = Foundation.getWPFRequest().getCommonHeaders();
        String appId = null;
        if (commonHeaders != null) {
            appId = commonHeaders.get("x-app-appid");
        }
        if (TextUtils.isEmpty(appId)) {
            appId = "";
        }
        Request request = new Request.Builder()
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}"))
                .url(url)
                .addHeader("x-radar-platform", "0")
                .addHeader("x-radar-appid", appId)
                .build();
        // The client is built once through the factory named radar with a header interceptor and a
        // retry interceptor; if factory creation throws, the stack trace is printed and the lookup
        // below still runs.
        if (okHttpClient == null) {
            try {
                Foundation.getWPFOkHttpManager().initWPFOkHttpFactory(okName, null, null, null,
                        null, null, new RequestHeaderInterceptor(), new RetryInterceptor(2,2000));
            } catch (FoundationException e) {
                e.printStackTrace();
            }
            okHttpClient = Foundation.getWPFOkHttpManager().getWPFOkHttpFactory(okName).getOkHttpClient();
        }
        // The call is asynchronous, so configResult and hasInit change later on OkHttp's callback
        // thread, not before this method returns.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException error) {
                Foundation.getLog().onlineE(TAG, "requestConfig() onFailure(),url=" + url
                        + ",error=" + (error != null ? error.getMessage() : "unknown"));
                hasInit = true;
                if (callback != null) {
                    callback.onInit(false);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseJson = null;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        responseJson = response.body().string();
                        // Parses the body as ResponseResult of ConfigResult; an unsuccessful
                        // status, empty body or null result leaves configResult as it was.
                        ResponseResult result = Foundation.getWPFGson().fromJson(responseJson,
                                new TypeToken<ResponseResult<ConfigResult>>() {
                                }.getType());
                        if (result != null) {
                            configResult = (ConfigResult) result.data;
                        }
                    }
                    Foundation.getLog().onlineI(TAG, "requestConfig() onResponse(),url="
                            + url + ",responseJson=" + responseJson);
                } catch (Throwable error) {
                    Foundation.getLog().onlineE(TAG, "requestConfig() onResponse(),url="
                            + url + ",error=" + error.getMessage());
                } finally {
                    // In finally so the response is closed and the callback runs even when reading
                    // or parsing throws; the callback gets true whenever some config is held,
                    // including one kept from an earlier call.
                    if (response != null) {
                        response.close();
                    }
                    hasInit = true;
                    if (callback != null) {
                        callback.onInit(configResult != null);
                    }
                }

            }
        });
    }

    //雷达是否开启
    public boolean isRadarEnable() {
        // Enabled only when a config exists and its openFlag is exactly 1.
        return configResult != null && configResult.openFlag == 1;
    }

    //最大数量
    public int obtainMaxCountByExceptionId() {
        // Per-id daily cap from ddsMaxNum; no config or a negative value gives 0, so any recorded
        // count exceeds it.
        return configResult != null && configResult.ddsMaxNum >= 0 ? configResult.ddsMaxNum : 0;
    }

    //最大数量
    public int obtainMaxTotal() {
        // Overall daily cap from ddaMaxNum, with the same zero fallback.
        return configResult != null && configResult.ddaMaxNum >= 0 ? configResult.ddaMaxNum : 0;
    }

    //判断异常场景是否合法（服务端返回的）
    public boolean isValidExceptionSence(String exceptionSence) {
        if (TextUtils.isEmpty(exceptionSence)) {
            return false;
        }
        // Matching is case-insensitive on bizScene alone; with no config or an empty list every
        // scene is rejected.
        if (configResult != null && configResult.abnormalList != null && !configResult.abnormalList.isEmpty()) {
            for (ConfigResult.AbnormalItem item : configResult.abnormalList) {
                if (item != null) {
                    if (!TextUtils.isEmpty(item.bizScene) && exceptionSence.equalsIgnoreCase(item.bizScene)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    //判断异常描述是否合法
    public boolean isValidExceptionDesc(String exceptionDesc) {
        return !TextUtils.isEmpty(exceptionDesc) && exceptionDesc.length() <= maxDesLength;
    }

    //根据给定的（bizScene:异常场景，abnormalDesc:异常描述）获取Exception（long）
    public long getExceptionIdByExceptionDesc(String exceptionSence, String exceptionDesc) {
        // Returns -1 for empty input or when no config list exists, 0 when the list exists but no
        // item matches both scene and description case-insensitively, otherwise the id of the
        // first match.
        if (TextUtils.isEmpty(exceptionSence) || TextUtils.isEmpty(exceptionDesc)) {
            return -1;
        }
        if (configResult != null && configResult.abnormalList != null && !configResult.abnormalList.isEmpty()) {
            for (ConfigResult.AbnormalItem item : configResult.abnormalList) {
                if (item != null) {
                    if (!TextUtils.isEmpty(item.bizScene) && !TextUtils.isEmpty(item.abnormalDesc)
                            && exceptionSence.equalsIgnoreCase(item.bizScene)
                            && exceptionDesc.equalsIgnoreCase(item.abnormalDesc)) {
                        return item.abnormalId;
                    }
                }
            }
            return 0;
        }
        return -1;
    }

    //记录异常id的上报次数，并同步到本地
    public void incrementCount(long exceptionId) {
        // Ids of zero or below are not counted, which covers the -1 and 0 results of
        // getExceptionIdByExceptionDesc.
        if (exceptionId <= 0) {
            return;
        }
        String key = keyExceptionIdPre + exceptionId;
        AtomicInteger atomicInteger = radarCountMap.get(key);
        if (atomicInteger == null) {
            // putIfAbsent followed by get makes two threads that both saw no counter share one
            // counter instead of replacing each other's.
            radarCountMap.putIfAbsent(key, new AtomicInteger(0));
            atomicInteger = radarCountMap.get(key);
        }
        int count = atomicInteger.incrementAndGet();
        // Keeps the stored value at least 1 should the counter have wrapped negative.
        if (count <= 1) {
            count = 1;
        }
        // Writing every increment lets the constructor restore the count after a restart on the
        // same day.
        if (wpfmmkv != null) {
            wpfmmkv.encode(Integer.class, key, count);
        }
    }

    //当前异常总上报数量是否超过最大值
    public boolean isExceedingNumLimitByTotal() {
        // Recomputes the sum and refreshes lastTotalCount as a side effect; e.g. counts 3 and 4
        // against a cap of 6 give 7 > 6, so true.
        return calculateTotalForTotal() > obtainMaxTotal();
    }

    //当前异常id 的上报数量是否超过最大值
    public boolean isExceedingleNumLimitByExceptionId(long exceptionId) {
        // Non-positive ids are treated as over the limit, in line with incrementCount ignoring
        // them.
        if (exceptionId <= 0) {
            return true;
        }
        // Strictly greater: with a cap of 5 a count of 5 still passes and 6 does not.
        return calculateTotalForSingle(exceptionId) > obtainMaxCountByExceptionId();
    }

    //累加所有异常id的上报数量
    private int calculateTotalForTotal() {
        int total = 0;
        if (!radarCountMap.isEmpty()) {
            Collection<AtomicInteger> atomicIntegers = radarCountMap.values();
            if (atomicIntegers != null && !atomicIntegers.isEmpty()) {
                for (AtomicInteger atomicInteger : atomicIntegers) {
                    if (atomicInteger != null) {
                        total += atomicInteger.get();
                    }
                }
            }
        }
        // An int sum that wraps negative is clamped to 0 before being cached.
        lastTotalCount = total >= 0 ? total : 0;
        return (int) lastTotalCount;
    }

    /**
     * Reads one id's counter without changing it; unknown ids and negative values give 0.
     */
    public int calculateTotalForSingle(long exceptionId) {
        int result = 0;
        if (!radarCountMap.isEmpty()) {
            AtomicInteger atomicInteger = radarCountMap.get(keyExceptionIdPre + exceptionId);
            if (atomicInteger != null) {
                result = atomicInteger.get();
            }
        }
        if (result < 0) {
            result = 0;
        }
        return result;
    }

    //获取最近一次统计总数（可能实时也可能不是实时），用于快速判断，适用于不是实时场景
    public long obtainLastTotalCountQuickly() {
        // May be stale: only the constructor and calculateTotalForTotal refresh it, incrementCount
        // does not.
        return lastTotalCount;
    }

    /**
     * 将多次单个异常上报转化为批量上报
     */
    public String change2BatchMessage(long exceptionId, String extra) {
        // Stays null when nothing is to be sent: no config, no matching item, a non-positive
        // seconds or threshold, or a report only held for later; also null when anything in the
        // try block throws.
        String batchContent = null;
        try {
            long nowTime = obtainNowTime();
            List<RadarItem> batchItems = new ArrayList<>();
            //遍历配置的策略里面的异常id，获取同一异常上报次数阀值和超过阀值后异常上传机制，每间隔多长时间检查一次阀值
            int seconds = 0;//单位：s
            int threshold = 0;
            if (configResult != null && configResult.abnormalList != null && !configResult.abnormalList.isEmpty()) {
                for (ConfigResult.AbnormalItem item : configResult.abnormalList) {
                    // No break, so when several config items share the id the last one supplies
                    // seconds and threshold.
                    if (item != null && item.abnormalId == exceptionId) {
                        seconds = item.seconds;
                        threshold = item.threshold;
                    }
                }
                // Batching needs both values positive; threshold reports of one id falling within
                // seconds seconds are sent together.
                if (seconds > 0 && threshold > 0) {
                    //符合批量条件
                    RadarItem radarItem = newRadarItem(nowTime, extra);
                    // With a threshold of 1 each report is sent alone at once and nothing is held.
                    if (threshold == 1) {//捎带上，直接返回去上报
                        batchItems.add(radarItem);
                    } else {
                        // Both caches are keyed per id; the in-memory counter is seeded from the
                        // stored count the first time this process sees the id.
                        String keyTotalCountLocal = keyExceptionListCount + "_" + exceptionId;//本地总记录数量
                        AtomicInteger localTotalCount = radarTotalMemCacheMap.get(exceptionId + "");//每个异常对应一个key值-异常id-方便校验，分析问题
                        if (localTotalCount == null) {
                            localTotalCount = new AtomicInteger(wpfmmkv.decode(int.class, keyTotalCountLocal, 0));
                            radarTotalMemCacheMap.put(exceptionId + "", localTotalCount);
                        }
                        // currentNum counts this id's pending items in memory and MMKV together
                        // and doubles as the slot index for the next held item.
                        int currentNum = localTotalCount.get();
                        // Memory holds at most threshold - 1 items, the most that can pend before
                        // one more report may complete a batch.
                        int memCacheMaxSize = threshold - 1;
                        MaxSizeLinkedList<RadarItem> radarItemList = radarItemMemCacheMap.get(exceptionId + "");//每个异常对应一个key值-异常id-方便校验，分析问题
                        if (radarItemList == null) {
                            // Values handed to the overflow callback are written to MMKV under
                            // their own slot key and raise the stored count, so they can still be
                            // read back by index.
                            radarItemList = new MaxSizeLinkedList<>(memCacheMaxSize, new MaxSizeLinkedList.CallBack<RadarItem>() {
                                @Override
                                public void onOverflowWhenFull(RadarItem overFlowValue) {
                                    if (overFlowValue != null) {
                                        wpfmmkv.encode(RadarItem.class, overFlowValue.localKey, overFlowValue);
                                        int totalCount = wpfmmkv.decode(int.class, keyTotalCountLocal, 0);
                                        wpfmmkv.encode(int.class, keyTotalCountLocal, ++totalCount);
                                        Foundation.getLog().offlineI(TAG, "onOverflowWhenFull() exceptionId=" + exceptionId + ",local new total=" + totalCount);
                                    }
                                }
                            });
                            radarItemMemCacheMap.put(exceptionId + "", radarItemList);
                        }
                        //当前数量小于阈值-1，直接存储到内存中
                        if (currentNum < memCacheMaxSize) {
                            // With threshold 3, the first two reports take slots 0 and 1 here and
                            // return no batch.
                            radarItem.localKey = keyExceptionListPre + exceptionId + splitChar + currentNum;
                            radarItemList.add(radarItem);
                            localTotalCount.set(++currentNum);
                        } else {
                            //大于等于阀值 计算每次本地存储数量之间的间隔，得到需要上传（sdk上传、服务端上传）的数据，得到后需要删除存储的数据
                            int memTotalNum = radarItemList.size();
                            // Oldest of the last threshold - 1 pending items: the list head when
                            // memory is full, else the stored item at slot currentNum - (threshold
                            // - 1), e.g. threshold 3 and currentNum 4 read slot 2.
                            RadarItem oldItem = memTotalNum == memCacheMaxSize ? radarItemList.getFirst() : wpfmmkv.decode(RadarItem.class,
                                    keyExceptionListPre + exceptionId + splitChar + (currentNum - memCacheMaxSize), null);
                            //满足删除条件
                            if (oldItem != null && !isOutOfDate(nowTime, oldItem.abnormalTime, seconds * 1000)) {
                                //有满足上传条件的数据
                                if (!radarItemList.isEmpty()) {//内存中的数据上报-先拿内存中的数据上报
                                    // Memory items go first, then the window's stored slots, then
                                    // the new report, giving threshold items unless a stored slot
                                    // decodes to null.
                                    batchItems.addAll(radarItemList);
                                    radarItemList.clear();
                                }
                                int localOldNum = 0;//到达峰值时，本地存储的个数
                                // Reached when memory is not full, e.g. after a sync moved items
                                // to MMKV; with threshold 3, currentNum 4 and an empty list, the
                                // loop reads and removes slots 2 and 3.
                                if (memTotalNum < memCacheMaxSize) {//本地需要清理的数据个数，内存中的数据不满足阈值，不能是空
                                    for (int i = currentNum - memCacheMaxSize; i < (currentNum - memTotalNum); i++) {
                                        String tKey = keyExceptionListPre + exceptionId + splitChar + i;
                                        RadarItem localOldItem = wpfmmkv.decode(RadarItem.class, tKey, null);
                                        if (localOldItem != null) {
                                            batchItems.add(localOldItem);
                                        }
                                        wpfmmkv.removeValueForKey(tKey);
                                        localOldNum++;
                                    }
                                    // The stored count drops by the number of slots taken, never
                                    // below zero.
                                    if (localOldNum > 0) {//更新总数量
                                        int newLocalTotalCount = wpfmmkv.decode(int.class, keyTotalCountLocal, 0) - localOldNum;
                                        if (newLocalTotalCount < 0) {
                                            newLocalTotalCount = 0;
                                        }
                                        wpfmmkv.encode(int.class, keyTotalCountLocal, newLocalTotalCount);
                                    }
                                }
                                //sdk都记录
                                currentNum = currentNum - (memTotalNum + localOldNum);
                                // In the stored case above, 4 - (0 + 2) leaves 2, so the next held
                                // report reuses slot 2 while slots 0 and 1 stay stored.
                                if (currentNum < 0) {
                                    currentNum = 0;
                                }
                                // With memory holding slots 0 and 1 and threshold 3, a third
                                // report inside the window gives 2 - (2 + 0) = 0, so indices
                                // restart at slot 0.
                                localTotalCount.set(currentNum);
                                // The new report goes last and gets no slot key, since it is sent
                                // at once.
                                batchItems.add(radarItem);
                            } else {
                                //不满足删除条件直接添加到内存集合中
                                radarItem.localKey = keyExceptionListPre + exceptionId + splitChar + currentNum;
                                // Oldest item outside the window or missing: the report is held
                                // under slot currentNum, e.g. a third report more than seconds
                                // after the first takes slot 2.
                                radarItemList.add(radarItem);
                                localTotalCount.set(++currentNum);
                            }
                        }
                    }
                }
            }
            // The batch carries the id, a fresh client id and every item collected above.
            if (!batchItems.isEmpty()) {
                batchContent = assembleContentBatch(exceptionId, batchItems);
            }
            if (UniLog.enableConsoleLog) {
                Foundation.getLog().onlyConsoleLog(TAG, WPFLogLevel.INFO, "upload batch,size=" + batchItems.size()
                        + ",batchContent=" + batchContent);
            }
        } catch (Exception e) {
            Foundation.getLog().offlineI(TAG, "change2BatchMessage() error =" + e.getMessage());
        }

        return batchContent;
    }

    /**
     * 检查雷达上报项缓存数据，如果过期直接删除
     */
    public void checkAndClearInvalidRadarItems() {
        // Runs on the IO pool, so this method returns before the scan finishes.
        Foundation.getWPFThreadPool().io().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    long nowTime = obtainNowTime();
                    List<String> keys = wpfmmkv.allKeys();
                    Map<String, List<String>> needToClearDatas = new ArrayMap<>();//记录待删除的key
                    Map<String, List<String>> needToChangeIndexDatas = new ArrayMap<>();//记录需要修改index的key
                    if (keys != null && !keys.isEmpty()) {
                        for (String key : keys) {
                            // Groups every held item key by id, e.g. exceptionList42_3 gives id
                            // 42.
                            if (!TextUtils.isEmpty(key) && key.startsWith(keyExceptionListPre)) {
                                String id = key.substring(keyExceptionListPre.length()).split("_")[0];
                                List<String> oldValues = needToClearDatas.get(id);
                                if (oldValues == null) {
                                    oldValues = new ArrayList<>();
                                    needToClearDatas.put(id, oldValues);
                                }
                                List<String> newValues = needToChangeIndexDatas.get(id);
                                if (newValues == null) {
                                    newValues = new ArrayList<>();
                                    needToChangeIndexDatas.put(id, newValues);
                                }
                                // Items a week or more from now in either direction, and keys that
                                // decode to null, are marked for removal; the rest are kept.
                                RadarItem radarItem = wpfmmkv.decode(RadarItem.class, key, null);
                                if (radarItem != null) {
                                    if (isOutOfDate(nowTime, radarItem.abnormalTime, periodOfValidity)) {
                                        oldValues.add(key);
                                    } else {
                                        newValues.add(key);
                                    }
                                } else {
                                    oldValues.add(key);
                                }
                            }
                        }
                    }
                    // Every id with any held key has an entry here, so the final log line only
                    // appears when no item keys exist at all.
                    if (!needToClearDatas.isEmpty()) {
                        for (Map.Entry<String, List<String>> entry : needToClearDatas.entrySet()) {
                            String abnormalId = entry.getKey();
                            List<String> oldValues = entry.getValue();
                            List<String> newValues = null;
                            if (!needToChangeIndexDatas.isEmpty()) {
                                newValues = needToChangeIndexDatas.get(abnormalId);
                            }
                            StringBuilder logInfo = new StringBuilder();
                            if (!oldValues.isEmpty()) {
                                // maxIndex is the number of removed items and kept items shift
                                // down by it, which matches removed items that held the lowest
                                // slots, e.g. slots 0 to 4 with 0 and 1 expired move 2, 3 and 4 to
                                // 0, 1 and 2.
                                int maxIndex = oldValues.size();//当前异常id校验出的无效数据个数
                                for (String value : oldValues) {
                                    wpfmmkv.removeValueForKey(value);
                                }
                                int newTotalCount = 0;
                                if (newValues != null && !newValues.isEmpty()) {//需要把index前面填补上
                                    newTotalCount = newValues.size();
                                    for (String newValue : newValues) {
                                        // Splitting exceptionList42_3 on the separator gives the
                                        // prefix with the id and the slot index.
                                        String[] segments = newValue.split(splitChar);
                                        int oldIndex = Integer.parseInt(segments[1]);
                                        int newIndex = oldIndex;
                                        // Slots below maxIndex keep their key.
                                        if (oldIndex >= maxIndex) {
                                            newIndex = oldIndex - maxIndex;
                                            wpfmmkv.encode(RadarItem.class, segments[0] + splitChar + newIndex,
                                                    wpfmmkv.decode(RadarItem.class, newValue, null));
                                            wpfmmkv.removeValueForKey(newValue);
                                        }
                                        logInfo.append(",oldIndex=").append(oldIndex).append(",newIndex=").append(newIndex)
                                                .append(",invalidCount=").append(maxIndex);
                                    }
                                } else {
                                    logInfo.append(",no valid keys,").append("invalidCount=").append(maxIndex);
                                }
                                logInfo.append(",validCount =").append(newTotalCount)
                                        .append(",checkAndClearInvalidRadarItems id=").append(abnormalId);
                                //更新总数
                                wpfmmkv.encode(int.class, keyExceptionListCount + "_" + abnormalId, newTotalCount);
                            } else {
                                // Ids with nothing expired keep their keys and stored count
                                // unchanged.
                                logInfo.append(",checkAndClearInvalidRadarItems id=").append(abnormalId)
                                        .append(",no invalid keys to clear");
                            }
                            Foundation.getLog().offlineI(TAG, logInfo.toString());
                        }
                    } else {
                        Foundation.getLog().offlineI(TAG, "checkAndClearInvalidRadarItems()," +
                                "find no invalid keys for any");
                    }

                } catch (Throwable e) {
                    Foundation.getLog().offlineI(TAG, "checkAndClearInvalidRadarItems() throw error=" + e.getMessage());
                }
            }
        });
    }

    //定时将内存中的数据同步到本地
    public void syncRadarItemsFromMem2Local() {
        // Each call posts a runnable that reposts itself every syncLoopTimes after running, even
        // after an error, so one call starts an endless loop and a second call starts a second
        // loop.
        Foundation.getWPFHandlerThread().getDefaultHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!radarItemMemCacheMap.isEmpty()) {
                        for (Map.Entry<String, MaxSizeLinkedList<RadarItem>> entry : radarItemMemCacheMap.entrySet()) {
                            String abnormalId = entry.getKey();
                            MaxSizeLinkedList<RadarItem> radarItems = entry.getValue();
                            int totalSize = 0;
                            if (!TextUtils.isEmpty(abnormalId) && radarItems != null && !radarItems.isEmpty()) {
                                // Works on a copy so the list can change while items are written;
                                // removeAll then takes out only the copied items.
                                List<RadarItem> fakeItems = new ArrayList<>();
                                fakeItems.addAll(radarItems);
                                for (RadarItem radarItem : fakeItems) {
                                    if (radarItem != null) {
                                        // Each item keeps the slot key given in
                                        // change2BatchMessage, so later batches can read it back
                                        // by index.
                                        wpfmmkv.encode(RadarItem.class, radarItem.localKey, radarItem);
                                        totalSize++;
                                    }
                                }
                                radarItems.removeAll(fakeItems);
                            }
                            StringBuilder logInfo = new StringBuilder();
                            logInfo.append(" syncRadarItemsFromMem2Local() syncLoopTimes=").append(syncLoopTimes)
                                    .append(",exceptionId=").append(abnormalId)
                                    .append(",affectedSize=").append(totalSize);

                            // Only the stored count grows; the in-memory counter already included
                            // these items.
                            if (totalSize > 0) {
                                String keyTotalCountLocal = keyExceptionListCount + "_" + abnormalId;//本地总记录数量
                                int totalCount = wpfmmkv.decode(int.class, keyTotalCountLocal, 0) + totalSize;
                                wpfmmkv.encode(int.class, keyTotalCountLocal, totalCount);
                                logInfo.append(",local new total=").append(totalCount);
                            }
                            Foundation.getLog().offlineI(TAG, logInfo.toString());
                        }
                    }
                } catch (Throwable e) {
                    Foundation.getLog().offlineI(TAG, "syncRadarItemsFromMem2Local() throw error=" + e.getMessage());
                }
                Foundation.getWPFHandlerThread().getDefaultHandler().postDelayed(this, syncLoopTimes);
            }
        }, syncLoopTimes);
    }

    @NonNull
    private RadarItem newRadarItem(long nowTime, String extra) {
        int runStatus = 0;//0无效:1前台;2后台
        // Without a lifecycle monitor the status stays 0.
        if (Foundation.getWPFApplication().getActivityLifecycleMonitor() != null) {
            runStatus = Foundation.getWPFApplication().getActivityLifecycleMonitor().isAppForeground() ? 1 : 2;
        }
        int appRevision = Foundation.getWPFApplication().getVersionCode();
        String appVersion = Foundation.getWPFApplication().getVersionName();
        RadarItem radarItem = new RadarItem();
        radarItem.abnormalTime = nowTime;
        radarItem.runStatus = runStatus;
        // Fixed SDK version string sent with every item; localKey is left unset here and filled in
        // by change2BatchMessage when the item is held.
        radarItem.sdkVersion = "0.0.12";
        radarItem.appVersion = appVersion;
        radarItem.appRevision = appRevision;
        radarItem.extra = extra;
        return radarItem;
    }

    public long obtainNowTime() {
        try {
            // Falls back to the device clock if Aerial.now throws.
            return Aerial.now();
        } catch (Throwable ignore) {
        }
        return System.currentTimeMillis();
    }

    public String assembleContent(long abnormalId) {
        JSONObject param = new JSONObject();
        try {
            // If a put fails, the stack trace is printed and the object is returned with whatever
            // was added so far.
            param.put("abnormalId", abnormalId);
            param.put("useSdkConverge", useSdkConverge);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param.toString();
    }

    //组装批量上传参数
    private String assembleContentBatch(long abnormalId, List<RadarItem> sourceItems) {
        // Copies each non-null item into a RadarItemTemp, leaving localKey behind, and gives every
        // batch a new random UUID as clientAbnormalId.
        RadarBatch batchItems = new RadarBatch();
        batchItems.abnormalId = abnormalId;
        batchItems.clientAbnormalId = UUID.randomUUID().toString();
        batchItems.packageName = Foundation.getWPFApplication().getPackageName();
        List<RadarItemTemp> abnormalList = new ArrayList<>();
        for (RadarItem radarItem : sourceItems) {
            if (radarItem != null) {
                RadarItemTemp item = new RadarItemTemp();
                item.abnormalTime = radarItem.abnormalTime;
                item.runStatus = radarItem.runStatus;
                item.sdkVersion = radarItem.sdkVersion;
                item.appRevision = radarItem.appRevision;
                item.appVersion = radarItem.appVersion;
                item.extra = radarItem.extra;
                abnormalList.add(item);
            }
        }
        batchItems.abnormalList = abnormalList;
        return Foundation.getWPFGson().toJson(batchItems);
    }
}
