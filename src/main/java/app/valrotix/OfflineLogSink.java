package app.valrotix;

/**
 * 日志系统接口
 */
public interface OfflineLogSink {
    /**
     * 打印出有关异常的信息
     */
    void e(String threadTag, Throwable throwable);

    /**
     * All tags start with the caller's thread name, which OfflineLog adds.
     */
    void i(String threadTag, String infoMsg);

    void d(String threadTag, String debugMsg);

    void e(String threadTag, String errorMsg);
}
