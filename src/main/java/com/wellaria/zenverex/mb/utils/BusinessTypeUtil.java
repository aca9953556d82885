/*
 * Maps the app source number reported by ApiConfig to a fixed list of business type strings.
 */
package com.wellaria.zenverex.mb.utils;

import apiconfig.ApiConfig;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 配置业务Type
 */
public class BusinessTypeUtil {

    /**
     * Sources 1, 4 and 7 each have their own list, 6 and 11 share {"androidUpload"}, and any other
     * value returns null, so callers must check for null. Each call builds a new array, so a
     * caller may change the one it gets without affecting later calls.
     */
    public static String[] getBusinessTypeArray() {
        AppMethodBeat.i(4611762);
        int appSource = ApiConfig.getInstance().getAppSource();
        switch (appSource) {
            case 1:
                String[] typeC = {"hllme_ab_hmap_optimization", "picture_address_entry", "hllme_ab_aoi_optimization", "image_reg_address_analysis", "StreeView_name_na", "rec_keyboard_display"};
                AppMethodBeat.o(4611762);
                return typeC;
            case 4:
                String[] typeB = {"HLLMapUploadProAndroid", "navigationAOIAndroid", "hllme_ab_hmap_optimization", "hllme_ab_vector_isn", "passbysearch"};
                AppMethodBeat.o(4611762);
                return typeB;
            case 7:
                String[] typeS = {"naviOption"};
                AppMethodBeat.o(4611762);
                return typeS;
            case 11:
            case 6:
                String[] typeD = {"androidUpload"};
                AppMethodBeat.o(4611762);
                return typeD;
            default:
                AppMethodBeat.o(4611762);
                return null;
        }
    }
}
