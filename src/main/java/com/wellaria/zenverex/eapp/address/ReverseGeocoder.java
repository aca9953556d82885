/*
 * Requests reverse geocoding for a coordinate and converts the server's ReverseGEOCodeBean into a
 * RegeocodeResult holding address parts and nearby POIs. buildParams prepares the request map, and
 * reverseGeocode logs its lat and lon and sends it as the JSON body. reverseGeocode then posts
 * asynchronously and reports through GeocodeCallback. toRegeocodeResult works separately on an
 * already parsed bean and uses parseDistance for each POI's distance text.
 */
package com.wellaria.zenverex.eapp.address;

import map.sdk.MapLogger;

import app.map.net.CallbackDispatcher;
import app.map.net.ServiceApi;
import app.map.net.ServiceCallback;

import apiconfig.ApiConfig;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.wellaria.zenverex.map.common.LogTag;
import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wellaria.zenverex.mb.uselectpoi.RequestParamUtils;
import com.wellaria.zenverex.search.delegate.hmap.model.ReverseGEOCodeBean;
import com.wellaria.zenverex.search.RegeocodeQuery;
import com.wellaria.zenverex.search.model.PoiItem;
import com.wellaria.zenverex.search.model.RegeocodeAddress;
import com.wellaria.zenverex.search.model.RegeocodeResult;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReverseGeocoder {

    public ReverseGEOCodeBean geocodeBean;

    public RegeocodeResult toRegeocodeResult(ReverseGEOCodeBean response, LatLng queryPoint) {
        AppMethodBeat.i(1868321878);
        // A null bean or a nonzero ret both yield null, so callers must check the result.
        if (response == null) {
            AppMethodBeat.o(1868321878);
            return null;
        }
        RegeocodeResult rr = null;
        if (response.getRet() == 0) {
            RegeocodeAddress regeocodeAddress = new RegeocodeAddress();
            //由接口转载
            try {
                // Any exception while mapping, such as a missing data or pois block or a
                // non-numeric distance, is caught here. rr is assigned only after the POI loop, so
                // a failure up to that point returns null.
                ReverseGEOCodeBean.DataDTO dataDTO = response.getData();
                ReverseGEOCodeBean.DataDTO.AddressComponentDTO addressCom = dataDTO.getAddressComponent();
                regeocodeAddress.address(dataDTO.getFormattedAddress());
                regeocodeAddress.cityCode(dataDTO.getCityCode() + "");
                regeocodeAddress.latlng(new LatLng(dataDTO.getLocation().getLat(), dataDTO.getLocation().getLng()));

                regeocodeAddress.adCode(addressCom.getAdcode() + "");
                regeocodeAddress.city(addressCom.getCity());
                regeocodeAddress.country(addressCom.getCountry() + "");
                regeocodeAddress.district(addressCom.getDistrict());
                regeocodeAddress.province(addressCom.getProvince());
                regeocodeAddress.township(addressCom.getTown());

                List<ReverseGEOCodeBean.DataDTO.PoisDTO> poisBeans = dataDTO.getPois();
                // 8 is only an initial capacity; every POI in the response is converted.
                List<PoiItem> pois = new ArrayList<>(8);
                for (ReverseGEOCodeBean.DataDTO.PoisDTO bean : poisBeans) {
                    PoiItem poiItem = new PoiItem();
                    poiItem.address(bean.getAddr());
                    poiItem.distance(parseDistance(bean.getDistance()));
                    poiItem.title(bean.getName());
                    poiItem.tag(bean.getTag());
                    poiItem.setAddressNew(bean.getAddressNew());
                    poiItem.setIsNewAddress(bean.getIsNewAddress());
                    poiItem.setShowAddress(bean.getShowAddress());
                    poiItem.setTown(bean.getTownName());
                    ReverseGEOCodeBean.DataDTO.PoisDTO.Location lc = bean.getLocation();
                    // POIs without a location have no latLng set, but the rest of the item is
                    // still filled.
                    if (lc != null) {
                        poiItem.latLng(new LatLng(lc.getLat(), lc.getLng()));
                    }
                    poiItem.poiId(bean.getPoiId());
                    pois.add(poiItem);
                }
                regeocodeAddress.poiList(pois);
                rr = new RegeocodeResult(regeocodeAddress);
                // Attaches the caller's query point, not the server-returned location, to the
                // result's query.
                rr.regeocodeQuery(new RegeocodeQuery(queryPoint));
                // The result's formatted address comes from showFormattedAddress, while the
                // address object keeps formattedAddress.
                rr.setFormattedAddress(dataDTO.getShowFormattedAddress());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AppMethodBeat.o(1868321878);
        return rr;
    }

    public final int parseDistance(String distance) {
        AppMethodBeat.i(1533941653);
        // Null or empty text gives 0, and "120" gives 120. Non-numeric text throws
        // NumberFormatException, which toRegeocodeResult catches.
        int i = 0;
        if (!TextUtils.isEmpty(distance)) {
            i = Integer.parseInt(distance);
        }
        AppMethodBeat.o(1533941653);
        return i;
    }

    public void reverseGeocode(String baseUrl, final GeocodeCallback geocodeCallback, HashMap<String, Object> params) {
        AppMethodBeat.i(4590930);
        // Without a callback the request is never sent.
        if (geocodeCallback == null) {
            AppMethodBeat.o(4590930);
            return;
        }

        // Reads lat and lon under the key names buildParams uses; other key names would log null.
        MapLogger.getInstance().logOnline(LogTag.PICK_ADDRESS," 请求逆地理 : lat = " + params.get("lat") + ", lon = " + params.get("lon"));


        final IBaseDelegate delegate = ApiConfig.getInstance().getDelegate();
        // The path is appended to baseUrl with no separator, so baseUrl needs to end with one.
        // Common params are added as headers while setUseCommonParams is false, and the whole
        // params map becomes the JSON body.
        new ServiceApi.RequestBuilder()
                .setBaseUrl(baseUrl + "lbs-map/map/reverse_geocoding/v2")
                .addHeaders(RequestParamUtils.commonParams())
                .setAppSource(delegate.getAppSource())
                .setDriverMd5(delegate.getUserMd5())
                .setToken(delegate.getToken())
                .setUseCommonParams(false)
                .setJsonBody(new Gson().toJson(params))
                .setUseCache(true)
                .setEncryptRequest(true)
                .setEncryptResponse(true)
                .build2()
                .postAsync(new ServiceCallback<Object>() {
                    {
                        AppMethodBeat.i(4829715);
                        AppMethodBeat.o(4829715);
                    }

                    @Override
                    public void onServiceCallback(final int code,int resultCode, JsonResult jsonResult, Object o) {
                        AppMethodBeat.i(4810557);
                        // Success needs a zero result code, a non-null JsonResult and ret 0;
                        // anything else, including a null result, goes to onFail. onSuccess
                        // receives the whole JsonResult, not a parsed bean.
                        if (resultCode == 0 && jsonResult != null && jsonResult.getRet() == 0) {
                            MapLogger.getInstance().logOnline(LogTag.PICK_ADDRESS,"handleMapRgeoRepSuccessV2 rgcV2Info = " + GsonUtils2.toJson2(jsonResult));
                            geocodeCallback.onSuccess(jsonResult);
                            AppMethodBeat.o(4810557);
                        } else {
                            MapLogger.getInstance().logOffline(LogTag.PICK_ADDRESS,"reverse_geocoding/v2 fail,ret=" +
                                    (jsonResult == null ? "null" : jsonResult.getRet()) + ",msg="
                                    + (jsonResult == null ? "" : jsonResult.getMsg()));
                            geocodeCallback.onFail();
                            AppMethodBeat.o(4810557);
                        }
                    }

                    @Override
                    public void onServiceCancel(int i) {
                        // Cancellation goes to CallbackDispatcher with the service id; neither
                        // onSuccess nor onFail is called here.
                        CallbackDispatcher.dispatch(this,i);
                    }
                });
        AppMethodBeat.o(4590930);
    }

    public HashMap<String, Object> buildParams(LatLng location, String userFid) {
        AppMethodBeat.i(4501959);
        // channel_id is a fixed value and extensionsAoi is always false; the token is read from
        // the delegate when the map is built.
        HashMap<String, Object> params = new HashMap<>();
        params.put("lat", location.getLatitude());
        params.put("lon", location.getLongitude());
        params.put("extensionsAoi", false);
        params.put("userFid", userFid);
        params.put("channel_id", "10102");
        params.put("access_token",ApiConfig.getInstance().getDelegate().getToken());
        AppMethodBeat.o(4501959);
        return params;
    }

    /**
     * reverseGeocode uses this type raw and passes a JsonResult, so D is a JsonResult for
     * callbacks given to that method.
     */
    public interface GeocodeCallback<D> {
        void onSuccess(D rgcV2Info);
        void onFail();
    }

    public ReverseGEOCodeBean getGeocodeBean() {
        return geocodeBean;
    }

    public void setGeocodeBean(ReverseGEOCodeBean geocodeBean) {
        this.geocodeBean = geocodeBean;
    }
}
