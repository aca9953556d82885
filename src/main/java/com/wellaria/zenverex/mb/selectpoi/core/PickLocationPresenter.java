/*
 * Loads a three-level province, city and district list for a region picker and fetches the user's
 * saved addresses from the server. showPickerView parses the region data on an io thread into
 * options1Items, options2Items and options3Items. It then hands control to PickerObserver on the
 * main thread, which reads those lists to build and preselect the picker. getCommonAddress
 * requests a page of saved addresses, and its callback passes the parsed list through
 * saveCommonAddrsFromServer to the CommonAddressListener set by setOnGetCommonAddressListener.
 * addressStr is written by PickerSelectListener as the house-number field is edited and is read
 * back through getAddressStr.
 */
package com.wellaria.zenverex.mb.selectpoi.core;

import app.eventbus.EventBusHolder;

import map.sdk.AnalyticsManager;

import app.map.net.ServiceCallback;
import app.map.net.CallbackDispatcher;
import app.map.net.ServiceApi;

import apiconfig.ApiConfig;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.eapp.address.Tuple5;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.util.PrefsHelper;
import com.wellaria.zenverex.map.common.util.MapLogger;
import com.wellaria.zenverex.mb.uselectpoi.RequestParamUtils;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;
import com.wellaria.zenverex.mb.uselectpoi.model.UsualAddressItem;
import com.wellaria.zenverex.pickerview.model.Area;
import com.wellaria.zenverex.pickerview.model.Province;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class PickLocationPresenter {

    /**
     * Key under which cached region JSON is looked up in the phone.prefs store before getJson
     * falls back to the bundled asset.
     */
    public static final String CITY = "city";

    /**
     * Last house-number text from the picker's edit field; editChanged stores an empty string for
     * a null edit, so this never holds null.
     */
    String addressStr = "";

    /**
     * Province level of the picker, replaced wholesale by initJsonData. options2Items and
     * options3Items run parallel to it: index i in each holds the city names and the per-city
     * district names of province i.
     */
    List<Province> options1Items = new ArrayList<>();
    ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<String> >> options3Items = new ArrayList<>();

    /**
     * Receiver for saved-address results; it may be null, and each callback site checks for that.
     */
    private CommonAddressListener mListener;

    /**
     * Results of getCommonAddress. isSearch is true when a non-empty keyword was sent, and total
     * is the server's count rather than the size of the delivered list.
     */
    public interface CommonAddressListener {
        void showTokenInvalidate(boolean isSearch);
        void onGetCommonAddressFailed();
        void onGetCommonAddressCallBack(List<AddrInfo> tempData, String keyWord, boolean isSearch, int
                total);
        void onLoadMoreFinish();
    }

    public PickLocationPresenter() {
    }

    /**
     * Fills the three picker lists once; later calls return at once while options1Items and
     * options2Items are non-empty. It is synchronized so two picker requests running on io threads
     * cannot fill the lists together. The return value is always null. With no JSON available, the
     * lists stay empty and the picker shows nothing.
     */
    private synchronized Object initJsonData(Context mAppContext) {//解析数据
        if (options1Items != null && options1Items .size() > 0 && options2Items != null && options2Items.size() > 0) {
            return null;
        }
        String JsonData = getJson(mAppContext, "city3.json");//获取省市区json数据
        if (TextUtils.isEmpty(JsonData)) {
            return null;
        }
        ArrayList<Province> jsonBean = parseData(JsonData);

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // For each province, one city list and one list of district lists are appended, so
        // options2Items and options3Items grow in step with options1Items. For example, a province
        // with two cities of 3 and 5 districts adds [c1, c2] and [[3 names], [5 names]].
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int j = 0; j < jsonBean.get(i).getAreaList().size(); j++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getAreaList().get(j).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                for (int d = 0; d < jsonBean.get(i).getAreaList().get(j).getAreaList().size(); d++) {//该城市对应地区所有数据
                    String AreaName = jsonBean.get(i).getAreaList().get(j).getAreaList().get(d).getName();

                    city_AreaList.add(AreaName);//添加该城市所有地区数据
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
        return null;

    }

    /**
     * Reads the stream to its end in 8192-byte chunks and decodes it as UTF-8. Any read failure
     * yields an empty string instead of partial text, and initJsonData treats that as no data.
     */
    private static String loadTextFile(InputStream ins) throws IOException {
        ByteArrayOutputStream s = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int len;
        boolean err = false;
        try {
            while ((len = ins.read(buf)) > 0) {
                s.write(buf, 0, len);
            }
        } catch (Exception e) {
            err = true;
        }
        if (err) {
            return "";
        }
        return new String(s.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Converts saved-address items into AddrInfo for the listener. A null or empty list still
     * fires COMMON_ADDR_UPDATE and an empty callback with total 0. Otherwise, the event is posted
     * only for non-search loads, after the listener call.
     */
    private void saveCommonAddrsFromServer(List<UsualAddressItem> data, String keyWord, boolean isSearch, int
            total) {
        ApiConfig.getInstance().getDelegate().getPhoneValue();
        if (data == null || data.size() == 0) {
            EventBusHolder.getInstance().post("COMMON_ADDR_UPDATE");
            if (mListener != null) {
                mListener.onGetCommonAddressCallBack(new ArrayList<AddrInfo>(),keyWord, isSearch, 0);
            }
            return;
        }

        List<AddrInfo> tempData = new LinkedList<>();
        for (int i = 0; i < data.size(); ++i) {
            UsualAddressItem item = data.get(i);
            // Skips null items, negative ids and entries lacking addr_info or coordinates. For
            // example, three items where one has id -1 yield two AddrInfo, while total still
            // passes the server's count.
            if (item == null || item.getId() < 0 || item.getAddr_info() == null || item.getAddr_info().getLat_lon()
                    == null) {
                MapLogger.debug("常用地址不合法，过滤");
                continue;
            }
            AddrInfo addrInfo = item.getAddr_info();
            // The id lives on the wrapper item, so it is copied onto the AddrInfo the listener
            // receives.
            addrInfo.setId(item.getId());
            tempData.add(addrInfo);
        }

        if (mListener != null) {
            mListener.onGetCommonAddressCallBack(tempData, keyWord, isSearch, total);
        }

        if(!isSearch) {
            EventBusHolder.getInstance().post("COMMON_ADDR_UPDATE");
        }

    }

    //保存搜索记录
    public void addAddrToServer(String phone, int appSource, Stop stop, int from) {
        // Posts the stop as a search-history entry, with poiid, the whole Stop as JSON in
        // addr_info, and from as addr_type. The phone argument is used as the URL prefix. Common
        // parameters go in headers, with setUseCommonParams(false). The response is ignored; only
        // a cancel is forwarded to CallbackDispatcher.
        ServiceApi.RequestBuilder builder = new ServiceApi.RequestBuilder().setBaseUrl(phone + "userAddr/v1/addSearchHistory")
                .setAppSource(appSource)
                .addFormParam("poiid", stop.getPoiUid())
                .addFormParam("addr_info", new Gson().toJson(stop))
                .addFormParam("addr_type", "" + from);
        builder.addHeaders(RequestParamUtils.commonParams());
        ServiceApi api = builder.setUseCommonParams(false).build2();
        api.postAsync(new ServiceCallback() {
            @Override
            public void onServiceCancel(int code) {
                CallbackDispatcher.dispatch(this, code);
            }

            @Override
            public void onServiceCallback(int type, int code, JsonResult result, Object carry) {

            }
        });
    }

    /**
     * Requests saved addresses. appSource 1 uses the usual_address_list method without paging. Any
     * other source uses new_usual_address_list with page_no set to cutPage and page_size 20, and
     * when keyword is non-empty it adds a URL-encoded keyword header and reports an analytics
     * event. Each branch assigns service, so the getAsync call below always has a request.
     */
    public void getCommonAddress(int appSource, String keyWord, int cutPage) {
        ServiceApi.RequestBuilder builder = new ServiceApi.RequestBuilder();
        ServiceApi service = null;
        if (appSource == 1) {
            builder.setBaseUrl(ApiConfig.getInstance().getDelegate().getApiUrl()).addHeader("_m",
                    "usual_address_list");
            builder.setDriverMd5(ApiConfig.getInstance().getDelegate().getUserMd5())
                   .setToken(ApiConfig.getInstance().getDelegate().getToken());
            builder.setAppSource(appSource);
            service = builder.build2();
        } else {
            if (!TextUtils.isEmpty(keyWord)) {
                builder.setBaseUrl(ApiConfig.getInstance().getDelegate().getApiUrl()).addHeader("_m",
                        "new_usual_address_list").addHeader("keyword", URLEncoder.encode(keyWord)).addHeader("page_no",
                        cutPage + "").addHeader("page_size", "20");
                builder.setDriverMd5(ApiConfig.getInstance().getDelegate().getUserMd5())
                       .setToken(ApiConfig.getInstance().getDelegate().getToken());
                builder.setAppSource(appSource);
                service = builder.build2();

                HashMap<String, Object> properties = new HashMap<String, Object>();
                properties.put("page_name", "地址簿页面");
                properties.put("module_name", "搜索模块");
                AnalyticsManager.getInstance().reportSensorsData("ep_addressbook_click", properties);

            } else {
                builder.setBaseUrl(ApiConfig.getInstance().getDelegate().getApiUrl()).addHeader("_m",
                        "new_usual_address_list").addHeader("page_no", cutPage + "").addHeader("page_size", "20");
                builder.setDriverMd5(ApiConfig.getInstance().getDelegate().getUserMd5())
                       .setToken(ApiConfig.getInstance().getDelegate().getToken());
                builder.setAppSource(appSource);
                service = builder.build2();
            }
        }

        service.getAsync(new ServiceCallback<Object>() {
            @Override
            public void onServiceCallback(int requestId, int errorCode, JsonResult jsonResult, Object data) {
                // Runs first on every response, success or error, whenever a listener is set, so a
                // load-more state ends even when parsing fails.
                if(mListener != null) {
                    mListener.onLoadMoreFinish();
                };
                if (errorCode == 0) {
                    JsonObject object = jsonResult.getData();
                    try {
                        if (object != null) {
                            // Expects data.address_list as an array of items and data.total as the
                            // full count; a JSON null total counts as 0.
                            List<UsualAddressItem> mData = new Gson().fromJson(object.getAsJsonArray("address_list"),
                                    new TypeToken<List<UsualAddressItem>>() {
                                    }.getType());
                            JsonElement jsonElement = object.get("total");
                            int usualAddressSize = 0;
                            if (!jsonElement.isJsonNull()) {
                                usualAddressSize = jsonElement.getAsInt();
                            }
                            // A non-empty keyword marks the result as a search, which keeps
                            // saveCommonAddrsFromServer from posting COMMON_ADDR_UPDATE.
                            saveCommonAddrsFromServer(mData,keyWord, !TextUtils.isEmpty(keyWord), usualAddressSize);
                        }  else {
                            if (mListener != null) {
                                mListener.onGetCommonAddressCallBack(new ArrayList<AddrInfo>(),keyWord, !TextUtils.isEmpty(keyWord), 0);
                            }
                        }
                    } catch (Exception ex) {
                        // A parse exception is only printed, so the listener gets no result call
                        // for that response.
                        ex.printStackTrace();
                    }

                } else {
                    // Error code 10003 goes to showTokenInvalidate; every other non-zero code goes
                    // to onGetCommonAddressFailed.
                    if (errorCode == 10003) {
                        if(mListener!=null) mListener.showTokenInvalidate(!TextUtils.isEmpty(keyWord));
                    } else {
                        if(mListener!=null) mListener.onGetCommonAddressFailed();
                    }
                }
            }

            @Override
            public void onServiceCancel(int requestId) {
                CallbackDispatcher.dispatch(this, requestId);
            }
        });

    }

    /**
     * Prefers the region JSON cached in prefs under CITY and opens the asset only when that is
     * empty. Returns null if opening the asset throws.
     */
    public String getJson(Context context, String fileName) {
        String json = null;
        try {
            json = PrefsHelper.get("phone.prefs").getStringOr(CITY, "");
            if(!TextUtils.isEmpty(json)) return json;
            try (InputStream is = context.getAssets().open(fileName)) {
                json = loadTextFile(is);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Reads the text as a JsonResult, maps its data object to Area, and returns that Area's
     * province list.
     */
    public ArrayList<Province> parseData(String result) {//Gson 解析
        Gson gson = new Gson();
        JsonResult jsonResult = gson.fromJson(result ,JsonResult.class);
        Area area = gson.fromJson(jsonResult.getData(),Area.class);
        ArrayList<Province> detail = area.getAreaData();
        return detail;
    }

    /**
     * Runs initJsonData on an io thread and then emits one item, so PickerObserver builds the
     * picker on the main thread only after the lists are filled.
     */
    public void showPickerView(final Context context, final String houseNumber, final Tuple5 callback) {// 弹出选择器

        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Object> e) throws Exception {
                initJsonData(context);
                e.onNext("");
            }
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new PickerObserver(this,context, callback, houseNumber));
    }

    public String getAddressStr() {
        return addressStr;
    }

    public void setOnGetCommonAddressListener(CommonAddressListener listener) {
        mListener = listener;
    }

}
