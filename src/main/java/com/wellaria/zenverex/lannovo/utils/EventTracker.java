/*
 * Forwards analytics events to one app-wide handler kept in an atomic reference. initialize() must
 * run before sharedInstance(), which otherwise throws, and calling it again replaces the handler.
 * track() reads the current handler on each call and passes it a copy of the properties.
 */
package com.wellaria.zenverex.lannovo.utils;

import android.util.Log;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public class EventTracker {

    // 使用原子引用保证线程安全
    private static final AtomicReference<TrackHandler> handlerRef = new AtomicReference<>();

    /** 事件处理器接口 */
    public interface TrackHandler {
        /**
         * 处理追踪事件
         * @param event 事件标识
         * @param properties 事件属性（深拷贝）
         */
        void trackEvent(String event, JSONObject properties);
    }

    /**
     * 初始化追踪器（必须调用）
     * @param handler 自定义事件处理器
     */
    public static synchronized void initialize(TrackHandler handler) {
        Objects.requireNonNull(handler, "处理器不能为null");
        handlerRef.set(handler);
    }

    /** 获取单例实例 */
    public static EventTracker sharedInstance() {
        if (handlerRef.get() == null) {
            throw new IllegalStateException("请先调用initialize()进行初始化");
        }
        return InstanceHolder.getInstance();
    }

    /**
     * 追踪事件
     * @param event 事件标识
     * @param props 事件属性（可为null）
     */
    public void track(String event, JSONObject props) {
        try {
            TrackHandler handler = handlerRef.get();
            if (handler != null) {
                // The JSON round trip gives the handler its own object, so changes it makes don't
                // reach the caller's props. A null props becomes an empty object.
                JSONObject safeProps = props != null ?
                        new JSONObject(props.toString()) : new JSONObject();
                handler.trackEvent(event, safeProps);
            }
        } catch (Exception e) {
            // Any exception, including one thrown by the handler, is swallowed, and only the event
            // name is logged.
            Log.e("EventTracker", "事件处理失败: " + event);
        }
    }

    /** 单例实例持有类 */
    public static class InstanceHolder {
        public static final EventTracker INSTANCE = new EventTracker();

        public static EventTracker getInstance() {
            return INSTANCE;
        }
    }
}
