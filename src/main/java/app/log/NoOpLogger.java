/*
 * Logger2 implementation that discards every call and reports every level as disabled, shared
 * through one static instance.
 */
package app.log;

import payload.Choice;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 空操作日志实现
 * 不执行任何日志输出
 */
public class NoOpLogger implements Logger2 {
    
    /**
     * 单例实例
     */
    public static final NoOpLogger INSTANCE;

    static {
        AppMethodBeat.i(4476320);
        // Created once during class initialization, between the AppMethodBeat enter and exit
        // calls.
        INSTANCE = new NoOpLogger();
        AppMethodBeat.o(4476320);
    }
    
    /**
     * Ignores format and params; the caller has already built the varargs array.
     */
    @Override
    public void log(Choice level, String format, Object... params) {
        // 空操作
    }
    
    @Override
    public void logEvent(Choice level, String message) {
        // 空操作
    }
    
    @Override
    public boolean isEnabled(Choice level) {
        // 所有级别都返回 false，表示未启用
        return false;
    }
}
