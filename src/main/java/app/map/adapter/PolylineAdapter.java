/*
 * Wraps an SDK Polyline behind Polyline2 and keeps the PolylineOptions it was built from. The
 * constructor tags each wrapped polyline with a sequence number held in its extra-info Bundle, and
 * getId later joins that number with the map's toString to form an id. setOptions converts the
 * common options to SDK options and pushes each property onto the live polyline one by one. Other
 * setters and getters forward single properties after a null check on the polyline, and
 * setStyledPoints and setCapAndJoin do nothing.
 */
package app.map.adapter;

import app.map.overlay.Polyline2;

import app.map.model.IconStyle;
import app.map.model.LineCap;
import app.map.model.LineJoin;
import app.map.model.PolylineStyle;

import converter.MapObjectConverter;
import converter.LocationConverter;

import android.os.BaseBundle;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Polyline;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.model.BitmapDescriptor;
import com.wellaria.zenverex.map.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class PolylineAdapter implements Polyline2 {

    public final BaiduMap baiduMap;
    public Polyline polyline;
    public PolylineOptions options;

    /**
     * Shared by all instances and incremented atomically, so concurrent constructors get distinct
     * numbers. The first adapter gets 1. The counter advances even when the polyline is null.
     */
    public static AtomicInteger idCounter = new AtomicInteger(0);


    @Override
    public void setStyledPoints(List<LatLng> list, List<Integer> list1, IconStyle iconStyle, PolylineStyle polylineStyle, BitmapDescriptor bitmapDescriptor, BitmapDescriptor bitmapDescriptor1) {
        // 百度未实现
    }

    public PolylineAdapter(BaiduMap bmap, Polyline polyline, PolylineOptions options) {
        this.baiduMap = bmap;
        this.polyline = polyline;
        this.options = options;
        int index = idCounter.incrementAndGet();
        if (polyline != null) {
            Bundle bundle = new Bundle();
            // The number travels with the SDK polyline object itself, and getId reads it back
            // under the same key.
            bundle.putInt("hll_bmap_polyline_id", index);
            polyline.setExtraInfo(bundle);
        }
    }

    @Override
    public void setOptions(PolylineOptions options) {
        // Stored even when the polyline is null or the options are null, so getOptions always
        // returns the last value passed.
        this.options = options;
        if (polyline != null && options != null) {
            com.baidu.mapapi.map.PolylineOptions bdOptions = MapObjectConverter.toPolylineOptions(options);
            polyline.setColor(bdOptions.getColor());
            polyline.setTexture(bdOptions.getCustomTexture());
            polyline.setTextureList(bdOptions.getCustomTextureList());
            // The SDK setter takes a primitive array, so the boxed list is copied into an int[]. A
            // null or empty list skips the call and leaves any earlier indices on the polyline.
            List<Integer> indexs = bdOptions.getTextureIndexs();
            if (indexs != null && indexs.size() > 0) {
                int[] injs = new int[indexs.size()];
                for (int i = 0; i < indexs.size(); i++) {
                    injs[i] = indexs.get(i);
                }
                polyline.setIndexs(injs);
            }
            // Color values are read from the common options, not from the converted SDK options. A
            // null or empty list leaves the current color list unchanged.
            List<Integer> values = options.getColorValues();
            if (values != null && values.size() > 0) {
                int[] colors = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    colors[i] = values.get(i);
                }
                polyline.setColorList(colors);
            }
            polyline.setDottedLine(bdOptions.isDottedLine());
            polyline.setPoints(bdOptions.getPoints());
            polyline.setVisible(bdOptions.isVisible());
            polyline.setWidth(bdOptions.getWidth());
            polyline.setZIndex(bdOptions.getZIndex());
        }
    }

    @Override
    public void setCapAndJoin(LineCap LineCap, LineJoin LineJoin) {
        //百度未实现
    }

    @Override
    public void setColors(List<Integer> list) {
        if (polyline != null) {
            // A null or empty list is ignored, so the existing color list stays in place.
            if (!CollectionUtils.isEmpty(list)) {
                int[] colors = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    colors[i] = list.get(i);
                }
                polyline.setColorList(colors);
            }
        }
    }

    @Override
    public List<LatLng> getPoints() {

        if (polyline != null) {
            List<com.baidu.mapapi.model.LatLng> points = polyline.getPoints();
            // A new list is built on each call, so changes the caller makes to the result do not
            // reach the polyline.
            List<LatLng> bdPoints = new ArrayList<>();
            for (com.baidu.mapapi.model.LatLng point : points) {
                bdPoints.add(LocationConverter.toCommonLatLng(point));
            }
            return bdPoints;
        }
        // Returns null, not an empty list, when no polyline is wrapped.
        return null;
    }

    @Override
    public float getZIndex() {
        if (polyline != null) {
            return polyline.getZIndex();
        }
        return 0;
    }

    @Override
    public void setPoints(List<LatLng> list) {

        // A null or empty list is ignored, so the points cannot be cleared through this method.
        if (polyline != null && list != null && list.size() > 0) {
            List<com.baidu.mapapi.model.LatLng> lst = new ArrayList<>();
            for (LatLng latLng : list) {
                lst.add(MapObjectConverter.toBaiduLatLng(latLng));
            }
            polyline.setPoints(lst);
        }
    }

    @Override
    public void setGeodesic(boolean b) {
        if (polyline != null) {
            polyline.setGeodesic(b);
        }
    }

    @Override
    public void setTextures(List<BitmapDescriptor> list) {
        if (polyline != null && list != null && list.size() > 0) {
            List<com.baidu.mapapi.map.BitmapDescriptor> bitmapDescriptorList = new ArrayList<>();
            for (BitmapDescriptor bitmapDescriptor : list) {
                // Null entries are dropped. For example, [a, null, b] sends two textures. If every
                // entry is null, an empty list is still passed to the polyline.
                if (bitmapDescriptor != null) {
                    bitmapDescriptorList.add(MapObjectConverter.toBitmapDescriptor(bitmapDescriptor));
                }
            }
            polyline.setTextureList(bitmapDescriptorList);
        }
    }

    @Override
    public void setTexture(BitmapDescriptor bitmapDescriptor) {
        if (polyline != null) {
            polyline.setTexture(MapObjectConverter.toBitmapDescriptor(bitmapDescriptor));
        }
    }

    @Override
    public void setLineColor(int i) {
        if (polyline != null) {
            polyline.setColor(i);
        }
    }

    @Override
    public boolean isGeodesic() {
        if (polyline != null) {
            return polyline.isGeodesic();
        }
        return false;
    }

    @Override
    public void setDotted(boolean b) {
        if (polyline != null) {
            polyline.setDottedLine(b);
        }
    }

    @Override
    public void setRenderOrder(int i) {
        if (polyline != null) {
            // Render order is written to the z-index, the same value that getZIndex reads back.
            polyline.setZIndex(i);
        }
    }

    @Override
    public int getLineColor() {
        int color = 0;
        if (polyline != null) {
            color = polyline.getColor();
        }
        return color;
    }


    @Override
    public PolylineOptions getOptions() {
        return this.options;
    }

    @Override
    public String getId() {
        if (polyline != null && baiduMap != null) {
            BaseBundle bundle = polyline.getExtraInfo();
            if (bundle != null) {
                // For example, a map whose toString is "M" and a stored number of 3 give
                // "Mbmap_polyline_3". If the bundle lacks the key, Bundle.getInt yields 0.
                return baiduMap.toString() + "bmap_polyline_" + bundle.getInt("hll_bmap_polyline_id");
            }
        }
        return null;
    }

    @Override
    public float getWidth() {
        if (polyline != null) {
            return polyline.getWidth();
        }
        return 0;
    }

    @Override
    public boolean isVisible() {
        if (polyline != null) {
            return polyline.isVisible();
        }
        return false;
    }

    @Override
    public void remove() {
        if (polyline != null) {
            polyline.remove();
        }
    }

    @Override
    public void setVisible(boolean b) {
        if (polyline != null) {
            polyline.setVisible(b);
        }
    }

    @Override
    public void setWidth(int i) {

        if (polyline != null) {
            polyline.setWidth(i);
        }
    }
}
