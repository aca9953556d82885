/*
 * Turns Gson JSON trees from server responses into the app's model objects. Some methods read
 * named fields one at a time with getAsJsonPrimitive and hand nested arrays or objects to helpers.
 * Those helpers write the element back to a JSON string and let Gson bind it to a class or a
 * TypeToken list type. Every method makes its own Gson, so the methods share no state and can be
 * called in any order. decodeJSONObject walks a whole document recursively and prints its
 * primitive members.
 */
package com.wellaria.zenverex.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.model.BasePriceItem;
import com.wellaria.zenverex.keywordsearch.model.CityBaseItem;
import com.wellaria.zenverex.model.CityInfoItem;
import com.wellaria.zenverex.model.Meta;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderBaseInfo;
import com.wellaria.zenverex.common.entity.SpecReqItem;
import com.wellaria.zenverex.model.VehicleItem;
import com.wellaria.zenverex.model.VehiclePriceTextItem;
import com.wellaria.zenverex.model.VehicleStdItem;
import com.wellaria.zenverex.utils.extral.FileUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ParseUtil {
    /**
     * Gson binds JSON members to Meta fields with matching names; members with no matching field
     * are ignored.
     */
    public static Meta vanMeta(JsonObject metaOjb) {
        Gson gson = new Gson();
        Meta meta = gson.fromJson(metaOjb, Meta.class);
        return meta;
    }

    /**
     * Reads a single city object, not an array, and always returns a list with exactly one entry.
     * city_id must be present, because Gson's getAsJsonPrimitive returns null for a missing member
     * and getAsInt would then throw. The three optional keys leave their fields unset when absent.
     */
    public static List<CityInfoItem> cityInfoItems(JsonObject array) {
        List<CityInfoItem> items = new ArrayList<>();
        JsonObject obj = array.getAsJsonObject();
        CityInfoItem option = new CityInfoItem();
        option.setCity_id(obj.getAsJsonPrimitive("city_id").getAsInt());
        if (obj.has("spec_req_item")) {
            option.setSpec_req_item(specReqItems(obj.getAsJsonArray("spec_req_item")));
        }
        if (obj.has("vehicle_item")) {
            // The vehicle array goes through vehicleItem below, so each of its elements has to
            // meet that method's required-field rules.
            option.setVehicleItems(vehicleItem(obj.getAsJsonArray("vehicle_item")));
        }
        if (obj.has("city_info_revision")) {
            option.setCity_info_revision(obj.getAsJsonPrimitive("city_info_revision").getAsInt());
        }
        items.add(option);
        return items;
    }


    /**
     * An empty array gives an empty list. Each element must be an object with city_id, name,
     * name_en and a nested lat_lon object holding lat and lon, otherwise getAsJsonObject or
     * getAsJsonPrimitive returns null and the next call throws. Coordinates are narrowed to float.
     */
    public static List<CityBaseItem> cityListItems(JsonArray array) {
        List<CityBaseItem> items = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            JsonObject obj = array.get(i).getAsJsonObject();
            CityBaseItem option = new CityBaseItem();
            option.setCity_id(obj.getAsJsonPrimitive("city_id").getAsInt());
            option.setName(obj.getAsJsonPrimitive("name").getAsString());
            option.setName_en(obj.getAsJsonPrimitive("name_en").getAsString());
            JsonObject object = obj.getAsJsonObject("lat_lon");
            option.setLat(object.getAsJsonPrimitive("lat").getAsFloat());
            option.setLon(object.getAsJsonPrimitive("lon").getAsFloat());
            items.add(option);
        }
        return items;
    }


    /**
     * The id, name and both image URLs are required in each element. Price text and the standard
     * array are optional and are bound by Gson through the helpers below.
     */
    public static List<VehicleItem> vehicleItem(JsonArray array) {
        List<VehicleItem> items = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            JsonObject obj = array.get(i).getAsJsonObject();
            VehicleItem option = new VehicleItem();
            option.setOrder_vehicle_id(obj.getAsJsonPrimitive("order_vehicle_id").getAsInt());
            option.setName(obj.getAsJsonPrimitive("name").getAsString());
            option.setImg_url_high_light(obj.getAsJsonPrimitive("img_url_high_light").getAsString());
            option.setImg_url_off_light(obj.getAsJsonPrimitive("img_url_off_light").getAsString());
            if (obj.has("vehicle_price_text_item")) {
                option.setPriceTextItem(vehiclePriceTextItem(obj.getAsJsonObject("vehicle_price_text_item")));
            }
            if (obj.has("vehicle_std_arr")) {
                option.setStdItems(vehicleStdItems(obj.getAsJsonArray("vehicle_std_arr")));
            }


            items.add(option);
        }
        return items;
    }

    /**
     * The object is written back to a string and bound by Gson, so VehiclePriceTextItem fields map
     * by member name.
     */
    public static VehiclePriceTextItem vehiclePriceTextItem(JsonObject object) {
        Gson gson = new Gson();
        VehiclePriceTextItem items = gson.fromJson(object.toString(), VehiclePriceTextItem.class);
        return items;
    }

    public static List<SpecReqItem> specReqItems(JsonArray object) {
        Gson gson = new Gson();
        // The TypeToken keeps the List element type at runtime. Without it, Gson would fill the
        // list with generic maps instead of SpecReqItem objects.
        List<SpecReqItem> items = gson.fromJson(object.toString(), new TypeToken<List<SpecReqItem>>() {
        }.getType());
        return items;

    }

    public static List<VehicleStdItem> vehicleStdItems(JsonArray object) {
        Gson gson = new Gson();
        List<VehicleStdItem> items = gson.fromJson(object.toString(), new TypeToken<List<VehicleStdItem>>() {
        }.getType());
        return items;
    }
    /**
     * Binds exactly as vehicleStdItems does and returns the same element type.
     */
    public static List<VehicleStdItem> priceItemList(JsonArray object) {
        Gson gson = new Gson();
        List<VehicleStdItem> items = gson.fromJson(object.toString(), new TypeToken<List<VehicleStdItem>>() {
        }.getType());
        return items;
    }

    /**
     * Binds exactly as specReqItems does.
     */
    public static List<SpecReqItem> priceSpItemList(JsonArray object) {
        Gson gson = new Gson();
        List<SpecReqItem> items = gson.fromJson(object.toString(), new TypeToken<List<SpecReqItem>>() {
        }.getType());
        return items;
    }

    /**
     * Same binding as vehicleStdItems and priceItemList.
     */
    public static List<VehicleStdItem> priceStdItemList(JsonArray object) {
        Gson gson = new Gson();
        List<VehicleStdItem> items = gson.fromJson(object.toString(), new TypeToken<List<VehicleStdItem>>() {
        }.getType());
        return items;
    }

    /**
     * Each element is bound on its own. A non-object element makes getAsJsonObject throw, and the
     * rest of the array is not parsed.
     */
    public static List<OrderBaseInfo> vanOrderList(JsonArray data) {
        List<OrderBaseInfo> orderBaseInfoList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            JsonObject obj = data.get(i).getAsJsonObject();
            Gson gson = new Gson();
            OrderBaseInfo order = gson.fromJson(obj, OrderBaseInfo.class);
            orderBaseInfoList.add(order);
        }
        return orderBaseInfoList;
    }


    // TODO 解析所有数据
    public static void decodeJSONObject(String json) {
        // The string is parsed into a tree, and the raw json is passed to FileUtils.saveLog twice,
        // once with the "Net Result" label. Each primitive member is then printed as "key:value"
        // with no parent path. Nested objects are turned back into strings and recursed into, so
        // every nesting level is saved and printed again. JSON null values match none of the three
        // branches and are skipped.
        Gson gson = new Gson();
        JsonObject root = gson.fromJson(json, JsonObject.class);
        FileUtils.saveLog(json, true, "Net Result");
        FileUtils.saveLog(json, true);
        for (Map.Entry<String, JsonElement> entry : root.entrySet()) {

            if (entry.getValue() instanceof JsonPrimitive) {
                JsonPrimitive jasonPrimitive = (JsonPrimitive) entry.getValue();
                System.out.println(entry.getKey() + ":" + jasonPrimitive.getAsString());
            } else if (entry.getValue() instanceof JsonObject) {
                JsonObject jsonObject = (JsonObject) entry.getValue();
                // recurse into the nested object
                decodeJSONObject(jsonObject.toString());
            } else if (entry.getValue() instanceof JsonArray) {
                JsonArray jsonArray = (JsonArray) entry.getValue();
                // Empty arrays have no elements to visit, so they are skipped straight away.
                if (jsonArray == null || jsonArray.size() == 0) {
                    continue;
                }
                // Object elements are recursed into; primitive, nested array and null elements
                // are skipped.
                for (JsonElement jsonElement : jsonArray) {
                    if (jsonElement.isJsonObject()) {
                        // recurse into each object element
                        decodeJSONObject(jsonElement.getAsJsonObject().toString());
                    }
                }
            }
        }
    }


    /**
     * A TypeToken list binding like the helpers above; an empty array gives an empty list.
     */
    public static List<BasePriceItem> basepriceItemList(JsonArray object) {
        Gson gson = new Gson();
        List<BasePriceItem> items = gson.fromJson(object.toString(), new TypeToken<List<BasePriceItem>>() {
        }.getType());
        return items;
    }


}
