/*
 * Forwards location and provider callbacks to SecurityLib through one shared LocationListener
 * built when the class loads. Each callback catches any Exception from SecurityLib, so none
 * reaches the code delivering the update. enabled, locationManager and listening are plain static
 * fields, and setEnabled only stores the flag.
 */
package events;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import oblavex.SecurityLib;

public class LocationReporter {
    public static boolean enabled = false;
    public static final LocationListener listener;
    public static LocationManager locationManager = null;
    public static boolean listening = false;

    public static void setEnabled(boolean enabled) {
        // Only records the flag; it starts or stops nothing by itself.
        LocationReporter.enabled = enabled;
    }

    static {
        AppMethodBeat.i(1312229612);
        LocationListener locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                AppMethodBeat.i(4500588);
                try {
                    SecurityLib.onLocationUpdate(location);
                } catch (Exception e) {
                }
                AppMethodBeat.o(4500588);
            }

            @Override
            public void onProviderDisabled(String provider) {
                AppMethodBeat.i(4855628);
                try {
                    SecurityLib.onProviderEnabled(provider, false);
                } catch (Exception e) {
                }
                AppMethodBeat.o(4855628);
            }

            @Override
            public void onProviderEnabled(String provider) {
                AppMethodBeat.i(4478609);
                try {
                    SecurityLib.onProviderEnabled(provider, true);
                } catch (Exception e) {
                }
                AppMethodBeat.o(4478609);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                AppMethodBeat.i(4523335);
                try {
                    SecurityLib.onLocationStatusChanged(provider, status, extras);
                } catch (Exception e) {
                }
                AppMethodBeat.o(4523335);
            }
        };
        listener = locationListener;
        AppMethodBeat.o(1312229612);
    }
}
