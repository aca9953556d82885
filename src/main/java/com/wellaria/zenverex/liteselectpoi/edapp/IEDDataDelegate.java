package com.wellaria.zenverex.liteselectpoi.edapp;

import android.view.ViewGroup;
import android.view.Window;

import com.wellaria.zenverex.keywordsearch.core.KwPoiSearchPage;
import com.wellaria.zenverex.map.common.model.LatLng;

/**
 * What the region-navigation pick page ({@link EDPickLocationPage}) and its search screen
 * ({@link PoiSearchActivity}) ask of the app that hosts them (written for the build from those
 * callers). The search page hands a city tap to it, as to any {@link KwPoiSearchPage.SelectCityListener}.
 */
public interface IEDDataDelegate extends KwPoiSearchPage.SelectCityListener {

    /** Styles the status bar of the search screen, before its content is set. */
    void setStatusBar(Window window, ViewGroup contentView);

    /** The page needs the fine location permission for its locate-me button. */
    void requestPermission();

    /** Navigation from the current place (null when unknown) to the picked one. */
    void onNaviClick(LatLng from, LatLng to);
}
