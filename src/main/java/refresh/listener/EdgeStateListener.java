package refresh.listener;

/**
 * 边缘状态监听器（监听滚动到顶/底的状态变化）
 */
public interface EdgeStateListener {
    /**
     * 边缘状态改变回调
     * 
     * @param isAtTop 是否到达顶部
     * @param isAtBottom 是否到达底部
     */
    void onEdgeStateChanged(boolean isAtTop, boolean isAtBottom);
}
