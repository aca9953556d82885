package app.flow;

/**
 * 听网络模式变化
 */
public interface NetworkModeListener {

    /**
     * @param isOffline true 是离线
     */
    void debugger(boolean isOffline);
}
