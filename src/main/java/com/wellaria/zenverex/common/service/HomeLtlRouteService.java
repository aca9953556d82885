/*
 * ARouter provider interface that opens two screens from a context and a params string, then
 * reports success or cancel with a message through Callback.
 */
package com.wellaria.zenverex.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface HomeLtlRouteService extends IProvider {

    void openCargoInfo(Context context, String params, Callback callback);

    void openVehicleLengthType(Context context, String params, Callback callback);

    interface Callback {
        void onSuccess(String msg);

        void onCancel(String msg);
    }
}
