package com.wellaria.zenverex.mb.euselectpoi.dock.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;
import com.wellaria.zenverex.map.common.model.JsonResult;

import apiconfig.ApiConfig;
import app.dock.DockStopCallback;
import app.map.net.ServiceApi;

/**
 * Asks the address API (eocSoa/address/dockDot under the API's base URL) for the docking points
 * around a stop: the stop (place, POI, city, what asked and the chosen vehicle) goes as JSON, with
 * the stop shown before it as old_stop when that is another one. The answer (DockDotData) reaches
 * the caller on the main thread, or null when the request fails; isFromNearYard tells that the
 * stop lies in one of the answer's operating areas (its restriction names the hit fence).
 */
public class DockDotRepository {

    public static final String PATH = "/eocSoa/address/dockDot";

    private static final DockDotRepository INSTANCE = new DockDotRepository();

    public interface DockDotCallback {
        void onDockDot(@Nullable DockDotData dockDotData, boolean isFromNearYard);
    }

    public static DockDotRepository getInstance() {
        return INSTANCE;
    }

    public void requestDockDot(@NonNull DockStop reqStop, @Nullable DockStop oldStop, @NonNull DockDotCallback callback) {
        Gson gson = new Gson();
        JsonObject body = gson.toJsonTree(reqStop).getAsJsonObject();
        if (oldStop != null && oldStop != reqStop) {
            body.add("old_stop", gson.toJsonTree(oldStop));
        }
        IBaseDelegate delegate = ApiConfig.getInstance().getDelegate();
        new ServiceApi.RequestBuilder()
                .setBaseUrl(delegate.getApiUrl() + PATH)
                .setAppSource(delegate.getAppSource())
                .setDriverMd5(delegate.getUserMd5())
                .setToken(delegate.getToken())
                .setJsonBody(body.toString())
                .build2()
                .postRequest(new DockStopCallback(this, new DockStopInfo(oldStop, callback), reqStop), DockDotData.class);
    }

    /** The request's answer: data only when the request and the server's ret are both 0. */
    public static void handleDockDotResult(DockDotRepository owner, DockStopInfo stopInfo, DockStop dockStop,
                                           int type, int resultCode, JsonResult result, DockDotData data) {
        DockDotData answer = resultCode == 0 && result != null && result.getRet() == 0 ? data : null;
        boolean isFromNearYard = answer != null && answer.mDockRestriction != null
                && !TextUtils.isEmpty(answer.mDockRestriction.hit_fence_id);
        stopInfo.callback.onDockDot(answer, isFromNearYard);
    }
}
