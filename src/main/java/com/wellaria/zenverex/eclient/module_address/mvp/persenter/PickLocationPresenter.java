/*
 * Sends the place picker's four requests and turns their JSON answers into the screen's lists.
 * Each request method makes its call through api() on the io scheduler and gets the answer on the
 * main thread in an Answer. The Answer checks that the view is still there and checks the ret code
 * before its onData reads the fields the screen needs. A failed call or a nonzero ret shows an
 * error on the screen instead. historyType works out the history kind for both listing and adding,
 * and mErrorHandler must be set before the first request.
 */
package com.wellaria.zenverex.eclient.module_address.mvp.persenter;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.PoiResultEntity;
import com.wellaria.zenverex.common.http.log.gnet.GNetAvailable;
import com.wellaria.zenverex.common.mvp.BasePresenter;
import com.wellaria.zenverex.common.mvp.IModel;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.StringUtils;
import com.wellaria.zenverex.eclient.module_address.R;
import com.wellaria.zenverex.eclient.module_address.mvp.contrat.PickLocationContract;
import com.wellaria.zenverex.eclient.module_address.mvp.model.entity.HistoryItem;

import gnet.android.retrofit2.http.GET;
import gnet.android.retrofit2.http.POST;
import gnet.android.retrofit2.http.QueryMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the module layer's place picker, asking the app's API as the old picker does: the
 * usual routes (common_route/item_list), the search history of the pick's kind (type 2 for the
 * start, fromIndex 0, else 1; listed by addr_type, the type + 1), keeping a confirmed place in that
 * history, and a keyword search in a city near a place (the map's place search, lbs-map/map/place/v3,
 * whose "poi" list the screen reads).
 */
public class PickLocationPresenter extends BasePresenter<IModel, PickLocationContract.View> {
    /**
     * The component assigns this after construction. Each Answer's constructor reads it, so a
     * request made before it is set subscribes with a null handler.
     */
    public RxErrorHandler mErrorHandler;
    /**
     * One Gson instance parses every answer of this presenter.
     */
    private final Gson gson = new Gson();

    /** The calls this presenter makes of the app's API. */
    @GNetAvailable
    public interface Api {
        @GNetAvailable
        @GET("?_m=common_route&_a=item_list")
        Observable<HttpResult<JsonObject>> commonRouteList();

        @GNetAvailable
        @GET("?_m=new_search_history_list")
        Observable<HttpResult<JsonObject>> historyList(@QueryMap Map<String, Object> params);

        /**
         * A POST whose parameters, through QueryMap, travel in the URL's query and not in a body.
         */
        @GNetAvailable
        @POST("?_m=new_add_list_search_history")
        Observable<HttpResult<JsonObject>> addHistory(@QueryMap Map<String, Object> params);

        @GNetAvailable
        @GET("/lbs-map/map/place/v3")
        Observable<HttpResult<JsonObject>> searchPlace(@QueryMap Map<String, Object> params);
    }

    public PickLocationPresenter(PickLocationContract.View rootView) {
        super(rootView);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    private static Api api() {
        return EGNetUtil.gNetOrOkHttpObtainRetrofitService(Api.class);
    }

    /**
     * Makes the call off the main thread and delivers the answer on it, so Answer may touch the
     * view.
     */
    private static <T> Observable<T> onMain(Observable<T> request) {
        return request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private abstract class Answer extends ErrorHandleSubscriber<HttpResult<JsonObject>> {
        Answer() {
            super(mErrorHandler);
        }

        abstract void onData(JsonObject data);

        @Override
        public void onNext(HttpResult<JsonObject> result) {
            // An answer that arrives once the view is gone is dropped.
            if (mRootView == null) {
                return;
            }
            if (result.getRet() == 0) {
                // A null data is replaced with an empty object, so each onData's has() checks find
                // nothing and the screen gets an empty list. For example, ret 0 with no data gives
                // a search an empty result.
                onData(result.getData() == null ? new JsonObject() : result.getData());
            } else {
                // A nonzero ret shows the server's msg, or the app's network prompt when msg is
                // empty.
                mRootView.showRequestError(StringUtils.isEmpty(result.getMsg())
                        ? mRootView.getActivity().getString(R.string.network_error_prompt) : result.getMsg());
            }
        }

        @Override
        public void onError(Throwable t) {
            // The error handler is told first, then the screen also shows the network prompt.
            super.onError(t);
            if (mRootView != null) {
                mRootView.showRequestError(mRootView.getActivity().getString(R.string.network_error_prompt));
            }
        }
    }

    /**
     * For example, fromIndex 0 gives 2, and any other value, say 1 or 3, gives 1.
     */
    private static int historyType(int fromIndex) {
        return fromIndex == 0 ? 2 : 1;
    }

    /** The places named by key in city, nearest to location (Baidu) when one is known. */
    public void searchAddressToAPI(String key, String city, LatLng location) {
        Map<String, Object> params = new HashMap<>();
        params.put("kw", key);
        // An empty city is left out, and with no location no lat and lon are sent; both
        // coordinates go as text.
        if (!StringUtils.isEmpty(city)) {
            params.put("city", city);
        }
        if (location != null) {
            params.put("lat", String.valueOf(location.latitude));
            params.put("lon", String.valueOf(location.longitude));
        }
        onMain(api().searchPlace(params)).subscribe(new Answer() {
            @Override
            void onData(JsonObject data) {
                // A missing or non-array poi gives an empty list, so handleSearchResult never gets
                // null.
                List<PoiResultEntity> list = data.has("poi") && data.get("poi").isJsonArray()
                        ? gson.fromJson(data.get("poi"), new TypeToken<List<PoiResultEntity>>() {
                        }.getType())
                        : new ArrayList<>();
                mRootView.handleSearchResult(list);
            }
        });
    }

    public void getHistoryAddressListData(int fromIndex) {
        Map<String, Object> params = new HashMap<>();
        // Listing asks for addr_type, the history type plus one, so fromIndex 0 gives 3 and
        // anything else gives 2; only the first page of 50 comes back.
        params.put("addr_type", historyType(fromIndex) + 1);
        params.put("page_no", 1);
        params.put("page_size", 50);
        onMain(api().historyList(params)).subscribe(new Answer() {
            @Override
            void onData(JsonObject data) {
                List<HistoryItem> items = new ArrayList<>();
                if (data.has("search_history") && data.get("search_history").isJsonArray()) {
                    for (JsonElement entry : data.getAsJsonArray("search_history")) {
                        // Entries that are not objects, or whose addr_info is missing or not an
                        // object, are skipped rather than failing the whole list.
                        JsonElement info = entry.isJsonObject() ? entry.getAsJsonObject().get("addr_info") : null;
                        if (info != null && info.isJsonObject()) {
                            items.add(gson.fromJson(info, HistoryItem.class));
                        }
                    }
                }
                mRootView.showHistoryResultData(items);
            }
        });
    }

    public void getCommonRouteList() {
        onMain(api().commonRouteList()).subscribe(new Answer() {
            @Override
            void onData(JsonObject data) {
                ArrayList<AddressInfo> list = new ArrayList<>();
                if (data.has("common_addr_item") && data.get("common_addr_item").isJsonArray()) {
                    // Routes are read the same way; a route without an object addr_info is
                    // skipped.
                    for (JsonElement route : data.getAsJsonArray("common_addr_item")) {
                        JsonElement info = route.isJsonObject() ? route.getAsJsonObject().get("addr_info") : null;
                        if (info != null && info.isJsonObject()) {
                            list.add(gson.fromJson(info, AddressInfo.class));
                        }
                    }
                }
                mRootView.showCommonResultData(list);
            }
        });
    }

    /** Keeps the confirmed place in the search history of the pick's kind. */
    public void addHistoryInfo(AddressInfo info, int city_id, int fromIndex) {
        JsonObject place = new JsonObject();
        // Without lat_lon, the place carries no lat and lon keys at all.
        if (info.getLat_lon() != null) {
            place.addProperty("lat", info.getLat_lon().getLat());
            place.addProperty("lon", info.getLat_lon().getLon());
        }
        // The Baidu pair is sent as text, the form in which HistoryItem reads it back.
        place.addProperty("lat_baidu", String.valueOf(info.getBdLatitude()));
        place.addProperty("lon_baidu", String.valueOf(info.getBdLongitude()));
        place.addProperty("name", info.getName());
        place.addProperty("addr", info.getAddr());
        place.addProperty("city_id", city_id);
        place.addProperty("city_name", info.getCity());
        place.addProperty("district_name", info.getDistrict_name());
        place.addProperty("house_number", info.getHouse_number());
        place.addProperty("contact_name", info.getContact_name());
        place.addProperty("contact_phone_no", info.getContact_phone_no());
        // The one place goes in a one-element array, sent as JSON text in addr_info. Its type is
        // the history type itself, not that type plus one.
        JsonArray list = new JsonArray();
        list.add(place);
        Map<String, Object> params = new HashMap<>();
        params.put("type", historyType(fromIndex));
        params.put("addr_info", list.toString());
        // Success needs no action; a failure still shows the error through Answer.
        onMain(api().addHistory(params)).subscribe(new Answer() {
            @Override
            void onData(JsonObject data) {
            }
        });
    }
}
