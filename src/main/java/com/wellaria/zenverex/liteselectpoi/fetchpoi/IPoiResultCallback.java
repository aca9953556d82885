package com.wellaria.zenverex.liteselectpoi.fetchpoi;

import com.wellaria.zenverex.search.delegate.hmap.model.PoiResultEntity;
import com.wellaria.zenverex.search.enums.SearchErrCode;

import java.util.List;

/**
 * Receives the places found around a point: by keyword (PoiKeywordSearch) or by reverse geocoding
 * the map centre (PoiRgcSearch). A failure comes with its error code and a null list.
 */
public interface IPoiResultCallback {
    void onKwPoiSearchSuccess(SearchErrCode errCode, List<PoiResultEntity> poiList);

    void onRgcPoiRequestSuccess(SearchErrCode errCode, List<PoiResultEntity> poiList);
}
