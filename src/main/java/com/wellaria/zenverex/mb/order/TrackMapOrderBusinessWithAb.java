/*
 * Chooses, at init time, which of two map order business implementations backs a screen, then
 * forwards every lifecycle, option, status and map call to it. TrackMapOrderBusiness is picked for
 * app source 1, for app source 5 with order role 1, or for any order whose order info is marked as
 * a transfer; MapOrderBusiness is picked in every other case. Only the field that matches the
 * choice is assigned. Each forwarder checks mMapOrderBusiness before mTrackMapOrderBusiness. init
 * must run before the other calls: until then both fields are null, so void calls do nothing and
 * getters return null.
 */
package com.wellaria.zenverex.mb.order;

import android.app.Activity;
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
 * @ Describe [根据 appSource、订单角色和是否转单，在 MapOrderBusiness 与 TrackMapOrderBusiness 之间选择实现]
 */
public class TrackMapOrderBusinessWithAb implements IMapOrderBusiness {

    /**
     * Held only so it can be passed into whichever implementation init creates.
     */
    private Activity mActivity;
    /**
     * A single init call creates exactly one of this field and mTrackMapOrderBusiness. The null
     * checks in every forwarder use that to decide where a call goes.
     */
    private MapOrderBusiness mMapOrderBusiness;
    private TrackMapOrderBusiness mTrackMapOrderBusiness;

    /**
     * Records the choice made in init. Its initial true is overwritten on every init before it is
     * read, and nothing outside init reads it.
     */
    private boolean isNewShipMapTrack = true;

    /**
     * Constructor
     *
     * @param appSource the app source
     */
    public TrackMapOrderBusinessWithAb(Activity activity, int appSource) {
        // appSource is not stored here, because the selection in init reads the app source from
        // the option instead.
        mActivity = activity;
    }

    /**
     * Returns false when the option carries no order info, so a missing order never counts as a
     * transfer. The option itself must not be null.
     */
    private boolean isTransfer(MapOrderBusinessOption option) {
        if (option.getOrderInfo() == null) return false;

        return option.getOrderInfo().isTransfer();
    }

    @Override
    public void init(MapOrderBusinessOption option, IOrderBusinessListener listener) {
        // Passes through to the three-argument init with no move delegate.
        init(option, null, listener);
    }

    @Override
    public void init(@NonNull MapOrderBusinessOption option, IMoveDelegate delegate, IOrderBusinessListener listener) {
        // Example: app source 5 with order role 1 takes the track path here. App source 5 with
        // role 2 falls through to the transfer check below.
        if (option.getAppSource() == 1 || (option.getAppSource() == 5 && option.getOrderRole() == 1)) {
            isNewShipMapTrack = true;
        } else {
            isNewShipMapTrack = false;
        }
        // Non-matching sources still get the track implementation when the order is a transfer.
        // For example, app source 5, role 2 and a transfer order end up with
        // TrackMapOrderBusiness.
        if (!isNewShipMapTrack) {
            isNewShipMapTrack = isTransfer(option);
        }
        if (!isNewShipMapTrack) {
            // Both implementations are built with the fixed value 1 as their second argument,
            // whatever the option's app source is.
            mMapOrderBusiness = new MapOrderBusiness(mActivity, 1);
            mMapOrderBusiness.init(option, delegate, listener);
        } else {
            mTrackMapOrderBusiness = new TrackMapOrderBusiness(mActivity, 1);
            mTrackMapOrderBusiness.init(option, delegate, listener);
        }
    }

    @Override
    public void setSnapshotReadyCallback(HLLMap.SnapshotReadyCallback snapshotReadyCallback) {
        // Forwarders test mMapOrderBusiness first. After a single init only one field is set, so
        // this order alone decides nothing about the target.
        if (mMapOrderBusiness != null) {
            mMapOrderBusiness.setSnapshotReadyCallback(snapshotReadyCallback);
        } else if (mTrackMapOrderBusiness != null) {
            mTrackMapOrderBusiness.setSnapshotReadyCallback(snapshotReadyCallback);
        }
    }

    @Override
    public void onCreate(ViewGroup viewGroup, Toolbar toolbar, Bundle bundle) {
        if (mMapOrderBusiness != null) {
            mMapOrderBusiness.onCreate(viewGroup, toolbar, bundle);
        } else if (mTrackMapOrderBusiness != null) {
            mTrackMapOrderBusiness.onCreate(viewGroup, toolbar, bundle);
        }
    }

    @Override
    public void onResume() {
        if (mMapOrderBusiness != null) {
            mMapOrderBusiness.onResume();
        } else if (mTrackMapOrderBusiness != null) {
            mTrackMapOrderBusiness.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mMapOrderBusiness != null) {
            mMapOrderBusiness.onPause();
        } else if (mTrackMapOrderBusiness != null) {
            mTrackMapOrderBusiness.onPause();
        }
    }

    @Override
    public void onDestroy() {
        if (mMapOrderBusiness != null) {
            mMapOrderBusiness.onDestroy();
        } else if (mTrackMapOrderBusiness != null) {
            mTrackMapOrderBusiness.onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (mMapOrderBusiness != null) {
            mMapOrderBusiness.onSaveInstanceState(outState);
        } else if (mTrackMapOrderBusiness != null) {
            mTrackMapOrderBusiness.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (mMapOrderBusiness != null) {
            mMapOrderBusiness.onRestoreInstanceState(savedInstanceState);
        } else if (mTrackMapOrderBusiness != null) {
            mTrackMapOrderBusiness.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mMapOrderBusiness != null) {
            mMapOrderBusiness.onActivityResult(requestCode, resultCode, data);
        } else if (mTrackMapOrderBusiness != null) {
            mTrackMapOrderBusiness.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (mMapOrderBusiness != null) {
            mMapOrderBusiness.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else if (mTrackMapOrderBusiness != null) {
            mTrackMapOrderBusiness.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public MapOrderBusinessOption getBusinessOption() {
        // Returns null when init has not run yet.
        if (mMapOrderBusiness != null) {
            return mMapOrderBusiness.getBusinessOption();
        } else if (mTrackMapOrderBusiness != null) {
            return mTrackMapOrderBusiness.getBusinessOption();
        } else {
            return null;
        }
    }

    @Override
    public void setOrderStatus(int status) {
        if (mMapOrderBusiness != null) {
            // The status is passed through unchanged, and any interpretation of it happens in the
            // chosen implementation.
            mMapOrderBusiness.setOrderStatus(status);
        } else if (mTrackMapOrderBusiness != null) {
            mTrackMapOrderBusiness.setOrderStatus(status);
        }
    }

    @Override
    public void setOrderStatus(int status, PoiItem poiItem) {
        if (mMapOrderBusiness != null) {
            mMapOrderBusiness.setOrderStatus(status, poiItem);
        } else if (mTrackMapOrderBusiness != null) {
            mTrackMapOrderBusiness.setOrderStatus(status, poiItem);
        }
    }

    @Override
    public void updateBusinessOption(MapOrderBusinessOption option) {
        if (mMapOrderBusiness != null) {
            mMapOrderBusiness.updateBusinessOption(option);
        } else if (mTrackMapOrderBusiness != null) {
            mTrackMapOrderBusiness.updateBusinessOption(option);
        }
    }

    @Override
    public void updateMapOptions(MapOptions option) {
        if (mMapOrderBusiness != null) {
            mMapOrderBusiness.updateMapOptions(option);
        } else if (mTrackMapOrderBusiness != null) {
            mTrackMapOrderBusiness.updateMapOptions(option);
        }
    }

    public HLLMapView getHLLMapView() {
        if (mMapOrderBusiness != null) {
            return mMapOrderBusiness.getHLLMapView();
        } else if (mTrackMapOrderBusiness != null) {
            return mTrackMapOrderBusiness.getHLLMapView();
        } else {
            return null;
        }
    }

    @Override
    public void setEdaEtaProcessHandler(IEdaEtaProcessHandler processHandler) {
        // Only the track implementation receives the handler. On the MapOrderBusiness path it is
        // kept nowhere, and a call made before init is also lost.
        if (mTrackMapOrderBusiness != null) {
            mTrackMapOrderBusiness.setEdaEtaProcessHandler(processHandler);
        }
        // MapOrderBusiness 暂不处理
    }
}
