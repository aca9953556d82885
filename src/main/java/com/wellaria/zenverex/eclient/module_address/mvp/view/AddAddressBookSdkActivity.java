/*
 * Hosts a company address-book editing screen whose layout and behaviour come from a component
 * created by MapBusinessFactory, while this activity supplies the app-side services that component
 * asks for. initData creates the component, installs the delegate through init and then calls the
 * component's onCreate with the window content view. The resume, pause, destroy, state-saving,
 * activity-result and permission callbacks are then forwarded to it. The delegate answers with
 * city lists converted to the component's VanOpenCity model, router paths, the map API base URL,
 * login and H5 navigation, and permission requests whose results flow back through the
 * addressBookApi field. Confirmation is accepted unconditionally and the confirmed data is not
 * used here.
 */
package com.wellaria.zenverex.eclient.module_address.mvp.view;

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
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.EOneKeyLoginUtil;
import com.wellaria.zenverex.common.utils.EOrderFlowUtil;
import com.wellaria.zenverex.common.utils.ESdkModelConverterUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.PermissionPageUtils;
import com.wellaria.zenverex.mapbusiness.utils.ApiUtils;
import com.wellaria.zenverex.mb.api.MapBusinessFactory;
import com.wellaria.zenverex.mb.api.selectpoi.ICompanyEditAddressBook;
import com.wellaria.zenverex.mb.euselectpoi.addaddress.IEuAddAddressDelegate;
import com.wellaria.zenverex.mb.selectpoi.model.VanOpenCity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

@Route(path = "/eMapAddress/AddAddressBookSdkActivity")
public class AddAddressBookSdkActivity extends PlaceOrderBaseActivity {

    /**
     * Null until initData runs, so every forwarding callback below and the permission callback
     * check it before use.
     */
    public ICompanyEditAddressBook addressBookApi;

    /**
     * Callback set the component calls into for data and navigation. It holds a lazily filled city
     * cache that findVanOpenCity2 writes and getSelectCity reads.
     */
    public IEuAddAddressDelegate addressDelegate = new IEuAddAddressDelegate() {
        // Stays null until findVanOpenCity2 first runs; getSelectCity reads it directly and never
        // fills it.
        public List<VanOpenCity> cityList;
        @Override
        public VanOpenCity convertSdkOpenCity(Object vanOpenCity) {
            // Cities already in the SDK model pass through unchanged and app entity cities are
            // converted. Any other type, or null, yields null.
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
            // Converts the order-flow city list once and returns the same list on later calls for
            // the life of this delegate.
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
            // Looks up the stored order city in the cached list. When nothing matches, an empty
            // VanOpenCity is returned, so callers never get null.
            VanOpenCity cityObject = ApiUtils.findVanOpenCity(ESharedUtil.getOrderCity(), cityList);
            if (cityObject == null) {
                cityObject = new VanOpenCity();
            }
            return cityObject;
        }

        @Override
        public int findCityIdByStr(String city) {
            return EOrderFlowUtil.findCityIdByStr(AddAddressBookSdkActivity.this, city);
        }

        @Override
        public boolean checkConfirmResult(HashMap<String, Object> map) {
            return true;
        }

        @Override
        public void onConfirmResult(HashMap<String, Object> map) {

        }

        @Override
        public void toReportAddressNativeWebView() {
            // Builds the address-report H5 URL from stored meta plus a fixed channel_id query.
            // H5UrlReplaceBaseParams then rewrites it before navigation with the application
            // context.
            String addressReporUrl = ESharedUtil.getMeta().getH5_list().getAddress_report() + "?channel_id=10102";
            ESkipUtil.navigation(ZenverexUtils.getContext(), 1, ENeedAbandonedUtil.H5UrlReplaceBaseParams(ZenverexUtils.getContext(), addressReporUrl));
        }

        @Override
        public void requestPermissions(String[] permissions, int requestCode) {
            HllRxPermissionsChecker.getInstance(AddAddressBookSdkActivity.this).requestPermissions(new HllRxPermissionsCheckerListener.OnRequestPermissionsCallback() {
                @Override
                public void onRequestCancel() {}
                @Override
                public void onRequestResult(
                    final boolean hasPermission,
                    @NonNull final List<String> granted, 
                    @NonNull final List<String> denied, 
                    @NonNull final List<String> allList
                ) {
                    // Any denied permission sends the user to the permission settings page, and
                    // the component is not told. Only a request with nothing denied reports
                    // requestCode and the granted list back.
                    if (!denied.isEmpty()) {
                        new PermissionPageUtils(AddAddressBookSdkActivity.this).jumpPermissionPage();
                    } else {
                        // Copied to a local so the null check and the call use the same reference.
                        ICompanyEditAddressBook outer = addressBookApi;
                        if (outer != null) {
                            outer.onRequestResult(requestCode, granted);
                        }
                    }
                }
            }, permissions);
        }

        @Override
        public void toLoginPage() {
            EOneKeyLoginUtil.getInstance(AddAddressBookSdkActivity.this).jumpToLogin(null);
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
            // Returns the unconverted order-flow list rather than the cached SDK list. The cast
            // throws ClassCastException if that list is not Serializable.
            return (Serializable) EOrderFlowUtil.findVanOpenCity2();
        }
    };

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {}

  @Override
  public int initView(@Nullable Bundle bundle) {
    return MapBusinessFactory.getLayoutId(ICompanyEditAddressBook.class, true);
  }

  @Override
  public void initData(@Nullable Bundle bundle) {
    getTvHeadTitle().setVisibility(View.GONE);
    // The delegate is installed before the component's onCreate is called with the content view
    // and the saved bundle.
    addressBookApi = MapBusinessFactory.createApi(this,5,ICompanyEditAddressBook.class, true);
    addressBookApi.init(addressDelegate);
    addressBookApi.onCreate((ViewGroup) findViewById(android.R.id.content),null,bundle);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Super runs first; the null check covers a callback arriving before initData has created the
    // component.
    if (addressBookApi != null) {
      addressBookApi.onResume();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (addressBookApi != null) {
      addressBookApi.onPause();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (addressBookApi != null) {
      addressBookApi.onDestroy();
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    if (addressBookApi != null) {
      addressBookApi.onSaveInstanceState(outState);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (addressBookApi != null){
      // Every request code is passed on unfiltered, so the component sees results for requests it
      // did not start as well.
      addressBookApi.onActivityResult(requestCode,resultCode,data);
    }
  }

  @Override
  public void onRequestPermissionsResult(
          int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (addressBookApi != null) {
      addressBookApi.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }
}
