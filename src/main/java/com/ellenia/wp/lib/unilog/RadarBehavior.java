/*
 * Wraps one radar event (scene, description, optional extra) and decides whether it is sent
 * through the radar pipeline or as a plain Argus log. The constructor trims the inputs and asks
 * RadarHelper for an id and assembled content. When both exist it builds a radar item tagged with
 * a prefix; otherwise it falls back to the raw scene and description. Before RadarHelper reports
 * init, radar() stores raw events in a static list; init() replays them once config succeeds and
 * empties the list either way. After init, the radar item is written once per instance by radar()
 * or online(), on the io pool, after enable, validity and count-limit checks.
 */
package com.ellenia.wp.lib.unilog;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenia.wp.foundation.Foundation;
import com.ellenia.wp.foundation.unilog.IArgusLogBehavior2;
import com.ellenia.wp.foundation.unilog.UniLogLevel;
import com.ellenia.wp.lib.unilog.beans.LogItem;

import java.util.Iterator;

/**
 * @Description : 雷达打点行为操作类【 主要屏蔽内部逻辑，提供统一操作接口 】
 */
class RadarBehavior implements IArgusLogBehavior2 {

    private static final String TAG = "RadarBehavior";
    private static final String TAG_PREFIX = "Radar.";
    /**
     * Prefix for radar tags, so scene "pay" gives the tag "S_Radar.pay". isCustomLogWay compares
     * incoming tags against this form.
     */
    private static final String TAG_PREFIX_S = "S_"+TAG_PREFIX;

    private String bizScene;//异常场景标识
    private String bizDes;//内容描述
    private String extra;//额外信息
    /**
     * write2Online only reports when this is greater than zero.
     */
    private long bizId;//根据scene/des得到的异常ID

    /**
     * Both behaviors are created lazily from the first call's arguments and then reused, so later
     * calls with other arguments still use the first instance.
     */
    private ArgusLogBehavior radarLogBehavior;
    private ArgusLogBehavior argusLogBehavior;
    /**
     * Points at radarItem when one was built, else a raw scene/description item; the no-argument
     * online() and offline() send it.
     */
    private LogItem logItem;
    private String content;

    /**
     * One slot key for both online(...) and radar(), so together they write the radar item at most
     * once per instance.
     */
    private int methodNum1 = 1;
    private MethodExecuter methodExceuter;
    private LogItem radarItem;

    /**
     * Static and shared by all instances: holds raw events recorded before init until the init
     * callback replays and clears them.
     */
    private static MaxSizeLinkedList<LogItem> cacheRadarItemList = new MaxSizeLinkedList<>(100, null);

    public RadarBehavior(@NonNull String bizScene, @NonNull String bizDes) {
        this(bizScene, bizDes, null);
    }

    public RadarBehavior(@NonNull String bizScene, @NonNull String bizDes, @Nullable String extra) {
        // Null or empty inputs leave their fields null; all others are stored trimmed.
        if (!TextUtils.isEmpty(bizDes)) {
            this.bizDes = bizDes.trim();
        }
        if (!TextUtils.isEmpty(bizScene)) {
            this.bizScene = bizScene.trim();
        }
        if (!TextUtils.isEmpty(extra)) {
            this.extra = extra.trim();
        }

        bizId = RadarHelper.getInstance().getExceptionIdByExceptionDesc(this.bizScene, this.bizDes);
        String tmpBizContent = RadarHelper.getInstance().assembleContent(bizId);
        if (!TextUtils.isEmpty(tmpBizContent)) {
            this.content = tmpBizContent;
        }

        // A radar item exists only when the scene is non-empty and RadarHelper returned non-empty
        // content for the id.
        if (!TextUtils.isEmpty(this.bizScene) && !TextUtils.isEmpty(this.content)) {
            radarItem = new LogItem(TAG_PREFIX_S+this.bizScene, this.content);
            logItem = radarItem;
        }

        if (logItem == null) {//没有雷达数据时使用原始数据
            logItem = new LogItem(this.bizScene, this.bizDes);
        }
        // Created per instance, so the once-only guard never spans two RadarBehavior objects.
        methodExceuter = new MethodExecuter();//保证执行一次
    }

    public static void init(String env) {
        RadarHelper.getInstance().requestConfig(env, new InitCallback() {
            @Override
            public void onInit(boolean success) {
                // The size is read before the replay so the log line shows how many events were
                // waiting.
                int size = cacheRadarItemList.size();
                Foundation.getLog().onlineI(UniLog.TAG, "Radar onInit(),success=" + success + ",cacheItemSize=" + size);
                if (success) {
                    //配置初始化成功后将缓存数据上报
                    try {
                        if (size > 0) {
                            Iterator<LogItem> iterator = cacheRadarItemList.iterator();
                            while (iterator.hasNext()) {
                                LogItem item = iterator.next();
                                if (item != null) {
                                    // Each cached event goes back through UniLog.radar, which
                                    // builds a new RadarBehavior, so the id and content are
                                    // resolved again under the fresh config.
                                    UniLog.radar(item.getLogTag(), item.getLogMessage());
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A failure during the replay is logged and swallowed, so the sync below
                        // still runs.
                        Foundation.getLog().e(UniLog.TAG, "exception occured from cacheRadarItemList.iterator,e=" + e.getMessage());
                    }
                    //同步内存中的雷达数据到本地
                    RadarHelper.getInstance().syncRadarItemsFromMem2Local();
                }
                //初始化操作完毕后清空缓存列表
                cacheRadarItemList.clear();
            }
        });
    }

    /**
     * 不是雷达数据时走普通日志方式
     */
    private boolean isCustomLogWay(String logTag, String logMessage) {
        // Only an exact match on both tag and message takes the radar path. For example, tag
        // "S_Radar.pay" with any other message is logged as a plain message.
        if (radarItem == null) {
            return true;//没有雷达数据，走普通日志
        }
        return logTag.equals(radarItem.getLogTag()) && logMessage.equals((radarItem.getLogMessage())) ? false : true;
    }

    @Override
    public void offline(String logTag, String logMessage, UniLogLevel logLevel) {
        if (logLevel == null) {
            logLevel = UniLogLevel.INFO;//默认INFO级别
        }
        // Empty tag or message is ignored. Text that matches the radar item is dropped here,
        // because offline never takes the radar path.
        if (!TextUtils.isEmpty(logTag) && !TextUtils.isEmpty(logMessage)) {
            if (isCustomLogWay(logTag, logMessage)) {
                if(argusLogBehavior == null){
                    argusLogBehavior = new ArgusLogBehavior(logTag, logMessage, logLevel);
                }
                argusLogBehavior.offline();
            }
        }
    }

    @Override
    public void offline() {
        offline(logItem.getLogTag(), logItem.getLogMessage(), UniLogLevel.INFO);
    }

    @Override
    public void online(String logTag, String logMessage, UniLogLevel logLevel) {
        if (logLevel == null) {
            logLevel = UniLogLevel.INFO;//默认INFO级别
        }
        if (TextUtils.isEmpty(logTag) || TextUtils.isEmpty(logMessage)) {
            return;//非法参数
        }

        if (isCustomLogWay(logTag, logMessage)) {
            if(argusLogBehavior == null){
                argusLogBehavior = new ArgusLogBehavior(logTag, logMessage, logLevel);
            }
            argusLogBehavior.online();
            return;
        }

        // Shares the guard with radar(), so a radar item already sent by radar() is not sent again
        // here.
        if (methodExceuter.isExecuted(methodNum1)) {
            return;
        }
        methodExceuter.setExecuted(methodNum1);
        write2Online(logTag, logMessage, logLevel);
    }

    @Override
    public void online() {
        online(logItem.getLogTag(), logItem.getLogMessage(), UniLogLevel.INFO);
    }

    /**
     * Returns this at once; all checks and the send run later on the io pool, so the caller never
     * learns whether the event was reported.
     */
    private final RadarBehavior write2Online(final String _logTag, final String _logMessage, final UniLogLevel _logLevel) {
        Foundation.getWPFThreadPool().io().execute(new Runnable() {//涉及远程日志的操作，统一放进线程池处理
            @Override
            public void run() {
                UniLogLevel logLevel = _logLevel;
                String logTag = _logTag;
                String logMessage = _logMessage;

                if (logLevel == null) {
                    logLevel = UniLogLevel.INFO;//默认INFO级别
                }
                if (TextUtils.isEmpty(logTag) || TextUtils.isEmpty(logMessage)) {
                    Foundation.getLog().offlineI(UniLog.TAG, "Radar.write2Online() error,logTag=" + logTag + ",logMessage=" + logMessage + ",logLevel=" + logLevel);
                    return;//非法参数
                }

                boolean isRadarEnable = RadarHelper.getInstance().isRadarEnable();
                boolean isExceedingTotalNumLimit = RadarHelper.getInstance().isExceedingNumLimitByTotal();//全量数据
                boolean isExceedingleNumLimit = RadarHelper.getInstance().isExceedingleNumLimitByExceptionId(bizId);//单条数据
                boolean isValidKey = RadarHelper.getInstance().isValidExceptionSence(bizScene);
                boolean isValidContent = RadarHelper.getInstance().isValidExceptionDesc(bizDes);
                boolean isValidId = (bizId > 0 ? true : false);
                // Any failed check logs the full counters and limits and returns before the count
                // is touched.
                if (!isRadarEnable || !isValidKey || !isValidContent || !isValidId || (isExceedingleNumLimit == true) || (isExceedingTotalNumLimit == true)) {

                    String tmpBizScene = bizScene;
                    String tmpDes = bizDes;
                    String tmpExtra = extra;
                    long tmpBizId = bizId;
                    int tmpExcepTotal = RadarHelper.getInstance().calculateTotalForSingle(bizId);
                    long tmpTotal = RadarHelper.getInstance().obtainLastTotalCountQuickly();
                    int tmpMaxAllowedTotal = RadarHelper.getInstance().obtainMaxTotal();
                    int tmpMaxAllowedExecpTotal = RadarHelper.getInstance().obtainMaxCountByExceptionId();
                    String tmpDate = RadarHelper.getInstance().getTodayDate();
                    Foundation.getLog().offlineI(UniLog.TAG, "RadarBehavior.radar()" + " bizScene=" + tmpBizScene + ",bizDes=" + tmpDes + ",extra=" + tmpExtra + ",bizId=" + tmpBizId
                            + ",isValidId=" + isValidId + ",isRadarEnable=" + isRadarEnable + ",isValidKey=" + isValidKey
                            + ",isValidContent=" + isValidContent + ",isExceedingSingleNumLimit=" + isExceedingleNumLimit
                            + ",isExceedingTotalNumLimit=" + isExceedingTotalNumLimit + ",totalForSingle=" + tmpExcepTotal + ",totalForAll=" + tmpTotal
                            + ",allowedMaxTotalForAll=" + tmpMaxAllowedTotal + ",allowedMaxTotalForSingle=" + tmpMaxAllowedExecpTotal + ",date=" + tmpDate);
                    return;
                }

                //单个纬度异常点次数+1
                RadarHelper.getInstance().incrementCount(bizId);

                String bizContent = RadarHelper.getInstance().change2BatchMessage(bizId, extra);
                if (TextUtils.isEmpty(bizContent)) {
                    return;
                }

                // The first batch content is kept in this behavior for the life of the instance.
                if (radarLogBehavior == null) {
                    radarLogBehavior = new ArgusLogBehavior(logTag, bizContent, logLevel);
                }
                radarLogBehavior.online();
            }
        });
        return this;
    }

    /**
     * Returns this, so a caller can chain online() or offline(). After init with no radar item,
     * nothing is sent.
     */
    public RadarBehavior radar() {
        if(RadarHelper.getInstance().isHasInit()){
            if(radarItem!=null){
                if(methodExceuter.isExecuted(methodNum1)){
                    return this;
                }
                methodExceuter.setExecuted(methodNum1);
                return write2Online(radarItem.getLogTag(), radarItem.getLogMessage(), UniLogLevel.INFO);
            }
        }else{
            // Before init the raw scene and description are cached rather than the radar item,
            // because content is assembled again on replay after config arrives.
            if(!TextUtils.isEmpty(bizScene) && !TextUtils.isEmpty(bizDes)){
                LogItem item = new LogItem(bizScene, bizDes);//存储原始数据
                cacheRadarItemList.add(item);
            }
            Foundation.getLog().offlineI(UniLog.TAG, "Radar hasInit=false,put 2 caches,bizScene="+bizScene + ",bizDes="+bizDes);
        }
        return this;
    }
}
