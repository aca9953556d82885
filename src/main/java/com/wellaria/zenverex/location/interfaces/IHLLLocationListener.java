package com.wellaria.zenverex.location.interfaces;

import android.os.Bundle;

import com.wellaria.zenverex.location.HLLLocation;

/**
 * Receives the fixes of a location client and the changes of its provider's status.
 */
public interface IHLLLocationListener {

    void onLocationChanged(HLLLocation location);

    void onProviderStatusChange(String provider, int status, Bundle extras);
}
