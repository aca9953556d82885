/*
 * Declares the caller-facing auth entry point and its callbacks. startAuth takes params and two
 * callbacks. The extra callback lets a presenter fetch fresh params per type and ask the host for
 * permissions. The finish callback receives the type with either a result or an error object.
 */
package com.wellaria.zenverex.lannovo.adapter;

import android.app.Activity;

import com.wellaria.zenverex.lannovo.config.LannoVoType;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public interface ILannoVoKit {

    void startAuth( JSONObject params ,
                   HLLLannoVoExtraCallback extraParamsCallback ,
                   HLLLannoVoFinishCallback  finishCallback );

    /**
     * 当前正在使用的认证类型
     */
    LannoVoType   runningAuthType();

    /**
     *返回当前所有可用的认证类型
     */
    List<LannoVoType> availableAuthType();

    /**
     * In LannoVoKit this is true while a presenter holds the shared authing flag, which makes a
     * new startAuth fail with HLLLannoVoRunning.
     */
    boolean isAuthing();

    interface  HLLLannoVoExtraCallback {
            // 按authType获取新的参数
     JSONObject getNewParams(LannoVoType authType) ;
            // 请求权限，结果通过callback回调
     void    requestPermissions(Activity activity, String[] permissions, HLLLannoVoPermissionsCallback callback);
    }

    interface  HLLLannoVoFinishCallback {
        /**
         * May throw JSONException; LannoVoKit catches it, so it never escapes the flow.
         */
        void onFinish(LannoVoType   type, JSONObject result , JSONObject error) throws JSONException;
    }

    // 权限请求回调
    interface  HLLLannoVoPermissionsCallback {
        //权限请求成功
        void onRequestSuccess();
        //权限请求失败
        void onRequestFail();
    }
}
