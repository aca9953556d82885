/*
 * Hosts the component-built add-address screen and returns the confirmed stop to whichever page
 * opened it. onCreate reads bizType from the launching Intent. initData creates the component,
 * installs the delegate and calls the component's onCreate on the content view; the resume, pause,
 * destroy, state-saving, result and permission callbacks are then forwarded to addAddressApi. When
 * the component confirms, onConfirmResult pulls page, index and stop out of its map, adds bizType
 * to it and calls returnStop. returnStop either passes the map through ObjectCache or sets a
 * RESULT_OK Intent that carries the stop as JSON. City data, routes, URLs, login and permission
 * handling come from the delegate.
 */
package com.wellaria.zenverex.eclient.module_address.mvp.view;

import app.cache.ObjectCache;

import app.bundle.Bundle2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.map.net.ApiUtils2;

import cn.zenverex.wp.config.MarsConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.listener.HllRxPermissionsCheckerListener;
import com.wellaria.zenverex.common.tools.HllRxPermissionsChecker;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.EOneKeyLoginUtil;
import com.wellaria.zenverex.common.utils.EOrderFlowUtil;
import com.wellaria.zenverex.common.utils.ESdkModelConverterUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.PermissionPageUtils;
import com.wellaria.zenverex.map.common.util.MapLogger;
import com.wellaria.zenverex.mapbusiness.utils.ApiUtils;
import com.wellaria.zenverex.mb.api.MapBusinessFactory;
import com.wellaria.zenverex.mb.api.selectpoi.ICompanyAddAddress;
import com.wellaria.zenverex.mb.euselectpoi.addaddress.IEuAddAddressDelegate;
import com.wellaria.zenverex.mb.selectpoi.model.VanOpenCity;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

@Route(path = "/eMapSelect/PickAddAddressSdkActivity")
public class AddAddressSdkActivity extends PlaceOrderBaseActivity {

    /**
     * Null until initData runs; the lifecycle forwarders and the permission callback check it
     * before use.
     */
    public ICompanyAddAddress addAddressApi;
    /**
     * Holds -1 until onCreate reads the launching Intent, where a missing extra gives 0. Its value
     * is copied into each confirmed map.
     */
    public int bizType = -1;

    /**
     * Callback set the component calls into. Its cityList cache is written by findVanOpenCity2 and
     * read by getSelectCity.
     */
    public IEuAddAddressDelegate addressDelegate = new IEuAddAddressDelegate() {
        public List<VanOpenCity> cityList;
        @Override
        public VanOpenCity convertSdkOpenCity(Object vanOpenCity) {
            // SDK-model cities pass through as they are and app entity cities are converted. Any
            // other type, or null, yields null.
            if (vanOpenCity instanceof VanOpenCity) {
                return (VanOpenCity) vanOpenCity;
            }
            if (vanOpenCity instanceof com.wellaria.zenverex.common.entity.VanOpenCity) {
                return ESdkModelConverterUtil.convertToSdkCity((com.wellaria.zenverex.common.entity.VanOpenCity) vanOpenCity);
            }
            return null;
        }

        @Override
        public List<VanOpenCity> findVanOpenCity2() {
            // The converted list is built once and reused for the life of this delegate.
            if (cityList == null) {
                cityList = ESdkModelConverterUtil.convertToSdkCityList(EOrderFlowUtil.findVanOpenCity2());
            }
            return cityList;
        }

        @Override
        public String getSelectCityPageRouterPath() {
            return "/city/SelectcityNewActivity";
        }

        @Override
        public VanOpenCity getSelectCity(Context context) {
            // Reads the cache without filling it, so it only finds a match after findVanOpenCity2
            // has run. An empty VanOpenCity stands in when nothing matches.
            VanOpenCity cityObject = ApiUtils.findVanOpenCity(ESharedUtil.getOrderCity(), cityList);
            if (cityObject == null){
                cityObject = new VanOpenCity();
            }
            return cityObject;
        }

        @Override
        public int findCityIdByStr(String city) {
            return EOrderFlowUtil.findCityIdByStr(AddAddressSdkActivity.this, city);
        }

        @Override
        public boolean checkConfirmResult(HashMap<String, Object> map) {
            // Every result is accepted, which leaves onConfirmResult to decide what happens with
            // it.
            return true;
        }

        @Override
        public void onConfirmResult(HashMap<String, Object> map) {

            // The map must carry Integer FROM_PAGE and mapIndex and a Long SITE_SELECTION_TIME. A
            // missing key fails with NullPointerException on unboxing, and another boxed type
            // fails with ClassCastException. mapStop may be absent, giving a null stop.
            int fromPage = (int) map.get("FROM_PAGE");
            int mapIndex = (int) map.get("mapIndex");
            Stop stop = (Stop) map.get("mapStop");
            // The map is changed in place, so the bizType entry travels with it into returnStop.
            map.put("bizType", bizType);
            long timeStart = (long) map.get("SITE_SELECTION_TIME");
            returnStop(map, fromPage, mapIndex, stop);
        }

        @Override
        public void toReportAddressNativeWebView() {
            // Builds the address-report H5 URL from stored meta plus a fixed channel_id query and
            // rewrites it with H5UrlReplaceBaseParams before navigating.
            String addressReporUrl = ESharedUtil.getMeta().getH5_list().getAddress_report() + "?channel_id=10102";
            ESkipUtil.navigation(ZenverexUtils.getContext(), 1, ENeedAbandonedUtil.H5UrlReplaceBaseParams(ZenverexUtils.getContext(), addressReporUrl));
        }

        @Override
        public void requestPermissions(String[] permissions, int requestCode) {
            HllRxPermissionsChecker.getInstance(AddAddressSdkActivity.this).requestPermissions(new HllRxPermissionsCheckerListener.OnRequestPermissionsCallback() {
                @Override
                public void onRequestResult(
                    final boolean hasPermission,
                    @NonNull final List<String> granted,
                    @NonNull final List<String> denied,
                    @NonNull final List<String> allList
                ) {
                    // Any denied permission opens the permission settings page and skips the
                    // component. Only a request with nothing denied reports requestCode and the
                    // granted list back.
                    if (!denied.isEmpty()) {
                        new PermissionPageUtils(AddAddressSdkActivity.this).jumpPermissionPage();
                    } else {
                        // Copied to a local so the null check and the call use the same reference.
                        ICompanyAddAddress outer = addAddressApi;
                        if (outer != null) {
                            outer.onRequestResult(requestCode, granted);
                        }
                    }
                }

                @Override
                public void onRequestCancel() {}
            }, permissions);
        }

        @Override
        public void toLoginPage() {
            EOneKeyLoginUtil.getInstance(AddAddressSdkActivity.this).jumpToLogin(null);
        }

        @Override
        public String getMapApiUrl() {
            // Reads the map_api_base_url config value as a String, with ApiUtils2.getBaseUrl("")
            // passed as the default.
            return MarsConfig.getValue("map_api_base_url", String.class, ApiUtils2.getBaseUrl(""));
        }

        @Override
        public String getSharedPath() {
            return "/corporate/AddressShareActivity";
        }

        @Override
        public Serializable getSelectCityList() {
            // Returns the unconverted order-flow list, not the cached SDK list. The cast throws
            // ClassCastException if that list is not Serializable.
            return (Serializable) EOrderFlowUtil.findVanOpenCity2();
        }
    };

    /** Hands the confirmed stop back to the page that opened this screen. */
    protected void returnStop(HashMap<String, Object> map, int fromPage, int mapIndex, Stop stop) {
        // Source pages 0 and 3 receive the whole map, wrapped in a Bundle2 under "mapStops",
        // through ObjectCache, and no activity result is set. Any other value, for example
        // fromPage 1, takes the Intent branch.
        if (fromPage == 0 || fromPage == 3) {
            Bundle2 bundle2 = new Bundle2("mapStops", map);
            ObjectCache.removeObject(bundle2);

        } else {
            // Other source pages get the stop back as an activity result
            Intent intent = new Intent();
            intent.putExtra("mapIndex", mapIndex);
            // The stop travels as a JSON String extra; Gson writes a null stop as the text "null".
            intent.putExtra("mapStop", EGsonUtil.getEmptyGson().toJson(stop));
            intent.putExtra("FROM_PAGE", fromPage);
            // setResult only records the result and does not finish the activity, so the opener
            // receives it when this screen closes.
            setResult(Activity.RESULT_OK, intent);
        }
        if (stop != null){
            MapLogger.error(stop.toString());
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {}

    @Override
    public int initView(@Nullable Bundle bundle) {
        return MapBusinessFactory.getLayoutId(ICompanyAddAddress.class, true);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        getTvHeadTitle().setVisibility(View.GONE);
        // The delegate is installed before the component's onCreate is called with the content
        // view and the saved bundle.
        addAddressApi = MapBusinessFactory.createApi(this, 5, ICompanyAddAddress.class, true);
        addAddressApi.init(addressDelegate);
        addAddressApi.onCreate((ViewGroup) findViewById(android.R.id.content), null, bundle);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads bizType after super.onCreate; a launching Intent without the extra gives 0,
        // replacing the field's -1.
        bizType = getIntent().getIntExtra("bizType", 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Super runs first; the null check covers a callback arriving before initData has created
        // the component.
        if (addAddressApi != null) {
            addAddressApi.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (addAddressApi != null) {
            addAddressApi.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (addAddressApi != null) {
            addAddressApi.onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (addAddressApi != null) {
            addAddressApi.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (addAddressApi != null) {
            // Every request code is passed on unfiltered, including codes for requests the
            // component did not start.
            addAddressApi.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (addAddressApi != null) {
            addAddressApi.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
