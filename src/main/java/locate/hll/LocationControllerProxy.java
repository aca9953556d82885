package locate.hll;

import android.content.Context;

import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.location.HLLLocationClientOption;
import com.wellaria.zenverex.location.HllLocationClientController;
import com.wellaria.zenverex.location.interfaces.IHLLLocationListener;
import com.wellaria.zenverex.location.utils.LocMdapAdapterUtils;
import com.wellaria.zenverex.map.common.model.CoordinateType;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends each call to LocationController or HllLocationClientController, depending on the
 * precise-config flag.
 */
public class LocationControllerProxy {

    /**
     * @param client Location client.
     * @param option Request configuration.
     * @return Whether location should start.
     */
    public static boolean canStartLocation(HLLLocationClient client, HLLLocationClientOption option) {
        // In new-controller mode the answer only reflects whether the client is locating. The
        // option is not read and may be null.
        if (isNewControllerEnabled()) {
            return LocationController.isLocating(client);
        }
        // In legacy mode a null option means do not start.
        if (option == null) return false;
        return option.getStartLocation();
    }

    /**
     * @param context Caller context.
     * @param clientType Client type.
     * @param client Location client.
     * @param option Request configuration.
     * @param listeners Request callbacks.
     */
    public static boolean startLocation(Context context,
                                        int clientType,
                                        HLLLocationClient client,
                                        HLLLocationClientOption option,
                                        CopyOnWriteArrayList<IHLLLocationListener> listeners) {
        // Only the new controller receives clientType, option and listeners. The legacy path
        // starts from the client alone.
        if (isNewControllerEnabled()) {
            return LocationController.startLocation(context, clientType, client, option, listeners);
        }
        return HllLocationClientController.startHllLocation(context, client);
    }

    /**
     * @param context Caller context.
     * @param locType Provider key.
     */
    public static boolean isProviderEnabled(Context context, String locType) {
        if (isNewControllerEnabled()) {
            return LocationController.isSceneActive(context, locType);
        }
        return HllLocationClientController.isProviderEnabled(context, locType);
    }

    /**
     * @param coordinateType Coordinate convert type.
     * @param clientType Client type.
     * @return Cached location for the matching controller mode.
     */
    public static HLLLocation getLastLocation(CoordinateType coordinateType, int clientType) {
        if (isNewControllerEnabled()) {
            // The two modes read through different controller calls, so one cached fix is not
            // shared between them.
            return LocationController.getValidLastLocation(coordinateType, clientType);
        }
        return HllLocationClientController.getLastLocation(coordinateType, clientType);
    }

    /**
     * @param context Caller context.
     * @param source Location source key.
     * @param coordinateType Coordinate convert type.
     * @return Cached location for the requested source.
     */
    public static HLLLocation getLastKnownLocation(Context context,
                                                   String source,
                                                   CoordinateType coordinateType) {
        if (isNewControllerEnabled()) {
            return LocationController.getLastLocationBySource(context, source, coordinateType);
        }
        return HllLocationClientController.getLastKnowLocation(context, source, coordinateType);
    }

    /**
     * @param coordinateType Coordinate convert type.
     * @return Cached location for the current controller mode.
     */
    public static HLLLocation getLastLocation(CoordinateType coordinateType) {
        if (isNewControllerEnabled()) {
            return LocationController.getLastLocation(coordinateType);
        }
        return HllLocationClientController.getLastLocation(coordinateType);
    }

    /**
     * @return Whether the new controller is enabled.
     */
    public static boolean isNewControllerEnabled() {
        // The flag is read on every call. If it changes between a start and a later stop or
        // destroy, those calls go to different controllers.
        return LocMdapAdapterUtils.getLocPreciseConfig().isNewController();
    }

    /**
     * @param startType Restart type.
     */
    public static void restartLocation(int startType) {
        // New-controller mode migrates existing clients instead of restarting them. startType is
        // forwarded in both modes.
        if (isNewControllerEnabled()) LocationController.migrateClients(startType);
        else HllLocationClientController.restartLocation(startType);
    }

    /**
     * Destroys the given location client.
     */
    public static void destroyLocation(HLLLocationClient mClient) {
        // mClient is forwarded unchanged in both modes.
        if (isNewControllerEnabled()) LocationController.destroyLocation(mClient);
        else HllLocationClientController.destroyHllLocation(mClient);
    }

    /**
     * Stops the given location client.
     */
    public static void stopLocation(HLLLocationClient mClient) {
        if (isNewControllerEnabled()) LocationController.stopLocation(mClient);
        else HllLocationClientController.stopHllLocation(mClient);
    }

}
