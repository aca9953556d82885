/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. Searches need Baidu's servers, which are not reachable here: the POI and
 * suggestion searches answer on the main thread with RESULT_NOT_FOUND and no items; the geocoder
 * (GeoCoder) answers from the places that the app's API stand-in keeps. See README, "Stand-ins".
 */
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts the answer of a search to the main thread.
 */
public final class SearchAnswer {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static <T extends SearchResult> T notFound(T result) {
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        return result;
    }

    public static void post(Runnable answer) {
        HANDLER.post(answer);
    }
}
