/*
 * Static helpers for location checks and a per-phone on/off preference. Permission and proximity
 * checks return false on null input instead of throwing. The preference methods share one key
 * scheme: the delegate's phone value followed by a fixed suffix, stored in the "phone.prefs"
 * store.
 */
package app.location;

import apiconfig.ApiConfig;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.HLLMapUtils;
import com.wellaria.zenverex.map.common.util.PrefsHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class LocationHelper {
    public static boolean hasFineLocationPermission(Context context) {
        AppMethodBeat.i(972896994);
        if (context == null) {
            AppMethodBeat.o(972896994);
            return false;
        }
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) only when the permission is held.
        boolean hasPermission = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
        AppMethodBeat.o(972896994);
        return hasPermission;
    }

    public static void setNewWayOrderEnabled(boolean enabled) {
        AppMethodBeat.i(4854736);
        // The phone value stays empty when no delegate is registered. The write below is then
        // skipped, so nothing is saved without a phone value.
        String phone = "";
        if (ApiConfig.getInstance().getDelegate() != null) {
            phone = ApiConfig.getInstance().getDelegate().getPhoneValue();
        }
        if (!TextUtils.isEmpty(phone)) {
            PrefsHelper.get("phone.prefs").putBoolean2(phone + "IS_NEW_WAY_ORDER_DRIVER", enabled);
        }
        AppMethodBeat.o(4854736);
    }

    public static boolean isNewWayOrderEnabled() {
        AppMethodBeat.i(624454853);
        String phone = "";
        if (ApiConfig.getInstance().getDelegate() != null) {
            phone = ApiConfig.getInstance().getDelegate().getPhoneValue();
        }
        if (!TextUtils.isEmpty(phone)) {
            // The default is true, so a phone that has never been written reads as enabled. The
            // same true is returned below when there is no phone value.
            boolean enabled = PrefsHelper.get("phone.prefs").getBoolean(phone + "IS_NEW_WAY_ORDER_DRIVER", true);
            AppMethodBeat.o(624454853);
            return enabled;
        }
        AppMethodBeat.o(624454853);
        return true;
    }

    public static boolean isNearbyLatLng(LatLng left, LatLng right) {
        AppMethodBeat.i(4836699);
        if (left == null || right == null) {
            AppMethodBeat.o(4836699);
            return false;
        }
        // The same instance short-circuits to true without computing a distance.
        if (left == right) {
            AppMethodBeat.o(4836699);
            return true;
        }
        // Nearby means a calculateLineDistance result of at most 1.0. Two points exactly 1.0 apart
        // count as nearby.
        boolean isNearby = HLLMapUtils.calculateLineDistance(left, right) <= 1.0d;
        AppMethodBeat.o(4836699);
        return isNearby;
    }
}
