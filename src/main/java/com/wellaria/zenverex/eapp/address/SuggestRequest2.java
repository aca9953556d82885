/*
 * Sends a place-suggestion POST for a keyword and hands back a PoiSearchResult, or null on any
 * failure, through SuggestCallback. searchSuggest builds the request and adds an ep_id header only
 * when one is given. The anonymous ServiceCallback routes the response through onResponse, which
 * decides success.
 */
package com.wellaria.zenverex.eapp.address;

import map.sdk.MapLogger;

import app.map.net.CallbackDispatcher;
import app.map.net.ServiceApi;
import app.map.net.ServiceCallback;

import apiconfig.ApiConfig;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaria.zenverex.map.common.LogTag;
import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wellaria.zenverex.search.delegate.hmap.model.PoiSearchResult;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

public class SuggestRequest2 {

    public static void searchSuggest(@NonNull String baseUrl,
                                     int source,
                                     @NonNull Map<String, Object> params,
                                     @Nullable String epId,
                                     @NonNull SuggestRequest2.SuggestCallback callback) {
        AppMethodBeat.i(748370529);
        IBaseDelegate delegate = ApiConfig.getInstance().getDelegate();
        Map<String, String> eparams = new HashMap<>();
        // A null or empty epId means no ep_id header is sent.
        if(!TextUtils.isEmpty(epId)){
            eparams.put("ep_id", epId);
        }
        // Only the kw entry is read, and only for logging; a missing keyword logs as empty.
        Object keyword = params.get("kw");
        MapLogger.getInstance().logOnline(LogTag.PICK_ADDRESS,"请求sug列表 : keyword = " + (keyword != null ? keyword : ""));

        // Unlike ReverseGeocoder, the app source comes from the caller and setUseCommonParams is
        // not called. The path is appended to baseUrl with no separator.
        new ServiceApi.RequestBuilder()
                .setAppSource(source)
                .setBaseUrl(baseUrl + "lbs-map/map/place/v4")
                .setDriverMd5(delegate.getUserMd5())
                .setToken(delegate.getToken())
                .setJsonBody(GsonUtils2.toJson2(params))
                .addHeaders(eparams)
                .setUseCache(true)
                .setEncryptRequest(true)
                .setEncryptResponse(true)
                .build2()
                .postRequest(new ServiceCallback() {
                    {
                        AppMethodBeat.i(4498129);
                        AppMethodBeat.o(4498129);
                    }

                     public void onResponse(int serviceId, int resultCode, JsonResult jsonResult, PoiSearchResult result) {
                        AppMethodBeat.i(1215238478);
                        // Success and failure both end in exactly one onResult call, so callers
                        // get null instead of an error and must handle it.
                        if (resultCode == 0 && jsonResult != null && jsonResult.getRet() == 0) {
                            MapLogger.getInstance().logOnline(LogTag.PICK_ADDRESS,"handleSearchApiResponse resultCode  =" + resultCode);
                            callback.onResult(result);
                        } else {
                            MapLogger.getInstance().logOffline(LogTag.PICK_ADDRESS,"place/v4 fail,ret=" +
                                    (jsonResult == null ? "null" : jsonResult.getRet()) + ",msg="
                                    + (jsonResult == null ? "" : jsonResult.getMsg()));
                            callback.onResult(null);
                        }
                        AppMethodBeat.o(1215238478);
                    }

                    @Override
                    public void onServiceCallback(int serviceId, int resultCode, JsonResult jsonResult, Object data) {
                        AppMethodBeat.i(4576376);
                        // The data is cast to PoiSearchResult, matching the class passed to
                        // postRequest.
                        onResponse(serviceId, resultCode, jsonResult, (PoiSearchResult) data);
                        AppMethodBeat.o(4576376);
                    }

                    @Override
                    public void onServiceCancel(int serviceId) {
                        // Cancellation is forwarded to CallbackDispatcher, and callback.onResult
                        // is not called here.
                        CallbackDispatcher.dispatch(this, serviceId);
                    }
                }, PoiSearchResult.class);
        AppMethodBeat.o(748370529);
    }

    public interface SuggestCallback {
        /**
         * result is null when the request failed or the server returned a nonzero ret.
         */
        void onResult(@Nullable PoiSearchResult result);
    }
}
