/*
 * Sends a request that saves an AddrInfo as a usual address and reports the outcome to the
 * AddressCallback given at construction. The request shape depends on the delegate's app source.
 * For app source 5 it posts poiid and the serialized address as form fields under the
 * "new_usual_address_add" method. Otherwise it puts both into one JSON "args" header under
 * "usual_address_add" and sends a GET. On success the server-assigned id is written into the same
 * AddrInfo before onAddressSelected receives it, and other outcomes go to onAddressTextSelected
 * with a message.
 */
package com.wellaria.zenverex.mb.uselectpoi.search;

import app.map.net.CallbackDispatcher;
import app.map.net.ServiceApi;
import app.map.net.ServiceCallback;

import apiconfig.ApiConfig;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.eapp.address.AddressCallback;
import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.util.MapLogger;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class AddUsualAddressPresenter {

    private String tag = "AddUsualAddressPresenter";
    private AddressCallback view;

    public AddUsualAddressPresenter(AddressCallback view) {
        this.view = view;
    }

    public void addAddress(@NotNull final AddrInfo addrInfo, int process) {

        // A null address is only logged, so the view gets no callback at all for that call.
        if (addrInfo == null) {
            MapLogger.debug(tag, "add usual address request addrinfo is null");
            return;
        }

        IBaseDelegate delegate = ApiConfig.getInstance().getDelegate();
        // This map is read only by the non-5 branch, where it becomes the JSON args header holding
        // poiid and the whole address object.
        HashMap<String, Object> map = new HashMap<>();
        map.put("poiid", addrInfo.getPoiid());
        map.put("addr_info", addrInfo);

        ServiceApi.RequestBuilder requestBuilder = new ServiceApi.RequestBuilder();
        String usualAddrAdd;
        // The app source is checked again before sending, and both checks must agree: the
        // form-param request is posted and the header request is fetched with GET.
        if (delegate.getAppSource() == 5) {
            usualAddrAdd = "new_usual_address_add";
            requestBuilder.addFormParam("poiid", addrInfo.getPoiid())
                    .addFormParam("addr_info", new Gson().toJson(addrInfo));
        } else {
            usualAddrAdd = "usual_address_add";
            requestBuilder.addHeader("args", new Gson().toJson(map));
        }

        // The base URL, method header, app source, token and user hash are set after the branch so
        // both request shapes carry them.
        ServiceApi requestApi = requestBuilder
                .setBaseUrl(delegate.getApiUrl())
                .addHeader("_m", usualAddrAdd)
                .setAppSource(delegate.getAppSource())
                .setToken(delegate.getToken())
                .setDriverMd5(delegate.getUserMd5())
                .build();
        ServiceCallback serviceCallback = new ServiceCallback() {
            private void handleResult(int requestCode, int result, JsonResult jsonResult, JsonObject errorResponse) {
                // A result of 0 counts as success, but the body must still hold data with an "id"
                // field, or else a fixed error message goes to the view.
                if (result == 0) {
                    if (jsonResult.getData() == null || !jsonResult.getData().has("id")) {
                        view.onAddressTextSelected("添加常用地址异常!");
                    } else {
                        // getAsInt throws when the id is not a number, for example a nested
                        // object, and the catch turns that into the same error message.
                        try {
                            // The id is set on the caller's AddrInfo object itself, so any holder
                            // of that object sees the new id.
                            addrInfo.setId(jsonResult.getData().get("id").getAsInt());
                            view.onAddressSelected(addrInfo);
                        } catch (Exception e) {
                            view.onAddressTextSelected("添加常用地址异常!");
                        }
                    }
                } else {
                    // On failure the server's message is preferred, with a fixed fallback when no
                    // result was parsed.
                    view.onAddressTextSelected(jsonResult != null ? jsonResult.getMsg() : "添加常用地址异常");
                }
            }

            @Override
            public void onServiceCallback(int requestCode, int result, JsonResult jsonResult, Object errorResponse) {
                handleResult(requestCode, result, jsonResult, (JsonObject) errorResponse);
            }

            @Override
            public void onServiceCancel(int requestCode) {
                // A cancel is handed to CallbackDispatcher with this callback, and the view is not
                // told.
                CallbackDispatcher.dispatch(this, requestCode);
            }
        };
        if (delegate.getAppSource() == 5) {
            requestApi.postAsync(serviceCallback);
        } else {
            requestApi.getAsync(serviceCallback);
        }
    }
}
