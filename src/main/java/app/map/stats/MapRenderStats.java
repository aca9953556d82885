/*
 * Reports map rendering figures to an analytics service under the "map_sdk" event: polyline and
 * polygon counts, circle radius and instance counts. Each report is a small map tagged with arg2
 * "map_render" and an arg3 that names the metric. Instance counts live in static fields; the
 * increment and decrement calls change them, and reportInstanceCount reads them.
 */
package app.map.stats;

import map.sdk.AnalyticsManager;

import java.util.HashMap;

/**
 * 地图渲染数据统计：实例个数、复杂图层个数、最大半径等
 */
public class MapRenderStats {
    public MapRenderStats() {
    }

    /**
     * Holder class; its static field is created when the holder is first loaded.
     */
    public static class InstanceHolder {
        public static final MapRenderStats INSTANCE = new MapRenderStats();

        public static MapRenderStats getInstance() {
            return INSTANCE;
        }
    }

    public static MapRenderStats getInstance() {
        return InstanceHolder.getInstance();
    }

    // 当前同时存在的地图实例个数，以及实例个数上报的累计次数
    public static int concurrentInstanceCount;
    /**
     * Goes up by one on each reportInstanceCount call.
     */
    public static int maxInstanceCount;

    public void reportPolylineCount(int n) {
        // 少于 2000 条不上报
        if (n < 2000) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>(8);
        params.put("polyline_count", n);
        params.put("arg2", "map_render");
        params.put("arg3", "polyline");
        AnalyticsManager.getInstance().reportSensorsData("map_sdk", params);
    }

    /**
     * Unlike polyline counts, polygon counts are reported with no lower threshold.
     */
    public void reportPolygonCount(int n) {
        HashMap<String, Object> params = new HashMap<>(8);
        params.put("polygon_count", n);
        params.put("arg2", "map_render");
        params.put("arg3", "polygon");
        AnalyticsManager.getInstance().reportSensorsData("map_sdk", params);
    }

    public void reportCircleRadius(double radius) {
        HashMap<String, Object> params = new HashMap<>(8);
        params.put("circle_radius", radius);
        params.put("arg2", "map_render");
        params.put("arg3", "circle_radius");
        AnalyticsManager.getInstance().reportSensorsData("map_sdk", params);
    }

    public void reportInstanceCount() {
        // instance_max_count 统计的是本方法的累计调用次数，而不是地图实例的创建次数
        HashMap<String, Object> params = new HashMap<>(8);
        params.put("instance_concurrent_count", concurrentInstanceCount);
        // The pre-increment sends the new total, so the third call sends 3.
        params.put("instance_max_count", ++maxInstanceCount);
        params.put("arg2", "map_render");
        params.put("arg3", "map_instance_count");
        AnalyticsManager.getInstance().reportSensorsData("map_sdk", params);
    }

    /**
     * This change is not reported on its own; the new value goes out with the next
     * reportInstanceCount call.
     */
    public void incrementConcurrentCount() {
        concurrentInstanceCount++;
    }

    public void decrementConcurrentCount() {
        concurrentInstanceCount--;
    }
}
