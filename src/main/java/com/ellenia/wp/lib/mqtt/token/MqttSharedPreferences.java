/*
 * Maps string keys to Gson-serialized objects in one private preferences file. readObject takes
 * its context from the caller, while writeObject takes it from GPushCommonManager, so writes are
 * dropped until that manager has an app context.
 */
package com.ellenia.wp.lib.mqtt.token;

import android.content.Context;
import android.content.SharedPreferences;

import com.ellenia.wp.lib.gpush.common.GPushCommonManager;
import com.google.gson.Gson;

/**
 * Keeps the token configs and client ids of the MQTT channel, as JSON, in the app's
 * SharedPreferences; writing null removes the entry.
 */
class MqttSharedPreferences {
    private static final String NAME = "gpush_mqtt_token";
    private static final Gson GSON = new Gson();

    /**
     * Gives null both for a missing key and for stored text Gson cannot turn into the type, so
     * callers cannot tell the two apart.
     */
    static <T> T readObject(Context context, String key, Class<T> type) {
        String json = prefs(context).getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static void writeObject(String key, Object value) {
        Context context = GPushCommonManager.getInstance().getAppContext();
        if (context == null || key == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, GSON.toJson(value));
        }
        // apply() changes the in-memory values at once and writes them to disk in the background.
        editor.apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
