/*
 * Persists small pieces of app state (version, meta, ids, token, routes, order form and the city
 * and vehicle tables) in shared preferences through SharedUtil, each under its own key constant,
 * with objects and maps stored as Gson JSON strings. Every getter has a fallback for an absent
 * key: an empty string, zero, null for the token, or a new empty list, map or object. Callers
 * therefore see empty data rather than an error before anything has been saved. The find methods
 * parse the stored city and vehicle maps again on each call, and the vehicle lookups also write a
 * per-city cache back to storage. The rest converts between AddrInfo and Stop through the city
 * name tables and derives a device UUID.
 */
package com.wellaria.zenverex.api;


import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.constant.ApiContants;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import android.content.Context;
import android.location.Location;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.admin.OrderForm;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.keywordsearch.model.CityBaseItem;
import com.wellaria.zenverex.model.CityInfoItem;
import com.wellaria.zenverex.mb.entity.LatLon;
import com.wellaria.zenverex.model.Meta;
import com.wellaria.zenverex.common.entity.SpecReqItem;
import com.wellaria.zenverex.model.Stop;
import com.wellaria.zenverex.model.VanOpenCity;
import com.wellaria.zenverex.model.VehicleItem;
import com.wellaria.zenverex.model.VehicleStdItem;
import com.wellaria.zenverex.utils.HllLog;
import com.wellaria.zenverex.utils.SharedUtil;
import com.wellaria.zenverex.utils.extral.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.Route;

public class ApiUtils {

    /**
     * Preference key for the JSON form of Meta, read and written only through saveMeta and
     * getMeta.
     */
    public final static String META2_CACHE="META2_CACHE_2";

    /**
     * Preference key for the cached OrderForm JSON; an empty string stored here means there is no
     * form.
     */
    public final  static String ORDERFORM_CACHE="ORDERFORM_CACHE_3";

    /**
     * JSON field name that isSuccessCode checks; it is a non-final static, so changing it changes
     * every later check.
     */
    public static String rSuccessCode="ret";

    /**
     * The value of each key constant is the key text in storage, so changing a value hides
     * whatever was saved under the old text.
     */
    public static String PREF_LOCALE_CTIY_LIST="LocaleManager.PREF_LOCALE.city_list";
    public static String ORDER_CITY="ORDER_CITY";
    public static String GETUI_PUSHID="GETUI_PUSHID";
    public static String VERSIONINFO="VERSIONINFO";
    public static String TOKEN="TOKEN";
    public static String SIG="SIG";
    public static String ROUTE_LIST="ROUTE_LIST";
    public static String CITYINFO_MAP="CITYINFO_MAP_2";
    public static String CITYINFO_COUNT="CITYINFO_COUNT";
    public static String CITYLIST_MAP="CITYLIST_MAP";
    public static String CITYLIST_IDS_MAP="CITYLIST_IDS_MAP";
    public static String CITYLIST_NAME_MAP="CITYLIST_NAME_MAP";
    public static String CITYLIST_COUNT="CITYLIST_COUNT";
    /**
     * CITYINFO_NAME_MAP holds the name-to-id map (saveCityInfoIds) and CITYINFO_ID_MAP the
     * id-to-name map (saveCityInfoNames), so go by the save methods rather than the key names.
     */
    public static String CITYINFO_NAME_MAP="CITYINFO_NAME_MAP__2";
    public static String VEHICLEITEM_NAME_MAP="VEHICLEITEM_NAME_MAP";
    public static String CITYINFO_ID_MAP="CITYINFO_ID_MAP_2";

    public  static String SOFT_VERSION="SOFT_VERSION";
    public  static String USER_FID="USER_FID";


    /**
     * Returns true only when the object is non-null, has the field, and that field read as an int
     * equals 0; a null result or a missing field gives false.
     */
    public static boolean isSuccessCode(JsonObject result) {
        if(result != null && result.has(rSuccessCode)
                && result.getAsJsonPrimitive(rSuccessCode).getAsInt() == 0) {
            return true;
        } else
            return false;
    }

    public  static void saveSoftVersion(Context ctx,String SoftVersion){
        SharedUtil.saveString(ctx, SOFT_VERSION, SoftVersion);
    }

    public  static String getSoftVersion(Context ctx){
        String softVersion=SharedUtil.getStringValue(ctx, SOFT_VERSION, "");
        return softVersion;
    }

    /**
     * A null meta leaves the stored value untouched instead of clearing it.
     */
    public static void saveMeta(Context ctx, Meta meta) {
        Gson g = new Gson();

        if(meta != null) {
            String metaStr = g.toJson(meta);
            SharedUtil.saveString(ctx, META2_CACHE, metaStr);
        }
    }


    /**
     * When nothing is stored, the program-wide meta is converted by serialising it and parsing it
     * back into this Meta class. The prefix fill-in below changes only the returned object and is
     * not saved, so it is repeated on each call until a meta with a prefix is stored.
     */
    public static Meta getMeta(Context ctx) {
        Gson g = new Gson();
        String metaStr=SharedUtil.getStringValue(ctx, META2_CACHE, "");

        Meta m;

        if (metaStr.equals("")) {
            // Nothing in the program keeps this layer's meta: it reads the program's (ESharedUtil).
            m = g.fromJson(g.toJson(ESharedUtil.getMeta()), Meta.class);
        } else {
            m=g.fromJson(metaStr, Meta.class);
        }
        if (StringUtils.isEmpty(m.getApi_url_prefix())) {
            // Nothing in the program keeps this layer's API address: its API is the program's, whose
            // address the start keeps as "base_url" (the setting's, ApiContants, before it has run).
            m.setApi_url_prefix(KVManager.getDefaultKV().get("base_url", ApiContants.getDefaultBaseUrl(ctx)));
        }

        return m ;

    }

    public static void saveFid(Context ctx, String fid) {
        SharedUtil.saveString(ctx, USER_FID, fid);
    }

    public static String getFid(Context ctx) {
        return SharedUtil.getStringValue(ctx, USER_FID, "");
    }

    public static void savePushID(Context ctx,String pushid ){
        SharedUtil.saveString(ctx, GETUI_PUSHID, pushid);
    }
    public static String getPushID(Context ctx){
        return SharedUtil.getStringValue(ctx, GETUI_PUSHID, "");
    }

    public static void saveVersionInfo(Context ctx,String versionInfo){
        SharedUtil.saveString(ctx, VERSIONINFO, versionInfo);

    }

    public static String getVersionInfo(Context ctx){
        return SharedUtil.getStringValue(ctx, VERSIONINFO, "");
    }


    /**
     * Non-empty names are normalised by formatCityStr before storing, so getOrderCity returns the
     * stripped form; null or empty is stored as given.
     */
    public static void saveOrderCity(Context ctx,String orderCity){
        String s=orderCity;
        if(!StringUtils.isEmpty(orderCity)) {
            s=formatCityStr(orderCity);
        }
        SharedUtil.saveString(ctx, ORDER_CITY, s);
    }

    public static String getOrderCity(Context ctx){
        return SharedUtil.getStringValue(ctx, ORDER_CITY, "");

    }

    public static void saveToken(Context ctx,String token){
        SharedUtil.saveString(ctx, TOKEN, token);
    }

    /**
     * Unlike the other string getters this defaults to null, so callers must handle null when no
     * token was saved.
     */
    public static String getToken(Context ctx){
       return SharedUtil.getStringValue(ctx, TOKEN, null);
    }

    public static void saveSig(Context ctx,String sig) {
        SharedUtil.saveString(ctx, SIG, sig);
    }

    public static String getSig(Context ctx) {
        return SharedUtil.getStringValue(ctx, SIG, "");
    }


    /**
     * Routes are stored as a JSON array; getRoutes returns a new empty list when nothing was
     * stored.
     */
    public static void saveRoutes(Context ctx, List<Route> routes){
        Gson g =new Gson();
        String routeStr=g.toJson(routes);
        SharedUtil.saveString(ctx,ROUTE_LIST,routeStr);
    }

    public static List<Route> getRoutes(Context ctx) {
        Gson g =new Gson();
        List<Route> routes;
        String routeStr=SharedUtil.getStringValue(ctx,ROUTE_LIST,"");
        if(StringUtils.isEmpty(routeStr)){
            routes=new ArrayList<Route>();
        }else{
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // Route objects rather than generic maps.
            Type type = new TypeToken<List<Route>>() {}.getType();
            routes=g.fromJson(routeStr,type);

        }
        return routes;

    }

    /**
     * The map keys are integers but JSON object keys are text; Gson writes them as strings and the
     * TypeToken in getVehicleitems turns them back into Integer.
     */
    public static void saveVehicleitems(Context ctx, Map<Integer, List<VehicleItem>> vehicleItems) {
        Gson g = new Gson();
        String veicheStr = g.toJson(vehicleItems);
        SharedUtil.saveString(ctx, VEHICLEITEM_NAME_MAP, veicheStr);
    }

    public static Map<Integer, List<VehicleItem>> getVehicleitems(Context ctx) {
        Gson g = new Gson();
        Map<Integer, List<VehicleItem>> vehicleItemMap;
        String veicheStr = SharedUtil.getStringValue(ctx, VEHICLEITEM_NAME_MAP, "");
        if (StringUtils.isEmpty(veicheStr)) {
            vehicleItemMap = new HashMap<Integer, List<VehicleItem>>();
        } else {
            Type type = new TypeToken<Map<Integer, List<VehicleItem>>>() {
            }.getType();
            vehicleItemMap = g.fromJson(veicheStr, type);
        }
        return vehicleItemMap;
    }


    /**
     * A null form is stored as an empty string, which getOrderForm reads back as a new OrderForm,
     * so saving null acts as a reset.
     */
    public static void saveOrderForm(Context ctx,OrderForm orderForm){
        Gson g =new Gson();
        String orderFormStr="";
        if(orderForm != null) {
            orderFormStr = g.toJson(orderForm);
        }
        SharedUtil.saveString(ctx, ORDERFORM_CACHE, orderFormStr);
    }

    public static OrderForm getOrderForm(Context ctx){
        Gson g =new Gson();
        String orderFormStr=SharedUtil.getStringValue(ctx, ORDERFORM_CACHE, "");
        OrderForm o;
        if (orderFormStr.equals("")) {
            o = new OrderForm();
        } else {
            o = g.fromJson(orderFormStr, OrderForm.class);
        }
        return o;
    }

    /**
     * CITYINFO_COUNT and CITYLIST_COUNT are plain ints defaulting to 0; nothing in these methods
     * ties them to the size of the stored maps.
     */
    public static void saveCityCount(Context ctx,int cityCount){
        SharedUtil.saveInt(ctx, CITYINFO_COUNT, cityCount);
    }

    public static int getCityCount(Context ctx){
        int cityCount=SharedUtil.getIntValue(ctx, CITYINFO_COUNT, 0);
        return cityCount;
    }

    public static void saveCityListCount(Context ctx,int cityCount){
        SharedUtil.saveInt(ctx, CITYLIST_COUNT, cityCount);
    }

    public static int getCityListCount(Context ctx){
        int cityCount=SharedUtil.getIntValue(ctx, CITYLIST_COUNT, 0);
        return cityCount;
    }

    /**
     * Stored under PREF_LOCALE_CTIY_LIST; an empty stored string reads back as an empty list.
     */
    public static void saveVanCityList(Context ctx,List<VanOpenCity> cities){
        Gson g =new Gson();
        String cityStr=g.toJson(cities);
        SharedUtil.saveString(ctx,PREF_LOCALE_CTIY_LIST,cityStr);
    }

    public static List<VanOpenCity> getVanCityList(Context ctx){
        Gson g =new Gson();
        List<VanOpenCity> cities;
        String cityStr=SharedUtil.getStringValue(ctx,PREF_LOCALE_CTIY_LIST,"");
        if(cityStr.equals("")){
            cities=new ArrayList<VanOpenCity>();
        }else{
            Type type = new TypeToken<List<VanOpenCity>>() {}.getType();
            cities=g.fromJson(cityStr,type);

        }

        return cities;
    }


    /**
     * A positive cityId is looked up directly in the city info map. Otherwise the first name,
     * after formatCityStr, becomes an id through the city list id map, and that id is looked up in
     * the city info map. An unknown name yields a null id and so a null item. A zero id with no
     * name also gives null. cityId must be non-null because it is unboxed in the comparison.
     */
    public static CityInfoItem findCityInfoItem(Context context,Integer cityId,String... cityStr ) {
        CityInfoItem item=null;
        if(cityId>0){
            item=getCityInfoItemsMap(context).get(cityId);
        } else if(cityId<=0 && cityStr.length >0 && !StringUtils.isEmpty(cityStr[0])){
            Map<String,Integer> ids=getCityListIds(context);

            cityId=ids.get(formatCityStr(cityStr[0]));
            item=getCityInfoItemsMap(context).get(cityId);
        }

        return item;
    }
    
    /**
     * Returns the first vehicle of the city whose order_vehicle_id equals vanType, or null when
     * none matches.
     */
    public static VehicleItem findVehicleItem(Context context, int cityId, int vanType){

        Map<Integer,List<VehicleItem>> itemsMap=getVehicleitems(context);
        List<VehicleItem> items=new ArrayList<VehicleItem>();

        // On a cache miss the city's vehicle list is copied from the city info map into the
        // vehicle cache and saved. Later calls then use the cached list even if the city info map
        // is saved again with different vehicles. A city missing from both maps, or one without
        // vehicles, gives null and is not cached.
        if(itemsMap.isEmpty() || !itemsMap.containsKey(cityId)){
            CityInfoItem cityInfoItem= getCityInfoItemsMap(context).get(cityId);
            if (cityInfoItem == null || cityInfoItem.getVehicleItems() == null) {
                return null;
            }
            items=cityInfoItem.getVehicleItems();
            // itemsMap was freshly parsed from storage, so adding to it and saving writes back the
            // whole cache with this city added.
            itemsMap.put(cityId,items);
            saveVehicleitems(context,itemsMap);
        }else{
            items=itemsMap.get(cityId);
        }


        for (VehicleItem item : items) {
            if (item.getOrder_vehicle_id() == vanType) {
                return item;
            }
        }

        return null;
    }

    /**
     * Returns a fixed placeholder name when no matching vehicle is found.
     */
    public static String findVehicleName(Context context, int cityId, int vanType) {
        VehicleItem item = findVehicleItem(context, cityId, vanType);
        if (item == null) return "未知车型";

        return item.getName();
    }


    /**
     * Returns an empty list, never null, when the city is unknown or has no special request items.
     */
    public static List<SpecReqItem> findSpecReqItems(Context context,int cityId) {

        Map<Integer,CityInfoItem> itemsMap=getCityInfoItemsMap(context);
        CityInfoItem items=itemsMap.get(cityId);

        if(items!=null && items.getSpec_req_item() != null)
            return items.getSpec_req_item();
        else
            return new ArrayList<SpecReqItem>();
    }

    /**
     * Follows the same cache-then-city-info path as findVehicleItem, but returns the std items of
     * the first vehicle matching vanType. Where findVehicleItem would return null, this returns an
     * empty list.
     */
    public static List<VehicleStdItem> findVehicleStdItem(Context context, int cityId, int vanType) {

        Map<Integer,List<VehicleItem>> itemsMap=getVehicleitems(context);
        List<VehicleItem> items=new ArrayList<VehicleItem>();
        if(itemsMap.isEmpty() || !itemsMap.containsKey(cityId)){
            CityInfoItem cityInfoItem= getCityInfoItemsMap(context).get(cityId);
            if (cityInfoItem!=null && cityInfoItem.getVehicleItems()!=null) {
                items=cityInfoItem.getVehicleItems();
                itemsMap.put(cityId,items);
                saveVehicleitems(context,itemsMap);
            }else{
                return new ArrayList<VehicleStdItem>();
            }

        }else{
            items=itemsMap.get(cityId);
        }

        for (VehicleItem item : items) {
            if (item.getOrder_vehicle_id() == vanType) {
                return item.getStdItems();
            }
        }

        return new ArrayList<VehicleStdItem>();

    }


    /**
     * Makes one VanOpenCity per city info entry with only the city id set; the order follows the
     * map's key iteration and is not sorted.
     */
    public static List<VanOpenCity> findVanOpenCity(Context context){
        List<VanOpenCity> items=new ArrayList<VanOpenCity>();

        Map<Integer,CityInfoItem> cityInfoItemMap=getCityInfoItemsMap(context);
        Set<Integer> ids=cityInfoItemMap.keySet();
        for (Integer id : ids) {
            CityInfoItem item=cityInfoItemMap.get(id);
            VanOpenCity city=new VanOpenCity();
            city.setIdvanLocality(item.getCity_id());
            items.add(city);
        }


        return items;
    }

    /**
     * Builds cities from the city list map with coordinates, names and revision; both the sort
     * name and the English name field take name_en.
     */
    public static List<VanOpenCity> findVanOpenCity2(Context context){
        List<VanOpenCity> items=new ArrayList<VanOpenCity>();

        Map<Integer,CityBaseItem> cityInfoItemMap=getCityListItemsMap(context);
        Set<Integer> ids=cityInfoItemMap.keySet();
        for (Integer id : ids) {
            CityBaseItem item=cityInfoItemMap.get(id);
            VanOpenCity city=new VanOpenCity();
            city.setLatitude(item.getLat());
            city.setLongitude(item.getLon());
            city.setIdvanLocality(item.getCity_id());
            city.setNameSort(item.getName_en());
            city.setName(item.getName());
            city.setEn_cn(item.getName_en());
            city.setRevision(item.getRevision());
            items.add(city);
        }

        return items;
    }


    /**
     * Maps each city name to a Location holding its coordinates, and the empty provider string is
     * only a label. When two cities share a name, one entry is kept: whichever the iteration puts
     * last.
     */
    public static Map<String,Location> findCitysMap(Context context){
        Map<String,Location>  cityMap=new HashMap<String,Location>();
        List<VanOpenCity> cityList=findVanOpenCity2(context);
        for(int x=0;x<cityList.size();x++){
            VanOpenCity city=cityList.get(x);
            String name=city.getName();
            double latitude=city.getLatitude();
            double longitude=city.getLongitude();

            Location location=new Location("");
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            cityMap.put(name,location);
        }
        return cityMap;
    }

    /**
     * Returns the first city whose name occurs anywhere inside cityStr, so "Springfield, Main St"
     * matches a city named "Springfield". When several names occur, the one returned depends on
     * the map's iteration order.
     */
    public static VanOpenCity findVanOpenCity(Context context,String cityStr){
        Map<String,Integer> cityIds=new HashMap<String,Integer>();

        List<VanOpenCity> cityList=findVanOpenCity2(context);
        for(int x=0;x<cityList.size();x++){
            VanOpenCity city=cityList.get(x);
            if(cityStr.contains(city.getName())){
                return city;
            }
        }
        return null;
    }

    /**
     * Normalises the name in the same way as saveOrderCity and returns its id from the city list
     * id map, or 0 when the name is unknown.
     */
    public static int findCityIdByStr(Context context,String cityStr) {
        cityStr = formatCityStr(cityStr);
        Map<String, Integer> cityIds = getCityListIds(context);
        if (cityIds.containsKey(cityStr)) {
            return cityIds.get(cityStr);
        }
        return 0;
    }

    /**
     * Returns the name from the city list name map, or an empty string for code 0 or an unknown
     * code.
     */
    public static String findCityStr(Context ctx,int cityCode) {
        Map<Integer, String> cityNameMap = getCityListNames(ctx);
        if (cityCode == 0) {
            return "";
        }
        if (cityNameMap.containsKey(cityCode)) {
            return cityNameMap.get(cityCode);
        }
        return "";
    }


    /**
     * The city info map backs findCityInfoItem, findVehicleItem, findVehicleStdItem,
     * findSpecReqItems and the first findVanOpenCity; they give empty or null results until this
     * map has been saved.
     */
    public static void saveCityInfoItemsMap(Context ctx,Map<Integer, CityInfoItem> itemMap){
        Gson g =new Gson();
        String cityStr=g.toJson(itemMap);
        SharedUtil.saveString(ctx,CITYINFO_MAP,cityStr);
    }

    public static Map<Integer, CityInfoItem> getCityInfoItemsMap(Context ctx) {
        Gson g =new Gson();
        Map<Integer, CityInfoItem> itemMap;
        String cityInfoItemStr=SharedUtil.getStringValue(ctx,CITYINFO_MAP,"");
        if(StringUtils.isEmpty(cityInfoItemStr)){
            itemMap=new HashMap<Integer, CityInfoItem>();
        }else{
            Type type = new TypeToken<Map<Integer,CityInfoItem>>() {}.getType();
            itemMap=g.fromJson(cityInfoItemStr,type);

        }
        return itemMap;

    }


    /**
     * The city list maps (items, ids, names) back findVanOpenCity2, findCitysMap, the name-based
     * findVanOpenCity, findCityIdByStr, findCityStr and the name path of findCityInfoItem.
     */
    public static void saveCityListItemsMap(Context ctx,Map<Integer, CityBaseItem> itemMap){
        Gson g =new Gson();
        String cityStr=g.toJson(itemMap);
        SharedUtil.saveString(ctx,CITYLIST_MAP,cityStr);
    }

    public static Map<Integer, CityBaseItem> getCityListItemsMap(Context ctx) {
        Gson g =new Gson();
        Map<Integer, CityBaseItem> itemMap;
        String cityInfoItemStr=SharedUtil.getStringValue(ctx,CITYLIST_MAP,"");
        if(StringUtils.isEmpty(cityInfoItemStr)){
            itemMap=new HashMap<Integer, CityBaseItem>();
        }else{
            Type type = new TypeToken<Map<Integer,CityBaseItem>>() {}.getType();
            itemMap=g.fromJson(cityInfoItemStr,type);

        }
        return itemMap;
    }

    public static void saveCityListIds(Context ctx,Map<String, Integer> itemMap){
        Gson g =new Gson();
        String cityStr=g.toJson(itemMap);
        SharedUtil.saveString(ctx,CITYLIST_IDS_MAP,cityStr);
    }

    public static Map<String, Integer> getCityListIds(Context ctx) {
        Gson g =new Gson();
        Map<String, Integer> itemMap;
        String cityInfoItemStr=SharedUtil.getStringValue(ctx,CITYLIST_IDS_MAP,"");
        if(StringUtils.isEmpty(cityInfoItemStr)){
            itemMap=new HashMap<String, Integer>();
        }else{
            Type type = new TypeToken<Map<String,Integer>>() {}.getType();
            itemMap=g.fromJson(cityInfoItemStr,type);

        }
        return itemMap;

    }


    public static void saveCityListNames(Context ctx,Map<Integer, String> itemMap){
        Gson g =new Gson();
        String cityStr=g.toJson(itemMap);
        SharedUtil.saveString(ctx,CITYLIST_NAME_MAP,cityStr);
    }

    public static Map<Integer, String> getCityListNames(Context ctx) {
        Gson g =new Gson();
        Map<Integer, String> itemMap;
        String cityInfoItemStr=SharedUtil.getStringValue(ctx,CITYLIST_NAME_MAP,"");
        if(StringUtils.isEmpty(cityInfoItemStr)){
            itemMap=new HashMap<Integer, String>();
        }else{
            Type type = new TypeToken<Map<Integer,String>>() {}.getType();
            itemMap=g.fromJson(cityInfoItemStr,type);

        }
        return itemMap;

    }


    public static void saveCityInfoIds(Context ctx,Map<String, Integer> itemMap){
        Gson g =new Gson();
        String cityStr=g.toJson(itemMap);
        SharedUtil.saveString(ctx,CITYINFO_NAME_MAP,cityStr);
    }

    public static Map<String, Integer> getCityInfoIds(Context ctx) {
        Gson g =new Gson();
        Map<String, Integer> itemMap;
        String cityInfoItemStr=SharedUtil.getStringValue(ctx,CITYINFO_NAME_MAP,"");
        if(StringUtils.isEmpty(cityInfoItemStr)){
            itemMap=new HashMap<String, Integer>();
        }else{
            Type type = new TypeToken<Map<String,Integer>>() {}.getType();
            itemMap=g.fromJson(cityInfoItemStr,type);

        }
        return itemMap;

    }


    public static void saveCityInfoNames(Context ctx,Map<Integer, String> itemMap){
        Gson g =new Gson();
        String cityStr=g.toJson(itemMap);
        SharedUtil.saveString(ctx,CITYINFO_ID_MAP,cityStr);
    }

    public static Map<Integer, String> getCityInfoNames(Context ctx) {
        Gson g =new Gson();
        Map<Integer, String> itemMap;
        String cityInfoItemStr=SharedUtil.getStringValue(ctx,CITYINFO_ID_MAP,"");
        if(StringUtils.isEmpty(cityInfoItemStr)){
            itemMap=new HashMap<Integer, String>();
        }else{
            Type type = new TypeToken<Map<Integer,String>>() {}.getType();
            itemMap=g.fromJson(cityInfoItemStr,type);

        }
        return itemMap;

    }






    /**
     * Trims, removes every occurrence of the character 市, then trims again; null or empty input
     * gives "". Names are looked up in the id maps after this step, so keys saved without it may
     * not match.
     */
    public static String formatCityStr(String cityStr){
        if(StringUtils.isEmpty(cityStr)) return "";

        return cityStr.trim().replaceAll("市","").trim();
    }

    /**
     * A null addrInfo gives an empty Stop. Otherwise the city id becomes a name through
     * findCityStr, using the application context from ZenverexUtils, so an id missing from the
     * city list name map leaves an empty city. When addrInfo is non-null its lat_lon must be
     * non-null too.
     */
    public static Stop addrInfo2Stop(AddrInfo addrInfo) {
        Stop stop = new Stop();

        if (addrInfo != null) {
            Location location = new Location("");
            location.setLatitude(addrInfo.getLat_lon().getLat());
            location.setLongitude(addrInfo.getLat_lon().getLon());

            stop.setLocation(location);
            stop.setAddress(addrInfo.getAddr());
            stop.setName(addrInfo.getName());
            stop.setCity(ApiUtils.findCityStr(
                    ZenverexUtils.getContext(),
                    addrInfo.getCity_id()
            ));
            stop.setRegion(addrInfo.getDistrict_name());
            }

            return stop;
        }

        /**
         * Reverses addrInfo2Stop: the city name goes back to an id through findCityIdByStr, so an
         * unknown name becomes 0. A non-null stop must have a location.
         */
        public static AddrInfo stop2AddrInfo(Stop stop) {
            AddrInfo addrInfo = new AddrInfo();

                if (stop != null) {

                    LatLon latLon = new LatLon();
                    latLon.setLat(stop.getLocation().getLatitude());
                    latLon.setLon(stop.getLocation().getLongitude());

                    addrInfo.setLat_lon(latLon);
                    addrInfo.setName(stop.getName());
                    addrInfo.setAddr(stop.getAddress());
                    addrInfo.setCity_id(
                            ApiUtils.findCityIdByStr(ZenverexUtils.getContext(), stop.getCity())
                    );
                    addrInfo.setDistrict_name(stop.getRegion());
                }
                return addrInfo;
    }



    /**
     * Combines three device values into a UUID; if any step throws, for example a
     * SecurityException from the telephony service, the result is an empty string.
     */
    public static String getUUID(Context context){
        String uuid="";
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            final String tmDevice, tmSerial, androidId;
            // Concatenating with "" turns a null return into the text "null", which still hashes,
            // so a missing value does not stop the derivation.
            tmDevice = "" + tm.getDeviceId();
            tmSerial = "" + tm.getSimSerialNumber();

            androidId = "" + android.provider.Settings.Secure.getString(
                    context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);

            // The most significant 64 bits are androidId's hash sign-extended to a long. The least
            // significant 64 bits put the device hash in the upper half and OR in the serial hash.
            // That hash is also sign-extended, so a negative serial hash sets all upper 32 bits.
            // The same inputs always give the same UUID.
            UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
            uuid = deviceUuid.toString();

            HllLog.e("debug", "uuid=" + uuid);

        } catch (Exception e) {
            uuid = "";
        }
        return  uuid;

    }




}
