/*
 * Starts an authentication through the given LannoVoKit and reduces its result to a success flag
 * and a string from OneRisk.makeOneRisk, both passed to callBack.
 */
package com.wellaria.zenverex.common.utils

import android.app.Activity
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.lannovo.adapter.ILannoVoKit
import com.wellaria.zenverex.lannovo.adapter.LannoVoKit
import com.wellaria.zenverex.lannovo.adapter.OneRisk
import com.wellaria.zenverex.lannovo.config.LannoVoType
import org.json.JSONObject

class ELannoVoVerifyUtil {

    companion object {
        fun doVerify(
            lannoVo: LannoVoKit,
            configJson: JSONObject?,
            extraJson: JSONObject?,
            callBack: (Boolean, String) -> Any
        ) {
            lannoVo.startAuth(
                configJson,
                object : ILannoVoKit.HLLLannoVoExtraCallback {
                    // Returning null supplies no new parameters for any auth type.
                    override fun getNewParams(authType: LannoVoType): JSONObject? {
                        return null
                    }

                    // Left empty: no permission request is made, and permissionsCallback is never
                    // called.
                    override fun requestPermissions(
                        activity: Activity,
                        permissions: Array<out String>,
                        permissionsCallback: ILannoVoKit.HLLLannoVoPermissionsCallback
                    ) {

                    }

                },
                { type, response, json ->
                    val smsOneRisk =
                        OneRisk.makeOneRisk(
                            LannoVoType.HLLLannoVoTypeSMS, response, json
                        )
                    // A response without a state key counts as state 0 and so is reported as
                    // failure.
                    var state = 0
                    if (response.has("state")) {
                        state = response.getInt("state")
                    }
                    HllLog.i("LannoVoVerifyUtils", "state:$state")
                    var success = false
                    // Success needs both a null json and state 1, so state 1 with a non-null json
                    // is a failure. The risk string is always built with the SMS type, whatever
                    // type the callback receives.
                    if (json == null && state == 1) {
                        success = true
                    }
                    // The value returned by callBack is ignored.
                    callBack.invoke(success, smsOneRisk)
                }
            )
        }
    }


}
