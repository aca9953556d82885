/*
 * Requests dock-point data for a stop through DockDotRepository, sends an analytics event for each
 * non-null answer, and hands the answer to a DockSelectionListener. requestDockData stores the
 * stop in currentStop before the asynchronous request starts. onDockDotResult drops any answer
 * whose stop is not that same object, so only the latest request reaches the listener. Fresh
 * answers take one of three routes: null data, a fence hit or no dock hit passed through as raw
 * data, or a hit where the first adsorbable dot with positive coordinates is stored and passed on.
 * Without a listener, answers are only logged and reported.
 */
package com.wellaria.zenverex.eapp.address;

import map.sdk.MapLogger;
import map.sdk.AnalyticsManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wellaria.zenverex.mb.euselectpoi.dock.model.DockDot;
import com.wellaria.zenverex.mb.euselectpoi.dock.model.DockDotData;
import com.wellaria.zenverex.mb.euselectpoi.dock.model.DockDotRepository;
import com.wellaria.zenverex.mb.euselectpoi.dock.model.DockPoint;
import com.wellaria.zenverex.mb.euselectpoi.dock.model.DockStop;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;

/**
 * 停靠点数据请求与埋点上报
 */
public class DockMapPresenter {

    /**
     * Set on every request and read when the answer arrives; a null value makes every answer count
     * as stale.
     */
    public DockStop currentStop;
    public DockDot adsorbDot;
    public String pageFrom;
    public DockSelectionListener listener;

    public DockMapPresenter(String pageFrom) {
        AppMethodBeat.i(4826229);
        this.pageFrom = pageFrom;
        AppMethodBeat.o(4826229);
    }

    public void setListener(DockSelectionListener listener) {
        this.listener = listener;
    }

    private void onDockDotResult(DockStop dockStop, DockDotData dockDotData, boolean isFromNearYard) {
        AppMethodBeat.i(4779171);
        //决策返回后触发的埋点逻辑
        reportDockDot(dockDotData, dockStop);
        // Reporting above runs even for stale answers. The identity check (!=, not equals) drops
        // answers from any request that a later requestDockData call has replaced.
        if (currentStop == null || dockStop != currentStop) {
            MapLogger.getInstance().logInfoOffline("DockDotMap", "地址改变了，放弃本次请求结果" + currentStop);
            // Every return path calls AppMethodBeat.o with the same id as the opening i call, so
            // an added early return must do the same.
            AppMethodBeat.o(4779171);
            return;
        }
        MapLogger.getInstance().logInfoOffline("DockDotMap", "停靠点 dockDotData = " + dockDotData);

        if (dockDotData == null) {
            if (listener != null) {
                listener.onDockDotChanged(null, null);
            }
            AppMethodBeat.o(4779171);
            return;
        }

        //算围栏
        FenceManager.getInstance().update(dockDotData.mDockRestriction);
        //命中围栏时直接透传给页面，不走命中停靠点的逻辑
        if ( FenceManager.getInstance().getHitFence() != null) {
            if (listener != null) {
                listener.onDockDataChanged(dockDotData);
                AppMethodBeat.o(4779171);
                return;
            }
        }

        //未命中停靠点，直接透传给页面
        if (dockDotData.hit != 1) {
            if (listener != null) {
                listener.onDockDataChanged(dockDotData);
            }
            AppMethodBeat.o(4779171);
            return;
        }

        //找到需要吸附的点
        adsorbDot = findAdsorbDot(dockDotData);
        MapLogger.getInstance().logInfoOffline("DockDotMap", "停靠点吸附 adsorbSpot =" + adsorbDot);
        if (listener != null) {
            listener.onDockDotChanged(dockDotData, adsorbDot);
        }
        AppMethodBeat.o(4779171);
    }

    public void updateDockData(@NonNull DockStop reqStop) {
        AppMethodBeat.i(4845367);
        MapLogger.getInstance().logInfoOffline("DockDotMap", "updateDockData reqStop=" + reqStop);
        // Passes the same stop as both old and requested stop, refreshing the current stop's data.
        requestDockData(reqStop, reqStop);
        AppMethodBeat.o(4845367);
    }

    public final void requestDockData(@Nullable DockStop oldStop, @NonNull DockStop reqStop) {
        AppMethodBeat.i(4594776);
        currentStop = reqStop; //记录当前请求的停靠点，回调时据此丢弃过期的结果
        // The lambda captures reqStop so onDockDotResult can compare it with currentStop when the
        // answer arrives.
        DockDotRepository.getInstance().requestDockDot(reqStop, oldStop, (dockDotData, isFromNearYard) -> {
            onDockDotResult(reqStop, dockDotData, isFromNearYard);
        });
        AppMethodBeat.o(4594776);
    }

    public final boolean isValidPoint(DockPoint point) {
        // Zero or negative coordinates count as invalid; for example (0, 116.4) fails because lat
        // is not above 0.
        return point != null && point.lat > 0 && point.lon > 0;
    }

    /**
     * Returns the first dot in list order that is non-null, flagged adsorb and at a valid
     * location. Flagged dots with bad coordinates are skipped rather than returned.
     */
    public final DockDot findAdsorbDot(DockDotData dockDotData) {
        AppMethodBeat.i(1888846351);
        if (dockDotData == null || dockDotData.points == null) {
            AppMethodBeat.o(1888846351);
            return null;
        }
        for (DockDot dockDot : dockDotData.points) {
            if (dockDot != null && dockDot.adsorb) {
                if (!isValidPoint(dockDot.location)) continue;
                AppMethodBeat.o(1888846351);
                return dockDot;
            }
        }
        AppMethodBeat.o(1888846351);
        return null;
    }

    //上报停靠点推荐埋点
    public void reportDockDot(DockDotData dockDotData, DockStop dockStop) {
        AppMethodBeat.i(4583004);
        // With null data nothing is sent; otherwise exactly one map_recommended_stoppoint event
        // goes out per call.
        if (dockDotData == null) {
            AppMethodBeat.o(4583004);
            return;
        }
        HashMap<String, Object> paramMap = new HashMap<>(16);
        paramMap.put("hint", dockDotData.hint);
        paramMap.put("page_from", pageFrom);
        paramMap.put("alter", dockDotData.alert_msg);
        int recallForm;
        // These defaults hold unless a valid adsorb dot is found below, which overwrites both.
        paramMap.put("recommended_point_source", "");
        paramMap.put("is_get_recommended_point", 0);
        int absorbValue = 0;
        DockDot adsorbSpot = findAdsorbDot(dockDotData);
        if (adsorbSpot != null
                && dockDotData.points != null
                && !dockDotData.points.isEmpty()
        ) {
            paramMap.put("map_recommended_stoppoint", GsonUtils2.toJson2(dockDotData.points));
            paramMap.put("is_get_recommended_point", 1);
            recallForm = adsorbSpot.recall_from;
            paramMap.put("recommended_point_source", String.valueOf(recallForm));
            // absorb_value ends as the 1-based index of the last adsorb-flagged dot, whatever its
            // coordinates. For example, flags at indexes 0 and 2 give 3, while recall_from came
            // from the first valid one.
            for (int index = 0; index < dockDotData.points.size(); index++) {
                DockDot adsorbDock = dockDotData.points.get(index);
                if (adsorbDock == null || !adsorbDock.adsorb) {
                    continue;
                }
                absorbValue = index + 1;
            }
        } else {
            paramMap.put("map_recommended_stoppoint", "");
        }
        paramMap.put("trigger_type", dockDotData.trigger);
        paramMap.put("absorb_value", absorbValue);
        // is_absorb is 1 exactly when the loop above found a flagged dot.
        paramMap.put("is_absorb", absorbValue > 0 ? 1 : 0);

        // With no stop, the three vehicle fields are left out of the event rather than sent as
        // null.
        if (dockStop != null) {
            paramMap.put("vehicle_select_name", dockStop.order_vehicle_name);
            paramMap.put("vehicle_select_id", dockStop.vehicle_select_id);
            paramMap.put("standard_order_vehicle_id", dockStop.standard_order_vehicle_id);
        }

        AnalyticsManager.getInstance().reportSensorsData("map_recommended_stoppoint", paramMap);
        AppMethodBeat.o(4583004);
    }

}
