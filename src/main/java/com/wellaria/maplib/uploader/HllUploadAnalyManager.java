/*
 * Keeps one lazily created shared instance that turns upload events into analytics calls on a
 * single registered listener. Both send methods drop an event whose scene name is empty, and do
 * nothing more than build or update the parameters when no listener is set. Every event carries
 * the fixed tag DATA_REPORTER. Each method brackets its work with an AppMethodBeat.i and .o pair
 * using one number, and every early return calls .o first so the pair always matches.
 */
package com.wellaria.maplib.uploader;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

/**
 * 上传数据埋点分析管理
 */
@SuppressWarnings({"ConstantConditions", "unused"})
public class HllUploadAnalyManager {

    // Passed as objTag on every event this class forwards.
    public static final String DATA_REPORTER = "data_reporter";

    // Event name that sendDbSensorData always uses. sendUploadSensorData instead takes its event
    // name from the caller.
    public static final String DR_DB_ACTION = "dr_db_action";
    public static final String DR_REPORT_TRIGGER = "dr_report_trigger";
    public static final String DR_REPORT_SUCCESS = "dr_report_success";
    public static final String DR_REPORT_FAILURE = "dr_report_failure";

    /********************************单例********************************/
    private volatile static HllUploadAnalyManager instance;

    private HllUploadAnalyManager() {
    }

    // Double-checked locking: the volatile field means a thread that sees a non-null value also
    // sees a fully built object, and the inner check stops two racing threads from each creating
    // one.
    public static HllUploadAnalyManager getInstance() {
        AppMethodBeat.i(4831582);
        if (instance == null) {
            synchronized (HllUploadAnalyManager.class) {
                if (instance == null) {
                    instance = new HllUploadAnalyManager();
                }
            }
        }
        AppMethodBeat.o(4831582);
        return instance;
    }

    /********************************回调********************************/
    private HllUploadAnalyListener mUploadAnalyListener;

    // Replaces any earlier listener. Passing null turns forwarding off for both send methods.
    public void setUploadAnalyListener(HllUploadAnalyListener listener) {
        mUploadAnalyListener = listener;
    }

    public interface HllUploadAnalyListener {

        /**
         * 上传数据神策埋点
         * @param objTag 模块标识
         * @param eventName 神策事件名称
         * @param ext 扩展参数
         */
        void onSendSensorsData(String objTag, String eventName, Map<String, Object> ext);

    }

    /********************************业务逻辑********************************/

    /**
     * 发送Db操作数据
     *
     * @param sceneName         业务名称
     * @param actionName        操作名称
     * @param operationResult   操作结果
     */
    public void sendDbSensorData(String sceneName, String actionName, int operationResult) {
        AppMethodBeat.i(704334948);
        if (TextUtils.isEmpty(sceneName)) {
            AppMethodBeat.o(704334948);
            return;
        }
        // Builds a new map for every call, so the caller's data is never changed. For example
        // ("map", "insert", 1) yields sceneName=map, actionName=insert, operationResult=1 under
        // DR_DB_ACTION.
        HashMap<String, Object> extMap = new HashMap<>(8);
        extMap.put("sceneName", sceneName);
        extMap.put("actionName", actionName);
        extMap.put("operationResult", operationResult);
        if (null != mUploadAnalyListener) {
            mUploadAnalyListener.onSendSensorsData(DATA_REPORTER, DR_DB_ACTION, extMap);
        }
        AppMethodBeat.o(704334948);
    }

    /**
     * 给外部提供的接口
     *
     * @param sceneName  业务名称
     * @param actionName 操作名称
     * @param ext        扩展参数
     */
    public void sendUploadSensorData(String sceneName, @NonNull String actionName, @NonNull Map<String, Object> ext) {
        AppMethodBeat.i(4510023);
        if (TextUtils.isEmpty(sceneName)) {
            AppMethodBeat.o(4510023);
            return;
        }
        // Writes into the caller's own map and overwrites any existing sceneName key, even when no
        // listener is set. The map must be mutable, because Map.put on an unmodifiable map throws
        // UnsupportedOperationException.
        ext.put("sceneName", sceneName);
        if (null != mUploadAnalyListener) {
            // Unlike the DB variant, actionName becomes the event name itself and is not added to
            // the parameters.
            mUploadAnalyListener.onSendSensorsData(DATA_REPORTER, actionName, ext);
        }
        AppMethodBeat.o(4510023);
    }
}
