package com.wellaria.zenverex.mapbusiness.utils;

import com.wellaria.zenverex.common.utils.EOrderFlowUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.keywordsearch.util.ParamsUtil;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.mb.selectpoi.model.VanOpenCity;
import com.wellaria.zenverex.mb.uselectpoi.model.Location;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The map layer's city, user and order-city look-ups, in the map module's own types; the logic
 * stays in ESharedUtil, EOrderFlowUtil and keywordsearch's ParamsUtil.
 */
public class ApiUtils {

    /** The city id of a city name, 0 when none matches. */
    public static int findCityIdByStr(String city) {
        return ParamsUtil.findCityIdByStr(city);
    }

    /** The name of an open city, "" when none has the id. */
    public static String findCityStr(int cityId) {
        return ESharedUtil.findCityStr(cityId);
    }

    public static String getOrderCity() {
        return ESharedUtil.getOrderCity();
    }

    public static String getFid() {
        return ParamsUtil.getFid();
    }

    public static int getLastSelectType() {
        return ParamsUtil.getLastSelectType();
    }

    /** The user's last fix in Baidu's coordinates (BD09), null before the first fix. */
    public static LatLng getBDLocation() {
        HLLLocation location = HLLLocationClient.getLastLocation(CoordinateType.BD09);
        return location == null ? null : new LatLng(location.getLatitude(), location.getLongitude());
    }

    /** The accuracy in metres of the user's last fix, "" before the first fix. */
    public static String getRadius() {
        HLLLocation location = HLLLocationClient.getLastLocation();
        return location == null ? "" : String.valueOf(location.getAccuracy());
    }

    /** The city of the list whose name matches, "市" and spaces aside; null when none does. */
    public static VanOpenCity findVanOpenCity(String city, List<VanOpenCity> list) {
        if (city == null || list == null) {
            return null;
        }
        String name = ParamsUtil.formatCityStr(city);
        for (VanOpenCity item : list) {
            if (item != null && name.equals(ParamsUtil.formatCityStr(item.getName()))) {
                return item;
            }
        }
        return null;
    }

    /** City name to its point, for the given cities. */
    public static Map<String, Location> findCitysMap(List<VanOpenCity> list) {
        Map<String, Location> citys = new HashMap<>();
        if (list == null) {
            return citys;
        }
        for (VanOpenCity item : list) {
            citys.put(item.getName(), new Location(item.getLatitude(), item.getLongitude()));
        }
        return citys;
    }

    /** City name to its point, for the cities of a city-list JSON ("city_item"). */
    public static Map<String, Location> findAllCitysMap(String citylist) {
        Map<String, Location> citys = new HashMap<>();
        for (com.wellaria.zenverex.common.entity.VanOpenCity item : EOrderFlowUtil.getAllCityList(citylist)) {
            citys.put(item.getName(), new Location(item.getLatitude(), item.getLongitude()));
        }
        return citys;
    }
}
