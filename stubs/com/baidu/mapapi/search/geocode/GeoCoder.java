/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. Searches need Baidu's servers, which are not reachable here: every
 * search answers on the main thread with RESULT_NOT_FOUND and no items. See README, "Stand-ins".
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchAnswer;

public class GeoCoder {

    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        final ReverseGeoCodeResult result = SearchAnswer.notFound(new ReverseGeoCodeResult());
        result.location = option.location;
        SearchAnswer.post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }

    public boolean geocode(GeoCodeOption option) {
        if (option == null || option.address == null) {
            return false;
        }
        final GeoCodeResult result = SearchAnswer.notFound(new GeoCodeResult());
        SearchAnswer.post(() -> {
            if (listener != null) {
                listener.onGetGeoCodeResult(result);
            }
        });
        return true;
    }
}
