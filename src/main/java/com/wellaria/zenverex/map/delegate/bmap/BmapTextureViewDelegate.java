/*
 * Hosts a Baidu TextureMapView behind the MapHost interface. The constructor prepares the Baidu
 * SDK and creates the view. getMap wraps the view's map in a BmapDelegate and an HLLMap, and the
 * lifecycle methods forward host events straight to the view. The mapControls object lets
 * map-level code reach settings that live on the view rather than on the map, such as logo
 * position, custom style and zoom controls. The intended order is to construct first, then make
 * the lifecycle calls, with onDestroy last.
 */
package com.wellaria.zenverex.map.delegate.bmap;

import app.map.overlay.MapHost;

import map.sdk.ControlManager;

import app.map.location.LocationSdkInit;

import app.map.adapter.MapController;

import app.map.bmap.BmapDelegate;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.OpenLogUtil;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.CustomMapStyleCallBack;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapCustomStyleOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.HLLMapView;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.util.BaiDuSDKInitManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class BmapTextureViewDelegate implements MapHost {

    /**
     * Created once in the constructor and returned by getView; every other member reaches the
     * Baidu view through this field.
     */
    public TextureMapView textureMapView;
    /**
     * Passed into each BmapDelegate so map-level code can change view-only settings; each method
     * reads textureMapView when it is called, so it relies on the constructor having already
     * assigned that field.
     */
    public MapController mapControls = new MapController() {
        {
            AppMethodBeat.i(1140144093);
            AppMethodBeat.o(1140144093);
        }

        @Override
        public void setLogoPosition(LogoPosition logoPosition) {
            AppMethodBeat.i(4806710);
            BmapTextureViewDelegate.this.textureMapView.setLogoPosition(logoPosition);
            AppMethodBeat.o(4806710);
        }

        @Override
        public void setCustomStylePath(String path) {
            AppMethodBeat.i(1327943425);
            BmapTextureViewDelegate.this.textureMapView.setMapCustomStylePath(path);
            AppMethodBeat.o(1327943425);
        }

        @Override
        public void setCustomStyle(MapCustomStyleOptions options, CustomMapStyleCallBack customMapStyleCallback) {
            AppMethodBeat.i(4764033);
            BmapTextureViewDelegate.this.textureMapView.setMapCustomStyle(options, customMapStyleCallback);
            AppMethodBeat.o(4764033);
        }

        // The result is held in a local so the closing AppMethodBeat.o call runs before returning,
        // keeping the i/o pair balanced as in the other methods.
        @Override
        public Context getContext() {
            AppMethodBeat.i(4491079);
            Context context = BmapTextureViewDelegate.this.textureMapView.getContext();
            AppMethodBeat.o(4491079);
            return context;
        }

        @Override
        public void showScaleControl(boolean flag) {
            AppMethodBeat.i(1326032852);
            BmapTextureViewDelegate.this.textureMapView.showScaleControl(flag);
            AppMethodBeat.o(1326032852);
        }

        @Override
        public void setMapCustomStyleEnable(boolean flag) {
            AppMethodBeat.i(415589007);
            BmapTextureViewDelegate.this.textureMapView.setMapCustomStyleEnable(flag);
            AppMethodBeat.o(415589007);
        }

        @Override
        public void setZoomControlsPosition(Point point) {
            AppMethodBeat.i(4463208);
            BmapTextureViewDelegate.this.textureMapView.setZoomControlsPosition(point);
            AppMethodBeat.o(4463208);
        }

        @Override
        public void showZoomControls(boolean flag) {
            AppMethodBeat.i(4847254);
            BmapTextureViewDelegate.this.textureMapView.showZoomControls(flag);
            AppMethodBeat.o(4847254);
        }
    };

    public BmapTextureViewDelegate(Context context, Bundle options) {
        AppMethodBeat.i(1064462412);
        // Native log analysis is enabled when the control setting equals 1; because the default is
        // 1, it stays enabled unless the config returns some other value.
        OpenLogUtil.setNativeLogAnalysisEnable(ControlManager.getInstance().getControlConfig("map_baidu_native_log_analysis_enabled", Integer.class, 1) == 1);
        // The shared init flag lets SDK setup run only while the flag is unset, so later delegates
        // skip it; the location SDK's preInit and postInit bracket the Baidu initialize call, and
        // the flag is set before postInit.
        if (!BaiDuSDKInitManager.getInstance().hasInit()) {
            LocationSdkInit.preInit();
            SDKInitializer.initialize(context.getApplicationContext());
            BaiDuSDKInitManager.getInstance().setHasInit();
            LocationSdkInit.postInit(false);
        }
        // The SDK's global coordinate type follows the business setting: GCJ02 when the business
        // uses GCJ02, otherwise BD09LL, so coordinates exchanged with the SDK use that system.
        SDKInitializer.setCoordType(HLLMapView.BUSINESS_COORDINATE == CoordinateType.GCJ02 ? CoordType.GCJ02 : CoordType.BD09LL);
        textureMapView = new TextureMapView(context);
        // onCreate runs right after construction with the caller's Bundle, which may carry saved
        // state for the view.
        textureMapView.onCreate(context, options);
        AppMethodBeat.o(1064462412);
    }

    @Override
    public HLLMap getMap() {
        AppMethodBeat.i(4501382);
        // A new adapter and HLLMap are built on every call, all wrapping the same underlying map;
        // false is passed where BmapViewDelegate passes its singleton flag.
        BmapDelegate bdMapAdapter = new BmapDelegate(mapControls, this.textureMapView.getMap(), false);
        HLLMap map = new HLLMap(bdMapAdapter);
        AppMethodBeat.o(4501382);
        return map;
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(1109350675);
        textureMapView.onDestroy();
        AppMethodBeat.o(1109350675);
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(4565865);
        textureMapView.onPause();
        AppMethodBeat.o(4565865);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(4805097);
        textureMapView.onResume();
        AppMethodBeat.o(4805097);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(4789299);
        textureMapView.onSaveInstanceState(outState);
        AppMethodBeat.o(4789299);
    }

    @Override
    public View getView() {
        return textureMapView;
    }
}
