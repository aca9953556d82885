/*
 * Holds the city list the host passes under the "CITY_LIST" extension parameter and indexes it by
 * id and by name. getInstance creates the repository lazily and calls loadCities on every access
 * until a non-empty list has been loaded, so a list supplied late is still picked up. Until then
 * both indexes are empty and every lookup finds nothing. Name lookups normalize the input first,
 * and the id and name helpers turn a miss into INVALID_CITY_ID or an empty string.
 */
package com.wellaria.zenverex.mb.manager;

import map.sdk.MapLogger;

import apiconfig.ApiConfig;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.mb.entity.HLLCity;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class HLLCityRepository {

    /**
     * Null until a non-empty list loads; it is the same list object read from the extension
     * parameters.
     */
    @Nullable
    private List<HLLCity> cityList;
    @NonNull
    private ArrayMap<String, HLLCity> cityByName;
    @NonNull
    private SparseArray<HLLCity> cityById;
    private boolean loaded;

    private static HLLCityRepository instance;

    private HLLCityRepository() {
        AppMethodBeat.i(4345625);
        // Empty indexes from the start let lookups return null before any load instead of failing.
        cityById = new SparseArray<>(0);
        cityByName = new ArrayMap<>(0);
        AppMethodBeat.o(4345625);
    }

    private void loadCities() {
        AppMethodBeat.i(1514765159);
        List<HLLCity> cities = ApiConfig.getInstance().getExtensionParams(
                "CITY_LIST",
                List.class,
                null
        );
        // On a null or empty list, loaded stays false, so the next getInstance call tries again.
        if (CollectionUtils.isEmpty(cities)) {
            MapLogger.getInstance().logInfoOffline("HLLCityRepository", "init: cityList is empty");
            com.wellaria.zenverex.map.common.util.MapLogger.error("HLLCityRepository", "init: cityList is empty");
            AppMethodBeat.o(1514765159);
            return;
        }
        loaded = true;
        int total = cities.size();
        MapLogger.getInstance().logInfoOffline("HLLCityRepository", "init: size = " + total);
        cityList = cities;
        // Fresh indexes sized to the list replace the empty ones created in the constructor.
        cityById = new SparseArray<>(total);
        cityByName = new ArrayMap<>(total);
        for (HLLCity city : cities) {
            // A city with an invalid id stays out of the id index but can still be found by name,
            // and the reverse; for duplicate ids or names the later entry replaces the earlier
            // one.
            if (HLLCity.isValidId(city.id)) {
                cityById.put(city.id, city);
            } else {
                MapLogger.getInstance().logInfoOffline("HLLCityRepository", "init: cityId is invalid => " + city);
            }
            if (!TextUtils.isEmpty(city.name)) {
                cityByName.put(city.name, city);
            } else {
                MapLogger.getInstance().logInfoOffline("HLLCityRepository", "init: name is invalid => " + city);
            }
        }
        AppMethodBeat.o(1514765159);
    }

    public static HLLCityRepository getInstance() {
        AppMethodBeat.i(4489033);
        if (instance == null) {
            instance = new HLLCityRepository();
        }
        // Retries the load on each access until it has succeeded once.
        if (!instance.loaded) {
            instance.loadCities();
        }
        HLLCityRepository repository = instance;
        AppMethodBeat.o(4489033);
        return repository;
    }

    @Nullable
    public HLLCity findCityById(int cityId) {
        AppMethodBeat.i(4489261);
        HLLCity city = cityById.get(cityId);
        AppMethodBeat.o(4489261);
        return city;
    }

    @Nullable
    public HLLCity findCityByName(@Nullable String name) {
        AppMethodBeat.i(4620731);
        if (TextUtils.isEmpty(name)) {
            AppMethodBeat.o(4620731);
            return null;
        }
        // Trims spaces and removes one trailing 市, so "Name市" and " Name " both look up "Name"; a
        // bare "市" becomes empty and returns null.
        String formatName = name.trim();
        if (formatName.endsWith("市")) {
            formatName = formatName.substring(0, formatName.length() - 1);
        }
        if (TextUtils.isEmpty(formatName)) {
            AppMethodBeat.o(4620731);
            return null;
        }
        HLLCity city = cityByName.get(formatName);
        AppMethodBeat.o(4620731);
        return city;
    }

    public int findCityIdByName(@Nullable String name) {
        AppMethodBeat.i(4341418);
        HLLCity city = findCityByName(name);
        // A miss, including null or empty input, gives HLLCity.INVALID_CITY_ID.
        int cityId = city == null ? HLLCity.INVALID_CITY_ID : city.id;
        AppMethodBeat.o(4341418);
        return cityId;
    }

    public String findCityNameById(int cityId) {
        AppMethodBeat.i(4338040);
        HLLCity city = findCityById(cityId);
        // The empty string covers only an unknown id; a city found by id may still have an empty
        // or null name, which is returned unchanged.
        String cityName = city == null ? "" : city.name;
        AppMethodBeat.o(4338040);
        return cityName;
    }

    @Nullable
    public List<HLLCity> getCityList() {
        // Returns the stored list itself, or null before a successful load.
        return cityList;
    }
}
