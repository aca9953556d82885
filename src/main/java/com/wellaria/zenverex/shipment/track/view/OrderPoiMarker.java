/*
 * Places a map marker for a POI: an icon marker at its position, plus a text marker showing the
 * title when a context and title are present. The title is broken into at most two lines of 7
 * characters, with "..." after 13 characters. When the constructor's map, icon or POI is null,
 * nothing is added; remove() is still safe to call because it checks each marker for null.
 */
package com.wellaria.zenverex.shipment.track.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.OrderStringRes;
import com.wellaria.zenverex.map.model.BitmapDescriptor;
import com.wellaria.zenverex.map.model.BitmapDescriptorFactory;
import com.wellaria.zenverex.map.model.Marker;
import com.wellaria.zenverex.map.model.MarkerOptions;
import com.wellaria.zenverex.mb.entity.PoiItem;
import com.wellaria.zenverex.mb.widget.StrokeTextView;
import com.wellaria.zenverex.shipment.track.R;
import com.wellaria.zenverex.shipment.track.core.TrackMap;

public class OrderPoiMarker {

    /**
     * Characters per title line. getTitleWidth uses it too, so changing it alters both the text
     * and the width estimate.
     */
    public static final int DETAIL_MARKER_LINE_CHAR_COUNT = 7;

    /**
     * Added to the icon's z-index for the text marker when no text z-index above 0 is given. For
     * example, zIndex 5 gives 105.
     */
    public static final int TEXT_MARKER_ZINDEX_MIN = 100;

    public static final int DETAIL_MARKER_MAX_LINES = 2;


    private Marker iconMarker;
    private Marker textMarker;

    private PoiItem data;

    public OrderPoiMarker(Context context, TrackMap trackMap, BitmapDescriptor icon, PoiItem poiItem, int zIndex) {
        // Text z-index 0 selects zIndex plus TEXT_MARKER_ZINDEX_MIN.
        this(context, trackMap, icon, poiItem, zIndex, 0);
    }

    public OrderPoiMarker(Context context, TrackMap trackMap, BitmapDescriptor icon, PoiItem poiItem, int zIndex, int textZIndex) {
        if (trackMap != null && icon != null && poiItem != null) {
            this.data = poiItem;
            addToMap(context, trackMap, icon, poiItem, zIndex, textZIndex);
        }
    }

    private void addToMap(Context context, @NonNull TrackMap trackMap, @NonNull BitmapDescriptor icon, @NonNull PoiItem poiItem, int zIndex, int textZIndex) {
        LatLng position = poiItem.getLatLng();
        if (position == null) {
            return;
        }

        iconMarker = trackMap.addMarker(new MarkerOptions().position(position).icon(icon).zIndex(zIndex));

        if (context != null && !TextUtils.isEmpty(poiItem.getTitle())) {
            // A failure while building the text bitmap leaves the icon marker in place and
            // textMarker null.
            try {
                textMarker = trackMap.addMarker(new MarkerOptions().position(position).
                        icon(createTextBitmapDescriptor(context, poiItem.getTitle())).
                        zIndex(textZIndex > 0 ? textZIndex : zIndex + TEXT_MARKER_ZINDEX_MIN).anchor(0f, 1f));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private BitmapDescriptor createTextBitmapDescriptor(@NonNull Context context, String text) {
        String markerText = getDetailMarkerText(text);
        // Null only for an empty title, which addToMap already excludes.
        if (TextUtils.isEmpty(markerText)) {
            return null;
        }

        View textView = LayoutInflater.from(context).inflate(R.layout.mbsp_order_marker_text, null);
        TextView textVIew = (StrokeTextView) textView.findViewById(R.id.mbsp_order_poi_text);
        textVIew.setText(markerText);
        textVIew.setMaxLines(DETAIL_MARKER_MAX_LINES);
        return BitmapDescriptorFactory.fromView(textView);
    }

    private String getDetailMarkerText(String title) {
        if (TextUtils.isEmpty(title)) {
            return "";
        }

        int titleLen = title.length();
        if (titleLen <= DETAIL_MARKER_LINE_CHAR_COUNT) {
            return title;
        }

        // A title of 10 characters gives 7 characters, a newline, then the last 3. A title of 14
        // fits in two full lines. A title of 20 gives 7, a newline, characters 7 to 12, then
        // "...".
        StringBuilder sb = new StringBuilder();

        sb.append(title.substring(0, DETAIL_MARKER_LINE_CHAR_COUNT));
        sb.append("\n");
        if (titleLen > 14) {
            sb.append(title.substring(DETAIL_MARKER_LINE_CHAR_COUNT, 13));
            sb.append("...");
        } else {
            sb.append(title.substring(DETAIL_MARKER_LINE_CHAR_COUNT, titleLen));
        }
        return sb.toString();
    }

    public String getTitle() {
        return data != null ? data.getTitle() : "";
    }

    public int getTitleWidth() {
        if (data == null || TextUtils.isEmpty(data.getTitle())) {
            return 0;
        }

        // 12 dp per character for at most one line of 7, plus 18 dp. For example, a 5-character
        // title gives dp2px(60) + dp2px(18).
        int titleLen = Math.min(data.getTitle().length(), DETAIL_MARKER_LINE_CHAR_COUNT);
        return OrderStringRes.dp2px(6 * 2 * titleLen) + OrderStringRes.dp2pxFromFloat(18f);
    }

    public void remove() {
        if (iconMarker != null) {
            iconMarker.hideInfoWindow();
            iconMarker.remove();
            iconMarker = null;
        }

        if (textMarker != null) {
            textMarker.remove();
            textMarker = null;
        }
    }
}
