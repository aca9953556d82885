/*
 * Stateless UI and location helpers for the share-location screen. Each one tolerates a null
 * activity or map by returning early.
 */
package app.location;

import apiconfig.ApiConfig;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.search.delegate.hmap.model.PoiResultEntity;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class ShareLocationUtils {
    /**
     * Returns true as soon as any entry is marked isSelect. A null or empty list gives false.
     */
    public static boolean hasSelectedPoi(List<PoiResultEntity> list) {
        AppMethodBeat.i(583427687);
        if (list == null) {
            AppMethodBeat.o(583427687);
            return false;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (list.get(i).isSelect) {
                AppMethodBeat.o(583427687);
                return true;
            }
        }
        AppMethodBeat.o(583427687);
        return false;
    }

    public static void openUri(Activity activity, String url) {
        AppMethodBeat.i(2080098775);
        // Does nothing for a null or finishing activity or an empty URL.
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(url)) {
            AppMethodBeat.o(2080098775);
            return;
        }
        Uri uri = Uri.parse(url);
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", uri));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(2080098775);
    }

    public static void hideKeyboard(Activity activity, RecyclerView recyclerView) {
        AppMethodBeat.i(4804156);
        // Only the activity is null-checked; the window token is taken from recyclerView.
        if (activity == null) {
            AppMethodBeat.o(4804156);
            return;
        }
        ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
        AppMethodBeat.o(4804156);
    }

    public static void enableMyLocationIfNeeded(Activity activity, HLLMap hLLMap) {
        AppMethodBeat.i(4462211);
        if (activity == null || hLLMap == null) {
            AppMethodBeat.o(4462211);
            return;
        }
        if (ApiConfig.getInstance() != null) {
            // Acts only for app source 11, and only when fine location is granted and my-location
            // is not already on. This avoids enabling it a second time.
            if (ApiConfig.getInstance().getAppSource() == 11) {
                if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0 && !hLLMap.isMyLocationEnabled()) {
                    hLLMap.setMyLocationEnabled(true);
                }
            }
        }
        AppMethodBeat.o(4462211);
    }

    /**
     * Returns true when every character equals c: "aaa" with 'a' gives true, and "aab" gives
     * false. A null or empty string gives false.
     */
    public static boolean isRepeatedChar(String str, char c) {
        AppMethodBeat.i(4601140);
        if (TextUtils.isEmpty(str)) {
            AppMethodBeat.o(4601140);
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) != c) {
                AppMethodBeat.o(4601140);
                return false;
            }
        }
        AppMethodBeat.o(4601140);
        return true;
    }

    public static boolean hasFineLocationGranted(Context context) {
        AppMethodBeat.i(4503575);
        // 0 is PERMISSION_GRANTED.
        boolean isGranted = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
        AppMethodBeat.o(4503575);
        return isGranted;
    }

    public static boolean isSameLatLng(LatLng latLng, LatLng latLng2) {
        AppMethodBeat.i(4564229);
        if (latLng == null || latLng2 == null) {
            AppMethodBeat.o(4564229);
            return false;
        }
        // Both the latitude and the longitude differences must be strictly below 2e-6. For
        // example, deltas of 1e-6 and 3e-6 give false, because the longitude delta is too large.
        if (Math.abs(latLng.getLatitude() - latLng2.getLatitude()) >= 2.0E-6d || Math.abs(latLng.getLongitude() - latLng2.getLongitude()) >= 2.0E-6d) {
            AppMethodBeat.o(4564229);
            return false;
        }
        AppMethodBeat.o(4564229);
        return true;
    }
}
