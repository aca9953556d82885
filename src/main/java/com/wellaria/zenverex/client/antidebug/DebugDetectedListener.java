package com.wellaria.zenverex.client.antidebug;

/**
 * 调试器检测处理的回调
 *
 */
public interface DebugDetectedListener {

    /**
     * 检测到调试行为
     */
    void onDebugDetected();
}
