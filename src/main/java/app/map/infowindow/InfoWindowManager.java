/*
 * Shows a single popup window for the active map marker and keeps it aligned while the map engine
 * moves markers. attach must run first to supply the container group, its Context and the
 * CoreView. showInfoWindow looks the marker up in OverlayCache and builds its view from a
 * per-marker adapter, falling back to a default title-and-snippet layout. It places the view at
 * the top centre of the marker's screen bounds, plus the marker's offsets. onMarkerChange is the
 * engine callback: it rebuilds each changed marker's id and sends its rect to
 * updateMarkerPosition, which moves the window only for the active marker.
 */
package app.map.infowindow;

import app.map.stats.MapViewHelper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenverex.map.engine.core.view.CMarker;
import cn.zenverex.map.engine.core.view.CoreView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.common.util.OrderStringRes;
import com.wellaria.zenverex.map.core.OverlayCache;
import com.wellaria.zenverex.map.infowindow.InfoWindowViewGroup;
import com.wellaria.zenverex.map.model.Marker;
import com.wellaria.zenverex.map.model.MarkerOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Objects;

public class InfoWindowManager implements CoreView.OnMarkerChangeListener {
    /**
     * Taken from the group in attach and used to build the default window's views.
     */
    public Context context;
    public CoreView mapView;
    public InfoWindowViewGroup infoWindowGroup;
    /**
     * The marker of the last show request. updateMarkerPosition and hideInfoWindow act only when
     * the cached marker is this same instance.
     */
    public Marker activeMarker;
    /**
     * Adapters are keyed by marker id; a later call for the same id replaces the earlier adapter.
     */
    public HashMap<String, HLLMap.InfoWindowAdapter> adapters;
    public HLLMap.OnInfoWindowClickListener clickListener;
    /**
     * Set only after a window is actually shown, so it can differ from activeMarker when a show
     * fails.
     */
    public String selectedMarkerId;
    /**
     * Per-marker visibility flags, read by showInfoWindow before it does anything else.
     */
    public HashMap<String, Boolean> infoWindowVisibility;

    public InfoWindowManager() {
        AppMethodBeat.i(4452833);
        adapters = new HashMap<>();
        infoWindowVisibility = new HashMap<>();
        AppMethodBeat.o(4452833);
    }

    public void setInfoWindowAdapter(String id, HLLMap.InfoWindowAdapter adapter) {
        AppMethodBeat.i(24032620);
        adapters.put(id, adapter);
        AppMethodBeat.o(24032620);
    }

    public void setInfoWindowVisible(String markerId, boolean visible) {
        AppMethodBeat.i(4819136);
        infoWindowVisibility.put(markerId, visible);
        AppMethodBeat.o(4819136);
    }

    public boolean isInfoWindowVisible(String markerId) {
        AppMethodBeat.i(4822608);
        Boolean visible = infoWindowVisibility.get(markerId);
        if (visible == null) {
            AppMethodBeat.o(4822608);
            return true; // 默认显示
        }
        AppMethodBeat.o(4822608);
        return visible;
    }

    public boolean isSelected(String markerId) {
        AppMethodBeat.i(4778434);
        // Objects.equals lets a null id match when nothing is selected, so isSelected(null) is
        // true after a hide or a reset.
        boolean isSelected = Objects.equals(selectedMarkerId, markerId);
        AppMethodBeat.o(4778434);
        return isSelected;
    }

    public void setOnInfoWindowClickListener(HLLMap.OnInfoWindowClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Must run before show, update or hide can have any effect. infoWindowGroup.getContext()
     * throws if the group is null.
     */
    public void attach(InfoWindowViewGroup infoWindowGroup, CoreView mapView) {
        AppMethodBeat.i(4509158);
        this.infoWindowGroup = infoWindowGroup;
        this.context = infoWindowGroup.getContext();
        this.mapView = mapView;
        AppMethodBeat.o(4509158);
    }

    public void showInfoWindow(String markerId, RectF bounds) {
        AppMethodBeat.i(4459811);
        // A hidden window leaves the active marker, and the window open for it, as they are.
        if (!isInfoWindowVisible(markerId)) {
            AppMethodBeat.o(4459811);
            return;
        }

        // Assigned before the null checks, so a failed show still replaces the active marker.
        // createDefaultInfoWindow reads this field, so it must be set before getInfoWindowView
        // runs.
        activeMarker = OverlayCache.getInstance().getMarker(markerId);

        if (infoWindowGroup == null || activeMarker == null || bounds == null) {
            AppMethodBeat.o(4459811);
            return;
        }

        // Returns null when there is no adapter view and the marker lacks a title or snippet; the
        // show then stops without touching selectedMarkerId.
        View infoWindowView = getInfoWindowView(activeMarker);
        if (infoWindowView == null) {
            AppMethodBeat.o(4459811);
            return;
        }

        int offsetX = getOffsetX(activeMarker.getOptions());
        int offsetY = getOffsetY(activeMarker.getOptions());
        // For example, bounds with left 100, right 140 and top 50 give the anchor (120, 50). The
        // offsets from the marker options are passed to the group separately.
        Point position = computeAnchorPoint(bounds);

        infoWindowGroup.show(infoWindowView, offsetX, offsetY, position);
        selectedMarkerId = markerId;
        AppMethodBeat.o(4459811);
    }

    public void updateMarkerPosition(String markerId, RectF bounds) {
        AppMethodBeat.i(589579715);
        Marker marker = OverlayCache.getInstance().getMarker(markerId);
        // This is a reference comparison: the cached marker must be the very instance that
        // showInfoWindow stored, so ids of other markers are ignored.
        if (marker == null || marker != activeMarker ||
                infoWindowGroup == null || bounds == null) {
            AppMethodBeat.o(589579715);
            return;
        }
        Point position = computeAnchorPoint(bounds);
        int offsetX = getOffsetX(activeMarker.getOptions());
        int offsetY = getOffsetY(activeMarker.getOptions());
        infoWindowGroup.updatePosition(offsetX, offsetY, position);
        AppMethodBeat.o(589579715);
    }

    public void hideInfoWindow(String markerId) {
        AppMethodBeat.i(87575491);
        Marker marker = OverlayCache.getInstance().getMarker(markerId);
        if (marker == null || marker != activeMarker ||
                infoWindowGroup == null) {
            AppMethodBeat.o(87575491);
            return;
        }
        infoWindowGroup.hide();
        // selectedMarkerId is cleared only if it names this marker.
        if (Objects.equals(selectedMarkerId, markerId)) {
            selectedMarkerId = null;
        }
        activeMarker = null;
        AppMethodBeat.o(87575491);
    }

    /**
     * Unlike hideInfoWindow, this checks no marker. It needs attach to have run, because
     * infoWindowGroup is used without a null check.
     */
    public void resetInfoWindow() {
        AppMethodBeat.i(1254798356);
        infoWindowGroup.hide();
        selectedMarkerId = null;
        activeMarker = null;
        AppMethodBeat.o(1254798356);
    }

    public final int getOffsetX(MarkerOptions options) {
        AppMethodBeat.i(4347427);
        // Null options give an offset of 0.
        if (options == null) {
            AppMethodBeat.o(4347427);
            return 0;
        }

        int offsetX = options.getInfoWindowOffsetX();
        AppMethodBeat.o(4347427);
        return offsetX;
    }


    public final int getOffsetY(MarkerOptions options) {
        AppMethodBeat.i(1942056432);
        // Null options give an offset of 0.
        if (options == null) {
            AppMethodBeat.o(1942056432);
            return 0;
        }
        int offsetY = options.getInfoWindowOffsetY();
        AppMethodBeat.o(1942056432);
        return offsetY;
    }

    public final View getInfoWindowView(Marker marker) {
        AppMethodBeat.i(4836978);
        // A view returned by the adapter may still sit in a container from an earlier show. It is
        // detached first, because an Android view can have only one parent.
        HLLMap.InfoWindowAdapter adapter = adapters.get(marker.getId());
        View view = null;
        if (adapter != null) {
            view = adapter.getInfoWindow(marker);
            ViewParent parent = view != null ? view.getParent() : null;
            if (parent instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) parent;
                group.removeView(view);
            }
        }
        // With no adapter, or an adapter that returns null, the default layout is built from
        // activeMarker rather than from the marker argument. showInfoWindow sets both to the same
        // marker.
        if (view == null) {
            view = createDefaultInfoWindow();
        }

        if (view != null) {
            // Each call sets a new listener, replacing any earlier one on a reused view.
            // clickListener is read when the click happens, so a listener set later still receives
            // the click.
            view.setOnClickListener(new View.OnClickListener() {
                {
                    AppMethodBeat.i(4445247);
                    AppMethodBeat.o(4445247);
                }

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ArgusHookContractOwner.hookViewOnClick(v);
                    AppMethodBeat.i(4794569);
                    if (clickListener != null) {
                        clickListener.onInfoWindowClick();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    AppMethodBeat.o(4794569);
                }
            });
        }
        AppMethodBeat.o(4836978);
        return view;
    }


    public final View createDefaultInfoWindow() {
        AppMethodBeat.i(4831283);
        if (activeMarker == null) {
            AppMethodBeat.o(4831283);
            return null;
        }
        String title = activeMarker.getTitle();
        String snippet = activeMarker.getSnippet();
        // Both title and snippet must be non-empty; if either is missing, no default window is
        // made.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(snippet)) {
            AppMethodBeat.o(4831283);
            return null;
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.setGravity(Gravity.CENTER);

        TextView titleTv = new TextView(context);
        titleTv.setText(title);
        layout.addView(titleTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView snippetTv = new TextView(context);
        snippetTv.setText(snippet);
        layout.addView(snippetTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AppMethodBeat.o(4831283);
        return layout;
    }


    public final Point computeAnchorPoint(RectF bounds) {
        AppMethodBeat.i(4795834);
        Point result = new Point();
        // The anchor is the horizontal centre of the top edge of the marker bounds.
        result.x = OrderStringRes.toRoundedInt(bounds.left + (bounds.right - bounds.left) / 2F);
        result.y = OrderStringRes.toRoundedInt(bounds.top);
        AppMethodBeat.o(4795834);
        return result;
    }

    @Override
    public void onMarkerChange(CMarker[] markers) {
        AppMethodBeat.i(1155464172);
        // With no markers or no attached map view, there is nothing to align.
        if (markers == null || markers.length == 0 || mapView == null) {
            AppMethodBeat.o(1155464172);
            return;
        }
        for (int i = 0; i < markers.length; i++) {
            CMarker cmarker = markers[i];
            if (cmarker == null) {
                continue;
            }
            // This id is the key passed to OverlayCache. Ids that do not resolve to the active
            // marker are ignored inside updateMarkerPosition.
            String id = MapViewHelper.viewToString(mapView) + "hmap_marker_" + cmarker.getID();
            updateMarkerPosition(id, cmarker.getRect());
        }
        AppMethodBeat.o(1155464172);
    }
}
