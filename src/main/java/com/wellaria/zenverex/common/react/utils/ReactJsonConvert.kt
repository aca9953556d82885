/*
 * Converts values between Android-side data (a Bundle2's value map, org.json objects and arrays)
 * and React Native bridge maps and arrays. addressEventToMap flattens an event's values into
 * bridge-friendly types, turning Longs into Doubles and other non-primitive objects into JSON
 * strings. The jsonToReact and reactToJSON overloads call each other through overload resolution,
 * so nested objects and arrays are converted to any depth. Numbers are the delicate part: on the
 * way to React, Float, Double and Long become doubles and other Numbers become ints; on the way
 * back, integral doubles become Ints.
 */
package com.wellaria.zenverex.common.react.utils

import app.bundle.Bundle2
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.utils.EGsonUtil
import org.json.JSONArray
import org.json.JSONObject

object ReactJsonConvert {
    
    /**
     * 是否应该转换为json字符串
     * @param value Any
     * @return Boolean
     */
    private fun shouldConvertToJson(value: Any?): Boolean {
        // Returns false for null, primitives, String, Char and the map and JSON container types,
        // so those are left as they are. Anything else, such as a List or a custom object, is
        // reported as needing JSON. LinkedHashMap extends HashMap, so it is also exempt.
        return value != null && !((value is String)
                || (value is Int)
                || (value is Long)
                || (value is Float)
                || (value is Double)
                || (value is Boolean)
                || (value is Short)
                || (value is Byte)
                || (value is Char)
                || value is HashMap<*, *> // 不 toJson
                || value is JSONObject // 不 toJson
                || value is JSONArray) //不 toJson
    }
    
    fun addressEventToMap(hashMapEvent: Bundle2?): HashMap<String, Any> {
        val initialData = hashMapEvent?.values
        // A null event, null values, or values of any type other than HashMap all yield an empty
        // map.
        if (initialData !is HashMap<*, *>) {
            return HashMap()
        }
        
        val map = HashMap<String, Any>()
        initialData.entries.forEach { entry ->
            val key = entry.key
            val value = entry.value
            // Entries whose key is not a String, or whose value is null, are dropped.
            if (key is String && value != null) {
                map[key] = value as Any
            }
        }
        
        // Writing to keys that already exist does not change a HashMap's structure, so replacing
        // values while iterating it does not throw. Example: a Long 5 becomes 5.0 and a List of 1
        // and 2 becomes the string [1,2], while a String or an Int stays unchanged.
        map.forEach { (key, value) ->
            if (value is Long) {
                map[key] = value.toDouble()
            } else if (shouldConvertToJson(value)) {
                try {
                    map[key] = EGsonUtil.getEmptyGson().toJson(value)
                } catch (e: Exception) {
                    HllLog.e(
                        "ReactJsonConvert",
                        "Failed to convert object to JSON for key: $key, error: ${e.message}"
                    )
                }
            }
        }
        
        return map
    }
    
    fun jsonToReact(jsonObject: JSONObject): WritableMap {
        val map = Arguments.createMap()
        val iterator = jsonObject.keys()
        while (iterator.hasNext()) {
            val k = iterator.next()
            // The raw stored value is read only to choose a branch; each branch then reads it
            // again with the typed getter.
            val value = jsonObject[k]
            // Float, Double and Long must be matched before Number so fractions and large values
            // survive. Every other Number is stored through getInt as an Int. Values of types with
            // no branch are skipped.
            when (value) {
                is Float, is Double, is Long -> {
                    map.putDouble(k, jsonObject.getDouble(k))
                }
                
                is Number -> {
                    map.putInt(k, jsonObject.getInt(k))
                }
                
                is String -> {
                    map.putString(k, jsonObject.getString(k))
                }
                
                is JSONObject -> {
                    val getObject = jsonObject.getJSONObject(k)
                    map.putMap(k, jsonToReact(getObject))
                }
                
                is JSONArray -> {
                    val array = jsonObject.getJSONArray(k)
                    map.putArray(k, jsonToReact(array))
                }
                
                // This branch compares by equality against the JSONObject.NULL sentinel rather
                // than by type.
                JSONObject.NULL -> {
                    map.putNull(k)
                }
                
                is Boolean -> {
                    map.putBoolean(k, jsonObject.getBoolean(k))
                }
            }
        }
        return map
    }
    
    /**
     * 转换 ReactNatvieMap 为 JsonObject
     */
    fun reactToJSON(readableMap: ReadableMap): JSONObject {
        val json = JSONObject()
        val iterator = readableMap.keySetIterator()
        while (iterator.hasNextKey()) {
            val key = iterator.nextKey()
            when (readableMap.getType(key)) {
                ReadableType.Null -> json.put(key, JSONObject.NULL)
                ReadableType.Boolean -> json.put(key, readableMap.getBoolean(key))
                ReadableType.Number -> {
                    // Can be int or double.
                    try {
                        // Integral numbers come back as Int and others as Double, so 3.0 is stored
                        // as 3 and 2.5 as 2.5. Values beyond the Int range saturate in toInt, fail
                        // the equality test and stay Double.
                        val d = readableMap.getDouble(key)
                        if (d == d.toInt().toDouble()) json.put(key, d.toInt()) else json.put(key, d)
                    } catch (e: Exception) {
                        json.put(key, readableMap.getDouble(key))
                    }
                }
                
                ReadableType.String -> json.put(key, readableMap.getString(key))
                // A missing nested map or array is written as an empty JSON object or array rather
                // than as null.
                ReadableType.Map -> json.put(key, reactToJSON(readableMap.getMap(key) ?: Arguments.createMap()))
                ReadableType.Array -> json.put(key, reactToJSON(readableMap.getArray(key) ?: Arguments.createArray()))
            }
        }
        return json
    }
    
    fun reactToJSON(readableArray: ReadableArray): JSONArray {
        val json = JSONArray()
        for (i in 0 until readableArray.size()) {
            when (readableArray.getType(i)) {
                ReadableType.Null -> json.put(JSONObject.NULL)
                ReadableType.Boolean -> json.put(readableArray.getBoolean(i))
                ReadableType.Number -> {
                    // Can be int or double.
                    try {
                        val d = readableArray.getDouble(i)
                        if (d == d.toInt().toDouble()) json.put(d.toInt()) else json.put(d)
                    } catch (e: Exception) {
                        json.put(readableArray.getDouble(i))
                    }
                }
                ReadableType.String -> json.put(readableArray.getString(i))
                // Nested maps and arrays recurse into the matching overload, so the JSON tree
                // mirrors the readable one.
                ReadableType.Map -> json.put(reactToJSON(readableArray.getMap(i)))
                ReadableType.Array -> json.put(reactToJSON(readableArray.getArray(i)))
            }
        }
        return json
    }
    
    
    /**
     * Mirrors the JSONObject overload element by element, so an array of objects becomes an array
     * of maps, and index order is kept.
     */
    fun jsonToReact(jsonArray: JSONArray): WritableArray {
        val array = Arguments.createArray()
        for (i in 0 until jsonArray.length()) {
            // This uses the same branch order as the object version, with Float, Double and Long
            // before Number. Unmatched types are not pushed.
            val value = jsonArray[i]
            when (value) {
                is Float, is Double, is Long -> {
                    array.pushDouble(jsonArray.getDouble(i))
                }
                
                is Number -> {
                    array.pushInt(jsonArray.getInt(i))
                }
                
                is String -> {
                    array.pushString(jsonArray.getString(i))
                }
                
                is JSONObject -> {
                    val getObject = jsonArray.getJSONObject(i)
                    array.pushMap(jsonToReact(getObject))
                }
                
                is JSONArray -> {
                    val getArray = jsonArray.getJSONArray(i)
                    array.pushArray(jsonToReact(getArray))
                }
                
                JSONObject.NULL -> {
                    array.pushNull()
                }
                
                is Boolean -> {
                    array.pushBoolean(jsonArray.getBoolean(i))
                }
            }
        }
        return array
    }
    
}
