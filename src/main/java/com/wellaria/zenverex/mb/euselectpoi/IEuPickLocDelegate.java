/*
 * Extends the user pick-location delegate with host services this package needs: city-selection
 * routing and data, permission requests, converting a city object to VanOpenCity, and navigating
 * to login or an address-report web view.
 */
package com.wellaria.zenverex.mb.euselectpoi;

import com.wellaria.zenverex.mb.selectpoi.model.VanOpenCity;
import com.wellaria.zenverex.mb.uselectpoi.IUserPickLocDelegate;

import java.io.Serializable;

public interface IEuPickLocDelegate extends IUserPickLocDelegate {
    String getSelectCityPageRouterPath();

    Serializable getSelectCityList();

    void requestPermissions(String[] product, int requestCode);

    VanOpenCity convertSdkOpenCity(Object sdkCity);


    void toLoginPage( );
    void toReportAddressNativeWebView( );
}
