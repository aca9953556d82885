/*
 * Turns Gson JsonArray and JsonObject trees into the uselectpoi model objects for city and vehicle
 * configuration. parseCityInfoItems walks each city object, reading scalar fields by hand and
 * handing nested arrays to parseSpecReqItems and parseVehicleItems. parseVehicleItems in turn
 * hands off to parseVehiclePriceTextItem, parseSpecReqItems and parseVehicleStdItems. Hand-read
 * fields follow two rules: a key read without a has() check must be present, while a guarded key
 * is simply left unset when absent. The smaller parsers let Gson bind whole subtrees by
 * reflection.
 */
package com.wellaria.zenverex.mapbusiness.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.mb.uselectpoi.model.CityInfoItem;
import com.wellaria.zenverex.mb.uselectpoi.model.PorterageItem;
import com.wellaria.zenverex.mb.uselectpoi.model.SpecReqItem;
import com.wellaria.zenverex.mb.uselectpoi.model.VehicleItem;
import com.wellaria.zenverex.mb.uselectpoi.model.VehiclePriceTextItem;
import com.wellaria.zenverex.mb.uselectpoi.model.VehicleStdItem;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 解析对应的item
 */
public class MapJsonParser {


    public static List<VehicleItem> parseVehicleItems(JsonArray vehicleArray) {
        AppMethodBeat.i(4447291);
        List<VehicleItem> vehicleItems = new ArrayList<>();
        // Output order matches array order, and an empty array yields an empty list. Any element
        // that is not an object makes getAsJsonObject throw.
        for (int i = 0; i < vehicleArray.size(); i++) {
            JsonObject itemO = vehicleArray.get(i).getAsJsonObject();
            VehicleItem item = new VehicleItem();

            // These four keys are read without a has() check. Gson's getAsJsonPrimitive returns
            // null for an absent key, so a missing one throws NullPointerException and aborts the
            // whole list.
            item.setOrder_vehicle_id(itemO.getAsJsonPrimitive("order_vehicle_id").getAsInt());
            item.setName(itemO.getAsJsonPrimitive("name").getAsString());
            item.setImage_url_high_light(itemO.getAsJsonPrimitive("image_url_high_light").getAsString());
            item.setCar_url(itemO.getAsJsonPrimitive("car_url").getAsString());

            if (itemO.has("price_text_item")) {
                item.setPriceTextItem(parseVehiclePriceTextItem(itemO.getAsJsonObject("price_text_item")));
            }
            if (itemO.has("spec_req_item")) {
                item.setSpecReqItems(parseSpecReqItems(itemO.getAsJsonArray("spec_req_item")));
            }
            if (itemO.has("vehicle_std_item")) {
                item.setStdItems(parseVehicleStdItems(itemO.getAsJsonArray("vehicle_std_item")));
            }
            if (itemO.has("is_big_vehicle")) {
                item.setIs_big_vehicle(itemO.getAsJsonPrimitive("is_big_vehicle").getAsInt());
            }
            vehicleItems.add(item);
        }
        AppMethodBeat.o(4447291);
        return vehicleItems;
    }

    public static List<CityInfoItem> parseCityInfoItems(JsonArray city_info_itemArray) {
        AppMethodBeat.i(4498876);
        List<CityInfoItem> cityInfoItems = new ArrayList<>();
        // This one Gson instance is reused across iterations for porterage_item, while lat_lon
        // below creates its own.
        Gson gson = new Gson();
        for (int i = 0; i < city_info_itemArray.size(); i++) {
            JsonObject itemO = city_info_itemArray.get(i).getAsJsonObject();
            CityInfoItem item = new CityInfoItem();

            item.setCity_id(itemO.getAsJsonPrimitive("city_id").getAsInt());
            item.setName(itemO.getAsJsonPrimitive("name").getAsString());
            item.setName_en(itemO.getAsJsonPrimitive("name_en").getAsString());
            if (itemO.has("lat_lon")) {
                // A malformed lat_lon is logged and skipped, which leaves the item's LatLon unset
                // while the rest of the city still parses. Other Gson failures are not caught
                // here.
                try {
                    LatLng latLng = new Gson().fromJson(itemO.getAsJsonObject("lat_lon"), LatLng.class);
                    item.setLatLon(latLng);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
            // The JSON key is revision. Like city_id, name, name_en and enable_insurance, it is
            // required.
            item.setRevison(itemO.getAsJsonPrimitive("revision").getAsInt());

            if (itemO.has("show_moving")) {
                item.setShow_moving(itemO.get("show_moving").getAsInt());
            }
            if (itemO.has("spec_req_item")) {
                item.setSpec_req_item(parseSpecReqItems(itemO.getAsJsonArray("spec_req_item")));
            }
            if (itemO.has("vehicle_item")) {
                // Each city carries its own vehicle list, parsed with the same rules as a
                // top-level vehicle array.
                item.setVehicleItems(parseVehicleItems(itemO.getAsJsonArray("vehicle_item")));
            }

            item.setEnable_insurance(itemO.getAsJsonPrimitive("enable_insurance").getAsInt());
            if (itemO.has("porterage_item")) {
                item.setPorterageItem(gson.fromJson(itemO.getAsJsonObject("porterage_item"), PorterageItem.class));
            }
            if (itemO.has("enable_virtual")) {
                item.setEnable_virtual(itemO.getAsJsonPrimitive("enable_virtual").getAsInt());
            }
            if (itemO.has("default_use_virtual")) {
                item.setDefault_use_virtual(itemO.getAsJsonPrimitive("default_use_virtual").getAsInt());
            }

            if (itemO.has("spec_req_text")) {
                item.setSpec_req_text(itemO.getAsJsonPrimitive("spec_req_text").getAsString());
            }
            cityInfoItems.add(item);
        }
        AppMethodBeat.o(4498876);
        return cityInfoItems;
    }


    public static List<SpecReqItem> parseSpecReqItems(JsonArray specitemArray) {
        AppMethodBeat.i(4446897);
        // The array is turned back into a JSON string and parsed again. The TypeToken supplies the
        // generic List<SpecReqItem> type that erasure would otherwise lose, so input like []
        // yields an empty list.
        List<SpecReqItem> list = new Gson().fromJson(specitemArray.toString(), new TypeToken<List<SpecReqItem>>() {
        }.getType());
        AppMethodBeat.o(4446897);
        return list;
    }

    public static List<VehicleStdItem> parseVehicleStdItems(JsonArray itemArray) {
        AppMethodBeat.i(4807667);
        List<VehicleStdItem> list = new Gson().fromJson(itemArray.toString(), new TypeToken<List<VehicleStdItem>>() {
        }.getType());
        AppMethodBeat.o(4807667);
        return list;
    }

    public static VehiclePriceTextItem parseVehiclePriceTextItem(JsonObject itemO) {
        AppMethodBeat.i(66662608);
        // Binds the whole object by reflection, so keys with no matching field are ignored and
        // absent keys leave fields at their defaults.
        VehiclePriceTextItem vehiclePriceTextItem = new Gson().fromJson(itemO.toString(), VehiclePriceTextItem.class);
        AppMethodBeat.o(66662608);
        return vehiclePriceTextItem;
    }

}
