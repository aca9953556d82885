/*
 * Sends a request that deletes a saved usual address and reports the outcome to an
 * AddressActionListener. Success goes to onDismiss and every failure path goes to onConfirm. For
 * app source 5 it posts only the id as a form field under "new_usual_address_del". Otherwise it
 * sends a GET with id, addr_type, client_type and poiid in a JSON "args" header under
 * "usual_address_del". Success is judged from the raw error-response object rather than from the
 * parsed result argument.
 */
package com.wellaria.zenverex.mb.uselectpoi.search;

import app.map.net.CallbackDispatcher;
import app.map.net.ServiceApi;
import app.map.net.ServiceCallback;

import apiconfig.ApiConfig;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.eapp.address.AddressActionListener;
import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;

public class RemoveAddressPresenter {
    private String tag = "RemoveAddressPresenter";
    private AddressActionListener view;

    public RemoveAddressPresenter(AddressActionListener view){
        this.view = view;
    }

    public void removeAddress(final AddrInfo addrInfo) {
        IBaseDelegate delegate = ApiConfig.getInstance().getDelegate();
        // These four fields are sent only in the non-5 branch, and the form request carries just
        // the id.
        JsonObject args = new JsonObject();
        args.addProperty("id", addrInfo.getId());
        args.addProperty("addr_type", addrInfo.getAddr_type());
        args.addProperty("client_type", addrInfo.getClient_type());
        args.addProperty("poiid", addrInfo.getPoiid());

        // Settings shared by both request shapes go on the builder before the branch adds the
        // method-specific header and payload.
        ServiceApi.RequestBuilder requestBuilder = new ServiceApi.RequestBuilder()
                .setBaseUrl(delegate.getApiUrl())
                .setAppSource(delegate.getAppSource())
                .setToken(delegate.getToken())
                .setDriverMd5(delegate.getUserMd5());
        if (delegate.getAppSource() == 5) {
            requestBuilder
                    .addHeader("_m", "new_usual_address_del")
                    .addFormParam("id", String.valueOf(addrInfo.getId()));
        } else {
            requestBuilder
                    .addHeader("_m", "usual_address_del")
                    .addHeader("args", args.toString());
        }

        ServiceApi requestApi = requestBuilder.build();
        ServiceCallback serviceCallback = new ServiceCallback() {
            private void handleResult(int requestCode, int result, JsonResult jsonResult, JsonObject errorResponse) {
                if (result == 0) {
                    // The parsed jsonResult argument is replaced by one built from the
                    // errorResponse object, so success depends on that object's data holding an
                    // id.
                    jsonResult = new Gson().fromJson(errorResponse, JsonResult.class);
                    // When parsing gives null the try block still runs; getData then throws, and
                    // the catch reports onConfirm, so only a non-null result whose data has an id
                    // can reach onDismiss.
                    if (jsonResult == null || (jsonResult.getData() != null && jsonResult.getData().has("id"))) {
                        try {
                            // The returned id is copied into the AddrInfo before onDismiss; a
                            // non-numeric id throws and falls through to onConfirm.
                            addrInfo.setId(jsonResult.getData().get("id").getAsInt());
                            view.onDismiss();
                        } catch (Exception e){
                            view.onConfirm();
                        }

                    } else {
                        view.onConfirm();
                    }
                } else {
                    view.onConfirm();
                }
            }

            @Override
            public void onServiceCallback(int requestCode, int result, JsonResult jsonResult, Object errorResponse) {
                handleResult(requestCode, result, jsonResult, (JsonObject) errorResponse);
            }

            @Override
            public void onServiceCancel(int requestCode) {
                CallbackDispatcher.dispatch(this, requestCode);
            }
        };
        // This matches the earlier app-source branch: the form request is posted and the header
        // request is fetched with GET.
        if (delegate.getAppSource() == 5) {
            requestApi.postAsync(serviceCallback);
        } else {
            requestApi.getAsync(serviceCallback);
        }
    }
}
