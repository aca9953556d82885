/*
 * Holds one GeocodeSearchDelegate, chosen by map type when the object is built, and passes each
 * call on to it. Results of the two async calls reach the listeners registered with
 * addOnGeocodeSearchListener, each with a SearchErrCode. getFromLocation and getFromLocationName
 * return their result directly. More than one listener can be added, and each can be removed on
 * its own; destroy is passed on to the delegate.
 */
package com.wellaria.zenverex.search;

import android.content.Context;

import app.search2.GeocodeSearchDelegate;
import app.search2.GeocodeSearchFactory;

import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.search.enums.SearchErrCode;
import com.wellaria.zenverex.search.model.GeoAddress;
import com.wellaria.zenverex.search.model.GeocodeResult;
import com.wellaria.zenverex.search.model.RegeocodeAddress;
import com.wellaria.zenverex.search.model.RegeocodeResult;

import java.util.List;

/**
 * Geocoding and reverse geocoding through the backend of one map type (GeocodeSearchFactory).
 * The factory gives no backend for a type it cannot load; the calls then do nothing and the
 * synchronous ones answer null.
 */
public class GeocodeSearch {
    /**
     * Set once in the constructor and never replaced, so every method's null check gives the same
     * outcome for the whole life of the object.
     */
    private final GeocodeSearchDelegate delegate;

    public GeocodeSearch(Context context, MapType mapType) {
        this.delegate = GeocodeSearchFactory.createGeocodeDelegate(context, mapType);
    }

    public void addOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        if (delegate != null) {
            delegate.addOnGeocodeSearchListener(listener);
        }
    }

    public void removeOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        if (delegate != null) {
            delegate.removeOnGeocodeSearchListener(listener);
        }
    }

    public void getFromLocationAsync(RegeocodeQuery query) {
        if (delegate != null) {
            delegate.getFromLocationAsync(query);
        }
    }

    /**
     * Gives the delegate's reverse-geocoded address for the query's point, or null when there is
     * no delegate.
     */
    public RegeocodeAddress getFromLocation(RegeocodeQuery query) {
        return delegate == null ? null : delegate.getFromLocation(query);
    }

    public void getFromLocationNameAsync(GeocodeQuery query) {
        if (delegate != null) {
            delegate.getFromLocationNameAsync(query);
        }
    }

    /**
     * Gives the matches the delegate found for the address text and city, or null when there is no
     * delegate.
     */
    public List<GeoAddress> getFromLocationName(GeocodeQuery query) {
        return delegate == null ? null : delegate.getFromLocationName(query);
    }

    public void destroy() {
        if (delegate != null) {
            delegate.destroy();
        }
    }

    /**
     * onRegeocodeSearched answers getFromLocationAsync, and onGeocodeSearched answers
     * getFromLocationNameAsync; each comes with an error code.
     */
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult regeocodeResult, SearchErrCode errCode);

        void onGeocodeSearched(GeocodeResult geocodeResult, SearchErrCode errCode);
    }
}
