/*
 * Lists what a host supplies to the add-address page: checking and delivering the chosen-stop map,
 * permission requests, open-city lookup and conversion, city ids, navigation and paths.
 */
package com.wellaria.zenverex.mb.euselectpoi.addaddress;

import android.content.Context;

import com.wellaria.zenverex.mb.selectpoi.model.VanOpenCity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public interface IEuAddAddressDelegate {

    void onConfirmResult(HashMap<String, Object> result);

    void requestPermissions(String[] perms, int requestCode);

    String getMapApiUrl();

    /**
     * EuAddAddressPage calls this before confirming; returning false stops the save and keeps the
     * page open.
     */
    boolean checkConfirmResult(HashMap<String, Object> result);

    List<VanOpenCity> findVanOpenCity2();

    VanOpenCity getSelectCity(Context context);

    VanOpenCity convertSdkOpenCity(Object openCity);

    void toLoginPage();

    Serializable getSelectCityList();

    int findCityIdByStr(String str);

    String getSelectCityPageRouterPath();

    void toReportAddressNativeWebView();

    String getSharedPath();

}
