/*
 * Builds a display address by joining city, city abbreviation and detail with dashes. Local values
 * override the POI ones when present, and a fixed not-recorded message is returned when every part
 * is missing.
 */
package com.wellaria.zenverex.eapp.address;

import android.text.TextUtils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class AddressFormatter {

    /**
     * 用'-'依次拼接有效的地址片段，level为0时直接返回poiAddress
     */
    public static String formatAddress(String poiCity, String poiCityAcr, String poiAddress,
                                       String poid, String localAddress, String localCityCode,
                                       int level){
        AppMethodBeat.i(4790428);
        if(level == 0){
            // 直接使用原始地址
            AppMethodBeat.o(4790428);
            return poiAddress;
        }
        String city = poiCity;
        String cityAcr = poiCityAcr;
        String detailAddress = poid;
        // A local value counts only if isPresent accepts it, so a local code of "null" keeps the
        // POI abbreviation.
        if(isPresent(localCityCode)){
            cityAcr = localCityCode;
        }

        if(isPresent(localAddress)){
            detailAddress = localAddress;
        }

        // If the abbreviation contains the city, the city takes the abbreviation's value and the
        // next check blanks the abbreviation. For example, city "X" and abbreviation "XY" with
        // detail "D" give "XY-D" instead of "X-XY-D".
        if(!TextUtils.isEmpty(city) && !TextUtils.isEmpty(cityAcr) && cityAcr.contains(city)){
            city = cityAcr;
        }

        if(!TextUtils.isEmpty(city) && city.equals(cityAcr)){
            cityAcr = "";
        }

        StringBuffer sb = new StringBuffer();
        // A dash is added only before a part that follows an earlier one, so missing parts leave
        // no leading or doubled dashes.
        if(isPresent(city)){
            sb.append(city);
        }

        if(isPresent(cityAcr)){
            if(sb.length() > 0){
                sb.append('-');
            }
            sb.append(cityAcr);
        }

        if(isPresent(detailAddress)){
            if(sb.length() > 0){
                sb.append('-');
            }
            sb.append(detailAddress);
        }

        // Reached when city, abbreviation and detail are all empty, null or the literal "null".
        if(sb.length() == 0){
            AppMethodBeat.o(4790428);
            return "地址信息未收录";
        }else{
            String result = sb.toString();
            AppMethodBeat.o(4790428);
            return result;
        }
    }

    public static boolean isPresent(String v){
        AppMethodBeat.i(4836140);
        // The literal text "null" counts as absent, the same as null or empty.
        boolean present = !(TextUtils.isEmpty(v) || "null".equals(v));
        AppMethodBeat.o(4836140);
        return present;
    }
}
