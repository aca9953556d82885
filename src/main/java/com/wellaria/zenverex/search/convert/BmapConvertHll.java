/*
 * Converts Baidu map SDK search results (geocoding, reverse geocoding, POI lists, POI details,
 * suggestions and error codes) into the app's own search models. Every method is static and no
 * state is shared. Top-level converters loop over SDK lists and hand each element to a per-item
 * converter, and those converters use convertLatLng for coordinates. POI addresses from list and
 * detail results pass through checkAdjustAddress, which reads a remote intervention config on
 * every call and may replace a long address with city, area and name joined together. A null input
 * gives a null output at every level rather than an exception.
 */
package com.wellaria.zenverex.search.convert;

import app.search2.AddrInterventionConfigKey;
import app.search2.InterventionConfig;

import map.sdk.ControlManager;
import map.sdk.MapLogger;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiChildrenInfo;
import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.search.enums.SearchErrCode;
import com.wellaria.zenverex.search.model.BusinessArea;
import com.wellaria.zenverex.search.model.GeoAddress;
import com.wellaria.zenverex.search.model.GeocodeResult;
import com.wellaria.zenverex.search.model.PoiItem;
import com.wellaria.zenverex.search.model.PoiResult;
import com.wellaria.zenverex.search.model.RegeocodeAddress;
import com.wellaria.zenverex.search.model.RegeocodeResult;
import com.wellaria.zenverex.search.model.SuggestionCity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Stateless holder of static converters, so callers use it without creating an instance.
 */
public class BmapConvertHll {

    /**
     * Returns null for a null SDK point, so every converter that calls it leaves a missing
     * location as a null latLng instead of failing.
     */
    @Nullable
    public static LatLng convertLatLng(com.baidu.mapapi.model.LatLng latLng) {
        if (latLng != null) {
            return new LatLng(latLng.latitude, latLng.longitude);
        }
        return null;
    }

    /**
     * 百度错误码 转 统一错误码
     */
    public static SearchErrCode convertErrorNo(SearchResult.ERRORNO errorNo) {
        // errorNo must not be null, because a Java switch on a null enum value throws
        // NullPointerException.
        SearchErrCode hllErrCode;

        switch (errorNo) {
            case NO_ERROR:
            case RESULT_NOT_FOUND://无结果不视为错误
                hllErrCode = SearchErrCode.NO_ERROR;
                break;
            case NETWORK_ERROR:
                hllErrCode = SearchErrCode.ERROR_NETWORK;
                break;
            case SEARCH_SERVER_INTERNAL_ERROR:
                hllErrCode = SearchErrCode.ERROR_SERVER;
                break;
            case KEY_ERROR:
                hllErrCode = SearchErrCode.ERROR_KEY;
                break;
            case PARAMER_ERROR:
                hllErrCode = SearchErrCode.ERROR_PARAMER;
                break;
            case NO_ADVANCED_PERMISSION:
                hllErrCode = SearchErrCode.ERROR_NO_PERMISSION;
                break;
            // Any SDK code not listed above, including any the SDK adds later, becomes
            // UNKNOWN_ERROR.
            default:
                hllErrCode = SearchErrCode.UNKNOWN_ERROR;
        }
        return hllErrCode;
    }

    @Nullable
    public static GeoAddress convertGeoAddress(GeoCodeResult geoCodeResult) {
        if (geoCodeResult == null) {
            return null;
        }

        // Only the address and location are copied; the SDK geocode result carries one match, so
        // the model gets one address.
        return new GeoAddress().address(geoCodeResult.getAddress())
                .latlng(convertLatLng(geoCodeResult.getLocation()));
    }

    @Nullable
    public static GeocodeResult convertGeocodeResult(GeoCodeResult geocodeResult) {
        if (geocodeResult == null) {
            return null;
        }
        // Wraps the single converted address in a one-element list; the element is never null here
        // because the input was checked above.
        List<GeoAddress> geoAddresses = new ArrayList<>();
        geoAddresses.add(convertGeoAddress(geocodeResult));

        return new GeocodeResult(geoAddresses);
    }

    @Nullable
    public static RegeocodeAddress convertRegeocodeAddress(ReverseGeoCodeResult reverseGeoCodeResult) {
        if (reverseGeoCodeResult == null) {
            return null;
        }
        List<PoiItem> poiItems = new ArrayList<>();
        // A null or empty SDK POI list leaves poiItems empty but not null, and a null entry in the
        // list becomes a null element.
        if (reverseGeoCodeResult.getPoiList() != null && !reverseGeoCodeResult.getPoiList().isEmpty()) {
            for (PoiInfo poiInfo : reverseGeoCodeResult.getPoiList()) {
                poiItems.add(convertPoiInfo(poiInfo));
            }
        }

        // String.valueOf renders the numeric codes as text, for example 110105 becomes "110105".
        // The location is converted twice, once as the business-area centre and once as the
        // address point. Each detail field is null-guarded separately, so a missing AddressDetail
        // nulls all seven fields.
        return (RegeocodeAddress) new RegeocodeAddress()
                .businessAreaList(createBusinessAreas(reverseGeoCodeResult.getBusinessCircle(), convertLatLng(reverseGeoCodeResult.getLocation())))
                .poiList(poiItems)
                .adCode(String.valueOf(reverseGeoCodeResult.getAdcode()))
                .cityCode(String.valueOf(reverseGeoCodeResult.getCityCode()))
                .address(reverseGeoCodeResult.getAddress())
                .latlng(convertLatLng(reverseGeoCodeResult.getLocation()))
                .city(reverseGeoCodeResult.getAddressDetail() == null ? null : reverseGeoCodeResult.getAddressDetail().city)
                .country(reverseGeoCodeResult.getAddressDetail() == null ? null : reverseGeoCodeResult.getAddressDetail().countryName)
                .district(reverseGeoCodeResult.getAddressDetail() == null ? null : reverseGeoCodeResult.getAddressDetail().district)
                .province(reverseGeoCodeResult.getAddressDetail() == null ? null : reverseGeoCodeResult.getAddressDetail().province)
                .streetNumber(reverseGeoCodeResult.getAddressDetail() == null ? null : reverseGeoCodeResult.getAddressDetail().streetNumber)
                .street(reverseGeoCodeResult.getAddressDetail() == null ? null : reverseGeoCodeResult.getAddressDetail().street)
                .township(reverseGeoCodeResult.getAddressDetail() == null ? null : reverseGeoCodeResult.getAddressDetail().town);
    }

    @Nullable
    public static RegeocodeResult convertRegeocodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        if (reverseGeoCodeResult == null) {
            return null;
        }
        RegeocodeResult regeocodeResult;
        // Any exception from building the address or the result is printed and turned into a null
        // return, so callers get null both for no input and for a conversion failure.
        try {
            regeocodeResult = new RegeocodeResult(convertRegeocodeAddress(reverseGeoCodeResult));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return regeocodeResult;
    }

    @Nullable
    public static List<BusinessArea> createBusinessAreas(String business, LatLng latLng) {
        // A null or empty business string gives null, not an empty list. Otherwise the whole
        // string becomes one area centred on the given point, even if it names several areas.
        if (TextUtils.isEmpty(business)) {
            return null;
        }
        List<BusinessArea> businessAreas = new ArrayList<>();
        businessAreas.add(new BusinessArea().name(business).centerPoint(latLng));

        return businessAreas;
    }

    @Nullable
    public static List<SuggestionCity> convertCityInfoList(List<CityInfo> cityInfos) {
        // Null or empty input gives null, so a POI result with no city suggestions carries a null
        // suggestion list.
        if (cityInfos == null || cityInfos.isEmpty()) {
            return null;
        }

        List<SuggestionCity> suggestionCities = new ArrayList<>();
        for (CityInfo cityInfo : cityInfos) {
            suggestionCities.add(convertCityInfo(cityInfo));
        }

        return suggestionCities;
    }

    @Nullable
    public static SuggestionCity convertCityInfo(CityInfo cityInfo) {
        if (cityInfo == null) {
            return null;
        }
        // Copies only the city name and its result count.
        SuggestionCity suggestionCity = new SuggestionCity().cityName(cityInfo.city).setSuggestionNum(cityInfo.num);

        return suggestionCity;
    }

    @Nullable
    public static PoiResult convertPoiResult(com.baidu.mapapi.search.poi.PoiResult poiResult) {
        if (poiResult == null) {
            return null;
        }

        List<PoiItem> poiItems = new ArrayList<>();
        // With no POIs the result still has an empty item list, and the city suggestions are
        // converted independently and may be null.
        if (poiResult.getAllPoi() != null && !poiResult.getAllPoi().isEmpty()) {
            for (PoiInfo poiInfo : poiResult.getAllPoi()) {
                poiItems.add(convertPoiInfo(poiInfo));
            }
        }
        return new PoiResult().poiItemList(poiItems)
                .setSuggestionCityList(convertCityInfoList(poiResult.getSuggestCityList()));
    }

    @Nullable
    public static PoiItem convertPoiInfo(PoiInfo poiInfo) {
        if (poiInfo == null) {
            return null;
        }

        // Child POIs are read only when detail info is present; otherwise childPoiList stays null.
        List<PoiItem> poiItems = null;
        if (poiInfo.getPoiDetailInfo() != null) {
            poiItems = convertPoiChildrenList(poiInfo.getPoiDetailInfo().getPoiChildrenInfoList());
        }
        // adCode is filled from getArea(), and the same area value is also passed into the address
        // check. The SDK address goes through checkAdjustAddress, so the stored address may be the
        // city, area and name joined together instead.
        return new PoiItem().adCode(poiInfo.getArea()).poiId(poiInfo.getUid())
                .title(poiInfo.getName()).tag(poiInfo.getTag())
                .latLng(convertLatLng(poiInfo.getLocation())).distance(poiInfo.getDistance())
                .direction(poiInfo.getDirection()).address(checkAdjustAddress(poiInfo.getCity(),
                        poiInfo.getArea(), poiInfo.getName(), poiInfo.getAddress())).cityName(poiInfo.getCity())
                .provinceName(poiInfo.getProvince()).childPoiList(poiItems).tel(poiInfo.getPhoneNum());
    }

    @Nullable
    public static PoiResult convertPoiDetailSearchResult(PoiDetailSearchResult detailSearchResult) {
        if (detailSearchResult == null) {
            return null;
        }
        List<PoiItem> poiList = new ArrayList<>();

        // A null or empty detail list gives a PoiResult with an empty item list.
        if (detailSearchResult.getPoiDetailInfoList() != null && !detailSearchResult.getPoiDetailInfoList().isEmpty()) {
            for (PoiDetailInfo poiDetailInfo : detailSearchResult.getPoiDetailInfoList()) {
                poiList.add(convertPoiDetailInfo(poiDetailInfo));
            }
        }

        return new PoiResult().poiItemList(poiList);
    }

    @Nullable
    public static PoiItem convertPoiDetailInfo(PoiDetailInfo poiDetailInfo) {
        if (poiDetailInfo == null) {
            return null;
        }
        // Mirrors convertPoiInfo, but with no direction, children read straight from the detail
        // info, and the phone number taken from getTelephone().
        return new PoiItem().adCode(poiDetailInfo.getArea()).poiId(poiDetailInfo.getUid())
                .title(poiDetailInfo.getName()).tag(poiDetailInfo.getTag())
                .latLng(convertLatLng(poiDetailInfo.getLocation())).distance(poiDetailInfo.getDistance())
                .address(checkAdjustAddress(poiDetailInfo.getCity(),
                        poiDetailInfo.getArea(), poiDetailInfo.getName(), poiDetailInfo.getAddress())).cityName(poiDetailInfo.getCity())
                .provinceName(poiDetailInfo.getProvince()).childPoiList(convertPoiChildrenList(poiDetailInfo.getPoiChildrenInfoList())).tel(poiDetailInfo.getTelephone());
    }

    @Nullable
    public static List<PoiItem> convertPoiChildrenList(List<PoiChildrenInfo> poiChildrenInfo) {
        // Null or empty input gives null rather than an empty list; null entries become null
        // elements.
        if (poiChildrenInfo == null || poiChildrenInfo.isEmpty()) {
            return null;
        }

        List<PoiItem> poiItems = new ArrayList<>();
        for (PoiChildrenInfo childrenInfo : poiChildrenInfo) {
            poiItems.add(convertPoiChildrenInfo(childrenInfo));
        }

        return poiItems;
    }

    @Nullable
    public static PoiItem convertPoiChildrenInfo(PoiChildrenInfo childrenInfo) {
        if (childrenInfo == null) {
            return null;
        }

        // Children keep only id, display name, tag, location and address, and their address is not
        // passed through checkAdjustAddress.
        return new PoiItem().poiId(childrenInfo.getUid()).title(childrenInfo.getShowName())
                .tag(childrenInfo.getTag()).latLng(convertLatLng(childrenInfo.getLocation()))
                .address(childrenInfo.getAddress());
    }

    @Nullable
    public static PoiResult convertPoiDetailResult(PoiDetailResult poiDetailResult) {
        if (poiDetailResult == null) {
            return null;
        }
        List<PoiItem> poiItemList = new ArrayList<>();

        // The single detail item is wrapped so callers get the same PoiResult shape as list
        // searches.
        poiItemList.add(convertPoiDetailItem(poiDetailResult));

        return new PoiResult().poiItemList(poiItemList);
    }

    @Nullable
    public static PoiItem convertPoiDetailItem(PoiDetailResult poiDetailResult) {
        if (poiDetailResult == null) {
            return null;
        }

        // Copies id, name, tag, location, address and phone; the address is used as is, with no
        // intervention check.
        return new PoiItem().poiId(poiDetailResult.getUid())
                .title(poiDetailResult.getName()).tag(poiDetailResult.getTag())
                .latLng(convertLatLng(poiDetailResult.getLocation())).address(poiDetailResult.getAddress()).tel(poiDetailResult.getTelephone());
    }

    @Nullable
    public static List<com.wellaria.zenverex.search.model.SuggestionInfo> convertSuggestionInfoList(List<SuggestionResult.SuggestionInfo> infoList) {
        // Null or empty input gives null; each element is converted one to one.
        if (infoList == null || infoList.isEmpty()) {
            return null;
        }

        List<com.wellaria.zenverex.search.model.SuggestionInfo> suggestionInfoList = new ArrayList<>();
        for (SuggestionResult.SuggestionInfo info : infoList) {
            suggestionInfoList.add(convertSuggestionInfo(info));
        }

        return suggestionInfoList;
    }

    @Nullable
    public static com.wellaria.zenverex.search.model.SuggestionInfo convertSuggestionInfo(SuggestionResult.SuggestionInfo info) {
        if (info == null) {
            return null;
        }
        // city and district are joined with no separator, so "CityA" and "AreaB" give
        // "CityAAreaB", and both null give an empty string. The model's name comes from the
        // suggestion's key.
        return new com.wellaria.zenverex.search.model.SuggestionInfo().address(info.getAddress())
                .district(nullToEmpty(info.getCity()) + nullToEmpty(info.getDistrict())).name(info.getKey())
                .point(convertLatLng(info.getPt())).poiID(info.getUid());
    }

    /**
     * 地址干预
     */
    public static String checkAdjustAddress(String cityName, String adCode, String title, String address) {
        // 读取配置
        InterventionConfig config = ControlManager.getInstance().getControlConfig(AddrInterventionConfigKey.configKey, InterventionConfig.class, new InterventionConfig());
        // The config is fetched on every call, so a config change applies to the next conversion.
        // With intervention off the SDK address is returned unchanged.
        if (!config.isAddrInterventionEnabled()) {
            return address;
        }
        // 干预逻辑：长地址 + 关键字
        if (TextUtils.isEmpty(address) || address.length() <= config.getAddrLimit()) {
            return address;
        }
        // Only addresses longer than the limit get here; one exactly at the limit is kept. For
        // example, with limit 20 and a 35-character address that matches an address pattern, or a
        // title holding a name keyword, the result is cityName + adCode + title, such as "CityA" +
        // "AreaB" + "ShopC" = "CityAAreaBShopC", with null parts dropped.
        if (matchesAnyPattern(config.getPoiAddrKeywords(), address) || containsAnyWord(config.getPoiNameKeywords(), title)) {
            return nullToEmpty(cityName) + nullToEmpty(adCode) + nullToEmpty(title);
        }
        return address;
    }


    /**
     * address是否匹配任一正则
     */
    public static boolean matchesAnyPattern(ArrayList<String> regexList, String address) {
        // An empty pattern list or empty address never matches, so intervention then depends only
        // on the title keywords.
        if (CollectionUtils.isEmpty(regexList) || TextUtils.isEmpty(address)) {
            return false;
        }
        for (String regex : regexList) {
            try {
                // Each pattern is compiled again on every call, and find() matches anywhere in the
                // address rather than the whole string, so "Bldg" matches "North Bldg 3".
                Pattern pattern = Pattern.compile(regex);
                if (pattern.matcher(address).find()) {
                    return true;
                }
            } catch (Exception e) {
                // If a pattern fails to compile, the loop does not stop; that entry is retried as
                // a literal substring and the remaining patterns are still checked.
                MapLogger.getInstance().logInfoOffline("BmapConvertHll", "正则语法错误，降级为普通包含判断");
                // 正则无效时按普通包含判断
                if (address.contains(regex)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * title是否包含任一关键字
     */
    public static boolean containsAnyWord(ArrayList<String> words, String title) {
        // An empty word list or empty title gives false.
        if (CollectionUtils.isEmpty(words) || TextUtils.isEmpty(title)) {
            return false;
        }
        for (String word : words) {
            // The match is a case-sensitive substring test, and the first word found returns true
            // without checking the rest.
            if (title.contains(word)) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    public static String nullToEmpty(@Nullable String value) {
        // Used in string joins so a null part adds nothing instead of the text "null".
        return value == null ? "" : value;
    }


}
