/*
 * Keeps city lists, per-city vehicle data, a shared config object and session values as JSON or
 * plain values through SharedUtil under the key constants declared below, and answers lookups
 * against them. savaAllItems turns a server list of open cities into an id-to-item map, a
 * name-to-id map, an id-to-name map and a count, and stores each one. It then reads the id map
 * back through findVanOpenCity2 to build and store the VanOpenCity list, so the maps must be
 * written first. Lookups such as findCityIdByStr, findCityStr, findCityInfoItem and
 * findVehicleStdItem deserialize the stored JSON with Gson on every call and compare names with 市
 * removed. sCityBaseItems is a static list that getCity fills on first use and then reuses.
 */
package com.wellaria.zenverex.common.utils;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.entity.VanOpenCity;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.entity.VehicleStdItem;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.keywordsearch.model.CityBaseItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Every member is static, so callers use the class directly and the stored values are the only
 * state shared between calls apart from sCityBaseItems.
 */
public class EOrderFlowUtil {

    public static String CITYLIST_MAP = "CITYLIST_MAP";
    public static String CITYLIST_COUNT = "CITYLIST_COUNT";
    public static String CITYLIST_NAME_MAP = "CITYLIST_NAME_MAP";
    public static String CITYLIST_IDS_MAP = "CITYLIST_IDS_MAP";
    /**
     * The stored key carries a _2 suffix that the constant's name lacks, so readers and writers
     * must both go through this constant rather than a literal.
     */
    public static String CITYINFO_MAP = "CITYINFO_MAP_2";
    public static String VEHICLEITEM_NAME_MAP = "VEHICLEITEM_NAME_MAP";
    public static String ORDER_CITY = "ORDER_CITY";
    public static String COMMON_CONFIG = "COMMON_CONFIG";


    //本地保存的要显示的热门城市列表
    public static String LOCAL_HOT_CITY_LIST = "local_hot_city_list";

    public static String USER_FID = "USER_FID";
    public static String TOKEN = "TOKEN";
    public static String SELECT_CITY = "SELECT_CITY";
    /**
     * Holds a boolean; getRole returns false when nothing has been saved.
     */
    public static String ROLE = "E_ROLE";
    public static final String META2_CACHE = "META2_CACHE_2";  // 用于meta文件缓存的key

    public static String rSuccessCode = "ret";  // jsonobject数据判定接口正常返回的key

    /**
     * Once non-null it is reused as is; no method in this class resets it, so only its first
     * source string is ever scanned.
     */
    public static List<CityBaseItem> sCityBaseItems; // 公共内存变量记录大数据量的城市列表

    /**
     * 保存城市列表
     *
     * @param context
     * @param items
     */
    public static void savaAllItems(Context context, List<OpenCityItem> items) {

        // The three maps are built in one pass; cityIdsMap is keyed by name, so two items that
        // share a name keep only the id of the later one.
        Map<Integer, CityBaseItem> hashMap = new HashMap<>();
        Map<String, Integer> cityIdsMap = new HashMap<>();
        Map<Integer, String> cityNamesMap = new HashMap<>();
        for (OpenCityItem item : items) {
            CityBaseItem citybaseItem = new CityBaseItem();
            citybaseItem.setCity_id(item.getCity_id());
            citybaseItem.setIs_big_vehicle(item.getIs_big_vehicle());
            // Each OpenCityItem must have a non-null lat_lon, or the loop throws before anything
            // is stored; position is copied separately and may be null.
            citybaseItem.setLat(item.getLat_lon().getLat());
            citybaseItem.setLon(item.getLat_lon().getLon());
            citybaseItem.setRevision(item.getRevision());
            citybaseItem.setName(item.getName());
            citybaseItem.setName_en(item.getName_en());
            citybaseItem.setPosition(item.getPosition());
            hashMap.put(citybaseItem.getCity_id(), citybaseItem);
            cityIdsMap.put(citybaseItem.getName(), citybaseItem.getCity_id());
            cityNamesMap.put(citybaseItem.getCity_id(), citybaseItem.getName());
        }

        // The saved count is the size of the name-keyed map, so it counts distinct names: items
        // with ids 1 and 2 that share one name give a count of 1 while hashMap holds 2.
        saveCityListCount(context, cityIdsMap.size());
        saveCityListIds(context, cityIdsMap);
        saveCityListNames(context, cityNamesMap);
        saveCityListItemsMap(context, hashMap);
        // findVanOpenCity2 reads CITYLIST_MAP back, so it has to run after saveCityListItemsMap;
        // run earlier, it would build the van list from the previously stored map.
        List<VanOpenCity> list = findVanOpenCity2();
        saveVanCityList(context, list);
    }

    /** Stores a new open city list (savaAllItems), as the MVVM order home calls it. */
    public static void updateOpenCityList(Context context, List<OpenCityItem> items) {
        savaAllItems(context, items);
    }

    /**
     * 根据城市id和车型获取车型规格列表
     *
     * @param context
     * @param cityid
     * @return
     */
    public static List<VehicleStdItem> findVehicleStdItem(Context context, int cityid, int vehicleType) {
        // VEHICLEITEM_NAME_MAP acts as a per-city cache; on a miss the vehicle list comes from the
        // stored CITYINFO_MAP entry, which is then written into the cache.
        Map<Integer, List<VehicleItem>> map = getVehicleitems(context);
        List<VehicleItem> vehicleItems = new ArrayList<>();
        // A cache hit needs an entry for this cityid; any other case falls through to the city
        // info lookup.
        if (!map.isEmpty() && map.containsKey(cityid)) {
            vehicleItems = map.get(cityid);
        } else {
            Map<Integer, CityInfoItem> cityInfoItemsMap = getCityInfoItemsMap(context);
            CityInfoItem cityInfoItem = cityInfoItemsMap.get(cityid);
            if (cityInfoItem == null || cityInfoItem.getVehicle_item() == null) {
                // Returns an empty list when the city has no stored info or no vehicle list, and
                // nothing is cached in that case.
                return new ArrayList<>();
            }
            vehicleItems = cityInfoItem.getVehicle_item();
            // The whole map is saved again so the next call for this city is a cache hit; the
            // entry stays until VEHICLEITEM_NAME_MAP is overwritten.
            map.put(cityid, vehicleItems);
            saveVehicleitems(context, map);
        }
        // The first item with a matching order_vehicle_id wins: for vehicleType 5 and items with
        // ids 3, 5, 5, the standard list of the first 5 is returned.
        for (VehicleItem vehicleItem : vehicleItems) {
            if (vehicleItem.getOrder_vehicle_id() == vehicleType) {
                return vehicleItem.getVehicle_std_item();
            }
        }
        return new ArrayList<>();
    }

    /**
     * 根据城市id获取CityInfoItem类
     *
     * @param context
     * @param cityid
     * @return
     */
    public static CityInfoItem findCityInfoItem(Context context, Integer cityid, String... cityName) {
        // A positive id is looked up directly in CITYINFO_MAP; the name argument is only used when
        // the id is zero or negative.
        if (cityid > 0) {
            Map<Integer, CityInfoItem> cityInfoItemsMap = getCityInfoItemsMap(context);
            CityInfoItem cityInfoItem = cityInfoItemsMap.get(cityid);
            return cityInfoItem;
        } else if (cityid <= 0 && cityName.length > 0 && !EStringUtil.isEmpty(cityName[0])) {
            Map<String, Integer> cityListIds = getCityListIds(context);
            // Both sides are passed through formatCityStr, so a name passed as 广州市 matches a
            // stored key 广州 and the other way round.
            String nameKey = formatCityStr(cityName[0]);
            for (Map.Entry<String, Integer> entry : cityListIds.entrySet()) {
                if (nameKey.equals(formatCityStr(entry.getKey()))) {
                    cityid = entry.getValue();
                    break;
                }
            }
            // When no stored name matches, cityid keeps the value passed in for this lookup.
            Map<Integer, CityInfoItem> cityInfoItemsMap = getCityInfoItemsMap(context);
            CityInfoItem cityInfoItem = cityInfoItemsMap.get(cityid);
            return cityInfoItem;
        }

        // Reached when the id is not positive and no non-empty name was given.
        return null;
    }

    /**
     * 根据城市名字获取城市id
     *
     * @param context
     * @param cityStr
     * @return
     */
    public static int findCityIdByStr(Context context, String cityStr) {
        // An empty string or a lone 市 would format to an empty key, so 0 is returned straight
        // away.
        if (TextUtils.isEmpty(cityStr) || "市".equals(cityStr)) {
            return 0;
        }
        // The stored keys in CITYLIST_IDS_MAP are raw names from savaAllItems, so a stored 广州市 is
        // not hit by the formatted 广州; the getCity fallback below strips 市 from both sides and
        // still finds it.
        cityStr = formatCityStr(cityStr);
        Map<String, Integer> cityListIds = getCityListIds(context);
        if (cityListIds.containsKey(cityStr)) {
            return cityListIds.get(cityStr);
        } else {
            // The fallback scans sCityBaseItems, which may come from a different source than
            // CITYLIST_IDS_MAP.
            CityBaseItem city = getCity(context, cityStr);
            if (city != null) {
                return city.getCity_id();
            }
            return 0;
        }
    }

    /**
     * 根据cityid获取带"市"字的城市字符串
     *
     * @param context
     * @return
     */
    public static String findCityStr(Context context, int cityId) {
        Map<Integer, String> cityListNames = getCityListNames(context);
        // An id of 0 gives an empty string before any lookup; unknown ids also give an empty
        // string, never null.
        if (cityId == 0) {
            return "";
        }
        if (cityListNames.containsKey(cityId)) {
            return cityListNames.get(cityId);
        }
        return "";
    }

    /**
     * 新旧格式有出入格式处理
     *
     * @param cityStr
     */
    public static String formatCityStr(String cityStr) {
        if (EStringUtil.isEmpty(cityStr)) return "";
        // replaceAll removes every 市 in the string, then the second trim drops spaces left next to
        // it, so " 广州 市 " becomes 广州; input that EStringUtil.isEmpty accepts yields an empty
        // string.
        cityStr = cityStr.trim().replaceAll("市", "");
        cityStr = cityStr.trim();
        return cityStr;
    }

    /**
     * 保存城市列表数据
     */
    public static void saveCityListItemsMap(Context context, Map<Integer, CityBaseItem> mapCityItems) {
        // Gson writes the Integer keys as JSON object member names; the readers below rebuild them
        // as Integer through their TypeToken.
        Gson gson = new Gson();
        String cityBaseItemJson = gson.toJson(mapCityItems);
        SharedUtil.saveString(context, CITYLIST_MAP, cityBaseItemJson);
    }

    /**
     * 根据城市的name拿到城市信息
     *
     * @param context
     * @param cityStr
     * @return
     */
    public static CityBaseItem getCity(Context context, String cityStr) {
        // The first call parses the full city list string from ESharedUtil.getAllCityList(); later
        // calls reuse that list, even if the stored string has changed since.
        if (sCityBaseItems == null) {
            sCityBaseItems = EOrderFlowUtil.getAllCitys(ESharedUtil.getAllCityList());
        }
        // For a name ending in 市, String.replace drops every 市 in it, and the same rule is applied
        // to each stored name at 235, so both sides are normalized alike.
        if (cityStr.endsWith("市")) {
            cityStr = cityStr.replace("市", "");
        }
        Iterator<CityBaseItem> iterator = sCityBaseItems.iterator();
        while (iterator.hasNext()) {
            CityBaseItem item = iterator.next();
            // Items without a name are skipped rather than compared.
            if (TextUtils.isEmpty(item.getName())) continue;
            String nameKey = item.getName();
            if (nameKey.endsWith("市")) {
                nameKey = nameKey.replace("市", "");
            }
            // The first match in list order is returned; null means no item matched.
            if (cityStr.equals(nameKey)) {
                Log.i("tinker", "key:" + cityStr + "||cityid:" + item.getCity_id());
                return item;
            }
        }

        return null;
    }

    /**
     * 保存城市名字数据
     *
     * @param context
     * @param mapCityNames
     */
    public static void saveCityListNames(Context context, Map<Integer, String> mapCityNames) {
        Gson gson = new Gson();
        String cityNameJson = gson.toJson(mapCityNames);
        SharedUtil.saveString(context, CITYLIST_NAME_MAP, cityNameJson);
    }

    /**
     * 保存城市id数据
     *
     * @param context
     * @param mapCityIds
     */
    public static void saveCityListIds(Context context, Map<String, Integer> mapCityIds) {
        Gson gson = new Gson();
        String cityIdJson = gson.toJson(mapCityIds);
        SharedUtil.saveString(context, CITYLIST_IDS_MAP, cityIdJson);

    }

    public static void saveCityListCount(Context context, int count) {
        SharedUtil.saveInt(context, CITYLIST_COUNT, count);
    }

    /**
     * 保存城市信息
     *
     * @param context
     * @param mapCityInfoItems
     */
    public static void saveCityInfoItemsMap(Context context, Map<Integer, CityInfoItem> mapCityInfoItems) {
        Gson gson = new Gson();
        String cityInfoItemJson = gson.toJson(mapCityInfoItems);
        SharedUtil.saveString(context, CITYINFO_MAP, cityInfoItemJson);
    }

    /**
     * 获取完整的城市列表
     *
     * @return
     */
    public static Map<Integer, CityBaseItem> getCityListItemsMap(){
        // Returns an empty HashMap when nothing is stored; otherwise a map newly built by Gson on
        // each call, so edits to it are kept only if passed to saveCityListItemsMap.
        Gson gson = new Gson();
        Map map = new HashMap<>();
        String mapString = SharedUtil.getStringValue(ZenverexUtils.getContext(), CITYLIST_MAP, "");
        if (EStringUtil.isEmpty(mapString)) {
            return (Map<Integer, CityBaseItem>) map;
        }

        java.lang.reflect.Type type = new TypeToken<Map<Integer, CityBaseItem>>() {
        }.getType();
        map = gson.fromJson(mapString, type);
        return (Map<Integer, CityBaseItem>) map;
    }

    /**
     * 获取已选择的urban的城市名字的列表
     *
     * @param context
     * @return
     */
    public static Map<Integer, String> getCityListNames(Context context) {

        // Follows the same read pattern as getCityListItemsMap, but uses the caller's context and
        // the id-to-name key.
        Gson gson = new Gson();
        Map map = new HashMap<>();
        String mapString = SharedUtil.getStringValue(context, CITYLIST_NAME_MAP, "");
        if (EStringUtil.isEmpty(mapString)) {
            return (Map<Integer, String>) map;
        }

        java.lang.reflect.Type type = new TypeToken<Map<Integer, String>>() {
        }.getType();
        map = gson.fromJson(mapString, type);
        return (Map<Integer, String>) map;
    }

    /**
     * 获取已选择的urban的城市id的列表
     *
     * @param context
     * @return
     */
    public static Map<String, Integer> getCityListIds(Context context) {

        // Keys are the names exactly as savaAllItems stored them, with any 市 left in place.
        Gson gson = new Gson();
        Map map = new HashMap<>();
        String mapString = SharedUtil.getStringValue(context, CITYLIST_IDS_MAP, "");
        if (EStringUtil.isEmpty(mapString)) {
            return (Map<String, Integer>) map;
        }

        java.lang.reflect.Type type = new TypeToken<Map<String, Integer>>() {
        }.getType();
        map = gson.fromJson(mapString, type);
        return (Map<String, Integer>) map;
    }

    public static int getCityListCount(Context context) {
        // Returns 0 when no count has been saved.
        return SharedUtil.getIntValue(context, CITYLIST_COUNT, 0);
    }

    /**
     * 获取已选择的urban的城市列表
     *
     * @param context
     * @return
     */
    public static Map<Integer, CityInfoItem> getCityInfoItemsMap(Context context) {
        // This map is written only through saveCityInfoItemsMap, not by savaAllItems;
        // findCityInfoItem and findVehicleStdItem read it.
        Gson gson = new Gson();
        Map map = new HashMap<>();
        String mapString = SharedUtil.getStringValue(context, CITYINFO_MAP, "");
        if (EStringUtil.isEmpty(mapString)) {
            return (Map<Integer, CityInfoItem>) map;
        }

        java.lang.reflect.Type type = new TypeToken<Map<Integer, CityInfoItem>>() {
        }.getType();
        map = gson.fromJson(mapString, type);
        return (Map<Integer, CityInfoItem>) map;
    }

    /**
     * 保存车型列表，key是城市id
     *
     * @param context
     * @param mapVehicles
     */
    public static void saveVehicleitems(Context context, Map<Integer, List<VehicleItem>> mapVehicles) {
        Gson gson = new Gson();
        String vehicleJson = gson.toJson(mapVehicles);
        SharedUtil.saveString(context, VEHICLEITEM_NAME_MAP, vehicleJson);
    }

    /**
     * 获取已选择的urban的城市的车类型
     *
     * @param context
     * @return
     */
    public static Map<Integer, List<VehicleItem>> getVehicleitems(Context context) {
        // Read by findVehicleStdItem, which also adds entries to it.
        Gson gson = new Gson();
        Map map = new HashMap<>();
        String mapString = SharedUtil.getStringValue(context, VEHICLEITEM_NAME_MAP, "");
        if (EStringUtil.isEmpty(mapString)) {
            return (Map<Integer, List<VehicleItem>>) map;
        }

        java.lang.reflect.Type type = new TypeToken<Map<Integer, List<VehicleItem>>>() {
        }.getType();
        map = gson.fromJson(mapString, type);
        return (Map<Integer, List<VehicleItem>>) map;
    }

    /**
     * 储存文件中的通用配置
     *
     * @param jsonObject
     */
    public static void saveConfig(Context context, JsonObject jsonObject) {
        Gson gson = new Gson();
        // A null object is ignored, so the previously stored config stays in place.
        if (jsonObject != null) {
            SharedUtil.saveString(context, COMMON_CONFIG, gson.toJson(jsonObject));
        }
    }

    /**
     * 从通用配置中获取key对应的值
     *
     * @param key
     */
    public static <T> T getConfig(String key, Class<T> t) {
        String jsonObjectStr = SharedUtil.getStringValue(ZenverexUtils.getContext(), COMMON_CONFIG, "");
        Gson gson = new Gson();
        T result = null;
        try {
            // With nothing stored, the parser returns a JSON null and getAsJsonObject throws, so
            // the catch logs it and null is returned; a key that is missing gives a null element,
            // which Gson also converts to null.
            result = gson.fromJson(new JsonParser().parse(jsonObjectStr).getAsJsonObject().get(key), t);
        } catch (Exception e) {
            HllLog.e("getConfig:" + e);
        }
        return result;
    }

    public static void saveFid(Context context, String Fid) {
        // An empty Fid is ignored, so the previously stored value is kept.
        if (!TextUtils.isEmpty(Fid)) {
            SharedUtil.saveString(context, USER_FID, Fid);
        }
    }

    public static String getFid(Context context) {
        String Fid = SharedUtil.getStringValue(context, USER_FID, "");
        return Fid;
    }

    public static void saveToken(Context context, String Token) {
        // An empty Token is ignored, so the previously stored value is kept.
        if (!TextUtils.isEmpty(Token)) {
            SharedUtil.saveString(context, TOKEN, Token);
        }
    }

    public static String getToken(Context context) {
        String Token = SharedUtil.getStringValue(context, TOKEN, "");
        return Token;
    }

    public static boolean getRole(Context context) {
        boolean Role = SharedUtil.getBooleanValue(context, ROLE, false);
        return Role;
    }

    public static void saveRole(Context context, boolean role) {
        SharedUtil.saveBoolean(context, ROLE, role);

    }

    public static final String EMETA_CACHE = "EMETA_CACHE"; // 用于meta文件缓存的key

    /**
     * 自己定义的json数组的转化
     *
     * @param citylist
     * @return
     */
    public static List<VanOpenCity> getAllCityList(String citylist) {
        // Expects an object with a city_item array; empty input, a missing array or an empty array
        // give an empty list, while malformed JSON or a non-object throws from the parser.
        List<VanOpenCity> openCityList = new ArrayList<>();
        if (EStringUtil.isEmpty(citylist)) return openCityList;

        Gson gson = new Gson();
        JsonObject metaJsonObject = new JsonParser().parse(citylist).getAsJsonObject();
        if (metaJsonObject == null) return openCityList;
        JsonArray city_item = metaJsonObject.getAsJsonArray("city_item");
        if (city_item == null) return openCityList;
        List<CityBaseItem> cityItems = gson.fromJson(city_item, new TypeToken<List<CityBaseItem>>() {
        }.getType());
        if (cityItems == null || cityItems.size() == 0) return openCityList;  // 有这个结构但是数据为空

        Map<Integer, CityBaseItem> hashMap = new HashMap<>();

        // 按城市id存入map
        for (CityBaseItem cityBaseItem : cityItems) {
            // A later item with the same city_id replaces an earlier one: ids 7, 7 and 9 give two
            // cities.
            hashMap.put(cityBaseItem.getCity_id(), cityBaseItem);
        }

        // 存入城市列表
        if (hashMap.size() == 0) {
            return openCityList;
        }

        for (Integer id : hashMap.keySet()) {
            CityBaseItem citybaseItem = hashMap.get(id);
            if (citybaseItem == null) {
                continue;
            }
            VanOpenCity item = new VanOpenCity();
            // The position object takes priority; the flat lat and lon are used only when position
            // is null.
            if (citybaseItem.getPosition() != null) {
                item.setLatitude(citybaseItem.getPosition().getLat());
                item.setLongitude(citybaseItem.getPosition().getLon());
            } else {
                item.setLatitude(citybaseItem.getLat());
                item.setLongitude(citybaseItem.getLon());

            }
            item.setIdvanLocality(citybaseItem.getCity_id());
            // name_en fills both nameSort and en_cn.
            item.setNameSort(citybaseItem.getName_en());
            item.setName(citybaseItem.getName());
            item.setEn_cn(citybaseItem.getName_en());
            item.setRevision(citybaseItem.getRevision());
            item.setIs_big_vehicle(citybaseItem.getIs_big_vehicle());
            openCityList.add(item);
        }
        return openCityList;
    }

    /**
     * 接口返回成功定义判定 拥有ret = 0且为jsonobject才认为是成功
     *
     * @param object
     * @return
     */
    public static boolean isSuccessCode(JsonObject object) {
        if (object == null) return false;
        // {"ret":0} and {"ret":"0"} both count as success, since getAsInt parses a numeric string;
        // {"ret":1} or a missing ret gives false.
        if (object.has(rSuccessCode) && object.getAsJsonPrimitive(rSuccessCode).getAsInt() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 解析城市列表
     *
     * @param citylist
     * @return
     */
    @NonNull
    public static List<CityBaseItem> getAllCitys(String citylist) {

        // Unlike getAllCityList it keeps the parsed items in input order with no de-duplication by
        // id, and it returns an empty LinkedList instead of null when there is no data.
        List<CityBaseItem> cityItems = new LinkedList<CityBaseItem>();
        Gson gson = new Gson();
        JsonParser jsonParser = new JsonParser();
        if (TextUtils.isEmpty(citylist)) return cityItems;
        JsonObject asJsonObject = jsonParser.parse(citylist).getAsJsonObject();
        if (asJsonObject == null) return cityItems;

        JsonArray city_item = asJsonObject.getAsJsonArray("city_item");
        if (city_item == null) return cityItems;
        List<CityBaseItem> cityItemsList = gson.fromJson(city_item, new TypeToken<List<CityBaseItem>>() {
        }.getType());
        if (cityItemsList == null || cityItemsList.size() == 0)
            return cityItems;
        return cityItemsList;
    }

    public static void saveHotCityList(Context context, List<CityBaseItem> list) {
        // A null list clears the stored value; getHotCityList reads the empty string back as an
        // empty list.
        if (list == null) {
            SharedUtil.saveString(context, LOCAL_HOT_CITY_LIST, "");
            return;
        }

        List<VanOpenCity> openCityList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CityBaseItem citybaseItem = list.get(i);
            if (null != citybaseItem) {
                VanOpenCity item = new VanOpenCity();
                if (citybaseItem.getPosition() != null) {
                    item.setLatitude(citybaseItem.getPosition().getLat());
                    item.setLongitude(citybaseItem.getPosition().getLon());
                } else {
                    item.setLatitude(citybaseItem.getLat());
                    item.setLongitude(citybaseItem.getLon());
                }
                item.setIdvanLocality(citybaseItem.getCity_id());
                item.setNameSort(citybaseItem.getName_en());
                item.setName(citybaseItem.getName());
                item.setEn_cn(citybaseItem.getName_en());
                item.setRevision(citybaseItem.getRevision());
                openCityList.add(item);
            }
        }

        // If every entry was null, an empty string is stored instead of an empty JSON array,
        // matching the check in getHotCityList.
        if (openCityList.size() > 0) {
            Gson gson = new Gson();
            String str = gson.toJson(openCityList);
            SharedUtil.saveString(context, LOCAL_HOT_CITY_LIST, str);
        } else {
            SharedUtil.saveString(context, LOCAL_HOT_CITY_LIST, "");
        }
    }

    public static List<VanOpenCity> getHotCityList(Context context) {
        Gson gson = new Gson();
        String str = SharedUtil.getStringValue(context, LOCAL_HOT_CITY_LIST, "");
        // An empty stored value means no hot cities were saved, and a new empty list is returned.
        if (str.equals("")) return new ArrayList<>();
        List<VanOpenCity> list = gson.fromJson(str, new TypeToken<List<VanOpenCity>>() {
        }.getType());
        return list;

    }

    public static String PREF_LOCALE_CTIY_LIST = "LocaleManager.PREF_LOCALE.city_list";

    public static void saveVanCityList(Context context, List<VanOpenCity> list) {
        Gson gson = new Gson();
        // A null list is serialized by Gson as the text null.
        String str = gson.toJson(list);
        SharedUtil.saveString(context, PREF_LOCALE_CTIY_LIST, str);

    }

    /**
     * Builds the same VanOpenCity fields as getAllCityList, but from the stored CITYLIST_MAP
     * instead of a JSON string, so it reflects the last savaAllItems call.
     */
    public static List<VanOpenCity> findVanOpenCity2() {
        List<VanOpenCity> openCityList = new ArrayList<>();
        // Reads CITYLIST_MAP through the application context from ZenverexUtils, not a caller's
        // context.
        Map<Integer, CityBaseItem> cityListItemsMap = getCityListItemsMap();
        for (Integer id : cityListItemsMap.keySet()) {
            CityBaseItem citybaseItem = cityListItemsMap.get(id);
            if (citybaseItem == null) {
                continue;
            }
            VanOpenCity item = new VanOpenCity();
            if (citybaseItem.getPosition() != null) {
                item.setLatitude(citybaseItem.getPosition().getLat());
                item.setLongitude(citybaseItem.getPosition().getLon());
            } else {
                item.setLatitude(citybaseItem.getLat());
                item.setLongitude(citybaseItem.getLon());
            }
            item.setIdvanLocality(citybaseItem.getCity_id());
            item.setNameSort(citybaseItem.getName_en());
            item.setName(citybaseItem.getName());
            item.setEn_cn(citybaseItem.getName_en());
            item.setRevision(citybaseItem.getRevision());
            item.setIs_big_vehicle(citybaseItem.getIs_big_vehicle());
            openCityList.add(item);
        }
        return openCityList;

    }

    /**
     * Maps each city name to a Location holding only its latitude and longitude; a null or empty
     * list gives an empty map, and a repeated name keeps the last entry.
     */
    public static Map<String, Location> findCitysMap(List<VanOpenCity> list){

        Map<String, Location> citys = new HashMap<>();
        if(list==null||list.size()==0){
            return citys;
        }
        for (int i = 0; i < list.size(); i++) {
            VanOpenCity item = list.get(i);
            String name = item.getName();
            double latitude = item.getLatitude();
            double longitude = item.getLongitude();
            Location location = new Location("");
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            citys.put(name, location);
        }
        return citys;
    }

    /**
     * Same mapping as the list overload, applied to the cities stored in CITYLIST_MAP.
     */
    public static Map<String, Location> findCitysMap() {
        Map<String, Location> citys = new HashMap<>();
        List<VanOpenCity> list = findVanOpenCity2();
        for (int i = 0; i < list.size(); i++) {
            VanOpenCity item = list.get(i);
            String name = item.getName();
            double latitude = item.getLatitude();
            double longitude = item.getLongitude();
            Location location = new Location("");
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            citys.put(name, location);
        }
        return citys;
    }
    /**
     * Same mapping applied to a freshly parsed city list string, so malformed input throws from
     * getAllCityList.
     */
    public static Map<String, Location> findAllCitysMap(String citylist){
        Map<String, Location> citys = new HashMap<>();
        List<VanOpenCity> list = getAllCityList(citylist);
        for (int i = 0; i < list.size(); i++) {
            VanOpenCity item = list.get(i);
            String name = item.getName();
            double latitude = item.getLatitude();
            double longitude = item.getLongitude();
            Location location = new Location("");
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            citys.put(name, location);
        }
        return citys;
    }
}
