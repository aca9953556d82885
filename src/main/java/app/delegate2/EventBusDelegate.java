/*
 * Sends the map module's event-bus calls either to ObjectCache or to the default simple EventBus.
 * Only the two-argument post and postSticky read the flag_use_map_eventbus switch. Every other
 * post, register and unregister overload always goes to ObjectCache. The switch is read on each
 * call, so changing it affects only later calls.
 */
package app.delegate2;

import app.cache.ObjectCache;

import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.map.common.eventbus.IEventBusDelegate;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

public class EventBusDelegate implements IEventBusDelegate {

    @Override
    public void post(Object stickyEvent, String eventType) {
        // When the switch is on, eventType is not passed on, and only the event object reaches
        // ObjectCache.
        if (isMapEventBusEnabled()) {
            ObjectCache.removeObject(stickyEvent);
        } else {
            EventBus.getDefault().post(stickyEvent, eventType);
        }
    }

    @Override
    public void postSticky(Object stickyEvent) {
        if (isMapEventBusEnabled()) {
            ObjectCache.retain(stickyEvent);
        } else {
            EventBus.getDefault().postSticky(stickyEvent);
        }
    }


    @Override
    public void post(Object event) {
        ObjectCache.removeObject(event);
    }

    @Override
    public void post(String eventType) {
        ObjectCache.removeByName(eventType);
    }

    @Override
    public void post(String eventType, HashMap<String, Object> map) {
        ObjectCache.removeByNameAndMap(eventType, map);
    }


    @Override
    public void post(Class objectClass, Object methodName) {
        ObjectCache.removeForClass(objectClass, methodName);
    }

    @Override
    public void register(Object eventObject, boolean retain) {
        ObjectCache.cache(eventObject, retain);
    }

    @Override
    public void register(Object eventObject) {
        ObjectCache.cacheTransient(eventObject);
    }

    @Override
    public void register(Object eventObject, boolean isCacheTransient, boolean onlyOne) {
        ObjectCache.cacheObject(eventObject, isCacheTransient, onlyOne);
    }

    @Override
    public void unregister(Object eventObject) {
        ObjectCache.evict(eventObject);
    }

    /**
     * <pre>
     *     desc   : 是否开启地图EventBus方案
     * </pre>
     */
    public boolean isMapEventBusEnabled() {
        // Passes true as the fallback argument for the flag_use_map_eventbus switch.
        return EUpgradeManager.getBooleanValue("flag_use_map_eventbus", true);
    }
}
