/*
 * Holds one module's settings as public fields filled by the constructor; isActive reports whether
 * the numeric status switch is on, apart from the enabled flag.
 */
package com.wp.apmCommon.config;

/**
 * 模块配置
 */

public class ApmConfig {
    public int status; //开关状态 1开启， 0 关闭
    public String name;
    public int priority;
    public int limit;
    public boolean enabled;

    public ApmConfig(int status, String name, int priority, int limit, boolean enabled) {
        this.status = status;
        this.name = name;
        this.priority = priority;
        this.limit = limit;
        this.enabled = enabled;
    }

    public boolean isActive() {
        return status == 1;
    }
}
