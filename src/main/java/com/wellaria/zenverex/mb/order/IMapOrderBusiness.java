package com.wellaria.zenverex.mb.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.HLLMapView;
import com.wellaria.zenverex.mb.entity.PoiItem;
import com.wellaria.zenverex.mb.options.MapOptions;
import com.wellaria.zenverex.mb.options.MapOrderBusinessOption;
import com.wellaria.zenverex.mb.order.delegate.IMoveDelegate;
import com.wellaria.zenverex.shipment.track.core.IEdaEtaProcessHandler;

/**
 * Written for the build from its implementations (MapOrderBusiness, TrackMapOrderBusiness*,
 * KMPMapOrderBusiness) and its caller (the order screens' OrderMapPresenter, which gets one from
 * MapBusinessFactory): the map of an order, its options, status and lifecycle. The factory builds
 * IMPLEMENT_CLASS: TrackMapOrderBusinessWrapper, which picks the KMP track map, the track map or
 * MapOrderBusiness for the order's app source and role.
 */
public interface IMapOrderBusiness {

    Class IMPLEMENT_CLASS = TrackMapOrderBusinessWrapper.class;

    void init(MapOrderBusinessOption options, IOrderBusinessListener listener);

    void init(MapOrderBusinessOption options, IMoveDelegate moveDelegate, IOrderBusinessListener listener);

    void onCreate(ViewGroup rootView, Toolbar toolbar, Bundle savedInstanceState);

    void onPause();

    void onResume();

    void onSaveInstanceState(Bundle outState);

    void onRestoreInstanceState(Bundle savedInstanceState);

    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void setOrderStatus(int orderStatus);

    void setOrderStatus(int orderStatus, PoiItem poiItem);

    void onDestroy();

    void setEdaEtaProcessHandler(IEdaEtaProcessHandler handler);

    void setSnapshotReadyCallback(HLLMap.SnapshotReadyCallback snapshotReadyCallback);

    void updateBusinessOption(MapOrderBusinessOption options);

    MapOrderBusinessOption getBusinessOption();

    HLLMapView getHLLMapView();

    void updateMapOptions(MapOptions mapOption);
}
