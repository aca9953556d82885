package app.analytics;

import java.util.HashMap;

/**
 * 日志上报监听
 */
public interface ReportListener {

    /**
     * @param judgeId 流程标记
     * @param params  参数
     */
    void report(String judgeId, HashMap<String, Object> params);
}
