/*
 * Adapts a Baidu map SDK Marker to the common Marker2 interface. Beside the marker it keeps the
 * common MarkerOptions it was made from, a caller tag, an info window adapter, a click listener,
 * and two flags for the info window and screen pinning. Live properties such as position, alpha,
 * rotation and visibility go straight to the SDK marker, while the icon, snippet and info-window
 * switch are kept in the options. showInfoWindow looks up the common marker in OverlayCache under
 * the same key getId builds, asks the adapter for a view and shows it; refreshInfoWindow repeats
 * this only while infoWindowShown is set.
 */
package app.map.adapter;

import app.map.model.TileInfo;

import app.map.overlay.Marker2;

import converter.MapObjectConverter;
import converter.LocationConverter;

import android.graphics.Point;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.animation.Animation;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.core.OverlayCache;
import com.wellaria.zenverex.map.model.BitmapDescriptor;
import com.wellaria.zenverex.map.model.MarkerOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

/**
 * 辅助百度地图的marker的操作
 */
public class MapMarker implements Marker2 {

    /**
     * The wrapped SDK marker is public and is checked for null on each call rather than at
     * construction.
     */
    public Marker marker;
    /**
     * These are the common options the marker was built from; getIcon, getSnippet and
     * isInfoWindowEnable read only from here, and setOptions replaces them.
     */
    public MarkerOptions options;
    /**
     * Supplies the view for showInfoWindow; while this is null, showInfoWindow does nothing.
     */
    public HLLMap.InfoWindowAdapter infoWindowAdapter;
    public Object tag;
    public BaiduMap map;
    /**
     * Read once per showInfoWindow call and captured there, so a listener set later reaches an
     * open window only after refreshInfoWindow rebuilds it.
     */
    public InfoWindow.OnInfoWindowClickListener infoWindowClickListener;
    /**
     * Whether this marker's info window is on the map, and whether the marker stands on a place
     * rather than on a point of the screen.
     */
    public boolean infoWindowShown;
    /**
     * Starts true; setScreenPosition and setFixedToMap(false) clear it, and setFixedToMap(true)
     * sets it again and unpins the marker.
     */
    public boolean fixedToMap = true;

    /**
     * Takes the map so that getId and showInfoWindow can build the cache key; the adapter,
     * listener and tag are set afterwards through setters.
     */
    public MapMarker(BaiduMap map, Marker marker, MarkerOptions options) {
        AppMethodBeat.i(4791187);
        this.marker = marker;
        this.options = options;
        this.map = map;
        AppMethodBeat.o(4791187);
    }

    @Override
    public void cancelAnimation() {
        AppMethodBeat.i(4856423);
        if (marker != null) {
            marker.cancelAnimation();
        }
        AppMethodBeat.o(4856423);
    }

    @Override
    public void showInfoWindow() {
        AppMethodBeat.i(4860673);
        // Gives up when there is no marker or no adapter to draw the window. Missing options do
        // not block it; only options that turn info windows off do.
        if (marker == null || infoWindowAdapter == null || (options != null && !options.isInfoWindowEnable())) {
            AppMethodBeat.o(4860673);
            return;
        }
        // Without the map, no cache key can be built.
        if (map == null) {
            AppMethodBeat.o(4860673);
            return;
        }
        // The key is map.toString() plus the prefix plus the SDK id, which is the same string
        // getId returns, so the adapter receives the common marker registered under that key.
        com.wellaria.zenverex.map.model.Marker marker1 = OverlayCache.getInstance().
                getMarker(map.toString() + "bmap_marker_" + marker.getId());
        View view = infoWindowAdapter.getInfoWindow(marker1);
        // The vertical offset comes from the options, or is 0 when there are none.
        InfoWindow infoWindow = new InfoWindow(view, marker.getPosition(),
                options != null ? options.getInfoWindowOffsetY() : 0);
        // Copied to a final local so the anonymous click handler can use it; this fixes the
        // listener for this particular window.
        final InfoWindow.OnInfoWindowClickListener clickListener = infoWindowClickListener;
        if (clickListener != null && view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                {
                    AppMethodBeat.i(1080567991);
                    AppMethodBeat.o(1080567991);
                }

                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // Hook and tracking calls run around the real callback:
                    // ArgusHookContractOwner.hookViewOnClick before it and
                    // SensorsDataAutoTrackHelper.trackViewOnClick after it.
                    ArgusHookContractOwner.hookViewOnClick(view);
                    AppMethodBeat.i(1170190053);
                    clickListener.onInfoWindowClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    AppMethodBeat.o(1170190053);
                }
            });
        }
        marker.showInfoWindow(infoWindow);
        // The flag is set only after the window is shown, so an early return above leaves the
        // previous state unchanged.
        infoWindowShown = true;
        AppMethodBeat.o(4860673);
    }

    public void setInfoWindowClickListener(InfoWindow.OnInfoWindowClickListener infoWindowClickListener) {
        this.infoWindowClickListener = infoWindowClickListener;
    }

    public boolean isFlat() {
        AppMethodBeat.i(4625919);
        if (marker != null) {
            boolean flat = marker.isFlat();
            AppMethodBeat.o(4625919);
            return flat;
        }
        AppMethodBeat.o(4625919);
        return false;
    }

    @Override
    public void setScreenPosition(Point point) {
        AppMethodBeat.i(4824111);
        if (marker != null) {
            marker.setFixedScreenPosition(point);
            // Marks the marker as pinned to a screen point; setFixedToMap(true) undoes this.
            fixedToMap = false;
        }
        AppMethodBeat.o(4824111);
    }

    @Override
    public float getAlpha() {
        AppMethodBeat.i(4510014);
        if (marker != null) {
            float alpha = marker.getAlpha();
            AppMethodBeat.o(4510014);
            return alpha;
        }
        AppMethodBeat.o(4510014);
        // With no marker, the alpha reported is 1 (fully opaque), unlike the 0 or false that the
        // other getters fall back to.
        return 1;
    }

    @Override
    public void setInfoWindowEnabled(boolean b) {
        AppMethodBeat.i(4597289);
        if (options != null) {
            // Writes only the options flag, which showInfoWindow checks. isInfoWindowEnabled reads
            // the SDK marker instead, so the two can disagree.
            options.infoWindowEnable(b);
        }
        AppMethodBeat.o(4597289);
    }

    @Override
    public void hideInfoWindow() {
        AppMethodBeat.i(4860840);
        if (marker != null) {
            marker.hideInfoWindow();
            // The flag is cleared only when a marker exists, so with no marker isInfoWindowShown
            // can keep reporting true.
            infoWindowShown = false;
        }
        AppMethodBeat.o(4860840);
    }

    @Override
    public void setAnchor(float v, float v1) {
        AppMethodBeat.i(4461065);
        if (marker != null) {
            marker.setAnchor(v, v1);
        }
        AppMethodBeat.o(4461065);
    }

    @Override
    public float getZIndex() {
        AppMethodBeat.i(4481584);
        if (marker != null) {
            float v = marker.getZIndex();
            AppMethodBeat.o(4481584);
            return v;
        }
        AppMethodBeat.o(4481584);
        return 0;
    }

    @Override
    public void setZIndex(float v) {
        AppMethodBeat.i(78508446);
        if (marker != null) {
            // The float z-index is truncated to int, so 2.7 is stored as 2.
            marker.setZIndex((int) v);
        }
        AppMethodBeat.o(78508446);
    }

    @Override
    public boolean isInfoWindowEnabled() {
        AppMethodBeat.i(4769336);
        if (marker != null) {
            // Reads the SDK marker's own flag, which setInfoWindowEnabled does not write.
            boolean infoWindowEnabled = marker.isInfoWindowEnabled();
            AppMethodBeat.o(4769336);
            return infoWindowEnabled;
        }
        AppMethodBeat.o(4769336);
        return false;
    }

    public void setClickable(boolean b) {
        AppMethodBeat.i(845966612);
        if (marker != null) {
            marker.setClickable(b);
        }
        AppMethodBeat.o(845966612);
    }

    public void setToTop() {
        AppMethodBeat.i(4509861);
        if (marker != null) {
            marker.setToTop();
            if (map != null) {
                // After raising the marker, asks the map to reorder the location layer as well,
                // passing true.
                map.changeLocationLayerOrder(true);
            }
        }
        AppMethodBeat.o(4509861);
    }

    @Override
    public void moveTo(LatLng latLng) {
        AppMethodBeat.i(4858780);
        if (marker == null) {
            AppMethodBeat.o(4858780);
            return;
        }
        com.baidu.mapapi.model.LatLng target = MapObjectConverter.toBaiduLatLng(latLng);
        // A location the converter cannot map leaves the marker where it is.
        if (target == null) {
            AppMethodBeat.o(4858780);
            return;
        }
        // Unlike setPosition, this moves the shown info window along with the marker.
        marker.setPositionWithInfoWindow(target);
        AppMethodBeat.o(4858780);
    }

    public boolean isDraggable() {
        AppMethodBeat.i(4460906);
        if (marker != null) {
            boolean b = marker.isDraggable();
            AppMethodBeat.o(4460906);
            return b;
        }
        AppMethodBeat.o(4460906);
        return false;
    }

    @Override
    public void setPosition(LatLng latLng) {
        AppMethodBeat.i(4484715);
        if (marker == null) {
            AppMethodBeat.o(4484715);
            return;
        }
        com.baidu.mapapi.model.LatLng target = MapObjectConverter.toBaiduLatLng(latLng);
        if (target == null) {
            AppMethodBeat.o(4484715);
            return;
        }
        marker.setPosition(target);
        AppMethodBeat.o(4484715);
    }

    @Override
    public void moveAlongPath(List<LatLng> list, Animation animation) {
    }

    @Override
    public void setFlat(boolean b) {
        AppMethodBeat.i(4509872);
        if (marker != null) {
            marker.setFlat(b);
        }
        AppMethodBeat.o(4509872);
    }

    @Override
    public void setIcon(BitmapDescriptor icon) {
        AppMethodBeat.i(2054628914);
        if (marker == null) {
            AppMethodBeat.o(2054628914);
            return;
        }
        // The icon is converted first. If conversion yields null, neither the marker nor the
        // options change, so getIcon and resetIcon stay in step with what is drawn.
        com.baidu.mapapi.map.BitmapDescriptor bitmapDescriptor = MapObjectConverter.toBitmapDescriptor(icon);
        if (bitmapDescriptor == null) {
            AppMethodBeat.o(2054628914);
            return;
        }
        marker.setIcon(bitmapDescriptor);
        if (options != null) {
            options.icon(icon);
        }
        AppMethodBeat.o(2054628914);
    }

    @Override
    public boolean isClickable() {
        AppMethodBeat.i(4461066);
        if (marker != null) {
            boolean clickable = marker.isClickable();
            AppMethodBeat.o(4461066);
            return clickable;
        }
        AppMethodBeat.o(4461066);
        return false;
    }

    @Override
    public void setDraggable(boolean draggable) {
        AppMethodBeat.i(1672991666);
        if (marker != null) {
            marker.setDraggable(draggable);
        }
        AppMethodBeat.o(1672991666);
    }

    @Override
    public BitmapDescriptor getIcon() {
        AppMethodBeat.i(4804852);
        if (options != null) {
            // The icon is read from the options, not from the SDK marker.
            BitmapDescriptor icon = options.getIcon();
            AppMethodBeat.o(4804852);
            return icon;
        }
        AppMethodBeat.o(4804852);
        return null;
    }

    @Override
    public void setAnimation(Animation animation) {
        AppMethodBeat.i(4815009);
        if (marker != null) {
            // The converter receives the marker's current position along with the animation.
            marker.setAnimation(MapObjectConverter.toBaiduAnimation(animation, marker.getPosition()));
        }
        AppMethodBeat.o(4815009);
    }

    @Override
    public void setRotation(float v) {
        AppMethodBeat.i(4855461);
        if (marker != null) {
            marker.setRotate(v);
        }
        AppMethodBeat.o(4855461);
    }

    @Override
    public String getId() {
        AppMethodBeat.i(4833353);
        if (marker == null || map == null) {
            AppMethodBeat.o(4833353);
            return null;
        }
        // This is the same key showInfoWindow uses for the OverlayCache lookup; it is null when
        // either the marker or the map is missing.
        String id = map.toString() + "bmap_marker_" + marker.getId();
        AppMethodBeat.o(4833353);
        return id;
    }

    @Override
    public LatLng getPosition() {
        AppMethodBeat.i(4481404);
        if (marker != null) {
            // Converted back to the common LatLng through LocationConverter; the result is null
            // when there is no marker.
            LatLng commonLatLng = LocationConverter.toCommonLatLng(marker.getPosition());
            AppMethodBeat.o(4481404);
            return commonLatLng;
        }
        AppMethodBeat.o(4481404);
        return null;
    }

    public boolean isRemoved() {
        AppMethodBeat.i(4481640);
        if (marker != null) {
            boolean removed = marker.isRemoved();
            AppMethodBeat.o(4481640);
            return removed;
        }
        AppMethodBeat.o(4481640);
        return false;
    }

    @Override
    public String getTitle() {
        AppMethodBeat.i(4827529);
        if (marker != null) {
            String title = marker.getTitle();
            AppMethodBeat.o(4827529);
            return title;
        }
        AppMethodBeat.o(4827529);
        return null;
    }

    @Override
    public TileInfo getTileInfo() {
        //无实现
        return null;
    }

    @Override
    public Object getTag() {
        return tag;
    }

    @Override
    public boolean isVisible() {
        AppMethodBeat.i(4481693);
        if (marker != null) {
            boolean visible = marker.isVisible();
            AppMethodBeat.o(4481693);
            return visible;
        }
        AppMethodBeat.o(4481693);
        return false;
    }

    @Override
    public float getRotation() {
        AppMethodBeat.i(4860959);
        if (marker != null) {
            float rotate = marker.getRotate();
            AppMethodBeat.o(4860959);
            return rotate;
        }
        AppMethodBeat.o(4860959);
        return 0;
    }

    @Override
    public String getSnippet() {
        AppMethodBeat.i(4478640);
        if (options != null) {
            // The snippet lives only in the options; nothing here passes it to the SDK marker.
            String snippet = options.getSnippet();
            AppMethodBeat.o(4478640);
            return snippet;
        }
        AppMethodBeat.o(4478640);
        return null;
    }

    @Override
    public void setSnippet(String s) {
        AppMethodBeat.i(4580670);
        if (options != null) {
            options.snippet(s);
        }
        AppMethodBeat.o(4580670);
    }

    @Override
    public void setOptions(MarkerOptions options) {
        AppMethodBeat.i(4477329);
        if (marker == null || options == null) {
            AppMethodBeat.o(4477329);
            return;
        }
        // The options are stored first, then each property is pushed to the SDK marker in turn.
        this.options = options;
        marker.setAlpha(options.getAlpha());
        marker.setAnchor(options.getAnchorU(), options.getAnchorV());
        marker.setRotate(options.getRotateAngle());
        marker.setDraggable(options.isDraggable());
        marker.setFlat(options.isFlat());
        // The icon and position are applied only when conversion succeeds; otherwise the marker
        // keeps its old icon or position while the options report the new one.
        com.baidu.mapapi.map.BitmapDescriptor bitmapDescriptor = MapObjectConverter.toBitmapDescriptor(options.getIcon());
        if (bitmapDescriptor != null) {
            marker.setIcon(bitmapDescriptor);
        }
        com.baidu.mapapi.model.LatLng target = MapObjectConverter.toBaiduLatLng(options.getPosition());
        if (target != null) {
            marker.setPosition(target);
        }
        // The z-index is truncated as in setZIndex, and the info-window offset is also updated for
        // a window already attached.
        marker.setZIndex((int) options.getZIndex());
        marker.updateInfoWindowYOffset(options.getInfoWindowOffsetY());
        AppMethodBeat.o(4477329);
    }

    @Override
    public MarkerOptions getOptions() {
        return options;
    }

    @Override
    public void setInfoWindowAdapter(HLLMap.InfoWindowAdapter infoWindowAdapter) {
        this.infoWindowAdapter = infoWindowAdapter;
    }

    @Override
    public void setTileInfo(TileInfo tileInfo) {
        //无实现
    }

    @Override
    public void setTitle(String s) {
        AppMethodBeat.i(4596575);
        if(marker!=null){
            marker.setTitle(s);
        }
        AppMethodBeat.o(4596575);
    }

    /**
     * Starts whatever animation setAnimation last gave the SDK marker.
     */
    public void startAnimation() {
        AppMethodBeat.i(4860495);
        if (marker != null) {
            marker.startAnimation();
        }
        AppMethodBeat.o(4860495);
    }

    public boolean isInfoWindowEnable() {
        // Reads the options, unlike isInfoWindowEnabled, which asks the SDK marker; returns false
        // when there are no options.
        AppMethodBeat.i(4815125);
        if (options != null) {
            boolean infoWindowEnable = options.isInfoWindowEnable();
            AppMethodBeat.o(4815125);
            return infoWindowEnable;
        }

        AppMethodBeat.o(4815125);
        return false;
    }

    @Override
    public void setAlpha(float v) {
        AppMethodBeat.i(4481607);
        if (marker != null) {
            marker.setAlpha(v);
        }
        AppMethodBeat.o(4481607);
    }

    @Override
    public void setTag(Object o) {
        tag = o;
    }

    @Override
    public void remove() {
        AppMethodBeat.i(4625735);
        if (marker != null) {
            // Removal leaves both the marker field and the infoWindowShown flag as they are.
            marker.remove();
        }
        AppMethodBeat.o(4625735);
    }

    @Override
    public void setVisible(boolean visible) {
        AppMethodBeat.i(1810938989);
        if (marker != null) {
            marker.setVisible(visible);
        }
        AppMethodBeat.o(1810938989);
    }


    /**
     * A Baidu marker has no selected state.
     */
    @Override
    public boolean isSelected() {
        return false;
    }

    /**
     * Puts the icon of the marker's options back on it.
     */
    @Override
    public void resetIcon() {
        if (marker != null && options != null) {
            // Reads the icon from the options, which setIcon and setOptions keep updated.
            marker.setIcon(MapObjectConverter.toBitmapDescriptor(options.getIcon()));
        }
    }

    /**
     * The Baidu marker does not tell whether its animation still runs.
     */
    @Override
    public boolean isAnimating() {
        return false;
    }

    /**
     * Builds the shown info window again from the adapter.
     */
    @Override
    public void refreshInfoWindow() {
        if (infoWindowShown) {
            // showInfoWindow may return early, in which case the old window and the flag stay as
            // they were.
            showInfoWindow();
        }
    }

    @Override
    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    @Override
    public boolean isFixedToMap() {
        return fixedToMap;
    }

    /**
     * A marker fixed to the map leaves the screen point that setScreenPosition gave it.
     */
    @Override
    public void setFixedToMap(boolean fixedToMap) {
        this.fixedToMap = fixedToMap;
        if (fixedToMap && marker != null) {
            // Passing null clears the fixed screen point; setFixedToMap(false) only changes the
            // flag and pins nothing.
            marker.setFixedScreenPosition(null);
        }
    }
}
