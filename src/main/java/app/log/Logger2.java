package app.log;

import payload.Choice;

/**
 * 日志接口
 * 支持不同级别的日志记录
 */
public interface Logger2 {
    
    /**
     * 记录日志（支持格式化）
     * @param level 日志级别
     * @param format 格式化字符串
     * @param params 格式化参数
     */
    void log(Choice level, String format, Object... params);
    
    /**
     * 记录简单事件日志
     * @param level 日志级别
     * @param message 消息内容
     */
    void logEvent(Choice level, String message);
    
    /**
     * 检查日志级别是否启用
     * @param level 日志级别
     * @return 是否启用
     */
    boolean isEnabled(Choice level);
}
