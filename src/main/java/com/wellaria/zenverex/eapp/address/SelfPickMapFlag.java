/*
 * Holds a process-wide self-pick map flag. It is read once from the "mars_self_map_config" control
 * config when the class loads, with a new MarsConfigSelfMap passed as the default, and can be
 * switched off later through disableSelfPickMap.
 */
package com.wellaria.zenverex.eapp.address;

import map.sdk.ControlManager;

import com.wellaria.zenverex.mb.entity.MarsConfigSelfMap;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class SelfPickMapFlag {
    public static boolean selfPickMapEnabled;

    static {
        AppMethodBeat.i(4580903);
        MarsConfigSelfMap config = ControlManager.getInstance()
                .getControlConfig("mars_self_map_config", MarsConfigSelfMap.class, new MarsConfigSelfMap());
        selfPickMapEnabled = config.isMarsSelfPickLocationMap();
        AppMethodBeat.o(4580903);
    }

    public static void disableSelfPickMap(){
        selfPickMapEnabled = false;
    }

    public static boolean isSelfPickMapEnabled(){
        return selfPickMapEnabled;
    }
}
