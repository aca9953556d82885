package com.wellaria.zenverex.common.helpers;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the install track id that the Huawei app market hands to a sub-package install (the
 * market's install referrer), and reads its parts for the install and login reports. The track
 * id is read once, on the first start after installing, and kept in the default KV store.
 * It is a JSON object with the fields channel, RTAID, subTaskId and callback.
 */
public final class EHuaWeiSubPackageHelper {

    public static final EHuaWeiSubPackageHelper INSTANCE = new EHuaWeiSubPackageHelper();

    private static final String KEY_TRACK_ID = "huawei_sub_package_track_id";
    private static final Uri REFERRER_URI = Uri.parse("content://com.huawei.appmarket.commondata/item/5");

    private EHuaWeiSubPackageHelper() {
    }

    /** The stored track id, "" when none was stored. */
    public String getLocalTrackId(Context context) {
        String trackId = KVManager.getDefaultKV().get(KEY_TRACK_ID, "", String.class);
        return trackId == null ? "" : trackId;
    }

    /** Asks the market for this install's track id and stores it when it gives one. */
    public void saveTrackId(Context context) {
        Cursor cursor = context.getContentResolver().query(REFERRER_URI, null, null,
                new String[]{context.getPackageName()}, null);
        if (cursor == null) {
            return;
        }
        try {
            if (cursor.moveToFirst() && cursor.getColumnCount() > 0) {
                String trackId = cursor.getString(0);
                if (trackId != null && !trackId.isEmpty()) {
                    KVManager.getDefaultKV().put(KEY_TRACK_ID, trackId);
                }
            }
        } finally {
            cursor.close();
        }
    }

    public boolean isValidTrackId(String trackId) {
        return parse(trackId) != null;
    }

    public String getTrackChannel(String trackId) {
        return field(trackId, "channel");
    }

    public String getTrackRtaid(String trackId) {
        return field(trackId, "RTAID");
    }

    public String getTrackSubTaskId(String trackId) {
        return field(trackId, "subTaskId");
    }

    public String getCallbackStr(String trackId) {
        return field(trackId, "callback");
    }

    private static String field(String trackId, String name) {
        JSONObject json = parse(trackId);
        return json == null ? "" : json.optString(name, "");
    }

    private static JSONObject parse(String trackId) {
        if (trackId == null || trackId.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(trackId);
        } catch (JSONException e) {
            return null;
        }
    }
}
