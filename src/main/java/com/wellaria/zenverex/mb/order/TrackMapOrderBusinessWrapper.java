/*
 * Chooses at init between KMPMapOrderBusiness and TrackMapOrderBusinessWithAb for a map order
 * screen, and forwards every IMapOrderBusiness call to the one chosen. The choice combines a
 * remote control flag, whose fallback depends on the global app source, with the option's own app
 * source. Every forwarder null-checks the delegate. Calls made before init, or after an init that
 * received a null option, therefore do nothing, and getters return null.
 */
package com.wellaria.zenverex.mb.order;

import map.sdk.MapLogger;
import map.sdk.ControlManager;

import apiconfig.ApiConfig;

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
 * @ Describe [根据配置开关在 KMPMapOrderBusiness 与 TrackMapOrderBusinessWithAb 之间选择实现并转发调用]
 */
public class TrackMapOrderBusinessWrapper implements IMapOrderBusiness {

    private static final String TAG = "TrackMapOrderBusinessWrapper";

    // 上层页面 Activity 的 context
    private final Activity activity;
    // 实际地图业务接口实现代理类
    private IMapOrderBusiness delegate;

    public TrackMapOrderBusinessWrapper(Activity activity, int appSource) {
        // appSource is ignored, because init reads the app source from the option and from
        // ApiConfig.
        this.activity = activity;
    }

    @Override
    public void init(MapOrderBusinessOption businessOption, IOrderBusinessListener listener) {
        init(businessOption, null, listener);
    }

    @Override
    public void init(MapOrderBusinessOption option, IMoveDelegate delegate, IOrderBusinessListener listener) {
        // A null option is logged and leaves delegate unset, which turns every later call into a
        // no-op.
        if(option == null) {
            MapLogger.getInstance().logInfoOffline(TAG, "init option is null");
            return;
        }

        // The fallback for the control flag is true only when the global ApiConfig app source is
        // 1. It is passed as the default value to the flag lookup.
        boolean defaultHit = ApiConfig.getInstance().getAppSource() == 1;
        boolean isHitKmpTx = ControlManager.getInstance().getControlConfig("hllme_control_use_rainbow_route", Boolean.class, defaultHit).booleanValue();
        MapLogger.getInstance().logInfoOffline(TAG, "isHitKmpTx=" + isHitKmpTx);

        // The KMP path needs both the flag and an option app source of 1 or 5. For example, flag
        // true with source 3, or flag false with source 1, goes to TrackMapOrderBusinessWithAb,
        // which then makes its own choice.
        if(isHitKmpTx && (option.getAppSource() == 1 || option.getAppSource() == 5)) {
            this.delegate = new KMPMapOrderBusiness(activity);
        } else {
            this.delegate = new TrackMapOrderBusinessWithAb(activity, option.getAppSource());
        }
        // The bare name delegate here is the IMoveDelegate parameter, which shadows the field,
        // while this.delegate is the implementation chosen above.
        this.delegate.init(option, delegate, listener);
    }

    @Override
    public void setSnapshotReadyCallback(HLLMap.SnapshotReadyCallback snapshotReadyCallback) {
        if(delegate != null) {
            delegate.setSnapshotReadyCallback(snapshotReadyCallback);
        }
    }

    @Override
    public void onCreate(ViewGroup containerView, Toolbar toolbar, Bundle savedInstanceState) {
        if(delegate != null) {
            delegate.onCreate(containerView, toolbar, savedInstanceState);
        }
    }

    @Override
    public void onResume() {
        if(delegate != null) {
            delegate.onResume();
        }
    }

    @Override
    public void onPause() {
        if(delegate != null) {
            delegate.onPause();
        }
    }

    @Override
    public void onDestroy() {
        if(delegate != null) {
            delegate.onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if(delegate != null) {
            delegate.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if(delegate != null) {
            delegate.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(delegate != null) {
            delegate.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(delegate != null) {
            delegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public MapOrderBusinessOption getBusinessOption() {
        if(delegate != null) {
            return delegate.getBusinessOption();
        }

        return null;
    }

    @Override
    public void setOrderStatus(int status) {
        // Routes through the two-argument form with a null PoiItem, so this class never calls the
        // delegate's one-argument setOrderStatus.
        setOrderStatus(status, null);
    }

    @Override
    public void setOrderStatus(int status, PoiItem driverPoi) {
        if(delegate != null) {
            delegate.setOrderStatus(status, driverPoi);
        }
    }

    @Override
    public void updateBusinessOption(MapOrderBusinessOption option) {
        if(delegate != null) {
            delegate.updateBusinessOption(option);
        }
    }

    @Override
    public void updateMapOptions(MapOptions option) {
        if(delegate != null) {
            delegate.updateMapOptions(option);
        }
    }

    @Override
    public void setEdaEtaProcessHandler(IEdaEtaProcessHandler processHandler) {
        // Forwarded without any check of the delegate's type, so whether the handler is used
        // depends on the delegate. For example, TrackMapOrderBusinessWithAb drops it on its
        // MapOrderBusiness path.
        if(delegate != null) {
            delegate.setEdaEtaProcessHandler(processHandler);
        }
    }

    @Override
    public HLLMapView getHLLMapView() {
        if(delegate != null) {
            return delegate.getHLLMapView();
        }

        return null;
    }
}
