package com.wellaria.zenverex.utils;

import com.wellaria.zenverex.event.HashMapEvent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 绑定事件的工具，单个页面绑定同样事件时，只允许最后一个生效
 */
public class EventBusUtils {
    // 统计所有参与事件的类
    public static Map<String, Object> ALLEVERNTS;

    static {
        ALLEVERNTS = new HashMap<String, Object>();
    }

    /**
     * @param object         参与事件的对象
     * @param isSingle 是否只有最后一个生效，如果为false，相同的事件将被注册多次，造成重复操作（弹出多次dialog，多次跳转界面），默认为true
     * @param isSticky 是否进行粘性事件，默认为false
     */
    public static void register(Object object, boolean isSingle, boolean isSticky) {
        // The key is toString(). With the default Object.toString() that is the class name plus
        // the identity hash, so each instance gets its own entry.
        String clzName = object.toString();
        if (isSingle) {
            // 解绑以前的事件
            for (Object registered : ALLEVERNTS.values()) {
                // Matching compares the recorded object's class with this object's class.
                if (registered.getClass() == object.getClass()) {
                    EventBus.getDefault().unregister(registered);
                }
            }
        }
        // eventbus，参与事件
        if (isSticky) {
            EventBus.getDefault().registerSticky(object);
        } else {
            EventBus.getDefault().register(object);
        }

        // 统计参与事件的对象
        ALLEVERNTS.put(clzName, object);
    }

    /**
     * 默认 isSingel = true
     *
     * @param object
     * @param isSticky
     */
    public static void register(Object object, boolean isSticky) {
        EventBusUtils.register(object, true, isSticky);
    }

    /**
     * 默认 isSingel = true, isSticky = false
     *
     * @param object
     */
    public static void register(Object object) {
        EventBusUtils.register(object, true, false);
    }

    /**
     * 解除事件绑定
     *
     * @param object
     */
    public static void unregister(Object object) {
        // The map entry and the EventBus registration are cleared separately, so an object
        // registered directly with EventBus is still unregistered.
        if (ALLEVERNTS.containsKey(object.toString())) {
            ALLEVERNTS.remove(object.toString());
        }
        if (EventBus.getDefault().isRegistered(object)) {
            EventBus.getDefault().unregister(object);
        }
    }

    public static void unregisterAll(Object object) {
        Iterator<Map.Entry<String, Object>> it = ALLEVERNTS.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Object> entry = it.next();
            if (entry.getKey().indexOf(object.getClass().getSimpleName()) >= 0) {
                EventBus.getDefault().unregister(entry.getValue());
                it.remove();
            }
        }
    }

    /**
     * 发布事件
     *
     * @param clz    接收事件的类型
     * @param object 传递的参数
     */
    public static void post(Class clz, Object object) {

        if (clz == null) {
            EventBus.getDefault().post(object);

        } else {
            // The event is posted once if any key matches; no match means nothing is posted.
            for (String key : ALLEVERNTS.keySet()) {
                if (key.indexOf(clz.getSimpleName()) >= 0) {
                    EventBus.getDefault().post(object);
                    break;
                }
            }
        }

    }

    /**
     * 发布事件，默认发布到所有绑定的对象
     *
     * @param object 传递的参数
     */
    public static void post(Object object) {
        // A null class skips the key lookup and posts exactly once to every subscriber.
        EventBusUtils.post(null, object);
    }

    /**
     * 根据type分发对象到相对应的类
     *
     * @param type
     */
    public static void post(String type) {

        EventBusUtils.post(null, new HashMapEvent(type));
    }

    /**
     * 根据type分发对象到相对应的类，并传递参数
     *
     * @param type
     * @param map  参数
     */
    public static void post(String type, HashMap<String, Object> map) {

        EventBusUtils.post(null, new HashMapEvent(type, map));
    }

}
