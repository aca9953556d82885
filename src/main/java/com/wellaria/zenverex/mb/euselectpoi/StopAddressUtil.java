/*
 * Serializes picked stops into the JSON shape the address service expects and uploads one stop to
 * the search-history endpoint. uploadSearchHistory wraps the stop in a list, toJsonArray maps each
 * entry through toJsonObject, and toJsonObject fills plain fields plus up to three coordinate
 * objects, the GCJ one coming from chooseGcjLocation. Every return path closes the AppMethodBeat
 * bracket opened with the same id, so any new early return needs its own matching o call.
 */
package com.wellaria.zenverex.mb.euselectpoi;

import app.map.net.CallbackDispatcher;
import app.map.net.ServiceApi;
import app.map.net.ServiceCallback;

import apiconfig.ApiConfig;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.util.AppContextHolder;
import com.wellaria.zenverex.mapbusiness.utils.ApiUtils;
import com.wellaria.zenverex.mapbusiness.utils.CoordinateConvertUtils;
import com.wellaria.zenverex.mb.uselectpoi.model.Location;
import com.wellaria.zenverex.keywordsearch.model.ReportPoi;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class StopAddressUtil {
    /**
     * Sends one stop as search history with no result handling. A null stop returns before
     * anything is built; searchType 0 is sent as type 0 and every other value as 1, and
     * finalAddMode goes out unchanged as source.
     */
    public static void uploadSearchHistory(int searchType, Stop stop, int finalAddMode) {
        AppMethodBeat.i(2018557261);
        if (stop == null) {
            AppMethodBeat.o(2018557261);
            return;
        }

        Application app = AppContextHolder.getApplication();
        List<Stop> stopList = new ArrayList<>();
        stopList.add(stop);
        Gson gson = new Gson();
        // need_crc true puts report_poi into the record and addSug false leaves out the suggestion
        // fields, so the result is a one-element JSON array string.
        String addrJson = gson.toJson(toJsonArray(app, stopList, true, false));

        IBaseDelegate delegate = ApiConfig.getInstance().getDelegate();
        // Token, user hash and base URL are read from the configured delegate at call time; the _m
        // header selects the server operation.
        new ServiceApi.RequestBuilder()
                .setBaseUrl(delegate.getApiUrl())
                .addHeader("_m", "new_add_list_search_history")
                .setAppSource(5)
                .setToken(delegate.getToken())
                .setDriverMd5(delegate.getUserMd5())
                .addFormParam("type", searchType == 0 ? "0" : "1")
                .addFormParam("source", String.valueOf(finalAddMode))
                .addFormParam("addr_info", addrJson)
                .build2()
                .postAsync(new ServiceCallback<Object>() {
                    // The response is ignored, so a failed upload is neither retried nor reported.
                    @Override
                    public void onServiceCallback(int requestId, int statusCode, JsonResult result, Object parsedResult) {

                    }

                    // Cancellations are handed to CallbackDispatcher with this callback and its
                    // request id.
                    @Override
                    public void onServiceCancel(int requestId) {
                        CallbackDispatcher.dispatch(this, requestId);
                    }
                });

        AppMethodBeat.o(2018557261);
    }

    /**
     * A null list yields an empty array rather than null; entries keep list order and must
     * themselves be non-null, since toJsonObject reads them directly.
     */
    private static JsonArray toJsonArray(Context context, List<Stop> list, boolean need_crc, boolean addSug) {
        AppMethodBeat.i(264972995);
        JsonArray array = new JsonArray();
        if (list == null) {
            AppMethodBeat.o(264972995);
            return array;
        }
        for (int i = 0; i < list.size(); i++) {
            array.add(toJsonObject(context, list.get(i), need_crc, addSug));
        }
        AppMethodBeat.o(264972995);
        return array;
    }

    /**
     * Requires a non-null stop. lat_lon and lat_lon_baidu are written only when present, while
     * lat_lon_gcj may be converted from either of them; city_id is looked up from the city name on
     * each call.
     */
    public static JsonObject toJsonObject(Context context, Stop stop, boolean need_crc, boolean addSug) {
        AppMethodBeat.i(4805562);
        JsonObject obj = new JsonObject();

        if (stop.getLocation() != null) {
            JsonObject lat_lon = new JsonObject();
            lat_lon.addProperty("lat", stop.getLocation().getLatitude());
            lat_lon.addProperty("lon", stop.getLocation().getLongitude());
            obj.add("lat_lon", lat_lon);
        }

        obj.addProperty("name", stop.getName());
        obj.addProperty("addr", stop.getAddress());

        if (stop.getLocation_baidu() != null) {
            JsonObject lat_lon_baidu = new JsonObject();
            lat_lon_baidu.addProperty("lat", stop.getLocation_baidu().getLatitude());
            lat_lon_baidu.addProperty("lon", stop.getLocation_baidu().getLongitude());
            obj.add("lat_lon_baidu", lat_lon_baidu);
        }

        Location gcjLocation = chooseGcjLocation(stop);
        if (gcjLocation != null) {
            JsonObject lat_lon_gcj = new JsonObject();
            lat_lon_gcj.addProperty("lat", gcjLocation.getLatitude());
            lat_lon_gcj.addProperty("lon", gcjLocation.getLongitude());
            obj.add("lat_lon_gcj", lat_lon_gcj);
        }

        obj.addProperty("city_id", ApiUtils.findCityIdByStr(stop.getCity()));
        obj.addProperty("city_name", stop.getCity());

        obj.addProperty("district_name", stop.getRegion());
        obj.addProperty("house_number", stop.getFloor());
        obj.addProperty("contacts_name", stop.getConsignor());
        obj.addProperty("contacts_phone_no", stop.getPhone());
        obj.addProperty("poi_id", stop.getPoiUid());
        obj.addProperty("place_type", stop.getPlace_type());
        obj.addProperty("addr_source", !TextUtils.isEmpty(stop.getSource()) ? stop.getSource() : "");

        obj.addProperty("distance_type", stop.getDistanceType());
        // Town, new address and display address become empty strings rather than null.
        obj.addProperty("town", stop.getTown() == null ? "" : stop.getTown());
        obj.addProperty("is_new_address", stop.getIsNewAddress());
        obj.addProperty("address_new", stop.getAddressNew() == null ? "" : stop.getAddressNew());
        obj.addProperty("show_address", stop.getShowAddress() == null ? "" : stop.getShowAddress());

        // report_poi is embedded as a full Gson tree only when need_crc is set and the stop has
        // one.
        if (need_crc) {
            ReportPoi reportPoi = stop.getReport_poi();
            if (reportPoi != null) {
                obj.add("report_poi", new Gson().toJsonTree(stop.getReport_poi()));
            }
        }

        obj.addProperty("action_type", !TextUtils.isEmpty(stop.getActionType()) ? stop.getActionType() : "");
        obj.addProperty("is_request_rec", stop.isRequestRec() ? 1 : 0);
        if (addSug) {
            obj.addProperty("is_request_sug", stop.isRequestSug() ? 1 : 0);
            obj.addProperty("poi_type", stop.getPoi_type());
        }

        // adcode is read from the same report_poi regardless of need_crc, so it can appear without
        // the report_poi object.
        ReportPoi report_poi = stop.getReport_poi();
        if (report_poi != null) {
            obj.addProperty("adcode", report_poi.getAdcode());
        }

        AppMethodBeat.o(4805562);
        return obj;
    }

    /**
     * Picks GCJ-02 coordinates in order of preference: the stored GCJ point, else a conversion of
     * the Baidu (BD-09) point, else a conversion of the WGS-84 location; null when the stop or all
     * three are missing.
     */
    public static Location chooseGcjLocation(Stop stop) {
        AppMethodBeat.i(4815551);
        if (stop == null) {
            AppMethodBeat.o(4815551);
            return null;
        }
        // A stored GCJ point counts only when both values are positive; a (0, 0) placeholder, or
        // any point with a negative latitude or longitude, falls through to conversion.
        if (stop.getLatLonGcj() != null && stop.getLatLonGcj().getLatitude() > 0 && stop.getLatLonGcj().getLongitude() > 0) {
            Location latLonGcj = stop.getLatLonGcj();
            AppMethodBeat.o(4815551);
            return latLonGcj;
        } else if (stop.getLocation_baidu() != null) {
            Location bd09ToGcj02 = CoordinateConvertUtils.bd09ToGcj02(stop.getLocation_baidu().getLatitude(), stop.getLocation_baidu().getLongitude());
            AppMethodBeat.o(4815551);
            return bd09ToGcj02;
        } else if (stop.getLocation() != null) {
            Location wgs84ToGcj02 = CoordinateConvertUtils.wgs84ToGcj02(stop.getLocation().getLatitude(), stop.getLocation().getLongitude());
            AppMethodBeat.o(4815551);
            return wgs84ToGcj02;
        } else {
            AppMethodBeat.o(4815551);
            return null;
        }
    }
}
